package com.bravonia.marketing.Fragments.Marketing;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the user starts dragging a row by its handle.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
