/*
 * Shows each activity-master row with editable fields for count, hours and minutes. Every edit is
 * written into the entries of the static AcitivityStatusFragment.savePlanArrayList whose CommonId
 * and SubActivityId match the row, compared case-insensitively. The plus icon opens a dialog that
 * appends item and remark entries to the matching entry's remark list. Tapping the title opens a
 * SummaryFragment for the row's sub-activity. On each bind, the old watchers are detached, the
 * fields are filled, and then new watchers are attached, so filling the fields never writes into
 * the saved list.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.MarketingActivityMasterResponse;

import java.util.List;

public class ItemRecyclerViewAdapterForStatus extends RecyclerView.Adapter<ItemRecyclerViewAdapterForStatus.ItemViewHolder> {
    /**
     * Provides the values shown in the fields. Edits go to the matched savePlanArrayList entries,
     * found by id, and not through this list.
     */
    private List<MarketingActivityMasterResponse.ActivityMasterList> arrayList;
    MainActivity mActivity;
    /**
     * openFilterDialog builds its Dialog and its inflater from this context.
     */
    private Context context;

    public ItemRecyclerViewAdapterForStatus(Context context, List<MarketingActivityMasterResponse.ActivityMasterList> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_plan_custom_dialog_detail, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ItemRecyclerViewAdapterForStatus.ItemViewHolder holder, final int position) {
        final MarketingActivityMasterResponse.ActivityMasterList expandedListText = arrayList.get(position);
        holder.subActivityyTitle.setText(expandedListText.SubActivityTitle);
        // The singleton is looked up on each bind and used later by the title's click listener.
        mActivity = MainActivity.getInstance();
        holder.subActivityyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SummaryFragment summaryFragment = new SummaryFragment();
                // The static date fields are read at tap time, and the flag "1" is passed as a
                // fixed value.
                summaryFragment.setArguments("1", expandedListText.SubActivityId,AcitivityStatusFragment.staticFromDate,AcitivityStatusFragment.staticFromDate);
                mActivity.pushFragmentDontIgnoreCurrent(summaryFragment, 3);

            }

        });
        // A recycled holder still carries watchers that captured the previous row's
        // expandedListText. If they were not removed, the setText calls below would fire them and
        // overwrite that row's saved values. The null checks cover a holder's first bind, when no
        // watcher exists yet.
        if (holder.nosWatcher != null) holder.edtNos.removeTextChangedListener(holder.nosWatcher);
        if (holder.durationWatcher != null) holder.edtDuration.removeTextChangedListener(holder.durationWatcher);
        if (holder.minsWatcher != null) holder.edtMins.removeTextChangedListener(holder.minsWatcher);
        // A stored "0" is shown as an empty field, and the watchers store an empty field back as
        // "0", so the round trip keeps the value.
        if (expandedListText.CommonNos.equalsIgnoreCase("0")) {
            holder.edtNos.setText("");
        } else holder.edtNos.setText(expandedListText.CommonNos);

        if (expandedListText.CommonDuration.equalsIgnoreCase("0")) {
            holder.edtDuration.setText("");
        } else {
            holder.edtDuration.setText(expandedListText.CommonDuration);
        }

        if (expandedListText.CommonDurationMin.equalsIgnoreCase("0")) {
            holder.edtMins.setText("");
        } else {
            holder.edtMins.setText(expandedListText.CommonDurationMin);
        }
        // The listener is replaced on every bind, so the dialog always receives the row currently
        // shown.
        holder.img_add_activity_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openFilterDialog(expandedListText);


            }
        });

        // Any non-empty count is copied as typed, with no range check. Clearing the field stores
        // "0".
        holder.nosWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is read from the field and not from the editable argument. Both hold
                // the same content inside afterTextChanged.
                if (holder.edtNos.getText().toString().length() > 0) {
                    // The loop does not stop at the first match, so every entry that shares both
                    // ids is updated. If nothing matches, nothing changes.
                    for (int i = 0; i < AcitivityStatusFragment.savePlanArrayList.size(); i++) {
                        if (AcitivityStatusFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityStatusFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                            AcitivityStatusFragment.savePlanArrayList.get(i).CommonNos = holder.edtNos.getText().toString();
                        }
                    }
                } else {
                    for (int i = 0; i < AcitivityStatusFragment.savePlanArrayList.size(); i++) {
                        if (AcitivityStatusFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityStatusFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                            AcitivityStatusFragment.savePlanArrayList.get(i).CommonNos = "0";
                        }
                    }
                }

            }
        };
        // Attaching the watcher after setText keeps the value just loaded from being written back
        // as an edit.
        holder.edtNos.addTextChangedListener(holder.nosWatcher);

        holder.durationWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.edtDuration.getText().toString().length() > 0) {
                    // Hours above 15 only set an error, and the stored value keeps the last
                    // accepted input. For example, typing "1" stores "1"; extending it to "16"
                    // shows the error and leaves "1" stored. A number too large for an int counts
                    // as above 15.
                    int hours;
                    try {
                        hours = Integer.parseInt(holder.edtDuration.getText().toString());
                    } catch (NumberFormatException e) {
                        hours = Integer.MAX_VALUE;
                    }
                    // A value of exactly 15 is stored. A leading minus sign parses to a negative
                    // number, which passes the check and is stored.
                    if (hours > 15) {
                        holder.edtDuration.setError("Please Enter Hours less then 15");
                    } else {
                        for (int i = 0; i < AcitivityStatusFragment.savePlanArrayList.size(); i++) {
                            if (AcitivityStatusFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityStatusFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                                AcitivityStatusFragment.savePlanArrayList.get(i).CommonDuration = holder.edtDuration.getText().toString();
                            }
                        }
                    }

                } else {
                    // Clearing the field stores "0" even if the last input had been rejected. For
                    // example, after "16" shows the error, deleting both digits stores "0".
                    for (int i = 0; i < AcitivityStatusFragment.savePlanArrayList.size(); i++) {
                        if (AcitivityStatusFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityStatusFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                            AcitivityStatusFragment.savePlanArrayList.get(i).CommonDuration = "0";
                        }
                    }
                }

            }
        };
        holder.edtDuration.addTextChangedListener(holder.durationWatcher);

        holder.minsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.edtMins.getText().toString().length() > 0) {
                    // Minutes above 60 only set an error, while 60 itself is accepted. For
                    // example, "6" is stored; typing on to "65" shows the error and leaves "6"
                    // stored. A number too large for an int counts as above 60.
                    int min;
                    try {
                        min = Integer.parseInt(holder.edtMins.getText().toString());
                    } catch (NumberFormatException e) {
                        min = Integer.MAX_VALUE;
                    }
                    // A value of exactly 60 is stored, so "60" is accepted while "61" shows the
                    // error.
                    if (min > 60) {
                        holder.edtMins.setError("Please Enter Minutes less then 60");
                    } else {
                        for (int i = 0; i < AcitivityStatusFragment.savePlanArrayList.size(); i++) {
                            if (AcitivityStatusFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityStatusFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                                AcitivityStatusFragment.savePlanArrayList.get(i).CommonDurationMin = holder.edtMins.getText().toString();
                            }
                        }
                    }

                } else {
                    // An empty minutes field maps back to "0", which the next bind shows as an
                    // empty field.
                    for (int i = 0; i < AcitivityStatusFragment.savePlanArrayList.size(); i++) {
                        if (AcitivityStatusFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(expandedListText.CommonId) && AcitivityStatusFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(expandedListText.SubActivityId)) {
                            AcitivityStatusFragment.savePlanArrayList.get(i).CommonDurationMin = "0";
                        }
                    }
                }

            }
        };
        // Attaching after setText avoids recording the loaded minutes as an edit, just as for the
        // other two fields.
        holder.edtMins.addTextChangedListener(holder.minsWatcher);

    }

    /**
     * Builds a new dialog on each call. Apply adds one remark and closes the dialog, Add More adds
     * one and clears the fields for another, and Abort closes it. Each added remark carries the
     * matched entry's CommonId together with the trimmed item and remark text.
     */
    void openFilterDialog(final MarketingActivityMasterResponse.ActivityMasterList activityMasterList) {
        final Dialog filterDialog = new Dialog(context);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        View searchFilter = layoutInflaterAndroid.inflate(R.layout.dialog_for_plan_remark, null);
        filterDialog.setContentView(searchFilter);

        // The window attributes are changed after setContentView, which makes the dialog full
        // width with a height that fits its content.
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        final AppCompatEditText edtItem = searchFilter.findViewById(R.id.edtItem);
        final AppCompatEditText edtRemark = searchFilter.findViewById(R.id.edtRemark);

        final AppCompatButton acbApply = searchFilter.findViewById(R.id.acbApply);
        final AppCompatButton acbAbort = searchFilter.findViewById(R.id.acbAbort);
        final AppCompatButton acbAddMore = searchFilter.findViewById(R.id.acbAddMore);

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed, so text made only of spaces is rejected. The item is checked
                // first, so only one field shows an error at a time.
                if (edtItem.getText().toString().trim().equalsIgnoreCase("")) {
                    edtItem.setError("Please Enter Item Name");
                } else if (edtRemark.getText().toString().trim().equalsIgnoreCase("")) {
                    edtRemark.setError("Please Enter Item Name");
                } else {

                    for (int i = 0; i < AcitivityStatusFragment.savePlanArrayList.size(); i++) {
                        if (AcitivityStatusFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(activityMasterList.CommonId) && AcitivityStatusFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(activityMasterList.SubActivityId)) {
                            MarketingActivityMasterResponse.ActivityMasterList.ActivityPlanDetailRemarkList activityPlanDetailRemarkList = new MarketingActivityMasterResponse.ActivityMasterList.ActivityPlanDetailRemarkList();
                            activityPlanDetailRemarkList.ActivityCommonId = AcitivityStatusFragment.savePlanArrayList.get(i).CommonId;
                            activityPlanDetailRemarkList.Item = edtItem.getText().toString().trim();
                            activityPlanDetailRemarkList.Remark = edtRemark.getText().toString().trim();
                            AcitivityStatusFragment.savePlanArrayList.get(i).activityPlanDetailRemarkLists.add(activityPlanDetailRemarkList);
                            // Only the first matching entry gets the remark, whereas the field
                            // watchers update every match.
                            break;
                        }
                    }
                    // The dialog closes even when no entry matched, and in that case the remark is
                    // not stored anywhere.
                    filterDialog.dismiss();

                }
            }
        });

        acbAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtItem.getText().toString().trim().equalsIgnoreCase("")) {
                    edtItem.setError("Please Enter Item Name");
                } else if (edtRemark.getText().toString().trim().equalsIgnoreCase("")) {
                    edtRemark.setError("Please Enter Item Name");
                } else {

                    for (int i = 0; i < AcitivityStatusFragment.savePlanArrayList.size(); i++) {
                        if (AcitivityStatusFragment.savePlanArrayList.get(i).CommonId.equalsIgnoreCase(activityMasterList.CommonId) && AcitivityStatusFragment.savePlanArrayList.get(i).SubActivityId.equalsIgnoreCase(activityMasterList.SubActivityId)) {
                            MarketingActivityMasterResponse.ActivityMasterList.ActivityPlanDetailRemarkList activityPlanDetailRemarkList = new MarketingActivityMasterResponse.ActivityMasterList.ActivityPlanDetailRemarkList();
                            activityPlanDetailRemarkList.ActivityCommonId = AcitivityStatusFragment.savePlanArrayList.get(i).CommonId;
                            activityPlanDetailRemarkList.Item = edtItem.getText().toString().trim();
                            activityPlanDetailRemarkList.Remark = edtRemark.getText().toString().trim();
                            AcitivityStatusFragment.savePlanArrayList.get(i).activityPlanDetailRemarkLists.add(activityPlanDetailRemarkList);
                            break;
                        }
                    }
                    // Clearing the fields keeps the dialog open for the next remark. Remarks
                    // already added are kept even if the user then aborts.
                    edtItem.setText("");
                    edtRemark.setText("");



                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Abort only discards what is in the fields, so remarks added earlier with Add
                // More stay in the list.
                filterDialog.dismiss();
            }
        });

        filterDialog.show();

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Holds the current watchers so the next bind can detach them before reusing the fields.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView subActivityyTitle;
        private AppCompatEditText edtDuration, edtNos, edtMins;
        private AppCompatImageView img_add_activity_plan;
        private TextWatcher nosWatcher, durationWatcher, minsWatcher;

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
