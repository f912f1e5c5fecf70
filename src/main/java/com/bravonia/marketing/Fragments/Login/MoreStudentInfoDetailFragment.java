/*
 * Shows the stored profile rows for one idVal as a list. Each row appears as a section header, a
 * name/value pair or a round photo. onCreateView reads title and idVal, loads the matching rows
 * and records in photoRows every index whose value is a Base64 string that decodes to a bitmap.
 * tempProfileList holds every row in the same order, so an adapter position equals that index.
 * getDataFromDB then either attaches StuMoreProfileDetailAdaptor or shows the empty-state layout.
 * At bind time the adapter looks up photoRows by position to choose each row's layout.
 */
package com.bravonia.marketing.Fragments.Login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.marketing.response.studentprofile.StudentMoreProfileDetailTable_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoreStudentInfoDetailFragment extends BaseFragment {

    @BindView(R.id.rv_moreStuDetail)
    RecyclerView rv_moreStuDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Set by setArguments and read back from the argument bundle in onCreateView. The bundle value
     * wins when both are present.
     */
    String title;
    int idVal;
    Login_Response_Table userBean;
    List<StudentMoreProfileDetailTable> studentProfileDetailsList;
    /**
     * All loaded rows in query order; this is the list the adapter displays.
     */
    List<StudentMoreProfileDetailTable> tempProfileList;
    /**
     * Pairs of row index and Base64 string for the rows drawn as photos, filled once in
     * onCreateView.
     */
    List<TempPicClass> photoRows = new ArrayList<>();
    List<StudentMoreProfileDetailTable> detailTables = new ArrayList<>();

    /**
     * Stores the values in fields and in a Bundle, so onCreateView can read them back after the
     * fragment is recreated.
     */
    public void setArguments(String title, int idval) {
        this.title = title;
        this.idVal = idval;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("idVal", idval);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        // Must run before anything below touches rv_moreStuDetail or llNoDataFound.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            idVal = getArguments().getInt("idVal");
        }
        userBean = Common_Methods.getLoginUser(mActivity);
        // Loads every StudentMoreProfileDetailTable row whose idVal equals this fragment's idVal,
        // and keeps the query order.
        detailTables = new Select().from(StudentMoreProfileDetailTable.class)
                .where(StudentMoreProfileDetailTable_Table.idVal.eq(idVal)).queryList();

        tempProfileList = new ArrayList<>();
        for (int i = 0; i < detailTables.size(); i++) {
            // The && order means Base64 decoding only runs on text that passed the pattern check.
            // A title containing "YEAR" in any case, such as "Academic Year", is never treated as
            // a photo, whatever its value.
            if (isPhoto(detailTables.get(i).getDisplayValue()) && !detailTables.get(i).getDisplayTitle().toUpperCase().contains("YEAR")
                    && setPhotoStringtoImage(detailTables.get(i).getDisplayValue())) {
                MoreStudentInfoDetailFragment.TempPicClass tpc = new MoreStudentInfoDetailFragment.TempPicClass();
                tpc.byteImage = detailTables.get(i).getDisplayValue();
                tpc.position = i;
                photoRows.add(tpc);
            }
            // Every row is added whether or not it is a photo, which keeps index i equal to the
            // adapter position stored in photoRows.
            tempProfileList.add(detailTables.get(i));
        }
        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        // Runs after the layout manager is set, so an attached adapter can lay out straight away.
        getDataFromDB();
        setTitle(title);
        return view;
    }

    boolean isPhoto(String photoString) {
        boolean result = false;
        // Null is rejected, and so are lengths 2, 3 and 4. For example, "abcd" matches the pattern
        // but returns false because its length is 4. Lengths 2 and 3 could not match anyway, since
        // the pattern needs a multiple of four characters.
        if (photoString != null && (photoString.length() != 4 && photoString.length() != 3 && photoString.length() != 2)) {
            // Matches standard Base64: groups of four characters, where the last group may end in
            // one "=" or in "==". An empty string fails because the final group is required.
            Pattern pattern = Pattern.compile("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");
            Matcher matcher = pattern.matcher(photoString);
            if (matcher.matches()) {
                result = true;
            }
        }
        return result;
    }

    boolean setPhotoStringtoImage(String photoString){
        boolean isImage = false;
        // BitmapFactory.decodeByteArray returns null for bytes it cannot read as an image, so
        // plain text that happens to be valid Base64 gives false.
        byte[] decodedString = Base64.decode(photoString, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        if(decodedByte!=null){
            isImage = true;
        }
        return isImage;
    }

    void getDataFromDB() {
        // detailTables and tempProfileList always have the same size, so this test decides for the
        // list the adapter receives.
        if (detailTables.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rv_moreStuDetail.setVisibility(View.VISIBLE);
            StuMoreProfileDetailAdaptor stuMoreProfileDetailAdaptor = new StuMoreProfileDetailAdaptor(tempProfileList);
            rv_moreStuDetail.setAdapter(stuMoreProfileDetailAdaptor);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_moreStuDetail.setVisibility(View.GONE);
        }
    }

    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {
        List<StudentMoreProfileDetailTable> stuProffileList;

        public StuMoreProfileDetailAdaptor(List<StudentMoreProfileDetailTable> stuProffileList) {
            this.stuProffileList = stuProffileList;
        }

        @Override
        public StuMoreProfileDetailAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_morestu_detail, parent, false);
            return new StuMoreProfileDetailAdaptor.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StuMoreProfileDetailAdaptor.ViewHolder holder, int position) {
            // An empty byteArrayImage after the loop means the position is not a photo row.
            String displayTitle = stuProffileList.get(position).getDisplayTitle();
            String byteArrayImage = "";
            for (int i = 0; i < photoRows.size(); i++) {
                MoreStudentInfoDetailFragment.TempPicClass tpc = photoRows.get(i);
                if (position == tpc.position) {
                    byteArrayImage = tpc.byteImage;
                    break;
                }
            }
            if (byteArrayImage.equalsIgnoreCase("")) {
                // These titles are matched ignoring case and shown as section headers, with the
                // row's value not displayed. All other non-photo rows show title and value.
                if (displayTitle.equalsIgnoreCase("Contact Details") || displayTitle.equalsIgnoreCase("Present Address") || displayTitle.equalsIgnoreCase("Emergency Address")
                        || displayTitle.equalsIgnoreCase("Permanent Address") || displayTitle.equalsIgnoreCase("Pickup Details") || displayTitle.equalsIgnoreCase("Drop Details")
                        || displayTitle.equalsIgnoreCase("Father Contact Details") || displayTitle.equalsIgnoreCase("Mother Contact Details") || displayTitle.equalsIgnoreCase("Relative Contact Details")
                        || displayTitle.equalsIgnoreCase("Sibling 1") || displayTitle.equalsIgnoreCase("Sibling 2") || displayTitle.equalsIgnoreCase("Sibling 3")) {
                    // Every branch sets all three containers, because recycled holders keep the
                    // visibility from the row they showed before.
                    holder.llDisplayHeader.setVisibility(View.VISIBLE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvHeader.setText(stuProffileList.get(position).getDisplayTitle());
                } else {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llmoreprofile.setVisibility(View.VISIBLE);
                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvdisplayName.setText(stuProffileList.get(position).getDisplayTitle());
                    holder.actvdisplayValue.setText(stuProffileList.get(position).getDisplayValue());
                }
            }else{
                try{
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llParentPhoto.setVisibility(View.VISIBLE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    // Decodes through common_methods.StringToBitMap first. If that yields null,
                    // the same string goes to Glide, with the default user icon as placeholder and
                    // error image.
                    Bitmap bitmap = common_methods.StringToBitMap(byteArrayImage);
                    if(bitmap!=null){
                        holder.iv_parentPhoto.setImageBitmap(bitmap);
                    }else{
                        Glide.with(mActivity)
                                .load(byteArrayImage)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.icon_user_default)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .error(R.drawable.icon_user_default))
                                .into(holder.iv_parentPhoto);
                    }

                }catch (Exception e){
                    // Any exception while decoding or setting the image falls back to the same
                    // Glide load as the null-bitmap case.
                    e.printStackTrace();
                    Glide.with(mActivity)
                            .load(byteArrayImage)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.icon_user_default))
                            .into(holder.iv_parentPhoto);
                }
            }
                // viewBottom is hidden only on the last row. Every other row shows it, which also
                // resets recycled holders.
                if (position == getItemCount() - 1) {
                    holder.viewBottom.setVisibility(View.GONE);
                } else {
                    holder.viewBottom.setVisibility(View.VISIBLE);
                }
        }


        @Override
        public int getItemCount() {
            // Counts every row passed in, photo rows included.
            return stuProffileList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvHeader)
            AppCompatTextView actvHeader;
            @BindView(R.id.actvdisplayName)
            AppCompatTextView actvdisplayName;
            @BindView(R.id.actvdisplayValue)
            AppCompatTextView actvdisplayValue;
            @BindView(R.id.llDisplayHeader)
            LinearLayout llDisplayHeader;
            @BindView(R.id.llmoreprofile)
            LinearLayout llmoreprofile;
            @BindView(R.id.viewBottom)
            View viewBottom;
            @BindView(R.id.iv_parentPhoto)
            CircleImageView iv_parentPhoto;
            @BindView(R.id.llParentPhoto)
            LinearLayout llParentPhoto;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields from the row view, so each holder has its views ready
                // before onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Links a row index to the Base64 photo string for that row, so onBindViewHolder can tell
     * photo rows apart by position.
     */
    class TempPicClass {
        public int position;
        public String byteImage;
    }

}
