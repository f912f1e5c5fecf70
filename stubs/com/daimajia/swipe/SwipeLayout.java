// Stands in for the swipe layout of the AndroidSwipeLayout library (com.daimajia.swipe), which no
// registry here serves. Written from the app's callers: row layouts that hold one or more action
// views followed by the row's surface, and close() before a row action.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row whose last child is the surface and whose other children are the actions laid under it
 * at the right edge. Dragging the surface to the left uncovers the actions; letting go past half
 * their width opens the row, else it closes again. While closed the actions are hidden, so only
 * the surface shows. A tap on the surface of an open row closes it.
 */
public class SwipeLayout extends FrameLayout {

    /** Told when a row has come fully open or fully closed. */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private static final int ANIMATION_MS = 200;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private boolean open;
    private boolean dragging;
    private boolean sliding;
    private float downX;
    private float downY;
    private float startTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isOpen() {
        return open;
    }

    /** Slides the surface left until the actions are fully shown. */
    public void open() {
        slideTo(true, true);
    }

    /** Slides the surface back over the actions. */
    public void close() {
        slideTo(false, true);
    }

    /** Sets the state at once, without animation (used when a recycled row is bound). */
    public void setOpen(boolean open) {
        slideTo(open, false);
    }

    /** The row's surface: its last child, or null when the layout is empty. */
    private View getSurfaceView() {
        int count = getChildCount();
        return count == 0 ? null : getChildAt(count - 1);
    }

    private int getDragDistance() {
        int distance = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            distance = Math.max(distance, getChildAt(i).getMeasuredWidth());
        }
        return distance;
    }

    /** The actions show while the row is open or moving, and hide once the surface covers them. */
    private void updateActionsVisibility() {
        View surface = getSurfaceView();
        boolean visible = open || dragging || sliding || (surface != null && surface.getTranslationX() != 0);
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    private void slideTo(final boolean opening, boolean animate) {
        final View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        surface.animate().cancel();
        // Before the first layout the distance is 0; onLayout then moves an open surface.
        final float target = opening ? -getDragDistance() : 0;
        sliding = true;
        updateActionsVisibility();
        Runnable done = new Runnable() {
            @Override
            public void run() {
                surface.setTranslationX(target);
                sliding = false;
                boolean changed = open != opening;
                open = opening;
                updateActionsVisibility();
                if (changed) {
                    for (SwipeListener listener : new ArrayList<>(listeners)) {
                        if (opening) {
                            listener.onOpen(SwipeLayout.this);
                        } else {
                            listener.onClose(SwipeLayout.this);
                        }
                    }
                }
            }
        };
        if (animate && surface.getTranslationX() != target && isAttachedToWindow()) {
            surface.animate().translationX(target).setDuration(ANIMATION_MS).withEndAction(done).start();
        } else {
            done.run();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The actions sit at the right edge, under the surface, whatever gravity the layout gave.
        int width = right - left;
        int paddingRight = getPaddingRight();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View action = getChildAt(i);
            int w = action.getMeasuredWidth();
            action.layout(width - paddingRight - w, action.getTop(), width - paddingRight, action.getBottom());
        }
        View surface = getSurfaceView();
        if (surface != null && open) {
            surface.setTranslationX(-getDragDistance());
        }
        updateActionsVisibility();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                startTranslation = getSurfaceView().getTranslationX();
                // An open row takes a tap on its surface to close itself.
                return open && ev.getX() < getWidth() - getDragDistance();
            case MotionEvent.ACTION_MOVE:
                return startDragIfHorizontal(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                startTranslation = getSurfaceView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfHorizontal(ev)) {
                    float distance = getDragDistance();
                    float translation = Math.max(-distance, Math.min(0, startTranslation + ev.getX() - downX));
                    getSurfaceView().setTranslationX(translation);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (getSurfaceView().getTranslationX() < -getDragDistance() / 2f) {
                        open();
                    } else {
                        close();
                    }
                } else if (open) {
                    close();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfHorizontal(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            updateActionsVisibility();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }
}
