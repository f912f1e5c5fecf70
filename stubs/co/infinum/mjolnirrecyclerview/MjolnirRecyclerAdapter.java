// Stands in for MjolnirRecyclerAdapter of the MjolnirRecyclerView library (co.infinum), which no
// registry here serves. Written from the app's attachment adapters: they extend it with a context
// and a list, create their item holders, call super from onBindViewHolder, and get a header view.
package co.infinum.mjolnirrecyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * An adapter over a list that may show one header view above the items. An item holder is bound
 * with the item and its index in the list, so a header does not shift the index.
 */
public abstract class MjolnirRecyclerAdapter<E> extends RecyclerView.Adapter<MjolnirViewHolder> {

    private static final int TYPE_HEADER = 111;
    private static final int TYPE_ITEM = 333;

    protected List<E> items;
    private View header;

    public MjolnirRecyclerAdapter(Context context, List<E> list) {
        this.items = list;
    }

    protected abstract MjolnirViewHolder<E> onCreateItemViewHolder(ViewGroup parent, int viewType);

    /** Shows the view above the items, in place of any header set before. */
    public void setHeader(View header) {
        this.header = header;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + (items == null ? 0 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public MjolnirViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header view may still sit in the list of an adapter set before this one.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new HeaderViewHolder(header);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof HeaderViewHolder) {
            return;
        }
        int index = position - headerCount();
        holder.bind(items.get(index), index, payloads);
    }

    private static class HeaderViewHolder extends MjolnirViewHolder<Object> {
        HeaderViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }

        @Override
        protected void bind(Object item, int position, List<Object> payloads) {
        }
    }
}
