/*
 * Paints a one-pixel grey separator below each list row: getItemOffsets pushes the next row down
 * by dividerHeight, and onDraw fills that gap for each child attached at the time.
 */
package com.bravonia.marketing.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.R;

/**
 * Draws a grey line one pixel high under every row of a vertical list, from the list's left padding
 * to its right padding.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    /**
     * In raw pixels, not dp; getItemOffsets and onDraw must share it so the line exactly fills the
     * gap.
     */
    private final int dividerHeight = 1;

    public DividerItemDecoration(Context context) {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.gray));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Below the child's bottom margin, where the offset gap starts: a row ending at 120
            // with an 8 margin gets a line from 128 to 129.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
