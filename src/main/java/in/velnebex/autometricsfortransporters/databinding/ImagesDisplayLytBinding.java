/*
 * Inflates or wraps the image display layout, checks that its count label and image view exist,
 * and holds them in final fields. Both inflate overloads end in bind. bind looks the views up by
 * id and returns a binding only when both are found; otherwise it throws, naming the first missing
 * id. getRoot returns the LinearLayoutCompat the binding was built from.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import in.velnebex.autometricsfortransporters.R;

public final class ImagesDisplayLytBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextView imageCountLbl;

    @NonNull
    public final ImageView mimageDisplay;

    private ImagesDisplayLytBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView imageCountLbl, @NonNull ImageView mimageDisplay) {
        this.rootView = rootView;
        this.imageCountLbl = imageCountLbl;
        this.mimageDisplay = mimageDisplay;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagesDisplayLytBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagesDisplayLytBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added to parent afterwards when asked;
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.images_display_lyt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagesDisplayLytBinding bind(@NonNull View rootView) {
        // On the first missing view, the loop is left with its id to report.
        int id;
        missingId: {
            // The checks run in order, so a missing label is reported before the image view is
            // looked up.
            id = R.id.image_count_lbl;
            TextView imageCountLbl = rootView.findViewById(id);
            if (imageCountLbl == null) {
                break missingId;
            }

            id = R.id.mimage_display;
            ImageView mimageDisplay = rootView.findViewById(id);
            if (mimageDisplay == null) {
                break missingId;
            }

            // Casting the root throws a ClassCastException when it is not a LinearLayoutCompat.
            return new ImagesDisplayLytBinding((LinearLayoutCompat) rootView, imageCountLbl,
                    mimageDisplay);
        }
        // getResourceName gives the full package:type/entry name of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
