/*
 * Lists master employees in a RecyclerView, each row showing code, name and a photo decoded from a
 * base64 string through the activity's helper. Every bind sets two click targets on the row. A tap
 * on the row opens EmployeeDetailsNewFragment with the employee's data, the whole list and the
 * row's position. A tap on the review icon opens EmployeeDetailsFragment. Both are pushed through
 * the same MainActivity call, which is why the adapter holds MainActivity rather than a plain
 * Context.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.MarketingMasterListResponse;

import java.util.List;

public class MarketingEmployeeListAdapter extends RecyclerView.Adapter<MarketingEmployeeListAdapter.ViewHolder> {

    /**
     * Supplies both the navigation call and common_methods for decoding photos.
     */
    MainActivity mActivity;
    List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList;

    public MarketingEmployeeListAdapter(MainActivity mActivity, List<MarketingMasterListResponse.MasterEmployeeList> masterEmployeeListArrayList) {
        this.mActivity = mActivity;
        this.masterEmployeeListArrayList = masterEmployeeListArrayList;
    }


    /**
     * Always the default type, matching the single row layout below.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    // This method creates views for the RecyclerView by inflating the layout
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.marketing_employee_list_detail, parent, false);


        return new ViewHolder(view);

    }

    // This method binds the data to a ViewHolder object
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // These two calls are outside the try block below, so an exception here is not caught by
        // it.
        holder.tvEmpCode.setText(Html.fromHtml(masterEmployeeListArrayList.get(position).EmployeeCode));

        holder.tvEmpName.setText(Html.fromHtml(masterEmployeeListArrayList.get(position).EmployeeName));

        try {

            // Listeners are set again on every bind, replacing those left from the row the
            // recycled holder showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EmployeeDetailsNewFragment employeeDetailsNewFragment = new EmployeeDetailsNewFragment();
                    // EmployeeId fills the first two arguments. The list and position are passed
                    // too, so the detail screen gets the whole list and not just this entry.
                    employeeDetailsNewFragment.setArgument(masterEmployeeListArrayList.get(position).EmployeeId,
                            masterEmployeeListArrayList.get(position).EmployeeId,
                            masterEmployeeListArrayList.get(position).EmployeeName,
                            masterEmployeeListArrayList.get(position).EmployeeCode,
                            masterEmployeeListArrayList,position
                            );
                    mActivity.pushFragmentDontIgnoreCurrent(employeeDetailsNewFragment, 3);
                }
            });

            // The review icon opens the employee's call and trip history in tabs.
            holder.iv_emp_review.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EmployeeDetailsFragment employeeDetailsFragment = new EmployeeDetailsFragment();
                    // Gets the same id twice, plus name and code, but not the list.
                    employeeDetailsFragment.setArgument(masterEmployeeListArrayList.get(position).EmployeeId,
                            masterEmployeeListArrayList.get(position).EmployeeId,
                            masterEmployeeListArrayList.get(position).EmployeeName,
                            masterEmployeeListArrayList.get(position).EmployeeCode);
                    mActivity.pushFragmentDontIgnoreCurrent(employeeDetailsFragment, 3);
                }
            });

            // Employee photo arrives as a base64 string
            try{
                String base64 = masterEmployeeListArrayList.get(position).EmployeePhoto;
                // A null or empty photo shows the layout's icon_user_default. Only a failed
                // decode falls back to ic_student_boy.
                holder.ivUserProfile.setImageResource(R.drawable.icon_user_default);
                // A null or empty string leaves the default set just above.
                if(base64!=null) {
                    if (base64.length() > 0) {
                        // A null result from the helper is the failed-decode case that shows
                        // ic_student_boy.
                        Bitmap userImage = mActivity.common_methods.StringToBitMap(base64);
                        if (userImage != null) {
                            holder.ivUserProfile.setImageBitmap(userImage);
                        } else {
                            holder.ivUserProfile.setImageResource(R.drawable.ic_student_boy);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // This method returns the number of items to display
    // It uses the data list to determine the count
    @Override
    public int getItemCount() {
        // The count comes straight from the list, so an empty list shows no rows.
        return masterEmployeeListArrayList.size();
    }

    // The custom ViewHolder class
    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Filled by MarketingEmployeeListAdapter$ViewHolder_ViewBinding when the constructor calls
         * ButterKnife.bind.
         */
        @BindView(R.id.tv_emp_code_emp_list)
        TextView tvEmpCode;

        @BindView(R.id.tv_emp_name_emp_list)
        TextView tvEmpName;

        @BindView(R.id.ivUserProfile)
        AppCompatImageView ivUserProfile;

        @BindView(R.id.iv_emp_review)
        AppCompatImageView iv_emp_review;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }



}
