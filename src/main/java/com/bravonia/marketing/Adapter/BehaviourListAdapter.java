/*
 * Shows a list of behaviour records as cards and opens a detail screen for the tapped record. The
 * MainActivity passed in supplies the colours and fragment navigation. The list is kept by
 * reference and replaced wholesale by addData, which redraws every row. Each row is inflated from
 * row_behaviour_list, its views are filled through ButterKnife when the holder is made, and
 * onBindViewHolder copies one record's fields into them.
 */
package com.bravonia.marketing.Adapter;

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

import com.bravonia.marketing.Fragments.Behaviour.BehaviourDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.Behaviour_Table;

import java.util.ArrayList;
import java.util.List;

public class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {

    MainActivity mActivity;
    List<Behaviour_Table> list = new ArrayList<>();
    public boolean isGrid = false;

    /**
     * The caller's list is stored as is, not copied, so getItemCount reads its size directly and
     * later changes to that list show up on the next redraw.
     */
    public BehaviourListAdapter(MainActivity mActivity, List<Behaviour_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged, so every visible row is
     * rebound, with no per-item change events.
     */
    public void addData(List<Behaviour_Table> newList) {
        list = newList;
        notifyDataSetChanged();
    }


    @Override
    public BehaviourListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row root's layout params are resolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_behaviour_list, viewGroup, false);
        return new BehaviourListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BehaviourListAdapter.ViewHolder viewHolder, final int i) {
        // Any exception thrown while filling the row is printed and not rethrown, so a reused
        // holder may keep some values from the record it showed before.
        try {


            viewHolder.tv_date_value.setText(list.get(i).getBehaviourDate());
            viewHolder.tv_behaviour_value.setText(list.get(i).getBehaviourTypeTitle());
            viewHolder.tv_title_value.setText(list.get(i).getBehaviourTitle());
            viewHolder.tv_remark_value.setText(list.get(i).getBehaviourRemark());
            // Calling equalsIgnoreCase on the literal makes a null indicator title compare false
            // instead of throwing: "positive" gives green text and bar, while "Negative", any
            // other title or null gives red.
            if ("Positive".equalsIgnoreCase(list.get(i).getBehaviourIndicatorTitle())) {
                viewHolder.tv_behaviour_value.setTextColor(mActivity.getResources().getColor(R.color.color_greenNew));
                viewHolder.iv_indicator.setBackgroundColor(mActivity.getResources().getColor(R.color.color_greenNew));

            } else {
                viewHolder.tv_behaviour_value.setTextColor(mActivity.getResources().getColor(R.color.red));
                viewHolder.iv_indicator.setBackgroundColor(mActivity.getResources().getColor(R.color.red));

            }
            // The listener is set again on every bind so that a reused holder opens the record at
            // the position it now shows; it pushes the detail fragment for that record's behaviour
            // id.
            viewHolder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.pushFragmentDontIgnoreCurrent(BehaviourDetailFragment.newInstance(list.get(i).getBehaviourId()), 3);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these annotated fields from the inflated row, so
     * they are set before the first onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_behaviour)
        LinearLayout ll_behaviour;
        @BindView(R.id.tv_date_value)
        TextView tv_date_value;
        @BindView(R.id.tv_behaviour_value)
        TextView tv_behaviour_value;
        @BindView(R.id.tv_title_value)
        TextView tv_title_value;
        @BindView(R.id.tv_remark_value)
        TextView tv_remark_value;
        @BindView(R.id.iv_indicator)
        ImageView iv_indicator;
        @BindView(R.id.cardView)
        CardView cardView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
