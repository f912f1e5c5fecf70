package com.bravonia.marketing.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bravonia.marketing.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Login_Response_Table;

/**
 * First screen of a normal launch. It shows the logo until the main thread is free, then opens
 * the dashboard of the signed-in account, or the registration screen when no account is signed
 * in.
 */
public class SplashFragment extends BaseFragment {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable openNextScreen = new Runnable() {
        @Override
        public void run() {
            if (!isAdded()) {
                return;
            }
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            if (loginUser != null && loginUser.getUserId() != null && loginUser.getUserId().length() > 0) {
                mActivity.setUserData();
                mActivity.clearBackStack();
                mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
            } else {
                mActivity.openLoginScreen();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
        // Posted, not run here: the next screen is pushed once this transaction has finished.
        handler.post(openNextScreen);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(openNextScreen);
    }
}
