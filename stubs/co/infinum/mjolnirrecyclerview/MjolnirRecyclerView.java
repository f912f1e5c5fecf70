// Stands in for MjolnirRecyclerView of the MjolnirRecyclerView library (co.infinum), which no
// registry here serves. Written from the app's callers: a list in the detail layouts that is given
// a layout manager and a MjolnirRecyclerAdapter.
package co.infinum.mjolnirrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that shows a MjolnirRecyclerAdapter; the adapter supplies the header row.
 */
public class MjolnirRecyclerView extends RecyclerView {

    public MjolnirRecyclerView(Context context) {
        super(context);
    }

    public MjolnirRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MjolnirRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
