/*
 * Shows employee assignments in a RecyclerView, one card per item inflated from row_homework_emp.
 * getItemCount and every bind read the list held in the list field, which is set by the
 * constructor or replaced wholesale by addData. Binding fills the subject, title and due date. It
 * then shows either the attachment pin or the tvCreate label, depending on the attachment count.
 * Tapping a card asks the activity to push CreateAssignment for that item.
 */
package com.bravonia.marketing.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.Assignment.CreateAssignment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.EmployeeAssignmentList;

import java.util.ArrayList;
import java.util.List;

public class EmpAssignmentAdapter extends RecyclerView.Adapter<EmpAssignmentAdapter.ViewHolder> {
    /**
     * Holds the caller's list reference itself, so rows reflect that object's contents whenever a
     * bind runs.
     */
    List<EmployeeAssignmentList> list = new ArrayList<>();
    /**
     * Activity used to push CreateAssignment when a card is tapped.
     */
    MainActivity mActivity;
    public boolean isGrid = false;

    public EmpAssignmentAdapter(MainActivity mActivity, List<EmployeeAssignmentList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Replaces rather than appends: the previous list is dropped and every visible row rebinds.
     */
    public void addData(List<EmployeeAssignmentList> newList) {
        this.list = newList;
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_homework_emp, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception, such as a null getter result, is printed, and the remaining steps for
        // that row are skipped.
        try {
            // Texts and the click listener are reset first, so a recycled holder does not keep the
            // previous item's text or tap action if a later getter throws.
            holder.hwSubject.setText("");
            holder.tvOrgName.setText("");
            holder.tvDivName.setText("");
            holder.cardView.setOnClickListener(null);
            holder.hwSubject.setText(list.get(position).getSubjectTitle().trim());
            holder.tvOrgName.setText(list.get(position).getTitle().trim());
            // The due date follows a "Due Date :" label coloured blue through an HTML font tag.
            holder.tvDivName.setText(Html.fromHtml("<font color=" + "#0090ff" + ">Due Date : " + "</font> " + " " + list.get(position).getDueDate().trim()));
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens CreateAssignment with the item's assignment id and assigned date. The
                    // value 3 is passed to the activity as is.
                    mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance(list.get(position).getAssignmentId(), list.get(position).getAssignedDate()), 3);
                }
            });

            // An empty or "0" attachment count hides the pin and shows tvCreate. Any other value,
            // for example "2", shows the pin and hides tvCreate. Both branches set the same attach
            // drawable.
            if (list.get(position).getAttachmentCount().equalsIgnoreCase("") || list.get(position).getAttachmentCount().equalsIgnoreCase("0")) {
                holder.rlPin.setVisibility(View.GONE);
                holder.tvCreate.setVisibility(View.VISIBLE);
                holder.iv_pin.setImageResource(R.drawable.attach);
            } else {
                holder.rlPin.setVisibility(View.VISIBLE);
                holder.tvCreate.setVisibility(View.GONE);

                holder.iv_pin.setImageResource(R.drawable.attach);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Counts the current list, so the count follows the latest addData.
        return list.size();
    }

    /**
     * Row views, filled by ButterKnife.bind from the id on each field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hwSubject)
        TextView hwSubject;
        @BindView(R.id.tvDivName)
        TextView tvDivName;
        @BindView(R.id.tvOrgName)
        TextView tvOrgName;

        @BindView(R.id.tvCreate)
        TextView tvCreate;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.iv_pin)
        ImageView iv_pin;
        @BindView(R.id.rlPin)
        RelativeLayout rlPin;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
