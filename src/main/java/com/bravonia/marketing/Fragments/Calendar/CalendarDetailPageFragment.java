/*
 * Shows the calendar entries for one month that belong to the logged-in user. newInstance stores a
 * title, onCreate reads it back, and onViewCreated binds the views, sets the activity title and
 * drawer state, and gives the list a vertical layout. onActivityCreated turns the title into a
 * month through the inherited common_methods, then setModelCalenderList loads the matching rows
 * from the local DBFlow table. The rows go to the inner adapter, whose holders show a date or date
 * range, a title, remarks and a coloured strip.
 */
package com.bravonia.marketing.Fragments.Calendar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.response.Calendar_Response_Table;
import com.bravonia.marketing.response.Calendar_Response_Table_Table;

import java.util.List;

public class CalendarDetailPageFragment extends BaseFragment
{
    @BindView(R.id.list_calender_items)
    RecyclerView list_calender_items;
    @BindView(R.id.no_data_found)
    TextView no_data_found;
    CalenderFragmentAdapter calenderFragmentAdapter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    String Month="",title="";

    /**
     * Use this rather than the constructor: the title goes into the arguments under "Title", which
     * the framework keeps when it recreates the fragment, and onCreate reads it from there.
     */
    public static CalendarDetailPageFragment newInstance(String pTitle)
    {
        CalendarDetailPageFragment fragment = new CalendarDetailPageFragment();
        Bundle args = new Bundle();
        args.putString("Title",pTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so any state must
     * come from the arguments.
     */
    public CalendarDetailPageFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // With no arguments, title keeps its initial value and that value is what reaches setTitle
        // and getMonth.
        if (getArguments() != null)
        {
            title = getArguments().getString("Title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cal_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the list is used below, because list_calender_items is null
        // until ButterKnife assigns it.
        ButterKnife.bind(this,view);
        mActivity.setTitle(title, 2);
        mActivity.drawerdisable(true);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) linearLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        list_calender_items.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so the bound views already exist when
        // setModelCalenderList attaches the adapter.
        String month = common_methods.getMonth(title);
        setModelCalenderList(month);
    }

    /*FOR CALENDER*/
    public void setModelCalenderList(String pMonth)
    {
        try
        {
            String userChoiceId = Common_Methods.getLoginUser(mActivity).getUserId();
            // Only rows whose Month equals pMonth and whose UserId equals the logged-in user's id
            // are returned, so other users' entries stored locally never appear.
            List<Calendar_Response_Table> calenderResponse_bravonia_tableList=new Select().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.Month.eq(pMonth))
                    .and(Calendar_Response_Table_Table.UserId.eq(userChoiceId)).queryList();
            // Each call builds a new adapter over a new list, replacing the previous one instead
            // of updating it.
            calenderFragmentAdapter=new CalenderFragmentAdapter(calenderResponse_bravonia_tableList);
            list_calender_items.setAdapter(calenderFragmentAdapter);
            // Exactly one of the two views ends up visible: the empty-text view for zero rows, the
            // list otherwise.
            if(calenderResponse_bravonia_tableList.size()==0)
            {
                list_calender_items.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
            }
            else
            {
                no_data_found.setVisibility(View.GONE);
                list_calender_items.setVisibility(View.VISIBLE);
            }
        }

        catch (Exception e)
        {
            // Any exception raised while loading, binding or toggling visibility is only printed,
            // and the views keep whatever state they had reached.
            e.printStackTrace();
        }
    }

     /*FOR CALENDER ADAPTER*/
    public class CalenderFragmentAdapter extends RecyclerSwipeAdapter<CalenderFragmentViewHolder> {
        public MainActivity mActivity;
        public List<Calendar_Response_Table> calenderResponse_bravonia_tableList;
        public Activity activity;
        public boolean isShowDetails = false, isShowEditIcon = false;
        MainActivity context;
        Calender_fragment calender_fragment;
        Methods methods;
        List<String> alist;

        /**
         * The adapter keeps the caller's list reference; getItemCount and onBindViewHolder read it
         * directly, so it must not be null.
         */
        public CalenderFragmentAdapter(List<Calendar_Response_Table> pCalenderResponse_list) {
            this.calenderResponse_bravonia_tableList = pCalenderResponse_list;


        }

        public void setContext(MainActivity mainActivity)
        {
            context = mainActivity;
        }

        @Override
        public CalenderFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_calendar_detail, parent, false);
            return new CalenderFragmentViewHolder(view);
        }
        @Override
        public void onBindViewHolder(final CalenderFragmentViewHolder viewHolder, final int position) {
            try {

                // Holders are recycled, so the fields are cleared first. If a later step throws,
                // the row shows blanks and colorPrimary instead of the previous item's content.
                viewHolder.tvDateTime.setText("");
                viewHolder.tvTitle.setText("");
                viewHolder.tvRemarks.setText("");
                viewHolder.rlTopColor.setBackgroundResource(R.color.colorPrimary);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.cardView.getLayoutParams();
                // The first row gets a fixed top margin of 20 px, and every other row gets back
                // the margin from the inflated layout. This is needed because a recycled holder
                // can move between position 0 and other positions.
                params.topMargin = position == 0 ? 20 : viewHolder.baseTopMargin;
                viewHolder.cardView.setLayoutParams(params);

                String eventTiles = "";

                // The trimmed FromDate is compared, ignoring case, with the untrimmed ToDate. When
                // they are equal, only the start is shown. Otherwise both are joined, so a from
                // value "A" and a to value "B" give "A to B".
                if (calenderResponse_bravonia_tableList.get(position).getFromDate().trim().equalsIgnoreCase(calenderResponse_bravonia_tableList.get(position).getToDate())) {
                    eventTiles = calenderResponse_bravonia_tableList.get(position).getFromDate().trim();


                } else {
                    eventTiles = calenderResponse_bravonia_tableList.get(position).getFromDate().trim() + " to " + calenderResponse_bravonia_tableList.get(position).getToDate().trim();


                }
                viewHolder.rlPin.setVisibility(View.GONE);
                viewHolder.tvDateTime.setText("" + eventTiles);
                viewHolder.tvTitle.setText("" + calenderResponse_bravonia_tableList.get(position).getTitle());
                viewHolder.tvRemarks.setText(calenderResponse_bravonia_tableList.get(position).getRemark());
                // Color.parseColor throws on a string it cannot parse. The catch below absorbs
                // this, and the row keeps the colorPrimary background set at the start while its
                // texts are already filled.
                viewHolder.rlTopColor.setBackgroundColor(Color.parseColor(calenderResponse_bravonia_tableList.get(position).getHighlightColor().trim()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list that was queried.
            return calenderResponse_bravonia_tableList.size();
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return 0;
        }
    }

    public class CalenderFragmentViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDateTime;
        public TextView tvRemarks;
        RelativeLayout rlTopColor;
        CardView cardView;
        RelativeLayout rlPin;
        int baseTopMargin;


        public CalenderFragmentViewHolder(View v) {
            super(v);
            rlPin = (RelativeLayout) v.findViewById(R.id.rlPin);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvDateTime = (TextView) v.findViewById(R.id.tvDateTime);
            cardView = (CardView) v.findViewById(R.id.cardView);
            tvRemarks = (TextView) v.findViewById(R.id.tvRemarks);
            rlTopColor = (RelativeLayout) v.findViewById(R.id.rlTopColor);
            // This is read once, before onBindViewHolder ever changes the params, so it holds the
            // layout's own top margin that non-first rows are reset to.
            baseTopMargin = ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).topMargin;


        }
    }
}
