package com.bravonia.marketing.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose buttons may sit inside nested layouts (each e-test answer is a button beside
 * its web view in a row). A plain RadioGroup only links its direct children; here every
 * RadioButton found anywhere below the group unchecks the others when it is checked.
 */
public class MyRadioGroup extends RadioGroup {

    private final List<RadioButton> radioButtons = new ArrayList<>();

    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                for (RadioButton radioButton : radioButtons) {
                    if (radioButton != buttonView && radioButton.isChecked()) {
                        radioButton.setChecked(false);
                    }
                }
            }
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        collectRadioButtons(child);
    }

    private void collectRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) view;
            // Direct children are already linked by RadioGroup itself.
            if (radioButton.getParent() != this) {
                radioButtons.add(radioButton);
                radioButton.setOnCheckedChangeListener(checkedChangeListener);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectRadioButtons(group.getChildAt(i));
            }
        }
    }
}
