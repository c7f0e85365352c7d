// Stand-in for florent37's ExpansionHeader (expansion panel): that library is not served by any
// registry this build can reach. A FrameLayout that, when clicked, toggles the ExpansionLayout it is
// tied to and turns its indicator view (0 degrees collapsed, 180 expanded).
//
// XML attributes (read by name, any namespace; declare them in the app's attrs if a layout uses them):
//   expansion_layout          (reference: id of the ExpansionLayout, found anywhere up the tree)
//   expansion_headerIndicator (reference: id of a view inside this header)
//   expansion_toggleOnClick   (boolean, default true)
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {
    private int expansionLayoutId;
    private int headerIndicatorId;
    private final boolean toggleOnClick;
    private ExpansionLayout expansionLayout;
    private View headerIndicator;

    private final ExpansionLayout.Listener listener =
            (layout, expanded) -> rotateIndicator(expanded);

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpansionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        expansionLayoutId = ExpansionLayout.referenceAttr(attrs, "expansion_layout");
        headerIndicatorId = ExpansionLayout.referenceAttr(attrs, "expansion_headerIndicator");
        toggleOnClick = ExpansionLayout.booleanAttr(attrs, "expansion_toggleOnClick", true);
        super.setOnClickListener(v -> {
            if (this.toggleOnClick && expansionLayout != null) {
                expansionLayout.toggle(true);
            }
        });
    }

    public void setExpansionLayout(ExpansionLayout layout) {
        if (expansionLayout != null) {
            expansionLayout.removeListener(listener);
        }
        expansionLayout = layout;
        if (layout != null) {
            layout.addListener(listener);
            rotateIndicator(layout.isExpanded());
        }
    }

    public void setHeaderIndicator(View indicator) {
        headerIndicator = indicator;
        if (expansionLayout != null) {
            rotateIndicator(expansionLayout.isExpanded());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (headerIndicator == null && headerIndicatorId != 0) {
            setHeaderIndicator(findViewById(headerIndicatorId));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (expansionLayout == null && expansionLayoutId != 0) {
            // The layout is usually a sibling: look in each parent in turn.
            ViewParent p = getParent();
            while (p instanceof View) {
                View found = ((View) p).findViewById(expansionLayoutId);
                if (found instanceof ExpansionLayout) {
                    setExpansionLayout((ExpansionLayout) found);
                    break;
                }
                p = p.getParent();
            }
        }
    }

    private void rotateIndicator(boolean expanded) {
        if (headerIndicator != null) {
            headerIndicator.setRotation(expanded ? 180f : 0f);
        }
    }
}
