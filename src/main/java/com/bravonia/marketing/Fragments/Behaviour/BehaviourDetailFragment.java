/*
 * Shows one behaviour record from the local database, looked up by the id passed to newInstance.
 * The id travels in the argument bundle, is read back in onCreate, and is used in initComponent
 * only after onViewCreated has bound the text views. Behaviour date, type, title and remark come
 * from that record. Student name, class and code come from the logged-in user's stored profile,
 * but only when the user's source type id is 2003; otherwise those three views keep what the
 * layout gives them.
 */
package com.bravonia.marketing.Fragments.Behaviour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Behaviour_Table;
import com.bravonia.marketing.response.Behaviour_Table_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table_Table;

public class BehaviourDetailFragment extends BaseFragment {


    private static final String ARG_PARAM2 = "param2";
    /**
     * Bundle key under which newInstance stores the behaviour id and onCreate reads it back.
     */
    private static final String BEHAVIOUR_ID = "BEHAVIOUR_ID";
    @BindView(R.id.tv_id_no_value)
    TextView tv_id_no_value;
    @BindView(R.id.tv_student_name_value)
    TextView tv_student_name_value;
    @BindView(R.id.tv_class_value)
    TextView tv_class_value;
    @BindView(R.id.tv_date_value)
    TextView tv_date_value;
    @BindView(R.id.tv_title_value)
    TextView tv_title_value;
    @BindView(R.id.tv_remark_value)
    TextView tv_remark_value;
    @BindView(R.id.tv_behaviour_value)
    TextView tv_behaviour_value;
    /**
     * Id used for the database lookup in initComponent; stays empty when the fragment has no
     * arguments.
     */
    String Behaviour_id = "";

    private String mParam1;
    private String mParam2;


    public BehaviourDetailFragment() {
    }

    /**
     * The id goes into the arguments bundle rather than a field, so it survives the framework
     * recreating the fragment through the empty constructor.
     */
    public static BehaviourDetailFragment newInstance(String Behaviour_id) {
        BehaviourDetailFragment fragment = new BehaviourDetailFragment();
        Bundle args = new Bundle();
        args.putString(BEHAVIOUR_ID, Behaviour_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Behaviour_id = getArguments().getString(BEHAVIOUR_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_behaviour_detail_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since the text views that initComponent fills are null until it
        // runs.
        ButterKnife.bind(this, view);

        initComponent();
    }

    public void initComponent() {
        // Reads the single behaviour row whose BehaviourId equals the stored id.
        Behaviour_Table behaviour_table = new Select().from(Behaviour_Table.class).where(Behaviour_Table_Table.BehaviourId.eq(Behaviour_id)).querySingle();

        UserProfileResponse_Table userProfileResponse_table;

        // The profile lookup and the three student fields run only when the login user's source
        // type id equals "2003", compared without regard to case.
        if (Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equalsIgnoreCase("2003")) {

            userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            // Prefixing with an empty string turns each value into text, so a null field is shown
            // as "null".
            tv_student_name_value.setText("" + userProfileResponse_table.getFirstName());
            tv_class_value.setText("" + userProfileResponse_table.getClassDiv());
            tv_id_no_value.setText("" + userProfileResponse_table.getCode());

        }


        tv_date_value.setText("" + behaviour_table.getBehaviourDate());
        tv_behaviour_value.setText("" + behaviour_table.getBehaviourTypeTitle());
        tv_title_value.setText("" + behaviour_table.getBehaviourTitle());
        tv_remark_value.setText("" + behaviour_table.getBehaviourRemark());

    }

}
