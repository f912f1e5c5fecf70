/*
 * Shows the logged-in teacher a list of class divisions from the category-wise strength service,
 * and opens a detail screen for the division that is tapped. onCreateView binds the views, sets
 * the title, reads the login user and starts the request. The success callback wraps the returned
 * classDivisionList in MyCategoryWiseAdaptor, with one row per division. Tapping a row hands that
 * division's name and its strength list to a new CategoryDetailFragment, which the activity then
 * pushes. userBean is read once in onCreateView and supplies the batch, org group and user ids to
 * the request.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.categorywisestrength.CategorywiseStrengthResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CategorywiseDetail extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_categorywise)
    RecyclerView rv_categorywise;
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_categorywise_detail, container, false);
        // The bound fields are null until this call, so it must come before rv_categorywise gets
        // its layout manager.
        ButterKnife.bind(this, v);
        setTitle(R.string.header_categorywise);
        userBean = Common_Methods.getLoginUser(mActivity);
        rv_categorywise.setLayoutManager(new LinearLayoutManager(mActivity));
        // The request is sent each time the view is created, so a recreated view loads the list
        // again.
        getCategoryWiseAttendance();
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment that is shown again does not run onCreateView, so the title is set
        // again here on each hide or show change.
        setTitle(R.string.header_categorywise);
    }

    /**
     * With no connection, this shows a snackbar, hides the list and sends nothing. With a
     * connection, it shows progress and finds the teacher profile by the login user's id to get
     * the employee id. It then sends employee, batch, org group and user ids, each parsed with
     * Long.parseLong, which throws on a non-numeric value.
     */
    public void getCategoryWiseAttendance() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);
            TeacherProfile teacherProfile = new Select()
                    .from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().categorywisestrengthList(Long.parseLong(teacherProfile.getEmployeeId()),
                    Long.parseLong(userBean.getBatchId()),Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_PASSWORD",
                    new Callback<CategorywiseStrengthResponse>() {
                        @Override
                        public void success(CategorywiseStrengthResponse catGenRes, Response response) {
                            // The list is shown and the no-data view hidden even when
                            // classDivisionList is empty.
                            rv_categorywise.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            MyCategoryWiseAdaptor adaptor = new MyCategoryWiseAdaptor(catGenRes.classDivisionList);
                            rv_categorywise.setAdapter(adaptor);
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure, the activity's errorType handles the error, and only the
                            // list is hidden; llNoDataFound keeps whatever visibility it had.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            rv_categorywise.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_categorywise.setVisibility(View.GONE);
        }
    }

    /**
     * Backs the division list: it has one row per ClassDivisionList entry, and each row shows its
     * classDivision text.
     */
    class MyCategoryWiseAdaptor extends RecyclerView.Adapter<MyCategoryWiseAdaptor.ViewHolder> {

        List<CategorywiseStrengthResponse.ClassDivisionList> classDivList;
        boolean isExpand[];

        public MyCategoryWiseAdaptor(List<CategorywiseStrengthResponse.ClassDivisionList> classDivList) {
            this.classDivList = classDivList;
            // classDivList must not be null, because its size is read here and in getItemCount.
            isExpand = new boolean[classDivList.size()];
            for (int i = 0; i < isExpand.length; i++)
                isExpand[i] = false;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_category_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvDivision.setText(classDivList.get(position).classDivision);
            // A new listener replaces the holder's old one on each bind, and it captures the
            // position it had when bound.
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CategoryDetailFragment categoryDetailFragment = new CategoryDetailFragment();
                    // The tapped entry's name and its categorywiseStrengthList go to the detail
                    // fragment through its two-argument setArguments.
                    categoryDetailFragment.setArguments(classDivList.get(position).classDivision, classDivList.get(position).categorywiseStrengthList);
                    mActivity.pushFragmentDontIgnoreCurrent(categoryDetailFragment, 3);
                }
            });

        }


        @Override
        public int getItemCount() {
            return classDivList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvDivision)
            AppCompatTextView actvDivision;
            @BindView(R.id.llClass)
            LinearLayout llClass;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills actvDivision and llClass from the row view through this holder's
                // ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
