/*
 * Shows lead follow-up records as rows and hides any row whose follow-up type is not among the
 * types chosen by three static flags on WorkStatusFollowupListFragment. The holder binds a row's
 * views once per inflation. onBindViewHolder then fills them with HTML-formatted labels, reformats
 * two dates through convertDateFormat, colours the type and loads an optional photo with Glide.
 * The list is stored by reference, so the caller's changes show after the adapter is told to
 * refresh. The flags are read at bind time, so changing them also needs a rebind.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.Activity;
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
import com.bumptech.glide.request.RequestOptions;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.MarketingFollowUpResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorkStatusFollowupAdapter extends RecyclerView.Adapter<WorkStatusFollowupAdapter.ViewHolder> {
    /**
     * Holder for one follow-up row. It is a non-static inner class, so each holder keeps a
     * reference to the adapter that created it.
     */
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
         * The layout params the row had when it was inflated. onBindViewHolder restores them
         * first, because a hidden row gets zero-size params and a recycled holder would otherwise
         * stay collapsed at its next position.
         */
        ViewGroup.LayoutParams originalParams;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields above through the matching binding class, so they are
            // non-null by the time onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
            // Captured right after inflation, so it holds the params that the RecyclerView parent
            // produced. This is the only place they are recorded.
            originalParams = itemView.getLayoutParams();
        }
    }

    /**
     * The list instance the caller passed in. Positions index straight into it, including rows
     * that end up hidden.
     */
    List<MarketingFollowUpResponse.LeadFollowupList> leadFollowupLists;
    /**
     * Used only as the Glide context for photo loads.
     */
    Activity mActivity;

    /**
     * The list must be non-null, because getItemCount reads its size.
     */
    public WorkStatusFollowupAdapter(MainActivity mActivity, List<MarketingFollowUpResponse.LeadFollowupList> leadFollowupList) {
        this.leadFollowupLists = leadFollowupList;
        this.mActivity = mActivity;
    }

    /**
     * Defers to the base class, which returns zero for every position, so all rows share one
     * layout and one holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached to it, so the row receives layout params from
        // the RecyclerView; the holder saves them as originalParams.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marketing_row_followup_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another position. For
     * that reason, each visibility set here is set on every path.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Show only rows whose follow-up type matches the selected filters; hidden rows collapse to zero size
        holder.itemView.setLayoutParams(holder.originalParams);
        // All three flags on means no filtering. Otherwise the chain tests the pairs first and
        // then the single flags, and the first true condition decides. Example: with isCall and
        // isMail on and isPhysical off, the physical pairs fail, so only Call or Mail rows show,
        // compared ignoring case.
        if (WorkStatusFollowupListFragment.isPhysical && WorkStatusFollowupListFragment.isCall && WorkStatusFollowupListFragment.isMail) {
            holder.itemView.setVisibility(View.VISIBLE);
        } else if (WorkStatusFollowupListFragment.isPhysical && WorkStatusFollowupListFragment.isCall) {
            // FollowupType is read without a null check, so every record must carry a type string.
            if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Physical") || leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Call")) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                // Replacing the params here is why the method starts by restoring originalParams.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }

        } else if (WorkStatusFollowupListFragment.isPhysical && WorkStatusFollowupListFragment.isMail) {
            if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Physical") || leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Mail")) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else if (WorkStatusFollowupListFragment.isPhysical && WorkStatusFollowupListFragment.isCall) {
            if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Physical") || leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Call")) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else if (WorkStatusFollowupListFragment.isMail && WorkStatusFollowupListFragment.isCall) {
            if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Mail") || leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Call")) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else if (WorkStatusFollowupListFragment.isCall) {
            if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Call")) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else if (WorkStatusFollowupListFragment.isMail) {
            if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Mail")) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else if (WorkStatusFollowupListFragment.isPhysical) {
            if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("Physical")) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else {
            // With no flag set, every row is hidden, so the list looks empty while getItemCount
            // still reports the full size.
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        // Each label is built as an HTML font tag and passed through Html.fromHtml. Any record
        // text that looks like markup is interpreted as markup too.
        holder.actvSchoolName.setText(Html.fromHtml(leadFollowupLists.get(position).LeadTitle));
        holder.actvFollowupRemark.setText(Html.fromHtml("<font color=#0090ff>Followup Remark : </font>" + leadFollowupLists.get(position).FollowupRemark));
        holder.actvFollowupBy.setText(Html.fromHtml("<font color=#0090ff>Followup By : </font>" + leadFollowupLists.get(position).EmployeeName));
        // Both follow-up dates go through convertDateFormat. An unparseable value leaves only the
        // label, and a null date throws there.
        holder.actvNextFollowupDate.setText(Html.fromHtml("<font color=#0090ff>Next Followup Date : </font>" + convertDateFormat(leadFollowupLists.get(position).NextFollowupDate)));
        holder.followupDate.setText(Html.fromHtml("<font color=#0090ff>Followup Date : </font>" + convertDateFormat(leadFollowupLists.get(position).FollowupDate)));
        holder.actvontactPerson.setText(Html.fromHtml("<font color=#0090ff>Contact Person : </font>" + leadFollowupLists.get(position).ContactPerson));
        holder.actvContactMobileNo.setText(Html.fromHtml("<font color=#0090ff>Contact Mobile : </font>" + leadFollowupLists.get(position).ContactMobileNo));
        holder.actvContactEmail.setText(Html.fromHtml("<font color=#0090ff>Contact Email : </font>" + leadFollowupLists.get(position).ContactEmail));
        holder.actvLeadStatusTitle.setText(Html.fromHtml("<font color=#0090ff>Lead Status : </font>" + leadFollowupLists.get(position).LeadStatusTitle));
        holder.actvIsPhysical.setText(Html.fromHtml("<font color=#0090ff>Physical Visit : </font>" + leadFollowupLists.get(position).IsPhysical));
        // LastUpdatedDate is shown exactly as received, with no reformatting.
        holder.actvLastFollowupDate.setText(Html.fromHtml("<font color=#0090ff>Added Date & Time : </font>" + leadFollowupLists.get(position).LastUpdatedDate));
        holder.actvUpdatedLocation.setText(Html.fromHtml("<font color=#0090ff>Add Location : </font>" + leadFollowupLists.get(position).FollowupLocation));
        // Type colour is red for physical, a second fixed colour for call, and the default text
        // colour for anything else, such as mail. The match ignores case, but the original casing
        // is displayed.
        if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("physical")) {
            holder.actvFollowupType.setText(Html.fromHtml("<font color=#0090ff>Followup Type : </font><font color=#FF0000>" + leadFollowupLists.get(position).FollowupType + "</font>"));
        } else if (leadFollowupLists.get(position).FollowupType.equalsIgnoreCase("call")) {
            holder.actvFollowupType.setText(Html.fromHtml("<font color=#0090ff>Followup Type : </font><font color=#00BE8F>" + leadFollowupLists.get(position).FollowupType + "</font>"));
        } else {
            holder.actvFollowupType.setText(Html.fromHtml("<font color=#0090ff>Followup Type : </font>" + leadFollowupLists.get(position).FollowupType));
        }

        // Null and empty photo values both hide the photo section. Any other value is handed to
        // Glide as the source, with the camera drawable shown while loading and on failure.
        if (leadFollowupLists.get(position).Photo != null) {
            if (leadFollowupLists.get(position).Photo.equalsIgnoreCase("")) {
                holder.llExpandible.setVisibility(View.GONE);
            } else {
                holder.llExpandible.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(leadFollowupLists.get(position).Photo).apply(RequestOptions.placeholderOf(R.drawable.ic_menu_camera).error(R.drawable.ic_menu_camera)).into(holder.followupImage);
            }
        } else {
            holder.llExpandible.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Counts every record, hidden rows included, because filtering only collapses views and
        // never shrinks the list.
        return leadFollowupLists.size();
    }

    /**
     * Turns a year/month/day string with slashes into day/month/year. Empty input returns an empty
     * string without parsing. A parse failure also returns empty. A null argument throws at the
     * toString call.
     */
    public String convertDateFormat(String original_Date) {
        String orignalDateStr = original_Date.toString();
        String returndecidedate = "";
        if (orignalDateStr.length() > 0) {
            // Parsing is lenient by default, so an out-of-range field rolls over instead of
            // failing; for example, month 13 becomes January of the next year. Parsing also stops
            // once the pattern is matched, so trailing text such as a time is ignored.
            SimpleDateFormat finalDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            // Both formatters are created on each call with the default locale and time zone, so
            // no formatter state is shared between binds.
            SimpleDateFormat desiredDateFormat = new SimpleDateFormat("dd/MM/yyyy");

            Date date = null;
            try {
                date = finalDateFormat.parse(original_Date);
                String desireDate = desiredDateFormat.format(date);
                returndecidedate = desireDate;

                // Writes every converted date to standard output, once for each date on every
                // bind.
                System.out.println("new date format " + desireDate);
            } catch (ParseException e) {
                // The failure is swallowed here, so the caller cannot tell a bad date from an
                // empty one.
                e.printStackTrace();
            }
        }
        return returndecidedate;

    }


}
