package com.bravonia.marketing;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravonia.marketing.Fragments.Marketing.EmpTripSummaryFragment;

import dmax.dialog.SpotsDialog;

/**
 * Base of the app's activities. It swaps the screens (fragments) shown in rl_content_frame and
 * manages their back stack, and holds the keyboard and progress helpers the screens call on their
 * activity.
 *
 * A screen pushed with pushFragmentDontIgnoreCurrent goes on the back stack above the hidden
 * current one, so Back returns to it; one pushed with pushFragmentIgnoreCurrent takes the current
 * screen's place, so Back skips the current one. Each back stack entry is named after the class of the screen it
 * shows, which is how the clearBackStack… forms find their targets. The int argument picks the
 * transition: 0 none, 2 a fade, any other value a slide.
 */
public class CommonActivity extends AppCompatActivity {

    private Dialog progressDialog;

    private void setTransition(FragmentTransaction ft, int transactionType) {
        if (transactionType == 0) {
            return;
        }
        if (transactionType == 2) {
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    /**
     * Replaces the current screen; Back will not return to it. A current screen that was pushed
     * above another one is popped first, so Back returns to the one below it.
     */
    public void pushFragmentIgnoreCurrent(Fragment fragment, int transactionType) {
        hideKeyboard();
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            pushFragmentDontIgnoreCurrent(fragment, transactionType);
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        setTransition(ft, transactionType);
        ft.replace(R.id.rl_content_frame, fragment, fragment.getClass().getName());
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the screen above the current one, which stays hidden below it; Back shows the current
     * one again as it was (its onHiddenChanged(false) runs).
     */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int transactionType) {
        hideKeyboard();
        // A pop asked for just before (popBackStack) runs first, so the screen hidden below is
        // the one that stays.
        getSupportFragmentManager().executePendingTransactions();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        setTransition(ft, transactionType);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
        if (current != null) {
            ft.hide(current);
        }
        ft.add(R.id.rl_content_frame, fragment, fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        ft.commitAllowingStateLoss();
    }

    /**
     * Pops every back stack entry at once. Screens pushed with pushFragmentIgnoreCurrent stay until
     * the next push replaces them.
     */
    public void clearBackStack() {
        try {
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops every back stack entry and removes every screen still shown, so the next push starts on
     * an empty frame (used when the signed-in account changes).
     */
    public void clearBackStackFragmets() {
        clearBackStack();
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null) {
                    ft.remove(fragment);
                }
            }
            ft.commitNow();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops back to the trip summary list (EmpTripSummaryFragment), leaving it shown. Nothing is
     * popped when it is not on the back stack.
     */
    public void clearBackStackToTripSummary() {
        try {
            getSupportFragmentManager().popBackStackImmediate(EmpTripSummaryFragment.class.getName(), 0);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops the entries above the screen of the given class except the one right above it, so a
     * following Back lands on that screen. Nothing is popped when the class is not on the back
     * stack or is already right below the top.
     */
    public void clearBackStackUpToMyLeave(Class<?> fragmentClass) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            int count = fm.getBackStackEntryCount();
            for (int i = count - 2; i >= 0; i--) {
                if (fragmentClass.getName().equals(fm.getBackStackEntryAt(i).getName())) {
                    fm.popBackStackImmediate(fm.getBackStackEntryAt(i + 1).getId(), 0);
                    return;
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the soft keyboard of the focused view; without a focused view nothing happens.
     */
    public void hideKeyboard() {
        try {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A blocking progress dialog; a second call while it is up shows no second one.
     */
    public void showProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }
            progressDialog = new SpotsDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }
}
