package com.bravonia.marketing.Fragments.UsefulInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.UsefulInfo;
import com.bravonia.marketing.response.UsefulInfo_Table;

/**
 * Shows one useful-info entry from the local cache, the rows UsefulInfoFragment saved: its title
 * and its Detail, which is HTML markup.
 */
public class UsefulInfoDetailFragment extends BaseFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * The cached row's IdVal, stored in the arguments under "IdVal" and read back in onCreate.
     */
    int IdVal = 0;

    public UsefulInfoDetailFragment() {
        // Required empty public constructor
    }

    public static UsefulInfoDetailFragment newInstance(int IdVal) {
        UsefulInfoDetailFragment fragment = new UsefulInfoDetailFragment();
        Bundle args = new Bundle();
        args.putInt("IdVal", IdVal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            IdVal = getArguments().getInt("IdVal");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_useful_info_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_usefulInfo);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setData();
    }

    /**
     * A row that is no longer cached leaves both views empty.
     */
    void setData() {
        UsefulInfo usefulInfo = new Select().from(UsefulInfo.class)
                .where(UsefulInfo_Table.IdVal.eq(IdVal))
                .querySingle();
        if (usefulInfo != null) {
            tvTitle.setText(usefulInfo.getTitle());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.loadData(usefulInfo.getDetail(), "text/html", "UTF-8");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_usefulInfo);
        }
    }
}
