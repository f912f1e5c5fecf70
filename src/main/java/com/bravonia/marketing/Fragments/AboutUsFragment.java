/*
 * Inflates fragment_about_us, binds its version text with ButterKnife, and writes the version name
 * from the package manager into the core_version string. setHeader sets the title and shows the
 * title bar. It runs once when the view is created and again each time the screen is unhidden,
 * since a screen pushed above this one may have changed the header.
 */
package com.bravonia.marketing.Fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.R;

/**
 * The drawer's About us page: the app's name, its installed version and a short description.
 */
public class AboutUsFragment extends BaseFragment {

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        try {
            // Asks for the app's own package. If the lookup throws, tvVersion keeps the text from
            // the layout.
            String versionName = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
            tvVersion.setText(getString(R.string.core_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    void setHeader() {
        mActivity.setTitle(getString(R.string.core_nav_about_us), 1);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the screen becomes visible; on hiding, the screen shown above sets its
        // own header.
        if (!hidden) {
            setHeader();
        }
    }
}
