/*
 * Shows fee records as row_fees cards with the fee name, start and end dates, total amount,
 * optional duration, pending amount and status. Rows come from the list given to the constructor,
 * or from addData, which replaces it and redraws. The status text picks an icon and a card colour.
 * Each ViewHolder records the layout's original status text colours, card colour and icon when it
 * is created, and bind resets to them. That way a recycled card never carries another row's status
 * look. Any exception during a bind is printed, and the rest of that row is left as it was.
 */
package com.bravonia.marketing.Adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.Fees;

import java.util.ArrayList;
import java.util.List;

public class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
    /**
     * Caller's list reference, read on every bind and count.
     */
    List<Fees> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    public FeesAdapter(MainActivity mActivity, List<Fees> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Replaces the whole data set with newList and rebinds every row.
     */
    public void addData(List<Fees> newList) {
        this.list = newList;
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_fees, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            holder.tvTitle.setText(list.get(position).getFeeName().trim());
            holder.tvFromDateTime.setText(list.get(position).getStartDate());
            holder.tvToDateTime.setText(list.get(position).getEndDate());
            // Removes a trailing dot and any zeros after it: "1500.00" becomes "1500", "10."
            // becomes "10", while "1500.50" and "100" stay unchanged.
            String strAmount = list.get(position).getAmount().replaceAll("\\.0*$", "");
            holder.tvTotalAmount.setText(mActivity.getResources().getString(R.string.total_amount) + strAmount);
            holder.tvFeesStatus.setText(list.get(position).getStatus());

            // The duration line is shown only for a non-null, non-empty value. Otherwise it is
            // hidden, so a recycled row loses the old duration.
            if (list.get(position).getFeeDuration() != null && list.get(position).getFeeDuration().length() > 0) {
                holder.tvFeeDuration.setVisibility(View.VISIBLE);
                holder.tvFeeDuration.setText("Duration : " + list.get(position).getFeeDuration());
            } else {
                holder.tvFeeDuration.setVisibility(View.GONE);
            }

            // The status colour is reset on every bind, because only the default branch changes
            // it, and a recycled holder may still be grey from an earlier row.
            holder.tvFeesStatus.setTextColor(holder.defaultStatusColors);
            // Matches exact, case-sensitive status strings. A null status throws here, which also
            // skips the pending-amount step below.
            switch (list.get(position).getStatus()) {
                case "Paid": {
                    holder.ivFeeStatus.setImageResource(R.drawable.paid);
                    holder.feeCard.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_greenNew));
                    break;
                }
                case "To Pay": {
                    holder.ivFeeStatus.setImageResource(R.drawable.topay);
                    holder.feeCard.setCardBackgroundColor(Color.parseColor("#EF6C00"));
                    break;
                }
                case "Unpaid": {
                    holder.ivFeeStatus.setImageResource(R.drawable.unpaid);
                    holder.feeCard.setCardBackgroundColor(Color.parseColor("#d50000"));
                    break;
                }
                // Other statuses grey the status text. Icon and card background return to the
                // layout defaults.
                default:
                    holder.tvFeesStatus.setTextColor(Color.GRAY);
                    holder.ivFeeStatus.setImageDrawable(holder.defaultStatusIcon);
                    holder.feeCard.setCardBackgroundColor(holder.defaultCardColors);
            }
            // The pending amount is shown only when it is non-null and, once trimmed, not "0.00".
            // For example, "250.00" is shown as the pending label followed by "250".
            if (list.get(position).getPendingAmount() != null) {
                if (!list.get(position).getPendingAmount().trim().equalsIgnoreCase("0.00")) {
                    holder.tvPendingAmount.setVisibility(View.VISIBLE);
                    String strFeesRupees = list.get(position).getPendingAmount().replaceAll("\\.0*$", "");
                    holder.tvPendingAmount.setText(mActivity.getResources().getString(R.string.pending_amount) + strFeesRupees);
                } else {
                    holder.tvPendingAmount.setVisibility(View.GONE);
                }
            } else {
                holder.tvPendingAmount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row views bound by ButterKnife, plus the layout's original status styling.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvFromDateTime)
        TextView tvFromDateTime;
        @BindView(R.id.tvFeesStatus)
        TextView tvFeesStatus;
        @BindView(R.id.tvPendingAmount)
        TextView tvPendingAmount;
        @BindView(R.id.tvTotalAmount)
        TextView tvTotalAmount;
        @BindView(R.id.tvToDateTime)
        TextView tvToDateTime;
        @BindView(R.id.ivFeeStatus)
        ImageView ivFeeStatus;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.llTo)
        LinearLayout llTo;
        @BindView(R.id.llFrom)
        LinearLayout llFrom;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.feeCard)
        CardView feeCard;
        @BindView(R.id.tvFeeDuration)
        TextView tvFeeDuration;
        /**
         * These three defaults are captured once, in the constructor, before any bind recolours
         * the row. The fallback status branch restores from them.
         */
        ColorStateList defaultStatusColors;
        ColorStateList defaultCardColors;
        Drawable defaultStatusIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read only after ButterKnife.bind, because these views are null until binding assigns
            // them.
            defaultStatusColors = tvFeesStatus.getTextColors();
            defaultCardColors = feeCard.getCardBackgroundColor();
            defaultStatusIcon = ivFeeStatus.getDrawable();
        }
    }
}
