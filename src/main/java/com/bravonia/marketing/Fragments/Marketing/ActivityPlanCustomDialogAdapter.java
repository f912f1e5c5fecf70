/*
 * Shows contact people and numbers in a RecyclerView, one marketing_custom_dialog_detail row for
 * each MoreInfoContactDetails item. Each ViewHolder binds its two text views with ButterKnife when
 * it is created. onBindViewHolder then copies the item's number and name into them.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.R;
import com.bravonia.marketing.response.MoreInfoContactDetails;

import java.util.ArrayList;
import java.util.List;

public class ActivityPlanCustomDialogAdapter extends RecyclerView.Adapter<ActivityPlanCustomDialogAdapter.ViewHolder> {

    Context mActivity;
    /**
     * The constructor replaces this with the caller's own list, uncopied, so rows follow that
     * list. Changes to it need the adapter's notify calls before the rows show them.
     */
    List<MoreInfoContactDetails> moreInfoContactNumbers = new ArrayList<>();

    public ActivityPlanCustomDialogAdapter(Context activity, List<MoreInfoContactDetails> items) {
        this.moreInfoContactNumbers = items;
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.marketing_custom_dialog_detail, viewGroup, false);

        return new ViewHolder(view);
    }

    // binds the data to TextViews in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An exception while binding is only printed, and the row keeps whatever text its recycled
        // views held.
        try {

            holder.tvCntctNumber.setText(moreInfoContactNumbers.get(position).getContactNumber());
            holder.tvCntctPrsonName.setText(moreInfoContactNumbers.get(position).getContactPersonName());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read straight from the list given to the constructor.
        return moreInfoContactNumbers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cntct_number_custom_dialog)
        TextView tvCntctNumber;

        @BindView(R.id.tv_cntct_prson_name_custom_dialog)
        TextView tvCntctPrsonName;

        /**
         * Binding happens once per holder here, so onBindViewHolder can use both text views
         * directly.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
