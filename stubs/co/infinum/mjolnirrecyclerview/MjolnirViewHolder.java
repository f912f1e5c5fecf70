// Stands in for MjolnirViewHolder of the MjolnirRecyclerView library (co.infinum), which no
// registry here serves. Written from the app's attachment adapters, whose holders extend it.
package co.infinum.mjolnirrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A row holder that MjolnirRecyclerAdapter hands its item, the item's index in the adapter's list
 * (headers not counted) and the change payloads.
 */
public abstract class MjolnirViewHolder<E> extends RecyclerView.ViewHolder {

    public MjolnirViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void bind(E item, int position, List<Object> payloads);
}
