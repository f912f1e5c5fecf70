/*
 * Shows BirthdayResponse items, each row with a name, a class or department line and a photo. The
 * photo string is turned into a bitmap by the activity's common_methods.StringToBitMap. A missing,
 * empty or undecodable photo falls back to the default user icon, loaded through a res: URI. The
 * list is held by reference and replaced by addData, which redraws all rows.
 */
package com.bravonia.marketing.Adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.BirthdayResponse;

import java.util.ArrayList;
import java.util.List;

public class BirthdayListAdapter extends RecyclerView.Adapter<BirthdayListAdapter.ViewHolder> {
    MainActivity mActivity;
    List<BirthdayResponse> list = new ArrayList<>();
    Uri uri = null;

    public BirthdayListAdapter(MainActivity mActivity, List<BirthdayResponse> list) {
        this.list = list;
        this.mActivity = mActivity;
        // A res: URI whose path is the drawable id of the default icon, the form SimpleDraweeView
        // loads local resources from.
        uri = new Uri.Builder().scheme("res").
                path(String.valueOf(R.drawable.icon_user_default)).build();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<BirthdayResponse> newList) {
        list = newList;
        notifyDataSetChanged();
    }


    @Override
    public BirthdayListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_class_item, viewGroup, false);
        return new BirthdayListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BirthdayListAdapter.ViewHolder viewHolder, final int i) {
        try {


            viewHolder.tvName.setText(list.get(i).getName());
            String course_type = "Class: ";
            // Employee rows label the second line as a department and all others as a class, so
            // category "employee" with class name "Sales" gives "Department: Sales", while
            // "Student" with "5A" gives "Class: 5A".
            if (list.get(i).getCategoryName().equalsIgnoreCase("Employee")) {
                course_type = "Department: ";

            }viewHolder.tvRollNo.setText(course_type + list.get(i).getClassName());
            try {


                // Fallback image for three cases below: a null photo, an empty photo string, or a
                // string that StringToBitMap cannot turn into a bitmap.
                Uri uri = new Uri.Builder().scheme("res").
                        path(String.valueOf(R.drawable.icon_user_default)).build();
                String profilePic = list.get(i).getPhoto();

                if (profilePic != null) {
                    if (profilePic.toString().length() > 0) {
                        // A decoded bitmap is set directly; a null result falls back to the
                        // default icon.
                        Bitmap bitmap = mActivity.common_methods.StringToBitMap(profilePic);
                        if (bitmap != null)
                            viewHolder.ivUser.setImageBitmap(bitmap);
                        else
                            viewHolder.ivUser.setImageURI(uri);
                    } else {
                        viewHolder.ivUser.setImageURI(uri);
                    }
                } else {
                    viewHolder.ivUser.setImageURI(uri);
                }
            } catch (Exception e) {
                // Errors while setting the photo are only printed; the name and class text set
                // above stay on the row.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills the three annotated views from my_class_item when the holder is
     * created, before any bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRollNo)
        TextView tvRollNo;
        @BindView(R.id.ivUser)
        SimpleDraweeView ivUser;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
