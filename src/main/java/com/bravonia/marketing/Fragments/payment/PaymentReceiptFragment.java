/*
 * Shows the result of a payment as a title plus a tinted card whose message repeats the amount and
 * group name, adding the transaction id on success. The values come from setArguments and are read
 * once in onCreateView, so they must be set before the view is created. The toolbar back button is
 * rewired to call the host activity's openReceiptFragment.
 */
package com.bravonia.marketing.Fragments.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;

public class PaymentReceiptFragment extends BaseFragment {

    @BindView(R.id.actvMessage)
    AppCompatTextView actvMessage;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.cvMessage)
    CardView cvMessage;
    String amount = "";
    String groupName = "";
    String transactionId = "";
    /**
     * Only the value 1 counts as success; the default -1 and every other value fall through to the
     * failure text and red card.
     */
    int status = -1;

    /**
     * Overloads Fragment.setArguments with plain fields instead of a Bundle; onCreateView reads
     * these fields, so call this before the fragment is shown.
     */
    public void setArguments(String amount, String groupName, String transactionId, int status) {
        this.amount = amount;
        this.groupName = groupName;
        this.transactionId = transactionId;
        this.status = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payment_receipt, container, false);

        // Must run before any bound view is touched below, otherwise actvTitle, actvMessage and
        // cvMessage are still null.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // For example amount "500", group "Term 1" and id "T9" give "Your payment of Rs.500 for
        // Term 1 successful..." with the id appended.
        if (status == 1) {
            actvTitle.setText(getString(R.string.actv_paymentSuccess));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_lightGreenAlpha));
            actvMessage.setText("Your payment of Rs." + amount + " for " + groupName + " successful. Your Transaction ID : " + transactionId+"\nYour Receipt has been generated! If for any reason, the payment receipt details are not displayed on your screen after you have made payments, Please Contact school office with transaction id.");

        } else {
            actvTitle.setText(getString(R.string.actv_paymentFailure));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_lightRedAlpha));
            actvMessage.setText("Your payment of Rs." + amount + " for " + groupName + " failed. Please try again or contact bank for issue.");
        }

        // The back button belongs to the activity, so this listener replaces whatever listener was
        // set on it earlier.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.openReceiptFragment();
            }
        });
        return rootView;
    }


}
