/*
 * Lists the accounts on this device that are not logged out, or shows an empty-state text when
 * there are none. onViewCreated binds the views, sets the title, builds the adapter over an empty
 * accountList and then calls loadData. loadData queries the local database and hands the rebuilt
 * list to the adapter through addData. The adapter is given this fragment as well as the list. The
 * header is set again each time the fragment is shown after being hidden.
 */
package com.bravonia.marketing.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.ManageAccountsAdapter;
import com.bravonia.marketing.Fragments.Login.MainRegisterFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table_Table;
import com.bravonia.marketing.response.ManageAccData;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's Manage accounts page: every account signed in on this device. Tapping one makes it
 * the current account (ManageAccountsAdapter), swiping one open offers its removal, and the add
 * button starts a new registration.
 */
public class ManageAccountFragment extends BaseFragment {

    @BindView(R.id.rv_accounts)
    RecyclerView rv_accounts;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.btn_add_account)
    Button btn_add_account;

    /**
     * Built once in onViewCreated over the first accountList, so later lists reach it only through
     * addData.
     */
    ManageAccountsAdapter manageAccountsAdapter;
    /**
     * loadData replaces this list with a new one rather than clearing it.
     */
    List<ManageAccData> accountList = new ArrayList<>();

    public static ManageAccountFragment newInstance() {
        return new ManageAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_account, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        rv_accounts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        setRecyclerItemDecorater(rv_accounts);
        manageAccountsAdapter = new ManageAccountsAdapter(mActivity, accountList, this);
        rv_accounts.setAdapter(manageAccountsAdapter);
        btn_add_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainRegisterFragment so another account can be added.
                mActivity.pushFragmentIgnoreCurrent(new MainRegisterFragment(), 3);
            }
        });
        loadData();
    }

    /**
     * The title and title bar belong to the activity, so onHiddenChanged calls this again when the
     * page comes back into view.
     */
    void setHeader() {
        mActivity.setTitle(getString(R.string.core_nav_manage_accounts), 1);
        mActivity.hideTitleBar(false);
    }

    /**
     * Rebuilds the list from the accounts not logged out. The name and photo come from the
     * account's employee profile when it has one, else from its student profile.
     */
    public void loadData() {
        // A fresh list on every call, so reloading never appends an account a second time.
        accountList = new ArrayList<>();
        List<Login_Response_Table> logins = new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false)).queryList();
        // A null result is treated the same as no accounts and leaves the list empty.
        if (logins != null) {
            for (Login_Response_Table login : logins) {
                ManageAccData data = new ManageAccData();
                data.setUserId(login.getUserId());
                TeacherProfile teacher = new Select().from(TeacherProfile.class)
                        .where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();
                // Example: an account with no TeacherProfile row but a UserProfileResponse_Table
                // row takes FirstName and StudentPhoto from that row. With neither row it falls
                // through to UserIdNo and gets no photo.
                if (teacher != null) {
                    // A null name is stored as an empty string, and the same holds in both
                    // fallbacks below.
                    data.setName(teacher.getEmployeeName() == null ? "" : teacher.getEmployeeName());
                    data.setPhoto(teacher.getEmployeePhoto());
                } else {
                    UserProfileResponse_Table student = new Select().from(UserProfileResponse_Table.class)
                            .where(UserProfileResponse_Table_Table.UserId.eq(login.getUserId())).querySingle();
                    if (student != null) {
                        data.setName(student.getFirstName() == null ? "" : student.getFirstName());
                        data.setPhoto(student.getStudentPhoto());
                    } else {
                        data.setName(login.getUserIdNo() == null ? "" : login.getUserIdNo());
                    }
                }
                accountList.add(data);
            }
        }
        // Reads the rebuilt list, so the text appears when no account qualifies.
        tvNoData.setVisibility(accountList.size() > 0 ? View.GONE : View.VISIBLE);
        // loadData is public and may run before onViewCreated has built the adapter; in that case
        // only the list and the empty-state text change.
        if (manageAccountsAdapter != null) {
            manageAccountsAdapter.addData(accountList);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible; hiding the page leaves the title alone.
        if (!hidden) {
            setHeader();
        }
    }
}
