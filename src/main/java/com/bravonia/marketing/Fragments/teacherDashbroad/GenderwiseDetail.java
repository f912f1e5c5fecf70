/*
 * Shows gender-wise strength per class division for the current user's batch as an accordion list.
 * onCreateView binds the views and immediately calls getGenderWiseAttendance. That method reads
 * the teacher profile and login user from local storage, requests the counts, and hands the result
 * to MyGenderWiseAdaptor. Each row keeps its male, female and total counts in a detail section.
 * Tapping a row header opens that section with a height animation and closes any other; the open
 * row is tracked in the adapter's isExpand array.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.bravonia.marketing.response.genderwisestrength.GenderwiseStrengthResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GenderwiseDetail extends BaseFragment {


    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_genderWise)
    RecyclerView rv_genderWise;
    /**
     * Read once in onCreateView; its batch, org group and user ids feed the request.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_genderwise_detail, container, false);

        ButterKnife.bind(this, v);
        setTitle(R.string.header_genderwise);

        userBean = Common_Methods.getLoginUser(mActivity);

        rv_genderWise.setLayoutManager(new LinearLayoutManager(mActivity));
        // The request starts before the view is returned, and its callbacks rely on rv_genderWise
        // and llNoDataFound already being bound above.
        getGenderWiseAttendance();
        return v;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_genderwise);

    }

    /**
     * Here the batch id comes from the login user rather than a stored batch row. Each id is
     * parsed with Long.parseLong, which throws NumberFormatException on text that is not a whole
     * number.
     */
    public void getGenderWiseAttendance() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            TeacherProfile teacherBean = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().genderwisestrengthList(
                    Long.parseLong(teacherBean.getEmployeeId()),
                    Long.parseLong(userBean.getBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserId()),
                    "YOUR_API_SECRET",
                    new Callback<GenderwiseStrengthResponse>() {

                @Override
                public void success(GenderwiseStrengthResponse genderWiseRes, Response response) {
                    // An empty list shows the no-data panel and hides the list; an adapter is
                    // still set, with zero rows.
                    boolean empty = genderWiseRes.genderwiseStrengthList.isEmpty();
                    rv_genderWise.setVisibility(empty ? View.GONE : View.VISIBLE);
                    llNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
                    MyGenderWiseAdaptor genderWiseAdaptor = new MyGenderWiseAdaptor(genderWiseRes.genderwiseStrengthList);
                    rv_genderWise.setAdapter(genderWiseAdaptor);
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // Failure hides only the list; the no-data panel keeps its current visibility.
                    rv_genderWise.setVisibility(View.GONE);
                }
            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // When offline, no request is made; the list is hidden and a snackbar is shown.
            rv_genderWise.setVisibility(View.GONE);
        }
    }


    class MyGenderWiseAdaptor extends RecyclerView.Adapter<MyGenderWiseAdaptor.ViewHolder> {
        List<GenderwiseStrengthResponse.GenderwiseStrengthOutList> list;
        /**
         * One flag per row, in the same order as list, true for the open row; the click handler
         * keeps at most one flag true.
         */
        boolean[] isExpand;

        public MyGenderWiseAdaptor(List<GenderwiseStrengthResponse.GenderwiseStrengthOutList> list) {
            this.list = list;
            isExpand = new boolean[list.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_genderwise_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvDivision.setText(list.get(position).classDivision);
            // The arrow is reset to down first, because a recycled holder may still show the up
            // arrow from a row that was open earlier.
            holder.acivdrop.setImageResource(R.drawable.arrow_drop_down);
            holder.actvMale.setText(": " + list.get(position).male);
            holder.actvFemale.setText(": " + list.get(position).female);
            holder.actvTotal.setText(": " + list.get(position).total);

            // An open row replays expand on every bind, so after each notifyDataSetChanged it
            // animates again from 1 px to full height. Closed rows are hidden at once, with no
            // collapse animation.
            if (isExpand[position]) {
                expand(holder.llGenderDetail);
                holder.acivdrop.setImageResource(R.drawable.arrow_drop_up);
            } else {
                holder.llGenderDetail.setVisibility(View.GONE);
            }

            holder.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the tapped row and closes all the others. With [false, true, false],
                    // tapping row 0 gives [true, false, false], and tapping row 1 gives all false.
                    for (int i = 0; i < isExpand.length; i++) {
                        if (i == position) {
                            isExpand[i] = !isExpand[i];
                        } else {
                            isExpand[i] = false;
                        }
                    }
                    // Rebinding every row applies the new flags, hiding closed sections and
                    // animating the open one.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Finds the view's full height, then grows its height from 1 pixel to that value over
         * time, setting layout params and requesting layout on each frame.
         */
        void expand(final View v) {
            // Measuring at the parent's current width with an unbounded height gives the height
            // the content needs when its text wraps at that width.
            v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int targetHeight = v.getMeasuredHeight();

            // The height is shrunk to 1 px and the view is made visible before the animation
            // starts, so the section grows from almost nothing instead of flashing at full size.
            v.getLayoutParams().height = 1;
            v.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Intermediate frames scale the measured height; for example, targetHeight 200
                    // at interpolatedTime 0.5 gives 100. The last frame switches to WRAP_CONTENT,
                    // so later changes in content size are not held to the measured value.
                    v.getLayoutParams().height = interpolatedTime == 1
                            ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    v.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // Expansion speed of 1dp/ms
            a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
            // For the duration just set, a targetHeight of 300 px on a density-2.0 screen gives
            // 150 ms; the int cast drops any fraction.
            v.startAnimation(a);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.llUser)
            LinearLayout llUser;
            @BindView(R.id.llGenderDetail)
            LinearLayout llGenderDetail;
            /**
             * These five views and the two layouts above are all filled by findViewById in the
             * constructor, and each cast assumes the row layout uses the matching view type.
             */
            AppCompatTextView actvDivision, actvMale, actvFemale, actvTotal;
            AppCompatImageView acivdrop;


            public ViewHolder(View itemView) {
                super(itemView);

                actvDivision = (AppCompatTextView) itemView.findViewById(R.id.actvDivision);
                actvMale = (AppCompatTextView) itemView.findViewById(R.id.actvMale);
                actvFemale = (AppCompatTextView) itemView.findViewById(R.id.actvFemale);
                actvTotal = (AppCompatTextView) itemView.findViewById(R.id.actvTotal);
                acivdrop = (AppCompatImageView) itemView.findViewById(R.id.acivdrop);
                llUser = (LinearLayout) itemView.findViewById(R.id.llUser);
                llGenderDetail = (LinearLayout) itemView.findViewById(R.id.llGenderDetail);


            }
        }
    }
}
