/*
 * One button on the settlement screen either starts a member card read or clears discounts, chosen
 * by whether the view model's member card info is null.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

public class OrderSettlementClickListener4 implements View.OnClickListener {
    public final OrderSettlementActivity activity;

    public OrderSettlementClickListener4(OrderSettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Read a member card when none is set, otherwise clear discounts
        OrderSettlementActivity instance = activity;
        // getValue returns the latest value set on the LiveData, so a null there, never set or set
        // back to null, leads to a new card read.
        if (instance.getViewModel().memberCardInfoLiveData.getValue() == null) {
            instance.launchReadCard();
        } else {
            instance.clearDiscounts();
        }

    }
}
