/*
 * Wraps the spinner item layout, whose root view is itself the single text view, so item and
 * getRoot return the same object. inflate creates the view unattached and adds it to a non-null
 * parent when asked, before bind wraps it.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final MyTextViewRegular rootView;

  @NonNull
  public final MyTextViewRegular item;

  private ItemSpinnerBinding(@NonNull MyTextViewRegular rootView, @NonNull MyTextViewRegular item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public MyTextViewRegular getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // bind checks only for null; a view that is not a MyTextViewRegular fails with
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyTextViewRegular item = (MyTextViewRegular) rootView;

    return new ItemSpinnerBinding((MyTextViewRegular) rootView, item);
  }
}
