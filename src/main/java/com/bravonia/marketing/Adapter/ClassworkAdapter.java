/*
 * Shows one card per Homework_Table entry. Each bind fills subject, teacher and classwork text,
 * sets the attachment pin and puts a click listener on the card. A tap first stores the entry's
 * classwork id under the "ClassworkId" preference and then pushes HomeworkDetailFragment for that
 * id above this list with type 3, so Back returns here. The list reference from the constructor or
 * addData is read on every bind and count, and the adapter keeps no copy of it.
 */
package com.bravonia.marketing.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.Homework_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists classwork rows: subject, teacher and the classwork text. Tapping a row opens the same
 * detail screen as a homework row.
 */
public class ClassworkAdapter extends RecyclerView.Adapter<ClassworkAdapter.ViewHolder> {

    /**
     * The constructor overwrites this empty list with the list it is given, and addData swaps the
     * reference again.
     */
    List<Homework_Table> list = new ArrayList<Homework_Table>();
    MainActivity mActivity;

    public ClassworkAdapter(MainActivity mActivity, List<Homework_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Replaces the backing list reference and redraws every row.
     */
    public void addData(List<Homework_Table> list) {
        // Pass the full list to show. Passing the same object again after changing it also works,
        // because only the reference is kept.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_classwork, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            holder.hwSubject.setText(list.get(position).getSubjectName().trim());
            // Teacher name and classwork text fall back to empty text, so a recycled row never
            // keeps the previous entry's values.
            holder.tvTeacherName.setText(list.get(position).getTeacherName() != null ? list.get(position).getTeacherName().trim() : "");
            holder.tvClassWork.setText(list.get(position).getClassWork() != null ? list.get(position).getClassWork().trim() : "");

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is written before the push, so it is already in preferences when the
                    // detail screen is created.
                    MyPreferences.setPref(mActivity, "ClassworkId", list.get(position).getClassworkId());
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(list.get(position).getClassworkId()), 3);
                }
            });

            // Same rule as the homework rows: null, blank or "0" hides the pin.
            int count = 0;
            // Null, blank and "0" are filtered out first, so parseInt only sees other text. For
            // example " 2 " trims to "2", count becomes 2 and the pin shows. "-1" gives -1, which
            // hides the pin. Text that is not a number makes parseInt throw into the catch below,
            // so setVisibility is skipped for that bind.
            if (list.get(position).getAttachmentCount() != null && list.get(position).getAttachmentCount().trim().length() > 0 && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                count = Integer.parseInt(list.get(position).getAttachmentCount().trim());
            }
            // GONE rather than INVISIBLE, so the pin takes no space in the row when it is hidden.
            holder.rlPin.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the rows of whichever list the constructor or addData last installed.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hwSubject)
        TextView hwSubject;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.tvClassWork)
        TextView tvClassWork;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.rlPin)
        RelativeLayout rlPin;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
