/*
 * Shows one editable row per activity-master entry and writes what the user types back into the
 * static AcitivityPlanFragment.savePlanArrayList. It finds the target entry by matching CommonId
 * and SubActivityId case-insensitively. Rows take their initial text from the adapter's own list,
 * but edits only change the shared static list, so an edit lands only when that list holds an
 * entry with the same pair of ids. Tapping a row's title pushes a SummaryFragment through the
 * MainActivity singleton. Tapping its add image opens a dialog that appends item and remark pairs
 * to the matching entry's remark list.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.MarketingActivityMasterResponse;

import java.util.List;

public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {

    /**
     * Used to build the remark dialog, so it must be a context that can show a window, such as an
     * activity.
     */
    private Context context;
    /**
     * Rows to display, kept by reference; getItemCount and onBindViewHolder read it directly, so
     * changes to the caller's list show once the adapter is notified.
     */
    private final List<MarketingActivityMasterResponse.ActivityMasterList> arrayList;

    /**
     * Filled from MainActivity.getInstance() on every bind and read only by the title click
     * listener to push the summary screen.
     */
    MainActivity mActivity;
    public ItemRecyclerViewAdapter(Context context, List<MarketingActivityMasterResponse.ActivityMasterList> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Inflates the row layout with attachToRoot false because RecyclerView adds the view to the
     * parent itself.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_plan_custom_dialog_detail, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Fills a row from the entry at position. It attaches a click listener to the title and the
     * add image, plus a text watcher to each of the three boxes; every listener captures this
     * entry and this holder.
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final MarketingActivityMasterResponse.ActivityMasterList expandedListText = arrayList.get(position);
        holder.subActivityyTitle.setText(expandedListText.SubActivityTitle);

        mActivity = MainActivity.getInstance();

        holder.subActivityyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SummaryFragment fragment=new SummaryFragment();
                // AcitivityPlanFragment.staticFromDate is read when the title is tapped, not when
                // the row is bound, so a date set after binding is still passed.
                fragment.setArguments("0",expandedListText.SubActivityId,AcitivityPlanFragment.staticFromDate, AcitivityPlanFragment.staticFromDate);
                mActivity.pushFragmentDontIgnoreCurrent(fragment,3);
            }
        });
        holder.img_add_activity_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFilterDialog(expandedListText);
            }
        });

        // A stored "0" is shown as an empty box, and the watchers below store "0" again when a box
        // is emptied, so zero and blank map onto each other. These setText calls come before this
        // bind's watchers are added, so they do not fire them.
        if (expandedListText.CommonNos.equalsIgnoreCase("0")){
            holder.edtNos.setText("");
        }else {
            holder.edtNos.setText(expandedListText.CommonNos);
        }
        if (expandedListText.CommonDurationMin.equalsIgnoreCase("0")){
            holder.edtMins.setText("");
        }else {
            holder.edtMins.setText(expandedListText.CommonDurationMin);
        }
        if (expandedListText.CommonDuration.equalsIgnoreCase("0")){
            holder.edtDuration.setText("");
        }else {
            holder.edtDuration.setText(expandedListText.CommonDuration);
        }
        holder.edtNos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any non-empty text is stored as typed, with no numeric check, and the break
                // means only the first entry with matching ids is updated.
                if (holder.edtNos.getText().toString().length()>0) {
                    for (int j = 0; j < AcitivityPlanFragment.savePlanArrayList.size(); j++) {
                        if (AcitivityPlanFragment.savePlanArrayList.get(j).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityPlanFragment.savePlanArrayList.get(j).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                            AcitivityPlanFragment.savePlanArrayList.get(j).CommonNos = holder.edtNos.getText().toString();
                            break;
                        }
                    }
                }else {
                    // Clearing the box stores "0" rather than an empty string.
                    for (int j = 0; j < AcitivityPlanFragment.savePlanArrayList.size(); j++) {
                        if (AcitivityPlanFragment.savePlanArrayList.get(j).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityPlanFragment.savePlanArrayList.get(j).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                            AcitivityPlanFragment.savePlanArrayList.get(j).CommonNos = "0";
                            break;
                        }
                    }
                }
            }
        });

        holder.edtDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                if (holder.edtDuration.getText().toString().length()>0) {

                    // Text that does not parse as an int, such as "1a" or a number beyond int
                    // range, becomes Integer.MAX_VALUE so it fails the limit check below instead
                    // of throwing.
                    int hours;
                    try {
                        hours = Integer.parseInt(holder.edtDuration.getText().toString());
                    } catch (NumberFormatException e) {
                        hours = Integer.MAX_VALUE;
                    }

                    // Up to 15 hours is accepted: "15" is saved, while "16" only shows the error
                    // and leaves the previously stored duration in the list unchanged.
                    if (hours > 15) {
                        holder.edtDuration.setError("Please Enter Hours less then 15");
                    } else {
                        for (int j = 0; j < AcitivityPlanFragment.savePlanArrayList.size(); j++) {
                            if (AcitivityPlanFragment.savePlanArrayList.get(j).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityPlanFragment.savePlanArrayList.get(j).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                                AcitivityPlanFragment.savePlanArrayList.get(j).CommonDuration = holder.edtDuration.getText().toString();
                                break;
                            }
                        }
                    }
                }else {
                    for (int j = 0; j < AcitivityPlanFragment.savePlanArrayList.size(); j++) {
                        if (AcitivityPlanFragment.savePlanArrayList.get(j).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityPlanFragment.savePlanArrayList.get(j).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                            AcitivityPlanFragment.savePlanArrayList.get(j).CommonDuration = "0";
                            break;
                        }
                    }
                }
            }
        });

        holder.edtMins.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Same scheme as the hours box with a limit of 60: "60" is saved, while "61" or
                // unparseable text shows an error and saves nothing.
                if (holder.edtMins.getText().toString().length()>0) {

                    int min;
                    try {
                        min = Integer.parseInt(holder.edtMins.getText().toString());
                    } catch (NumberFormatException e) {
                        min = Integer.MAX_VALUE;
                    }

                    if (min > 60) {
                        holder.edtMins.setError("Please Enter Minutes less then 60");
                    } else {
                        // Unlike the other two watchers this loop has no break, so every entry
                        // matching both ids gets the new minutes.
                        for (int i = 0; i < AcitivityPlanFragment.savePlanArrayList.size(); i++) {
                            if (AcitivityPlanFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityPlanFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                                AcitivityPlanFragment.savePlanArrayList.get(i).CommonDurationMin = holder.edtMins.getText().toString();
                            }
                        }
                    }
                }else {
                    for (int i = 0; i < AcitivityPlanFragment.savePlanArrayList.size(); i++) {
                        if (AcitivityPlanFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityPlanFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                            AcitivityPlanFragment.savePlanArrayList.get(i).CommonDurationMin = "0";
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows a full-width dialog for adding item and remark pairs to the plan entry matching the
     * given row; the three buttons share the same two input fields.
     */
    void openFilterDialog(final MarketingActivityMasterResponse.ActivityMasterList activityMasterList) {
        final Dialog filterDialog = new Dialog(context);

        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_for_plan_remark, null);

        filterDialog.setContentView(dialogView);
        // Width and height are set on the window's layout attributes so the dialog spans the
        // screen width while its height fits its content.
        WindowManager.LayoutParams attributes = filterDialog.getWindow().getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(attributes);

        final AppCompatEditText edtItem = dialogView.findViewById(R.id.edtItem);
        final AppCompatEditText edtRemark = dialogView.findViewById(R.id.edtRemark);

        AppCompatButton acbApply = dialogView.findViewById(R.id.acbApply);
        AppCompatButton acbAbort = dialogView.findViewById(R.id.acbAbort);
        AppCompatButton acbAddMore = dialogView.findViewById(R.id.acbAddMore);

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Item is checked before remark, so with both empty only the item field shows an
                // error.
                if (edtItem.getText().toString().trim().equalsIgnoreCase("")){
                    edtItem.setError("Please Enter Item Name");
                }else if (edtRemark.getText().toString().trim().equalsIgnoreCase("")){
                    edtRemark.setError("Please Enter Item Name");
                }else {
                    // Adds the pair to the first entry whose ids match; if none matches, nothing
                    // is added, yet the dialog still closes.
                    for (int i=0;i<AcitivityPlanFragment.savePlanArrayList.size();i++){
                        if (AcitivityPlanFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(activityMasterList.CommonId) && AcitivityPlanFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(activityMasterList.SubActivityId)){
                            MarketingActivityMasterResponse.ActivityMasterList.ActivityPlanDetailRemarkList activityPlanDetailRemarkList=new MarketingActivityMasterResponse.ActivityMasterList.ActivityPlanDetailRemarkList();
                            activityPlanDetailRemarkList.ActivityCommonId =AcitivityPlanFragment.savePlanArrayList.get(i).CommonId;
                            activityPlanDetailRemarkList.Item =edtItem.getText().toString().trim();
                            activityPlanDetailRemarkList.Remark =edtRemark.getText().toString().trim();
                            AcitivityPlanFragment.savePlanArrayList.get(i).activityPlanDetailRemarkLists.add(activityPlanDetailRemarkList);
                            break;
                        }
                    }
                    filterDialog.dismiss();
                }
            }
        });
        // Does what Apply does but clears both fields and keeps the dialog open, so several pairs
        // can be added in one visit.
        acbAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtItem.getText().toString().trim().equalsIgnoreCase("")){
                    edtItem.setError("Please Enter Item Name");
                }else if (edtRemark.getText().toString().trim().equalsIgnoreCase("")){
                    edtRemark.setError("Please Enter Item Name");
                }else {
                    for (int i=0;i<AcitivityPlanFragment.savePlanArrayList.size();i++){
                        if (AcitivityPlanFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(activityMasterList.CommonId) && AcitivityPlanFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(activityMasterList.SubActivityId)){
                            MarketingActivityMasterResponse.ActivityMasterList.ActivityPlanDetailRemarkList activityPlanDetailRemarkList=new MarketingActivityMasterResponse.ActivityMasterList.ActivityPlanDetailRemarkList();
                            activityPlanDetailRemarkList.ActivityCommonId =AcitivityPlanFragment.savePlanArrayList.get(i).CommonId;
                            activityPlanDetailRemarkList.Item =edtItem.getText().toString().trim();
                            activityPlanDetailRemarkList.Remark =edtRemark.getText().toString().trim();
                            AcitivityPlanFragment.savePlanArrayList.get(i).activityPlanDetailRemarkLists.add(activityPlanDetailRemarkList);
                            break;
                        }
                    }
                    edtItem.setText("");
                    edtRemark.setText("");
                }
            }
        });
        // Closing discards only the current field text; pairs already added with Add More stay in
        // the list.
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Row count follows the adapter's list, not the static plan list.
     */
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The position doubles as the id, so an id belongs to a slot rather than to an entry.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for a row at the
     * same index.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Looks up the row's five views once per inflated row so binding does not repeat findViewById.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView subActivityyTitle;
        private AppCompatEditText edtDuration,edtNos,edtMins;
        private AppCompatImageView img_add_activity_plan;

        public ItemViewHolder(View itemView) {
            super(itemView);
            subActivityyTitle = itemView.findViewById(R.id.tv_sub_activity_title);
            edtDuration = itemView.findViewById(R.id.et_duration);
            edtNos = itemView.findViewById(R.id.et_nos);
            edtMins = itemView.findViewById(R.id.et_mins);
            img_add_activity_plan = itemView.findViewById(R.id.img_add_activity_plan);

        }
    }


}
