// Stand-in for florent37's ExpansionLayout (expansion panel): that library is not served by any
// registry this build can reach. A small FrameLayout whose height runs from 0 (collapsed) to its
// content's height (expanded). Only what the app and its layouts use is here.
//
// XML attribute (read by name, any namespace; declare it in the app's attrs if a layout uses it):
//   expansion_expanded (boolean, default false)
package com.github.florent37.expansionpanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's ExpansionLayout, which extends NestedScrollView and has a public
 * expand(animated), this stub is a plain FrameLayout with no expand method, so only collapse and
 * toggle change its state, and it shows an expansion by scaling its measured height by fraction.
 */
public class ExpansionLayout extends FrameLayout {

    /** Told when the layout starts to expand or collapse. */
    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private static final long DURATION_MS = 250;

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;
    /** 0 = fully collapsed, 1 = fully expanded. */
    private float fraction;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpansionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        expanded = booleanAttr(attrs, "expansion_expanded", false);
        fraction = expanded ? 1f : 0f;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void collapse(boolean animated) {
        setExpanded(false, animated);
    }

    public void toggle(boolean animated) {
        setExpanded(!expanded, animated);
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void setExpanded(boolean expand, boolean animated) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        final float target = expand ? 1f : 0f;
        if (animated && isAttachedToWindow() && getWidth() > 0) {
            ValueAnimator a = ValueAnimator.ofFloat(fraction, target);
            a.setDuration(DURATION_MS);
            a.addUpdateListener(va -> {
                fraction = (Float) va.getAnimatedValue();
                requestLayout();
                invalidate();
            });
            a.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    fraction = target;
                    requestLayout();
                    invalidate();
                }
            });
            animator = a;
            a.start();
        } else {
            fraction = target;
            requestLayout();
            invalidate();
        }
        for (Listener l : new ArrayList<>(listeners)) {
            l.onExpansionChanged(this, expand);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            fraction = expanded ? 1f : 0f;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (fraction < 1f) {
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (fraction > 0f) {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While collapsed (or moving), the content takes no touches.
        return fraction < 1f || super.onInterceptTouchEvent(ev);
    }

    static boolean booleanAttr(AttributeSet attrs, String name, boolean defaultValue) {
        if (attrs == null) {
            return defaultValue;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeBooleanValue(i, defaultValue);
            }
        }
        return defaultValue;
    }

    static int referenceAttr(AttributeSet attrs, String name) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }
}
