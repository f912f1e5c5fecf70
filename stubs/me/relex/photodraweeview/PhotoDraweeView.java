// Stands in for PhotoDraweeView of the PhotoDraweeView library (me.relex.photodraweeview), which no
// registry here serves. Written from the app's callers: a Fresco drawee made in code for each
// gallery page, given its controller, and told the decoded image size through update(w, h).
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A Fresco image view that shows the whole image (fit centre) and lets the user zoom it: pinch to
 * scale between 1x and 3x, double tap to switch between 1x and 2.5x, drag to pan a zoomed image.
 * While the image is zoomed the view keeps the touch, so a pager around it does not turn the page.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1f;
    private float translateX;
    private float translateY;
    private int imageWidth = -1;
    private int imageHeight = -1;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > MIN_SCALE && !scaleDetector.isInProgress()) {
                    translateX -= distanceX;
                    translateY -= distanceY;
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = scale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE;
                zoomBy(target / scale, e.getX(), e.getY());
                return true;
            }
        });
    }

    /** Takes the decoded image size, so panning stops at the image's own edges, and resets the zoom. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
        scale = MIN_SCALE;
        translateX = 0;
        translateY = 0;
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        factor = newScale / scale;
        // Scaling about the focus point keeps the pixel under the fingers in place.
        translateX = focusX - (focusX - translateX) * factor;
        translateY = focusY - (focusY - translateY) * factor;
        scale = newScale;
        applyMatrix();
    }

    /** The image's place in the view at 1x: fit centre, or the whole view while its size is unknown. */
    private RectF baseRect() {
        float viewW = getWidth();
        float viewH = getHeight();
        if (imageWidth <= 0 || imageHeight <= 0 || viewW <= 0 || viewH <= 0) {
            return new RectF(0, 0, viewW, viewH);
        }
        float fit = Math.min(viewW / imageWidth, viewH / imageHeight);
        float w = imageWidth * fit;
        float h = imageHeight * fit;
        return new RectF((viewW - w) / 2f, (viewH - h) / 2f, (viewW + w) / 2f, (viewH + h) / 2f);
    }

    private void applyMatrix() {
        RectF rect = baseRect();
        float left = rect.left * scale + translateX;
        float right = rect.right * scale + translateX;
        float top = rect.top * scale + translateY;
        float bottom = rect.bottom * scale + translateY;
        float viewW = getWidth();
        float viewH = getHeight();
        // A side smaller than the view is centred; a larger one may not leave a gap at its edges.
        if (right - left <= viewW) {
            translateX += (viewW - (right - left)) / 2f - left;
        } else if (left > 0) {
            translateX -= left;
        } else if (right < viewW) {
            translateX += viewW - right;
        }
        if (bottom - top <= viewH) {
            translateY += (viewH - (bottom - top)) / 2f - top;
        } else if (top > 0) {
            translateY -= top;
        } else if (bottom < viewH) {
            translateY += viewH - bottom;
        }
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate(translateX, translateY);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(scale > MIN_SCALE || event.getPointerCount() > 1);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(drawMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
