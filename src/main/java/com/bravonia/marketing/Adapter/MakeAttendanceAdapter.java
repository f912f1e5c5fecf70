/*
 * Shows one row per student for taking attendance. Tapping a row toggles that student between
 * present and absent. The more icon opens a single-choice dialog: attendance types when the
 * student is present, absent reasons when absent. Both dialogs are filled from locally stored
 * DBFlow tables. Every edit is written straight into the student objects of the list given by the
 * caller, and notifyDataSetChanged then redraws all rows from them. The org id that filters absent
 * reasons is copied from MakeAttendanceFragment.OrgId when holders are created, so it reflects
 * that field's value at holder-creation time.
 */
package com.bravonia.marketing.Adapter;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.Attendance.MakeAttendanceFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.AbsentReasonList;
import com.bravonia.marketing.response.AbsentReasonList_Table;
import com.bravonia.marketing.response.AttendanceStudentRegisterList;
import com.bravonia.marketing.response.PresentAttendanceList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MakeAttendanceAdapter extends RecyclerView.Adapter<MakeAttendanceAdapter.ViewHolder> {

    public boolean isGrid = false;

    MainActivity mActivity;
    /**
     * Holds the caller's list object itself, so presence and id changes made here are visible to
     * whoever passed it in.
     */
    List<AttendanceStudentRegisterList> list = new ArrayList<>();

    /**
     * Stays empty until the first onCreateViewHolder; it filters the AbsentReasonList query.
     */
    String OrgGroupId = "";
    /**
     * Results of the latest query; the Ok handlers index into these by the checked row, so they
     * must be the lists that built the open dialog.
     */
    private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
    private List<PresentAttendanceList> presentListData = new ArrayList<>();

    /**
     * The stored id of the record being edited; an empty string means none is set, so the dialog
     * opens with no row checked.
     */
    private String reasonId = "", presentId = "";
    private Common_Methods common_methods;

    public MakeAttendanceAdapter(MainActivity mActivity, List<AttendanceStudentRegisterList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Returns the default type, so every row uses the same layout.
     */
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void addData(List<AttendanceStudentRegisterList> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Read again for each new holder, so later holders pick up a changed OrgId.
        OrgGroupId = MakeAttendanceFragment.OrgId;

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_make_attendance, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        try {

            // A null name or status throws here, and the outer catch logs it, leaving the rest of
            // this row unset.
            viewHolder.tvName.setText(list.get(position).getName().trim());
            viewHolder.tvRollNo.setText(list.get(position).getRollNo());
            viewHolder.tvIdNo.setText(list.get(position).getIDNo());
            // IsPresent is a string compared without case: "true" or "TRUE" checks the box, and
            // any other value unchecks it.
            viewHolder.cbAtt.setChecked(list.get(position).getIsPresent().equalsIgnoreCase("true") ? true : false);

            common_methods = new Common_Methods(mActivity);
            try {

                // The photo is stored as a string and decoded to a bitmap.
                String photo_path = list.get(position).getStudentPhoto();

                // A null or empty path shows the default user icon.
                if (photo_path != null && photo_path.toString().length() > 0) {

                    Bitmap decodedBitMap = common_methods.StringToBitMap(photo_path);

                    // When decoding yields null, a gender icon is shown instead.
                    if (decodedBitMap != null)
                        viewHolder.acivUser.setImageBitmap(decodedBitMap);
                    else {
                        // GenderId 1 shows the boy icon; every other value shows the girl icon.
                        if (list.get(position).getGenderId() == 1)
                            viewHolder.acivUser.setImageResource(R.drawable.ic_student_boy);
                        else
                            viewHolder.acivUser.setImageResource(R.drawable.ic_student_girl);
                    }

                } else
                    viewHolder.acivUser.setImageResource(R.drawable.icon_user_default);

            } catch (Exception ee) {
                ee.printStackTrace();
            }

            // Flips the stored flag: "true" in any case becomes "False", anything else becomes
            // "True". The full redraw then re-checks the box from the new value.
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(position).setIsPresent(list.get(position).getIsPresent().equalsIgnoreCase("true") ? "False" : "True");
                    notifyDataSetChanged();
                }
            });

            // Setting a click listener makes the box clickable again, so a tap on it toggles
            // exactly like a tap on the row.
            viewHolder.cbAtt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.get(position).setIsPresent(list.get(position).getIsPresent().equalsIgnoreCase("true") ? "False" : "True");
                    notifyDataSetChanged();
                }
            });

            viewHolder.iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dialog shown depends on current presence: attendance types for present
                    // students, absent reasons otherwise.
                    if (list.get(position).getIsPresent().equalsIgnoreCase("true")) { // present list
                        loadpresentListData(list.get(position));

                    } else {  // Absent Reason

                        loadAbsentReasonListData(list.get(position));
                    }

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
     * Its fields are filled by MakeAttendanceAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvIdNo) AppCompatTextView tvIdNo;
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.tvRollNo) TextView tvRollNo;
        @BindView(R.id.llMain) LinearLayout llMain;
        @BindView(R.id.cbAtt) CheckBox cbAtt;
        @BindView(R.id.iv_more) ImageView iv_more;
        @BindView(R.id.acivUser) CircleImageView acivUser;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Stops the box from changing its own checked state, so the stored flag decides it.
            cbAtt.setClickable(false);
        }
    }

    /**
     * Offers the absent reasons for the current org. The student's saved reason is pre-checked,
     * and the reason picked on Ok is saved into pData.
     */
    private void loadAbsentReasonListData(final AttendanceStudentRegisterList pData) {

        reasonId = pData.getAbsentReasonId();

        // Only reasons whose OrgId equals the snapshot taken in onCreateViewHolder are listed.
        absentReasonListData = new Select().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(OrgGroupId)).queryList();

        String[] reasonList = null;

        // Stays -1 when no stored id matches, which opens the dialog with nothing checked.
        int reasonIndex = -1;

        if (absentReasonListData != null) {

            reasonList = new String[absentReasonListData.size()];

            for (int i = 0; i < absentReasonListData.size(); i++) {
                reasonList[i] = absentReasonListData.get(i).getTitle();
                // Titles and ids share one index, so dialog row i maps back to
                // absentReasonListData.get(i). If two ids match, the last one wins.
                if (!reasonId.equalsIgnoreCase("")) {
                    if (reasonId.equalsIgnoreCase(absentReasonListData.get(i).getId()))
                        reasonIndex = i;
                }
            }
        }

        // An empty array shows neither a dialog nor the toast; the toast appears only when the
        // query result is null.
        if (reasonList != null) {
            if (reasonList.length > 0) {

                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("Absent Reason")
                        .setSingleChoiceItems(reasonList, reasonIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        dialog.dismiss();
                                        try {
                                            // The result is -1 when nothing is checked, e.g. no
                                            // pre-selection and Ok pressed at once. In that case
                                            // the stored reason is left unchanged.
                                            int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                            if (selectedPosition != -1) {

                                                reasonId = absentReasonListData.get(selectedPosition).getId();

                                                // Writes into the student object, which is shared
                                                // with the caller's list.
                                                pData.setAbsentReasonId(reasonId);
                                                notifyDataSetChanged();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                        ).show();
            }
        } else {
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Works the same way as loadAbsentReasonListData, but for attendance types, and the saved
     * result goes to PresentId.
     */
    private void loadpresentListData(final AttendanceStudentRegisterList pData) {

        presentId = pData.getPresentId();

        // Unlike absent reasons, every stored type is listed, with no org filter.
        presentListData = new Select().from(PresentAttendanceList.class).queryList();

        String[] presentType = null;

        int presentIndex = -1;

        if (presentListData != null) {

            presentType = new String[presentListData.size()];

            for (int i = 0; i < presentListData.size(); i++) {
                presentType[i] = presentListData.get(i).getTitle();
                // An empty stored id skips matching; otherwise the last row whose id equals it,
                // ignoring case, becomes the pre-selected index.
                if (!presentId.equalsIgnoreCase("")) {
                    if (presentId.equalsIgnoreCase(presentListData.get(i).getId()))
                        presentIndex = i;
                }
            }
        }

        // As with absent reasons, an empty type table shows nothing at all, and a null result
        // shows the toast.
        if (presentType != null) {
            if (presentType.length > 0) {

                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("Attendance Type")
                        .setSingleChoiceItems(presentType, presentIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        dialog.dismiss();
                                        try {
                                            // -1 means no row is checked, and the stored type is
                                            // kept.
                                            int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                            if (selectedPosition != -1) {

                                                // Indexes the same list that built the dialog rows,
                                                // so the checked position maps straight to its id.
                                                presentId = presentListData.get(selectedPosition).getId();

                                                pData.setPresentId(presentId);
                                                notifyDataSetChanged();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                        ).show();
            }
        } else {
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
        }
    }

}
