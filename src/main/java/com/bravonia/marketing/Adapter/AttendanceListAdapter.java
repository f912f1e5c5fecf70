/*
 * Shows one card per month of a student's attendance: the month and year, working, present and
 * absent day counts, the absent dates, an average-presence percentage drawn in a donut, and a
 * coloured side bar. Data comes in through the constructor or addData and is read by position in
 * onBindViewHolder. The colour palette is filled in onCreateViewHolder, so it is populated before
 * any row is bound.
 */
package com.bravonia.marketing.Adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.StudentAttendanceMonth_Table;

import java.util.ArrayList;
import java.util.List;

public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {

    List<StudentAttendanceMonth_Table> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;
    /**
     * Indexed by adapter position: the row at position i uses entry i modulo the list size.
     */
    List<String> monthBackGroundClolor = new ArrayList<>();

    public AttendanceListAdapter(MainActivity mActivity, List<StudentAttendanceMonth_Table> list) {
        this.list = list;
        this.mActivity = mActivity;

    }

    /**
     * Returns the default type, so every row shares one layout and one holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list and redraws every row; no per-item change is computed.
     */
    public void addData(List<StudentAttendanceMonth_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each call appends the same fifteen colours in the same order, so the list repeats with
        // period fifteen and position p gets entry p mod 15 however many holders exist. Positions
        // 0, 12 and 15 are therefore all #E91E63.
        monthBackGroundClolor.add("#E91E63");//Pink
        monthBackGroundClolor.add("#FF9800");//Orange
        monthBackGroundClolor.add("#8BC34A");//light green

        monthBackGroundClolor.add("#9999FF");// Purple2
        monthBackGroundClolor.add("#FF33FF");//Pink3
        monthBackGroundClolor.add("#00FFFF");// Cyan

        monthBackGroundClolor.add("#B266FF");//purple5
        monthBackGroundClolor.add("#3399FF");//Blue2
        monthBackGroundClolor.add("#4C0099");// Purple3

        monthBackGroundClolor.add("#999900");//Yellow2
        monthBackGroundClolor.add("#FF99CC");// Pink2
        monthBackGroundClolor.add("#009999");// Cyan2

        monthBackGroundClolor.add("#E91E63");//Pink
        monthBackGroundClolor.add("#FF9800");//Orange
        monthBackGroundClolor.add("#8BC34A");//light green


        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_attendance, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        try {
            viewHolder.side_view.setBackgroundColor(Color.parseColor(monthBackGroundClolor.get(position % monthBackGroundClolor.size())));
            // Each value defaults to "0" and is replaced only when the stored text is non-empty.
            // An empty average thus gives a donut at 0 and the text "Average Presence : 0%".
            String totalPresent = "0", totalWorkingDays = "0", totalAbsent = "0", averagePresence = "0", absentDates = "0";
            if (list.get(position).getPresentCount().length() > 0) {
                totalPresent = list.get(position).getPresentCount();
            }
            if (list.get(position).getTotalCount().length() > 0) {
                totalWorkingDays = list.get(position).getTotalCount();
            }
            if (list.get(position).getAbsentCount().length() > 0) {
                totalAbsent = list.get(position).getAbsentCount();
            }
            if (list.get(position).getAveragePresence().length() > 0) {
                averagePresence = list.get(position).getAveragePresence();
            }
            if (list.get(position).getAbsentDays().length() > 0) {
                absentDates = list.get(position).getAbsentDays();
            }

            // The month label joins the month word and the year with a single space.
            viewHolder.tv_month.setText(list.get(position).getForMonthInWord() + " " + list.get(position).getForYear());
            // Html.fromHtml colours only the label; the value follows in the default text colour.
            viewHolder.tv_total_working_days.setText(Html.fromHtml("<font color=#0090ff>Working Days : </font> " + totalWorkingDays));
            viewHolder.tv_total_present_days.setText(Html.fromHtml("<font color=#0090ff>Present Days : </font> " + totalPresent));
            viewHolder.tv_total_absent_days.setText(Html.fromHtml("<font color=#0090ff>Absent Days : </font> " + totalAbsent));
            // The value must parse as a float; the donut (circleprogress 1.1.0) takes whole
            // percent, so "87.5" fills 87. Non-numeric text throws into the catch.
            viewHolder.donutProgress.setProgress((int) Float.parseFloat(averagePresence));
            viewHolder.tv_total_average_present.setText("Average Presence : " + averagePresence + "%");
            viewHolder.tv_total_absent_dates.setText(Html.fromHtml("<font color=#0090ff>Absent Dates : </font> " + absentDates));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per month entry in list.
        return list.size();
    }

    /**
     * ButterKnife fills these fields from the row_attendance views in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month)
        TextView tv_month;
        @BindView(R.id.tv_total_working_days)
        TextView tv_total_working_days;
        @BindView(R.id.tv_total_present_days)
        TextView tv_total_present_days;
        @BindView(R.id.tv_total_absent_days)
        TextView tv_total_absent_days;
        @BindView(R.id.tv_total_average_present)
        TextView tv_total_average_present;
        @BindView(R.id.tv_total_absent_dates)
        TextView tv_total_absent_dates;

        @BindView(R.id.side_view)
        View side_view;
        @BindView(R.id.donut_progress)
        DonutProgress donutProgress;
        @BindView(R.id.ll_month)
        LinearLayout ll_month;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
