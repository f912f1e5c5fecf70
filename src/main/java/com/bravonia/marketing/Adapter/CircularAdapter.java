package com.bravonia.marketing.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.Circular.CircularDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.HexValidator;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.CircularAttachments_Table_Table;
import com.bravonia.marketing.response.CircularData_Table;
import com.bravonia.marketing.response.CircularData_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the logged-in user's circulars. Unread ones get a grey card, read ones white, and opening
 * one marks it read.
 */
public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

    MainActivity mActivity;
    List<CircularData_Table> list = new ArrayList<>();
    public boolean isGrid = false;

    public CircularAdapter(MainActivity activity, List<CircularData_Table> circulars) {
        list = circulars;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Reloads this user's circulars from the local database, highest CircularId first, replacing
     * the current list.
     */
    void loadDataFromDb() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        list = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(loginUser.getUserId()))
                .orderBy(CircularData_Table_Table.CircularId, false).queryList();

        addData(list);

    }

    public void addData(List<CircularData_Table> circulars) {
        list = circulars;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_circular, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            // Only a read flag of 1 gives white; any other value shows grey.
            holder.cardView.setCardBackgroundColor(list.get(position).getRead() == 1 ? Color.WHITE : Color.parseColor("#E0E0E0"));

            // A null title or creator name throws on trim, and the rest of binding is skipped.
            holder.tvTitle.setText(list.get(position).getTitle().trim());
            holder.tvRemarks.setText(list.get(position).getCreatedUserName().trim());

            try {
                // A missing "#" is added, so "FF0000" becomes "#FF0000". Null, blank, invalid or
                // unparsable values all fall back to transparent, so a recycled row never keeps an
                // earlier colour.
                String color = list.get(position).getHighlightColor();
                if (color != null) {
                    if (color.trim().length() > 0) {
                        String hexColor = color.trim();
                        if (!hexColor.startsWith("#")) {
                            hexColor = "#" + hexColor;
                        }
                        HexValidator hexValidator = new HexValidator();
                        // Validation comes before parseColor, which throws on malformed input. The
                        // catch below is a second fallback.
                        if (hexValidator.validate(hexColor)) {
                            holder.rlTopColor.setBackgroundColor(Color.parseColor(hexColor));
                        } else {
                            holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
                        }
                    } else {
                        holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
                    }
                }else {
                    holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
            }

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.llMain.setBackgroundColor(Color.WHITE);
                    // The stored row is read again on tap rather than trusting the list entry, so
                    // the read flag reflects the saved value.
                    CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                            .where(CircularData_Table_Table.CircularId.eq(list.get(position).getCircularId()))
                            .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .querySingle();
                    // If no stored row matches, the tap only whitens the row and does not
                    // navigate.
                    if (circularData_table != null) {
                        // Mark the circular as read on first open
                        if (circularData_table.getRead() == 0) {
                            circularData_table.setRead(1);
                            circularData_table.save();
                            // Swapping in the saved row makes the card white on the next bind.
                            list.set(position, circularData_table);
                            notifyDataSetChanged();
                        }

                        MyPreferences.setPref(mActivity, "CircularId", list.get(position).getCircularId());
                        mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(list.get(position).getCircularId()), 3);
                    }
                }

            });

            holder.tvDateTime.setText(list.get(position).getStartDate());

            // A null or "0" count leaves 0. Only the "0" check trims, so parseInt receives the raw
            // text, and a non-numeric value throws into the catch below.
            int attachment_count = 0;
            if (list.get(position).getAttachmentCount() != null && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                attachment_count = Integer.parseInt(list.get(position).getAttachmentCount());
            }

            if (attachment_count > 0) holder.rlPin.setVisibility(View.VISIBLE);
            else holder.rlPin.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        @BindView(R.id.tvRemarks)
        AppCompatTextView tvRemarks;

        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;

        @BindView(R.id.rlTopColor)
        RelativeLayout rlTopColor;

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.rlPin)
        RelativeLayout rlPin;

        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
