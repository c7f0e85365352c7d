/*
 * Holds direct references to the views of the rake device list item, so callers need not search
 * for them again. inflate creates the layout without attaching it, adds it to the parent if asked,
 * and hands the new root to bind. bind looks up each of the eleven child views by id and stops at
 * the first one that is absent, throwing a NullPointerException that names that id. When all are
 * found, it builds the binding from the root and those views. After that the object only returns
 * the references it was given.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public final class ItemRakeDeviceBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icMap;

  @NonNull
  public final LinearLayout tripinfo;

  @NonNull
  public final MyTextViewRegular tvAddress;

  @NonNull
  public final MyTextViewRegular tvBatteryPercentage;

  @NonNull
  public final MyTextViewMedium tvDeviceId;

  @NonNull
  public final MyTextViewRegular tvDeviceName;

  @NonNull
  public final MyTextViewRegular tvDistanceToday;

  @NonNull
  public final MyTextViewRegular tvLastPacketTime;

  @NonNull
  public final MyTextViewRegular tvSpeed;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final CardView vehicleinfo;

  private ItemRakeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icMap, @NonNull LinearLayout tripinfo,
      @NonNull MyTextViewRegular tvAddress, @NonNull MyTextViewRegular tvBatteryPercentage,
      @NonNull MyTextViewMedium tvDeviceId, @NonNull MyTextViewRegular tvDeviceName,
      @NonNull MyTextViewRegular tvDistanceToday, @NonNull MyTextViewRegular tvLastPacketTime,
      @NonNull MyTextViewRegular tvSpeed, @NonNull MaterialTextView tvStatus,
      @NonNull CardView vehicleinfo) {
    this.rootView = rootView;
    this.icMap = icMap;
    this.tripinfo = tripinfo;
    this.tvAddress = tvAddress;
    this.tvBatteryPercentage = tvBatteryPercentage;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvDistanceToday = tvDistanceToday;
    this.tvLastPacketTime = tvLastPacketTime;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.vehicleinfo = vehicleinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRakeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRakeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and attaching is
    // done by hand below. parent must be non-null when attachToParent is true, or the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rake_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRakeDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found. The lookups run in this fixed order, and the first miss wins.
    missingId: {
      id = R.id.ic_map;
      // findViewById searches the whole subtree under rootView, so the views need not be direct
      // children. A view of the wrong class throws ClassCastException here instead of reaching the
      // missing-id path.
      AppCompatImageView icMap = (AppCompatImageView) rootView.findViewById(id);
      if (icMap == null) {
        break missingId;
      }

      id = R.id.tripinfo;
      LinearLayout tripinfo = (LinearLayout) rootView.findViewById(id);
      if (tripinfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MyTextViewRegular tvAddress = (MyTextViewRegular) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_battery_percentage;
      MyTextViewRegular tvBatteryPercentage = (MyTextViewRegular) rootView.findViewById(id);
      if (tvBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      MyTextViewMedium tvDeviceId = (MyTextViewMedium) rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      MyTextViewRegular tvDeviceName = (MyTextViewRegular) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_distance_today;
      MyTextViewRegular tvDistanceToday = (MyTextViewRegular) rootView.findViewById(id);
      if (tvDistanceToday == null) {
        break missingId;
      }

      id = R.id.tv_last_packet_time;
      MyTextViewRegular tvLastPacketTime = (MyTextViewRegular) rootView.findViewById(id);
      if (tvLastPacketTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      MyTextViewRegular tvSpeed = (MyTextViewRegular) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = (MaterialTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vehicleinfo;
      CardView vehicleinfo = (CardView) rootView.findViewById(id);
      if (vehicleinfo == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemRakeDeviceBinding((ConstraintLayout) rootView, icMap, tripinfo, tvAddress,
          tvBatteryPercentage, tvDeviceId, tvDeviceName, tvDistanceToday, tvLastPacketTime, tvSpeed,
          tvStatus, vehicleinfo);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_speed gives a
    // message ending in id/tv_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
