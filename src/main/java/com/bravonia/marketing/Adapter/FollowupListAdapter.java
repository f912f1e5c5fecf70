/*
 * Fills a RecyclerView with one row per follow-up record of a lead, all using a single row layout.
 * onCreateViewHolder inflates the row and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills those views with labelled HTML text, rewrites two dates from
 * year/month/day to day/month/year, picks the follow-up type markup, toggles the photo block and
 * wires the edit icon. The lead, list and employee id given to the constructor are kept by
 * reference and handed to EditFollowupFragment when a row's edit icon is tapped.
 */
package com.bravonia.marketing.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravonia.marketing.Fragments.Marketing.EditFollowupFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.LeadMasterResponse;
import com.bravonia.marketing.response.MarketingFollowUpResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FollowupListAdapter extends RecyclerView.Adapter<FollowupListAdapter.ViewHolder> {
    /**
     * Holds the reformatted next follow-up date. It is reset to empty on every bind, so a failed
     * parse never shows the previous row's date.
     */
    private String outPutFollowupDate;
    public boolean isGrid = false;
    /**
     * Replaced by the caller's list in the constructor, so its size drives getItemCount and each
     * position indexes straight into it.
     */
    List<MarketingFollowUpResponse.LeadFollowupList> list = new ArrayList<>();
    LeadMasterResponse.LeadMasterList leadMasterList;
    MainActivity mActivity;
    String employeeId = "";

    public FollowupListAdapter(MainActivity activity, LeadMasterResponse.LeadMasterList leadMasterList, List<MarketingFollowUpResponse.LeadFollowupList> list, String employeeId) {
        this.list = list;
        this.leadMasterList = leadMasterList;
        this.mActivity = activity;
        this.employeeId = employeeId;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public FollowupListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_followp_list, parent, false);
        return new FollowupListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final FollowupListAdapter.ViewHolder holder, final int position) {
        // Any exception while binding is caught and printed, and the views it did not reach keep
        // whatever an earlier bind set.
        try {

            holder.txtEmployeeName.setText(Html.fromHtml("<font color=#0090ff>Employee Name : </font>" + list.get(position).EmployeeName));

            SimpleDateFormat original_format = new SimpleDateFormat("yyyy/MM/dd");
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

            outPutFollowupDate = "";
            try {
                // NextFollowupDate is read in slash-separated year/month/day order and written
                // back as day/month/year. A string that does not parse leaves the shown date
                // empty.
                Date input = original_format.parse(list.get(position).NextFollowupDate);
                outPutFollowupDate = formatter.format(input);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.txtFollowpDate.setText(Html.fromHtml("<font color=#0090ff>Next Followup Date : </font>" + outPutFollowupDate));

            // An empty or null remark shows "No Remark".
            if (list.get(position).FollowupRemark == null || list.get(position).FollowupRemark.equalsIgnoreCase("")) {
                holder.txtFollowpRemark.setText(Html.fromHtml("<font color=#0090ff>Remark : </font>" + "No Remark"));
            } else {
                holder.txtFollowpRemark.setText(Html.fromHtml("<font color=#0090ff>Remark : </font>" + list.get(position).FollowupRemark));
            }

            // This view shows FollowupDate under the label Followup Date, while txtFollowpDate
            // above shows NextFollowupDate.
            holder.actvNextFollowupDate.setText(Html.fromHtml("<font color=#0090ff>Followup Date : </font>" + convertDateFormat(list.get(position).FollowupDate)));
            holder.actvontactPerson.setText(Html.fromHtml("<font color=#0090ff>Contact Person : </font>" + list.get(position).ContactPerson));
            holder.actvContactMobileNo.setText(Html.fromHtml("<font color=#0090ff>Contact Mobile : </font>" + list.get(position).ContactMobileNo));
            holder.actvContactEmail.setText(Html.fromHtml("<font color=#0090ff>Contact Email : </font>" + list.get(position).ContactEmail));
            holder.actvLeadStatusTitle.setText(Html.fromHtml("<font color=#0090ff>Lead Status : </font>" + list.get(position).LeadStatusTitle));
            holder.actvFollowupLocation.setText(Html.fromHtml("<font color=#0090ff>Add Location : </font>" + list.get(position).FollowupLocation));
            // The type is matched case-insensitively. physical and call each get their own extra
            // font colour around the value, and any other value, null included, is shown without
            // one.
            if ("physical".equalsIgnoreCase(list.get(position).FollowupType)) {
                holder.actvFollowupType.setText(Html.fromHtml("<font color=#0090ff>Followup Type : </font>" + "<font color=#FF0000>" + list.get(position).FollowupType + "</font>"));
            } else if ("call".equalsIgnoreCase(list.get(position).FollowupType)) {
                holder.actvFollowupType.setText(Html.fromHtml("<font color=#0090ff>Followup Type : </font>" + "<font color=#00BE8F>" + list.get(position).FollowupType + "</font>"));
            } else {
                holder.actvFollowupType.setText(Html.fromHtml("<font color=#0090ff>Followup Type : </font>" + list.get(position).FollowupType));
            }

            // When tapped, the listener reads list.get(position) using the position captured at
            // this bind. It opens the edit screen for that record along with the lead and the
            // employee id.
            holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditFollowupFragment nextFrag = new EditFollowupFragment();
                    nextFrag.setArgumentForFollowup(leadMasterList, list.get(position), employeeId);
                    mActivity.pushFragmentDontIgnoreCurrent(nextFrag, 3);
                }
            });

            // An empty or null photo path hides the image block; otherwise Glide loads the path
            // into followupImage.
            if (list.get(position).Photo == null || list.get(position).Photo.equalsIgnoreCase("")) {
                // Both branches set visibility because rows are recycled. Without the GONE branch,
                // a row with no photo could keep a previous row's visible image block.
                holder.llExpandible.setVisibility(View.GONE);
            } else {
                holder.llExpandible.setVisibility(View.VISIBLE);
                Glide.with(mActivity)
                        .load(list.get(position).Photo)
                        .into(holder.followupImage);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns a year/month/day string into day/month/year, and returns empty for an empty input or
     * one that fails to parse. A null argument throws at toString(), and onBindViewHolder's catch
     * absorbs it.
     */
    public String convertDateFormat(String original_Date) {

        String new_Date = "";
        if (original_Date.toString().length() > 0) {
            SimpleDateFormat original_format = new SimpleDateFormat("yyyy/MM/dd");
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

            Date input;
            try {
                input = original_format.parse(original_Date);
                new_Date = formatter.format(input);
                // Each successful conversion is also written to standard output.
                System.out.println("new date format " + new_Date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new_Date;
    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed in, so an empty list shows no rows.
        return list.size();
    }

    /**
     * Non-static inner holder. ButterKnife.bind in the constructor fills its annotated fields
     * through the generated binding class, and onBindViewHolder reads them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFollowpDate)
        AppCompatTextView txtFollowpDate;

        @BindView(R.id.txtFollowpRemark)
        AppCompatTextView txtFollowpRemark;

        @BindView(R.id.txtEmployeeName)
        AppCompatTextView txtEmployeeName;

        @BindView(R.id.actvFollowupType)
        AppCompatTextView actvFollowupType;

        @BindView(R.id.actvLeadStatusTitle)
        AppCompatTextView actvLeadStatusTitle;

        @BindView(R.id.actvContactEmail)
        AppCompatTextView actvContactEmail;

        @BindView(R.id.actvContactMobileNo)
        AppCompatTextView actvContactMobileNo;

        @BindView(R.id.actvontactPerson)
        AppCompatTextView actvontactPerson;

        @BindView(R.id.actvNextFollowupDate)
        AppCompatTextView actvNextFollowupDate;

        @BindView(R.id.actvFollowupLocation)
        AppCompatTextView actvFollowupLocation;

        @BindView(R.id.ivEdit)
        AppCompatImageView ivEdit;

        @BindView(R.id.followupImage)
        AppCompatImageView followupImage;

        @BindView(R.id.llExpandible)
        LinearLayout llExpandible;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
