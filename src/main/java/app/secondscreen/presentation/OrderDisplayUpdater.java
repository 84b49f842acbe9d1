/*
 * Runnable that OrderProductLoader posts to the UI thread to show the collected order. It submits
 * the item and charge rows, labels the total with you_bill_now_title, formats totalAmount and
 * totalDiscount through s_x_y, and hides the coupon and settlement sections.
 */
package app.secondscreen.presentation;

import java.util.List;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.PresentationSecondScreenBinding;

import app.business.AppHelper;
import app.bean.util.PosHelper;

public final class OrderDisplayUpdater implements Runnable {
    public final SecondScreenPresentation state;

    @Override
    public final void run() {
        SecondScreenPresentation currentState = this.state;
        // The lists are handed over as built; each loader run allocates new lists, so a later load
        // adds into fresh lists rather than into one already submitted.
        currentState.itemAdapter.submitList((List) currentState.itemRows);
        currentState.chargeAdapter.submitList((List) currentState.chargeRows);
        ((PresentationSecondScreenBinding) currentState.binding).totalLabel.setText(R.string.you_bill_now_title);
        ((PresentationSecondScreenBinding) currentState.binding).totalText.setText(String.format(AppHelper.getStringById(R.string.s_x_y), currentState.totalAmount, PosHelper.formatCurrencyPlain(currentState.totalDiscount)));
        ((PresentationSecondScreenBinding) currentState.binding).couponLayout.setVisibility(View.GONE);
        ((PresentationSecondScreenBinding) currentState.binding).settlementLayout.setVisibility(View.GONE);
    }

    public OrderDisplayUpdater(SecondScreenPresentation state) {
        this.state = state;
    }
}
