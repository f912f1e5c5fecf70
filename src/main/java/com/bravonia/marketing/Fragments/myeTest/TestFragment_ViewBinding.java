/*
 * Connects the test screen's views to the fields and click handlers of a TestFragment. The
 * constructor finds every view by id inside the given root and stores it on the fragment. For the
 * save, previous, skip and help buttons it also attaches a debouncing listener that forwards the
 * click to the matching fragment method. Those four button views are kept in this object's own
 * fields so unbind can later detach their listeners, after it has cleared every view field on the
 * fragment.
 */
package com.bravonia.marketing.Fragments.myeTest;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.MyRadioGroup;

public class TestFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. A null value marks the bindings as already cleared.
     */
    private TestFragment target;

    /**
     * The four button views are kept only so unbind can remove the click listeners set here. Each
     * listener captures the fragment, so a listener left on a live view would keep the fragment
     * reachable.
     */
    private View view7f090021;

    private View view7f090020;

    private View view7f090022;

    private View view7f090094;

    /**
     * Every lookup here is required: if an id is missing under source, or the view is not of the
     * requested class, the library throws an exception quoting the field description. The layout
     * and the fragment's fields must stay in step.
     */
    public TestFragment_ViewBinding(final TestFragment target, View source) {
        this.target = target;

        View view;
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
        target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
        // For a button with a handler, the view is found once, cast for the field, and reused for
        // the listener. The field and the listener therefore always refer to the same view.
        view = Utils.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
        target.acbSave = Utils.castView(view, R.id.acbSave, "field 'acbSave'", AppCompatImageButton.class);
        view7f090021 = view;
        // The debouncing listener filters out rapid repeated taps, so a quick double tap does not
        // call onSaveClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked(p0);
            }
        });
        target.cvPrevious = Utils.findRequiredViewAsType(source, R.id.cvPrevious, "field 'cvPrevious'", CardView.class);
        view = Utils.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
        target.acbPrevious = Utils.castView(view, R.id.acbPrevious, "field 'acbPrevious'", AppCompatImageButton.class);
        view7f090020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreviousClicked(p0);
            }
        });
        target.rgAnswer = Utils.findRequiredViewAsType(source, R.id.rgAnswer, "field 'rgAnswer'", RadioGroup.class);
        target.acrbAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer1, "field 'acrbAnswer1'", AppCompatRadioButton.class);
        target.acrbAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer2, "field 'acrbAnswer2'", AppCompatRadioButton.class);
        target.acrbAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer3, "field 'acrbAnswer3'", AppCompatRadioButton.class);
        target.acrbAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer4, "field 'acrbAnswer4'", AppCompatRadioButton.class);
        target.cvSkip = Utils.findRequiredViewAsType(source, R.id.cvSkip, "field 'cvSkip'", CardView.class);
        view = Utils.findRequiredView(source, R.id.acbSkip, "field 'acbSkip' and method 'onSkipClicked'");
        target.acbSkip = Utils.castView(view, R.id.acbSkip, "field 'acbSkip'", AppCompatImageButton.class);
        view7f090022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSkipClicked(p0);
            }
        });
        target.actvTimeLeft = Utils.findRequiredViewAsType(source, R.id.actvTimeLeft, "field 'actvTimeLeft'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.acibHelp, "field 'acibHelp' and method 'onHelpClicked'");
        target.acibHelp = Utils.castView(view, R.id.acibHelp, "field 'acibHelp'", AppCompatImageButton.class);
        view7f090094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHelpClicked(p0);
            }
        });
        // Both the plain-text question block and the HTML block, with its web-view answers, are
        // bound here, so the layout must contain both sets of ids.
        target.llTextQuestion = Utils.findRequiredViewAsType(source, R.id.llTextQuestion, "field 'llTextQuestion'", LinearLayout.class);
        target.llHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.llHtmlQuestion, "field 'llHtmlQuestion'", LinearLayout.class);
        target.wvHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.wvHtmlQuestion, "field 'wvHtmlQuestion'", WebView.class);
        // This cast requires the view to be the app's MyRadioGroup, unlike rgAnswer, which only
        // needs to be a platform RadioGroup.
        target.rgHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.rgHtmlAnswer, "field 'rgHtmlAnswer'", MyRadioGroup.class);
        target.acrbHtmlAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer1, "field 'acrbHtmlAnswer1'", AppCompatRadioButton.class);
        target.wvHtmlAnswer1 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer1, "field 'wvHtmlAnswer1'", WebView.class);
        target.acrbHtmlAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer2, "field 'acrbHtmlAnswer2'", AppCompatRadioButton.class);
        target.wvHtmlAnswer2 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer2, "field 'wvHtmlAnswer2'", WebView.class);
        target.acrbHtmlAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer3, "field 'acrbHtmlAnswer3'", AppCompatRadioButton.class);
        target.wvHtmlAnswer3 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer3, "field 'wvHtmlAnswer3'", WebView.class);
        target.acrbHtmlAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer4, "field 'acrbHtmlAnswer4'", AppCompatRadioButton.class);
        target.wvHtmlAnswer4 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer4, "field 'wvHtmlAnswer4'", WebView.class);
        target.cvParagraph = Utils.findRequiredViewAsType(source, R.id.cvParagraph, "field 'cvParagraph'", CardView.class);
        target.actvParagraph = Utils.findRequiredViewAsType(source, R.id.wvParagraph, "field 'actvParagraph'", WebView.class);
        target.cvSave = Utils.findRequiredViewAsType(source, R.id.cvSave, "field 'cvSave'", CardView.class);
    }

    @Override
    public void unbind() {
        TestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDate = null;
        target.actvQuestion = null;
        target.acbSave = null;
        target.cvPrevious = null;
        target.acbPrevious = null;
        target.rgAnswer = null;
        target.acrbAnswer1 = null;
        target.acrbAnswer2 = null;
        target.acrbAnswer3 = null;
        target.acrbAnswer4 = null;
        target.cvSkip = null;
        target.acbSkip = null;
        target.actvTimeLeft = null;
        target.acibHelp = null;
        target.llTextQuestion = null;
        target.llHtmlQuestion = null;
        target.wvHtmlQuestion = null;
        target.rgHtmlAnswer = null;
        target.acrbHtmlAnswer1 = null;
        target.wvHtmlAnswer1 = null;
        target.acrbHtmlAnswer2 = null;
        target.wvHtmlAnswer2 = null;
        target.acrbHtmlAnswer3 = null;
        target.wvHtmlAnswer3 = null;
        target.acrbHtmlAnswer4 = null;
        target.wvHtmlAnswer4 = null;
        target.cvParagraph = null;
        target.actvParagraph = null;
        target.cvSave = null;

        // Removing each listener before dropping the view reference ends the link from a view that
        // may still be alive back to the fragment.
        view7f090021.setOnClickListener(null);
        view7f090021 = null;
        view7f090020.setOnClickListener(null);
        view7f090020 = null;
        view7f090022.setOnClickListener(null);
        view7f090022 = null;
        view7f090094.setOnClickListener(null);
        view7f090094 = null;
    }
}
