/*
 * Shows two tab-like buttons that swap one child list inside R.id.frameLayout: a
 * ContactBookListFragment by default and after the first button, a ContactBookListOnlineFragment
 * after the second. Each click restyles both buttons so the chosen one gets the white rectangle
 * and primary text colour. Each click also records the choice in isCreate. When the fragment
 * becomes visible again after being hidden, onHiddenChanged rebuilds the child from isCreate, so
 * the last chosen tab returns as a fresh instance. onViewCreated binds the views and sets fm,
 * which every later transaction needs, so it must run before any click or visibility change.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;

public class ContactListMainFragment extends BaseFragment {


    /**
     * Picks the local contact list tab; assigned by the generated binding during onViewCreated.
     */
    @BindView(R.id.btnCreateCircular)
    AppCompatTextView btnCreateCircular;
    @BindView(R.id.btnCircularQueue)
    AppCompatTextView btnCircularQueue;

    /**
     * Child fragment manager, so the swapped lists live inside this fragment's own frame and not
     * the activity's.
     */
    FragmentManager fm;
    /**
     * Reassigned before every swap because a transaction can be committed only once.
     */
    FragmentTransaction fragmentTransaction;
    private long userId = 0;
    /**
     * Starts as true to match the ContactBookListFragment added first in onViewCreated; only
     * isCreate is read, in onHiddenChanged.
     */
    boolean isCreate = true, isQueue = false;

    public ContactListMainFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_circular_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        // The default child is the local list, matching the initial isCreate value.
        fragmentTransaction.replace(R.id.frameLayout, new ContactBookListFragment());
        fragmentTransaction.commit();
        // Long.parseLong throws NumberFormatException if the user id string is null or not a whole
        // number.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        btnCreateCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreate = true;
                isQueue = false;
                btnCreateCircular.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCircularQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCreateCircular.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCircularQueue.setTextColor(getResources().getColor(R.color.white));
                // A new transaction is needed here because the one from onViewCreated is already
                // committed.
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new ContactBookListFragment());
                fragmentTransaction.commit();
            }
        });

        btnCircularQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreate = false;
                isQueue = true;
                btnCircularQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCreateCircular.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCircularQueue.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCreateCircular.setTextColor(getResources().getColor(R.color.white));
                // A new instance on every click, so the online list starts over rather than
                // keeping earlier state.
                ContactBookListOnlineFragment newContactListOnline = new ContactBookListOnlineFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, newContactListOnline);
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only on becoming visible; hiding leaves the current child as it is.
        if (!hidden) {
            if (isCreate) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new ContactBookListFragment());
                fragmentTransaction.commit();
            } else {
                ContactBookListOnlineFragment newContactListOnline = new ContactBookListOnlineFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, newContactListOnline);
                fragmentTransaction.commit();
            }
        }
    }

    public void setHeader() {
        mActivity.setTitle("Contact Book List", 2);
    }


}
