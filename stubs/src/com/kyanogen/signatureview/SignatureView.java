// Stand-in for kyanogen's SignatureView: that library is not served by any registry this build can
// reach. A small View that records touch strokes into a Bitmap and draws it. Only what the app and
// its layouts use is here (the app's code reaches it only through ActivityStockyardGateInOutBinding).
//
// XML attributes (read by name, any namespace; declare them in the app's attrs if a layout uses them):
//   penColor (color, default black), penSize (dimension, default 3dp),
//   backgroundColor (color, default white), enableSignature (boolean, default true)
package com.kyanogen.signatureview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class SignatureView extends View {
    private final Paint penPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int backgroundColor = Color.WHITE;
    private boolean enableSignature = true;

    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private boolean empty = true;
    private float lastX;
    private float lastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float defaultSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3f, getResources().getDisplayMetrics());
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        penPaint.setColor(colorAttr(context, attrs, "penColor", Color.BLACK));
        penPaint.setStrokeWidth(dimensionAttr(context, attrs, "penSize", defaultSize));
        backgroundColor = colorAttr(context, attrs, "backgroundColor", Color.WHITE);
        enableSignature = booleanAttr(attrs, "enableSignature", true);
    }

    // ---- the members a caller uses ----

    /** A copy of what has been drawn, at the view's size, on the background colour. */
    public Bitmap getSignatureBitmap() {
        ensureBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1));
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Wipes the drawing. */
    public void clearCanvas() {
        if (bitmap != null) {
            bitmap.eraseColor(backgroundColor);
        }
        empty = true;
        invalidate();
    }

    /** True until a stroke has been drawn (and again after clearCanvas). */
    public boolean isBitmapEmpty() {
        return empty;
    }

    public int getPenColor() {
        return penPaint.getColor();
    }

    public void setPenColor(int color) {
        penPaint.setColor(color);
    }

    public float getPenSize() {
        return penPaint.getStrokeWidth();
    }

    public void setPenSize(float size) {
        penPaint.setStrokeWidth(size);
    }

    public boolean isEnableSignature() {
        return enableSignature;
    }

    public void setEnableSignature(boolean enable) {
        enableSignature = enable;
    }

    // ---- drawing ----

    private void ensureBitmap(int w, int h) {
        if (bitmap != null && bitmap.getWidth() == w && bitmap.getHeight() == h) {
            return;
        }
        Bitmap next = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        next.eraseColor(backgroundColor);
        Canvas c = new Canvas(next);
        if (bitmap != null) {
            // Keep what was drawn when the view changes size.
            c.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }
        bitmap = next;
        bitmapCanvas = c;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            ensureBitmap(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        } else {
            canvas.drawColor(backgroundColor);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableSignature || !isEnabled()) {
            return false;
        }
        ensureBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1));
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keep scrolling containers from taking the stroke.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                lastX = x;
                lastY = y;
                bitmapCanvas.drawPoint(x, y, penPaint);
                empty = false;
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    float hx = event.getHistoricalX(i);
                    float hy = event.getHistoricalY(i);
                    bitmapCanvas.drawLine(lastX, lastY, hx, hy, penPaint);
                    lastX = hx;
                    lastY = hy;
                }
                bitmapCanvas.drawLine(lastX, lastY, x, y, penPaint);
                lastX = x;
                lastY = y;
                empty = false;
                break;
            case MotionEvent.ACTION_UP:
                bitmapCanvas.drawLine(lastX, lastY, x, y, penPaint);
                empty = false;
                performClick();
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- attributes, looked up by name ----

    private static int indexOf(AttributeSet attrs, String name) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    private static boolean booleanAttr(AttributeSet attrs, String name, boolean def) {
        int i = indexOf(attrs, name);
        return i < 0 ? def : attrs.getAttributeBooleanValue(i, def);
    }

    private static int colorAttr(Context context, AttributeSet attrs, String name, int def) {
        int i = indexOf(attrs, name);
        if (i < 0) {
            return def;
        }
        int attrId = attrs.getAttributeNameResource(i);
        if (attrId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrId});
            try {
                return a.getColor(0, def);
            } catch (RuntimeException e) {
                return def;
            } finally {
                a.recycle();
            }
        }
        try {
            return Color.parseColor(attrs.getAttributeValue(i));
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static float dimensionAttr(Context context, AttributeSet attrs, String name, float def) {
        int i = indexOf(attrs, name);
        if (i < 0) {
            return def;
        }
        int attrId = attrs.getAttributeNameResource(i);
        if (attrId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrId});
            try {
                return a.getDimension(0, def);
            } catch (RuntimeException e) {
                return def;
            } finally {
                a.recycle();
            }
        }
        return def;
    }
}
