/*
 * Shows the teacher dashboard as a vertical list of three fixed report names and opens the
 * matching report screen when one is tapped. The view lifecycle drives the setup. onCreateView
 * reads the logged-in user and inflates the layout. onViewCreated binds the RecyclerView and calls
 * initViews, which fills dataList and attaches the inner adapter. The adapter works on that same
 * list, and its click handler picks a screen by row position, so the order of entries in initViews
 * decides which screen each label opens.
 */
package com.bravonia.marketing.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;

public class TeacherDashBroad extends BaseFragment {

    Login_Response_Table userBean;
    Methods methods;

    @BindView(R.id.rv_teacherDashbroad)
    RecyclerView rv_teacherDashbroad;

    TeacherDashbroadAdaptor adaptor;

    ArrayList<String> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.userBean = Common_Methods.getLoginUser(mActivity);
        this.methods = new Methods(mActivity);
        return inflater.inflate(R.layout.fragment_teacher_dash_broad, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_teacherdashBroad);

        // initViews uses rv_teacherDashbroad, so it must run after ButterKnife.bind has filled
        // that field; called earlier it would hit a null view.
        initViews();
        setRecyclerItemDecorater(rv_teacherDashbroad);

    }

    /**
     * Showing a hidden fragment again does not rerun onViewCreated, so the header title is set
     * again here each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setTitle(R.string.header_teacherdashBroad);
    }

    /**
     * Adds to dataList instead of replacing it, and the adapter reads that same list, so every
     * call adds three more rows to the list that is shown.
     */
    public void initViews() {
        dataList.add("Genderwise Strength");
        dataList.add("Categorywise Strength");
        dataList.add("Datewise Attendance Strength");

        rv_teacherDashbroad.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_teacherDashbroad.setHasFixedSize(true);

        // The adapter keeps a reference to dataList rather than a copy, so later changes to the
        // fragment's list show up in the adapter once it is notified.
        adaptor = new TeacherDashbroadAdaptor(dataList);
        rv_teacherDashbroad.setAdapter(adaptor);
    }

    public class TeacherDashbroadAdaptor extends RecyclerView.Adapter<TeacherDashbroadAdaptor.ViewHolder> {

        ArrayList<String> dataList;

        public TeacherDashbroadAdaptor(ArrayList<String> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_dashbroad_teacher, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvListName.setText(dataList.get(position));
            holder.actvListName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows map by index: 0 is the first label added in initViews and 1 is the
                    // second. Every other position, including 2, opens the date-wise screen.
                    if (position == 0) {
                        mActivity.pushFragmentDontIgnoreCurrent(new GenderwiseDetail(), 3);
                    } else if (position == 1) {
                        mActivity.pushFragmentDontIgnoreCurrent(new CategorywiseDetail(), 3);
                    } else {
                        mActivity.pushFragmentDontIgnoreCurrent(new DatewiseFragment(), 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView actvListName;

            /**
             * The row text view is looked up by id here; onBindViewHolder sets both the label and
             * the click handler through it.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                actvListName = itemView.findViewById(R.id.actvListName);
            }
        }
    }
}
