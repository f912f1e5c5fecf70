/*
 * Shows call log entries in a RecyclerView, one row per list item, with school, person, number,
 * duration and date. Every bind turns the duration in seconds into hours, minutes and seconds, and
 * turns the date from year/month/day into day/month/year. When the adapter is built with
 * "fromUser", tapping a number first needs CALL_PHONE. It then restarts the static second counter
 * in EmployeeCallHistoryFragment, stores the tapped entry there and dials the number directly. The
 * counter and entry are static, so they are shared state that any tap replaces.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.CallLogResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/*Call history adapter*/
public class MarketingCallHistoryAdapter extends RecyclerView.Adapter<MarketingCallHistoryAdapter.ViewHolder> {

    Context mContext;
    List<CallLogResponse.CallLogGetList> callHistoryLists;
    /**
     * Set from MainActivity.getInstance() each time a holder is created, so it is filled before
     * any click listener uses it for the permission check.
     */
    MainActivity mainActivity;
    Activity mActivity;
    /**
     * Only "fromUser", in any letter case, makes numbers tappable. A null value here makes every
     * bind throw.
     */
    String fromWhere;

    public MarketingCallHistoryAdapter(MainActivity context, List<CallLogResponse.CallLogGetList> callHistoryLists,String fromWhere) {
        this.callHistoryLists = callHistoryLists;
        // The same activity is later used to start the call intent.
        mContext = context;
        this.fromWhere = fromWhere;
    }


    /**
     * Returns the default type, so every row uses the single layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    // This method creates views for the RecyclerView by inflating the layout
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mainActivity = MainActivity.getInstance();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.call_history_detail, parent, false);


        return new ViewHolder(view);

    }

    // This method binds the data to a ViewHolder object
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.tvSchoolName.setText("School Name : "+(callHistoryLists.get(position).CallSchool));
        viewHolder.tvPrsnName.setText("Person Name : "+(callHistoryLists.get(position).CallPerson));

        if (fromWhere.equalsIgnoreCase("fromUser")){

            // The number is wrapped in a font colour tag so it looks tappable, unlike the plain
            // text of the other branch.
            viewHolder.tvCntctNumber.setText(Html.fromHtml("Contact Number : "+"<font color=#0090ff> "+(callHistoryLists.get(position).ContactNumber)+"</font>"));

            viewHolder.tvCntctNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Without CALL_PHONE granted the permission is requested and the tap returns
                    // before the timer starts or a row is selected.
                    if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        return;
                    }

                    // Restart the call duration counter
                    if (EmployeeCallHistoryFragment.timer != null){
                        EmployeeCallHistoryFragment.timer.cancel();
                        EmployeeCallHistoryFragment.timer = new Timer();
                        EmployeeCallHistoryFragment.i = 0;
                        TimerTask doAsynchronousTask = new TimerTask() {
                            @Override
                            public void run() {

                                EmployeeCallHistoryFragment.i++;

                                Log.e("TAG-", String.valueOf(EmployeeCallHistoryFragment.i));
                            }
                        };
                        EmployeeCallHistoryFragment.timer .schedule(doAsynchronousTask, 1000, 1000);
                    }else {
                        EmployeeCallHistoryFragment.timer = new Timer();
                        EmployeeCallHistoryFragment.i = 0;

                        TimerTask doAsynchronousTask = new TimerTask() {
                            @Override
                            public void run() {

                                EmployeeCallHistoryFragment.i++;

                                Log.e("TAG-", String.valueOf(EmployeeCallHistoryFragment.i));
                            }
                        };
                        EmployeeCallHistoryFragment.timer .schedule(doAsynchronousTask, 1000, 1000);
                    }

                    // The tapped entry is kept in the shared static field next to the counter
                    // before the dialer starts.
                    EmployeeCallHistoryFragment.callLogGetList = callHistoryLists.get(position);
                    // ACTION_CALL places the call without a confirm step, which is why CALL_PHONE
                    // was checked above.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callHistoryLists.get(position).ContactNumber));
                    mContext.startActivity(intent);

                }
            });

        }else {
            viewHolder.tvCntctNumber.setText("Contact Number : "+(callHistoryLists.get(position).ContactNumber));
        }

        // CallDuration is a count of seconds held as text: 3725 gives 1 hour, (3725 % 3600) / 60 =
        // 2 minutes and 3725 % 60 = 5 seconds. A null or non-numeric value throws and stops the
        // bind.
        int hours = Integer.parseInt(callHistoryLists.get(position).CallDuration) / 3600;
        int mins =(Integer.parseInt(callHistoryLists.get(position).CallDuration) % 3600) / 60;
        int secs = Integer.parseInt(callHistoryLists.get(position).CallDuration) % 60;
        // Parts are not zero-padded, so 3725 shows as "1 : 2 : 5".
        String strDuration = String.valueOf(hours)+" : "+String.valueOf(mins)+" : "+String.valueOf(secs);

        viewHolder.tvDuration.setText("Duration : "+strDuration);
        viewHolder.tv_call_date.setText("Date : "+convertDateFormat(callHistoryLists.get(position).UpdatedDateTime));
    }

    // This method returns the number of items to display
    // It uses the data list to determine the count
    @Override
    public int getItemCount() {
        // Reads the list's size on each call, so the list must be set and not null.
        return callHistoryLists.size();
    }

    // The custom ViewHolder class
    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Filled by MarketingCallHistoryAdapter$ViewHolder_ViewBinding through ButterKnife.bind in
         * the constructor below.
         */
        @BindView(R.id.tv_school_name_call_history)
        TextView tvSchoolName;

        @BindView(R.id.tv_prson_name_call_history)
        TextView tvPrsnName;

        @BindView(R.id.tv_cntct_number_call_history)
        TextView tvCntctNumber;

        @BindView(R.id.tv_duration_call_history)
        TextView tvDuration;

        @BindView(R.id.tv_call_date)
        TextView tv_call_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * An empty input gives "". Text that can't be parsed is logged and also gives "". A null input
     * throws. parse reads only the start of the string, so trailing text such as a time is
     * ignored. The default lenient parsing rolls out-of-range days or months into the next unit.
     */
    public String convertDateFormat(String original_Date){

        String strJoiningDate="";
        if(original_Date.toString().length()>0){

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date date1 = sdf1.parse(original_Date);
                strJoiningDate = sdf2.format(date1);
                System.out.println("new date format "+strJoiningDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return strJoiningDate;
    }
}
