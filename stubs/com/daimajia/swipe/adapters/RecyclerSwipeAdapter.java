// Stands in for the RecyclerView adapter base of the AndroidSwipeLayout library
// (com.daimajia.swipe.adapters), which no registry here serves. Written from the app's adapters,
// which extend it and name the swipe layout of their rows.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows may hold a SwipeLayout. A subclass tells, per position, the
 * view id of that layout (0 when its rows have none); SwipeItemRecyclerMangerImpl keeps their
 * open or closed state.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getSwipeLayoutResourceId(int position);
}
