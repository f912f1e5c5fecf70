/*
 * Shows a list of MyClass records as rows with a name, a roll number and a picture. Each row
 * inflates my_class_item and binds its views through ViewHolder. The picture comes from the
 * record's photo string, turned into a bitmap by the activity's helper. If that fails, it falls
 * back to a bundled boy or girl drawable chosen by gender id. The list given to the constructor or
 * to addData is used as is, not copied into a new list.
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
import com.bravonia.marketing.response.MyClass;

import java.util.ArrayList;
import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.ViewHolder> {
    List<MyClass> list = new ArrayList<>();
    MainActivity mActivity;

    Uri uri = null;

    public MyClassAdapter(MainActivity mActivity, List<MyClass> list) {
        this.list = list;
        this.mActivity = mActivity;

        // Builds a res-scheme URI whose path is the numeric id of the default user icon drawable.
        uri = new Uri.Builder().scheme("res")
                .path(String.valueOf(R.drawable.icon_user_default)).build();
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list reference rather than appending to it. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void addData(List<MyClass> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_class_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            holder.tvName.setText(list.get(position).getName());
            holder.tvRollNo.setText("Roll No. : " + list.get(position).getRollNo());


            // Failures in the picture step are caught here, so the name and roll number already
            // set on the row stay in place.
            try {

                Uri uri;
                // A gender id of exactly 1 picks the boy drawable; any other value, such as 0 or
                // 2, picks the girl drawable.
                if (list.get(position).getGenderId() == 1)
                    uri = new Uri.Builder().scheme("res")
                            .path(String.valueOf(R.drawable.ic_student_boy)).build();
                else
                    uri = new Uri.Builder().scheme("res")
                            .path(String.valueOf(R.drawable.ic_student_girl)).build();


                // Three cases fall back to the gender drawable: a null photo string, an empty one,
                // and one the helper turns into a null bitmap. Only a non-null bitmap is shown
                // directly.
                String strImage = list.get(position).getPhoto();
                if (strImage != null) {
                    if (strImage.toString().length() > 0) {
                        Bitmap bitmapImage = mActivity.common_methods.StringToBitMap(strImage);
                        if (bitmapImage != null)
                            holder.ivUser.setImageBitmap(bitmapImage);
                        else
                            holder.ivUser.setImageURI(uri);
                    } else
                        holder.ivUser.setImageURI(uri);
                } else
                    holder.ivUser.setImageURI(uri);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The list is not checked for null, so a null list passed to the constructor or addData
        // makes this throw.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRollNo)
        TextView tvRollNo;

        @BindView(R.id.ivUser)
        SimpleDraweeView ivUser;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
