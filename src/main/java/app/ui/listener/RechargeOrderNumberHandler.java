/*
 * Continues a VIP recharge once an order number arrives: it stores the number and the total on the
 * screen's order, picks a payment mode from the first payment entry, and opens an EWalletPayDialog
 * whose completion goes to RechargeCompleteHandler.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.RechargePayment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.VipRechargeActivity;
import com.dramelio.recopos.mvvm.viewmodel.ScanPayViewModel;

import app.ui.dialog.EWalletPayDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RechargeOrderNumberHandler extends Lambda implements Function1 {
    public final VipRechargeActivity activity;
    public final double total;

    public RechargeOrderNumberHandler(VipRechargeActivity activity, double total) {
        super(1);
        this.activity = activity;
        this.total = total;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        VipRechargeActivity activity = this.activity;
        activity.getOrder().setOrderNumber(it);
        // Mode 11 is used when the first entry's isEtPay is true, otherwise 3; get(0) needs at
        // least one payment entry.
        int paymentMode = ((RechargePayment) this.activity.getPaymentAdapter().getCurrentList().get(0)).isEtPay() ? 11 : 3;
        OrderDto order = this.activity.getOrder();
        order.setSettlementSum(total);
        Function1<ScanPayViewModel, Unit> listener = this.activity.getScanPayCallback();
        // Gets the same total as the settlement sum, so recharge later receives the amount set on
        // the order.
        RechargeCompleteHandler completion = new RechargeCompleteHandler(this.activity, this.total);
        new EWalletPayDialog(this.activity, paymentMode, order, listener, completion);
    }
}
