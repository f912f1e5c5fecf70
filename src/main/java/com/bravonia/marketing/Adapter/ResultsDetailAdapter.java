package com.bravonia.marketing.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.ResultsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per subject of a result: subject code, marks obtained, grade and maximum marks, in the
 * columns of the header in fragment_result_detail. Marks show only when the row's IsSubjectMark is
 * "true" and the grade only when IsSubjectGrade is "true"; otherwise the cell shows "-".
 */
public class ResultsDetailAdapter extends RecyclerView.Adapter<ResultsDetailAdapter.ViewHolder> {

    List<ResultsDetail> list = new ArrayList<>();
    MainActivity mActivity;

    public ResultsDetailAdapter(MainActivity mActivity, List<ResultsDetail> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Replaces the backing list reference and redraws every row.
     */
    public void addData(List<ResultsDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_result_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            ResultsDetail detail = list.get(position);
            boolean showMarks = "true".equalsIgnoreCase(detail.getIsSubjectMark());
            boolean showGrade = "true".equalsIgnoreCase(detail.getIsSubjectGrade());
            holder.tvSubject.setText(detail.getSubjectCode());
            holder.tvSubObtained.setText(showMarks ? detail.getObtain() : "-");
            holder.tvSubTotal.setText(showMarks ? detail.getMaximum() : "-");
            holder.tvSubGrade.setText(showGrade ? detail.getSubjectGrade() : "-");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvSubObtained)
        TextView tvSubObtained;
        @BindView(R.id.tvSubGrade)
        TextView tvSubGrade;
        @BindView(R.id.tvSubTotal)
        TextView tvSubTotal;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
