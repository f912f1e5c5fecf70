/*
 * The list reference from the constructor or addData is read directly on every bind and count.
 * Each bind sets the exam name and a click listener on the card. When tapped, the listener takes
 * the Results at the bound position and writes its three values to preferences. It then pushes
 * ResultsDetailFragment with the same values above this list with type 3, so Back returns here.
 */
package com.bravonia.marketing.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.Results.ResultsDetailFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.Results;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's results, one row per exam. Tapping a row opens its subject-wise detail; the
 * exam id, result id and exam name also go to the preferences that MainActivity reads to rebuild
 * the detail screen.
 */
public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ViewHolder> {

    /**
     * The constructor overwrites this empty list, and addData swaps the reference again.
     */
    List<Results> list = new ArrayList<>();
    MainActivity mActivity;

    public ResultsAdapter(MainActivity mActivity, List<Results> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Replaces the backing list reference and redraws every row.
     */
    public void addData(List<Results> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_results, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            String examName = list.get(position).getExamName();
            // A null exam name becomes empty text, so a recycled row does not keep the previous
            // exam's name.
            holder.tvExamName.setText(examName == null ? "" : examName.trim());
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, not bind time, from the list the adapter holds at that
                    // moment.
                    Results results = list.get(position);
                    // The preferences are written before the push, so they are in place when the
                    // detail screen starts; the same values also go in as arguments.
                    MyPreferences.setPref(mActivity, "ExamId", results.getExamId());
                    MyPreferences.setPref(mActivity, "ResultId", results.getResultId());
                    MyPreferences.setPref(mActivity, "ExamName", results.getExamName());
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(results.getExamId(), results.getResultId(), results.getExamName()), 3);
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
     * ButterKnife fills these package-visible fields through
     * ResultsAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvExamName)
        TextView tvExamName;
        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
