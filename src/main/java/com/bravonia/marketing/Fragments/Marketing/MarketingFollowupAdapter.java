/*
 * Feeds a RecyclerView one row per lead followup. Each row shows the lead title, remark, people,
 * contact details, dates, status and location, colours the followup type and loads an optional
 * photo. Which rows are visible depends on three static flags read from EmpFollowupListFragment on
 * every bind. Filtered-out rows stay in the list but are collapsed to zero size, so getItemCount
 * still counts them. The holder keeps the layout params its row was inflated with, so a recycled,
 * collapsed row can be restored before it is rebound. Dates arrive as year/month/day text and
 * convertDateFormat rewrites them as day/month/year.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.MarketingFollowUpResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MarketingFollowupAdapter extends RecyclerView.Adapter<MarketingFollowupAdapter.ViewHolder> {
    /**
     * The list is held by reference. Positions passed to onBindViewHolder index straight into it,
     * and its size is the item count.
     */
    List<MarketingFollowUpResponse.LeadFollowupList> leadFollowupLists;
    /**
     * Used only as the Glide context for photo loads.
     */
    Activity mActivity;
    public MarketingFollowupAdapter(MainActivity mActivity, List<MarketingFollowUpResponse.LeadFollowupList> leadFollowupLists) {
        this.leadFollowupLists = leadFollowupLists;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the inflated row layout params built from
        // the parent. The holder saves these as its original params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.marketing_row_followup_detail, parent,
                        false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Start from the row's inflated layout params; hidden rows replace them below
        holder.itemView.setLayoutParams(holder.originalParams);
        // Show only the rows whose followup type matches the active filters
        if (EmpFollowupListFragment.isPhysical && EmpFollowupListFragment.isCall && EmpFollowupListFragment.isMail) {
            // When all three flags are set, every row is shown whatever its type.
            holder.itemView.setVisibility(View.VISIBLE);
        } else if (EmpFollowupListFragment.isPhysical && EmpFollowupListFragment.isMail) {
            // In the two-flag cases a row stays visible when its type equals either selected type,
            // ignoring case. For example, with physical and mail set and call clear, a "Call" row
            // fails both comparisons and is hidden, while "MAIL" passes.
            if (!leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Physical") && !leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Mail")) {
                holder.itemView.setVisibility(View.GONE);
                // Setting GONE leaves the row's params unchanged. Replacing them with 0 by 0
                // params gives the collapsed row no width or height.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        } else if (EmpFollowupListFragment.isPhysical && EmpFollowupListFragment.isCall) {
            if (!leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Physical") && !leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Call")) {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        } else if (EmpFollowupListFragment.isMail && EmpFollowupListFragment.isCall) {
            if (!leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Mail") && !leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Call")) {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        } else if (EmpFollowupListFragment.isCall) {
            // In the single-flag cases only rows of that one type stay visible.
            if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Call")) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else if (EmpFollowupListFragment.isMail) {
            if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Mail")) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else if (EmpFollowupListFragment.isPhysical) {
            if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Physical")) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else {
            // With no flag set, every row is hidden.
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        // The fields below are filled on every bind, whether the row is hidden or not. Each value
        // is appended after a blue label and parsed as HTML, so any markup inside a value is
        // interpreted rather than shown literally.
        holder.actvSchoolName.setText(Html.fromHtml(leadFollowupLists.get(position).LeadTitle));
        holder.actvFollowupRemark.setText(Html.fromHtml("<font color=#0090ff>" + "Followup Remark : " + "</font>" + leadFollowupLists.get(position).FollowupRemark));
        holder.actvFollowupBy.setText(Html.fromHtml("<font color=#0090ff>" + "Followup By : " + "</font>" + leadFollowupLists.get(position).EmployeeName));
        // Both dates pass through convertDateFormat. It returns an empty string for empty or
        // unparseable input, which leaves only the label.
        holder.actvNextFollowupDate.setText(Html.fromHtml("<font color=#0090ff>" + "Next Followup Date : " + "</font>" + convertDateFormat(leadFollowupLists.get(position).NextFollowupDate)));
        holder.followupDate.setText(Html.fromHtml("<font color=#0090ff>" + "Followup Date : " + "</font>" + convertDateFormat(leadFollowupLists.get(position).FollowupDate)));
        holder.actvontactPerson.setText(Html.fromHtml("<font color=#0090ff>" + "Contact Person : " + "</font>" + leadFollowupLists.get(position).ContactPerson));
        holder.actvContactMobileNo.setText(Html.fromHtml("<font color=#0090ff>" + "Contact Mobile : " + "</font>" + leadFollowupLists.get(position).ContactMobileNo));
        holder.actvContactEmail.setText(Html.fromHtml("<font color=#0090ff>" + "Contact Email : " + "</font>" + leadFollowupLists.get(position).ContactEmail));
        holder.actvLeadStatusTitle.setText(Html.fromHtml("<font color=#0090ff>" + "Lead Status : " + "</font>" + leadFollowupLists.get(position).LeadStatusTitle));
        holder.actvIsPhysical.setText(Html.fromHtml("<font color=#0090ff>" + "Physical Visit : " + "</font>" + leadFollowupLists.get(position).IsPhysical));
        // This date is shown exactly as received and is not reformatted.
        holder.actvLastFollowupDate.setText(Html.fromHtml("<font color=#0090ff>" + "Added Date & Time : " + "</font>" + leadFollowupLists.get(position).LastUpdatedDate));
        holder.actvUpdatedLocation.setText(Html.fromHtml("<font color=#0090ff>" + "Add Location : " + "</font>" + leadFollowupLists.get(position).FollowupLocation));
        // A physical type is wrapped in a red font tag and a call type in a green one. Any other
        // type, including mail, keeps the default text colour after the label.
        if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("physical")) {
            holder.actvFollowupType.setText(Html.fromHtml("<font color=#0090ff>" + "Followup Type : " + "</font>" + "<font color=#FF0000>" + leadFollowupLists.get(position).FollowupType + "</font>"));

        } else if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("call")) {
            holder.actvFollowupType.setText(Html.fromHtml("<font color=#0090ff>" + "Followup Type : " + "</font>" + "<font color=#00BE8F>" + leadFollowupLists.get(position).FollowupType + "</font>"));

        } else {
            holder.actvFollowupType.setText(Html.fromHtml("<font color=#0090ff>" + "Followup Type : " + "</font>" + leadFollowupLists.get(position).FollowupType));

        }

        // The photo block is shown only for a non-null, non-empty Photo. Hiding it in the other
        // two cases also resets recycled holders that previously showed a photo.
        if (leadFollowupLists.get(position).Photo != null) {
            if (leadFollowupLists.get(position).Photo.equalsIgnoreCase("")) {
                holder.llExpandible.setVisibility(View.GONE);
            } else {
                holder.llExpandible.setVisibility(View.VISIBLE);
                // The camera drawable is shown while the image loads and also replaces the image
                // if the load fails.
                Glide.with(mActivity)
                        .load(leadFollowupLists.get(position).Photo)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_menu_camera)
                                .error(R.drawable.ic_menu_camera)).into(holder.followupImage);
            }
        } else {
            holder.llExpandible.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        // Hidden rows are counted too, because filtering only collapses rows and never removes
        // them from the list.
        return leadFollowupLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.actvSchoolName)
        AppCompatTextView actvSchoolName;
        @BindView(R.id.actvFollowupRemark)
        AppCompatTextView actvFollowupRemark;
        @BindView(R.id.actvNextFollowupDate)
        AppCompatTextView actvNextFollowupDate;
        @BindView(R.id.followupDate)
        AppCompatTextView followupDate;
        @BindView(R.id.actvUpdatedLocation)
        AppCompatTextView actvUpdatedLocation;
        @BindView(R.id.actvontactPerson)
        AppCompatTextView actvontactPerson;
        @BindView(R.id.actvContactMobileNo)
        AppCompatTextView actvContactMobileNo;
        @BindView(R.id.actvContactEmail)
        AppCompatTextView actvContactEmail;
        @BindView(R.id.actvLeadStatusTitle)
        AppCompatTextView actvLeadStatusTitle;
        @BindView(R.id.actvFollowupBy)
        AppCompatTextView actvFollowupBy;
        @BindView(R.id.followupImage)
        AppCompatImageView followupImage;
        @BindView(R.id.actvIsPhysical)
        AppCompatTextView actvIsPhysical;
        @BindView(R.id.actvFollowupType)
        AppCompatTextView actvFollowupType;
        @BindView(R.id.actvLastFollowupDate)
        AppCompatTextView actvLastFollowupDate;
        @BindView(R.id.llExpandible)
        LinearLayout llExpandible;
        @BindView(R.id.llMainFollowup)
        LinearLayout llMainFollowup;
        /**
         * These are the params the row had when the holder was created. onBindViewHolder reapplies
         * them on each bind to undo any earlier collapse to 0 by 0.
         */
        ViewGroup.LayoutParams originalParams;

        public ViewHolder(View itemView) {
            super(itemView);
            // Read before any bind can replace them, so this captures the params set during
            // inflation.
            originalParams = itemView.getLayoutParams();
            // Fills the annotated fields through the matching ViewBinding class, which throws if a
            // required id is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rewrites a year/month/day string as day/month/year. Both patterns use slash separators, so
     * input that uses another separator fails to parse.
     */
    public String convertDateFormat(String inputDate) {
        String newDateFormat = "", oldDateFormat = "";
        // Empty input skips parsing and returns the initial empty string.
        if (inputDate.toString().length() > 0) {
            oldDateFormat = inputDate;
            SimpleDateFormat oldDate = new SimpleDateFormat("yyyy/MM/dd");
            SimpleDateFormat newDate = new SimpleDateFormat("dd/MM/yyyy");

            Date cDate = null;
            try {
                // parse reads from the start of the text and may stop before its end, so trailing
                // text after the date, such as a time, is ignored.
                cDate = oldDate.parse(oldDateFormat);
                newDateFormat = newDate.format(cDate);
                System.out.println("new date format " + newDateFormat);
                //printing after date format change
            } catch (ParseException e) {
                // On a parse failure the stack trace is printed and newDateFormat stays empty.
                // Callers therefore receive an empty string instead of an exception.
                e.printStackTrace();
            }
        }


        return newDateFormat;
    }

}
