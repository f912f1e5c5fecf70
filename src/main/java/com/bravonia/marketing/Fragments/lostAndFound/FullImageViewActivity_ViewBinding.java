/*
 * Wires the full-image screen's views and close button. The constructor looks up the image view,
 * the no-image text and the close view in a root view, stores them on the activity and routes
 * close taps to onCloseClicked. unbind releases all of it and may run only once.
 */
package com.bravonia.marketing.Fragments.lostAndFound;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FullImageViewActivity_ViewBinding implements Unbinder {
    private FullImageViewActivity target;

    /**
     * Kept so unbind can detach the close listener.
     */
    private View view7f09069b;

    @UiThread
    public FullImageViewActivity_ViewBinding(FullImageViewActivity target) {
        // Uses the activity window's decor view as the root, so the ids are searched across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FullImageViewActivity_ViewBinding(final FullImageViewActivity target, View source) {
        this.target = target;

        View view;
        target.ivFullImage = Utils.findRequiredViewAsType(source, R.id.ivFullImage, "field 'ivFullImage'", AppCompatImageView.class);
        target.actvNoImage = Utils.findRequiredViewAsType(source, R.id.actvNoImage, "field 'actvNoImage'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCloseClicked'");
        view7f09069b = view;
        // The debouncing listener ignores repeat taps until the main thread's queue next runs, so
        // a double tap reaches onCloseClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FullImageViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind fail at the check above instead
        // of writing to a released activity.
        this.target = null;

        target.ivFullImage = null;
        target.actvNoImage = null;

        view7f09069b.setOnClickListener(null);
        view7f09069b = null;
    }
}
