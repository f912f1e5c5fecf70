/*
 * Shows the locally stored schedule entries of one exam. The caller creates the fragment and calls
 * setArguments(title, examId) before it is shown. onCreateView then binds the views, sets the
 * header to the title, and reads the MyExamScheduleDetailTable rows whose examId matches. Either
 * the list or the no-data panel is made visible. The nested adapter turns each row into a card
 * showing the subject, the date and time, and the topic only when it has visible text. Nothing is
 * fetched here; the rows are the ones ExamListFragment saved.
 */
package com.bravonia.marketing.Fragments.examschedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.exam_schedule.MyExamScheduleDetailTable;
import com.bravonia.marketing.response.exam_schedule.MyExamScheduleDetailTable_Table;

import java.util.ArrayList;
import java.util.List;

public class ExamDetailFragment extends BaseFragment {

    @BindView(R.id.rvexamDetail)
    RecyclerView rvexamDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Login_Response_Table userBean;

    String title;
    int examId;

    /**
     * A plain field setter that sits beside Fragment's Bundle-based setArguments. Both values are
     * read in onCreateView, so they must be set before the fragment is shown. If it is never
     * called, examId stays 0 and the title stays null.
     */
    public void setArguments(String title, int examId) {
        this.title = title;
        this.examId = examId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exam_detail, container, false);
        // Binding fills rvexamDetail and llNoDataFound from rootView, and every later step of this
        // method depends on them.
        ButterKnife.bind(this, rootView);
        userBean = Common_Methods.getLoginUser(mActivity);

        rvexamDetail.setLayoutManager(new LinearLayoutManager(mActivity));

        setTitle(title);
        getDataFromDB();
        return rootView;
    }

    /**
     * Queries the detail rows stored under examId and chooses what to show. For example, three
     * stored rows give an adapter with three items and hide the no-data panel. Zero rows hide the
     * list and show llNoDataFound instead.
     */
    void getDataFromDB() {
        List<MyExamScheduleDetailTable> examScheduleDetailLists = new ArrayList<>();
        examScheduleDetailLists = new Select().from(MyExamScheduleDetailTable.class).where(MyExamScheduleDetailTable_Table.examId.eq(examId)).queryList();
        if (examScheduleDetailLists.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rvexamDetail.setVisibility(View.VISIBLE);
            rvexamDetail.setAdapter(new ExamDetailAdaptor(examScheduleDetailLists));

        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvexamDetail.setVisibility(View.GONE);
        }


    }

    /**
     * Keeps the queried list by reference, and the item count is that list's size.
     */
    class ExamDetailAdaptor extends RecyclerView.Adapter<ExamDetailAdaptor.ViewHolder> {
        List<MyExamScheduleDetailTable> examScheduleDetailLists;

        ExamDetailAdaptor(List<MyExamScheduleDetailTable> examScheduleDetailLists) {
            this.examScheduleDetailLists = examScheduleDetailLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_exam_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvExamSubject.setText(examScheduleDetailLists.get(position).getSubject());
            // The date view shows examDate and examTime joined by one space, and the time view
            // below shows examTime again on its own.
            holder.actvExamDate.setText(examScheduleDetailLists.get(position).getExamDate() + " " + examScheduleDetailLists.get(position).getExamTime());
            holder.actvExamTime.setText(examScheduleDetailLists.get(position).getExamTime());

            // The topic line is hidden when the topic is null, empty or only whitespace. The
            // explicit GONE in the else branch matters because holders are recycled, and a
            // previous row may have left the line VISIBLE.
            if (examScheduleDetailLists.get(position).getExamTopic() != null && examScheduleDetailLists.get(position).getExamTopic().trim().length() > 0) {
                holder.llExamTopic.setVisibility(View.VISIBLE);
                holder.actvExamTopic.setText(examScheduleDetailLists.get(position).getExamTopic());
            } else
                holder.llExamTopic.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount() {
            return examScheduleDetailLists.size();
        }

        /**
         * Holds one detail card's views, which ButterKnife.bind fills in the constructor from
         * itemView.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvExamSubject)
            AppCompatTextView actvExamSubject;
            @BindView(R.id.llExamTopic)
            LinearLayout llExamTopic;
            @BindView(R.id.actvExamTopic)
            AppCompatTextView actvExamTopic;
            @BindView(R.id.actvExamDate)
            AppCompatTextView actvExamDate;
            @BindView(R.id.actvExamTime)
            AppCompatTextView actvExamTime;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
