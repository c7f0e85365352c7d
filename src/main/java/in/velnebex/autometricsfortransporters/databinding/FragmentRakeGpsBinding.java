package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.velnebex.autometricsfortransporters.R;

/**
 * View binding for fragment_rake_gps: the three count cards with their counts, and the truck list.
 */
public final class FragmentRakeGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvGps;

  @NonNull
  public final CardView cvNoGps;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvGpsCount1;

  @NonNull
  public final TextView tvNoGpsCount1;

  private FragmentRakeGpsBinding(@NonNull LinearLayout rootView, @NonNull CardView cvGps,
      @NonNull CardView cvNoGps, @NonNull CardView cvTotal, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCount1, @NonNull TextView tvGpsCount1, @NonNull TextView tvNoGpsCount1) {
    this.rootView = rootView;
    this.cvGps = cvGps;
    this.cvNoGps = cvNoGps;
    this.cvTotal = cvTotal;
    this.recyclerView = recyclerView;
    this.tvCount1 = tvCount1;
    this.tvGpsCount1 = tvGpsCount1;
    this.tvNoGpsCount1 = tvNoGpsCount1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRakeGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRakeGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rake_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRakeGpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_gps;
      CardView cvGps = (CardView) rootView.findViewById(id);
      if (cvGps == null) {
        break missingId;
      }

      id = R.id.cv_no_gps;
      CardView cvNoGps = (CardView) rootView.findViewById(id);
      if (cvNoGps == null) {
        break missingId;
      }

      id = R.id.cv_total;
      CardView cvTotal = (CardView) rootView.findViewById(id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = (TextView) rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_gps_count1;
      TextView tvGpsCount1 = (TextView) rootView.findViewById(id);
      if (tvGpsCount1 == null) {
        break missingId;
      }

      id = R.id.tv_no_gps_count1;
      TextView tvNoGpsCount1 = (TextView) rootView.findViewById(id);
      if (tvNoGpsCount1 == null) {
        break missingId;
      }

      return new FragmentRakeGpsBinding((LinearLayout) rootView, cvGps, cvNoGps, cvTotal,
          recyclerView, tvCount1, tvGpsCount1, tvNoGpsCount1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
