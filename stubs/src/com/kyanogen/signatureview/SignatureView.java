// Stand-in for kyanogen's SignatureView: that library is not served by any registry this build can
// reach. The app reaches it only as a field of ActivityStockyardGateInOutBinding, inflated from its
// layout (where it is hidden; the signature is drawn on SignaturePad), and calls none of its members,
// so a plain View that can be inflated is all it needs.
package com.kyanogen.signatureview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SignatureView extends View {
    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
