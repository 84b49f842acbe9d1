/*
 * Validates and starts a member-card recharge when the bound view is clicked. It reads the total
 * from the payment adapter and opens the cash box if the default payment is present. It then
 * rejects a zero total or empty list and, for a card type with a deposit and a member in status 6,
 * a total below that deposit. If the first payment row is flagged by isEtPay or isShoppePay, it
 * either fetches an order number or opens EWalletPayDialog; otherwise it recharges directly.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.core.BaseApplication;
import app.ui.dialog.EWalletPayDialog;
import app.util.ToastUtils;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.RechargePayment;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.VipRechargeActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ScanPayViewModel;

import app.bean.util.CashBoxDriver;
import app.bean.util.DefaultCashBoxDriver;
import app.bean.util.IMinCashBoxDriver;
import app.check.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.DeviceInfo;

public final class VipRechargeClickListener implements View.OnClickListener {
    public final VipRechargeActivity activity;

    public VipRechargeClickListener(VipRechargeActivity vipRechargeActivity) {
        this.activity = vipRechargeActivity;
    }

    @Override
    public final void onClick(View view) {
        VipRechargeActivity activity = this.activity;
        VipRechargeActivity.Companion companion = VipRechargeActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        double amount = activity.getPaymentAdapter().totalAmount();
        if (activity.getPaymentAdapter().containsDefaultPayment()) {
            (Intrinsics.areEqual("iMin", AppUtils.getDeviceBrandName()) ? new IMinCashBoxDriver() : Intrinsics.areEqual("rk3568_r", DeviceInfo.getInstance().getModel()) ? new CashBoxDriver() : new DefaultCashBoxDriver()).open();
        }
        // The empty-list check must return here, before get(0) is called further down, and a list
        // whose rows sum to 0.0 is refused as well.
        if (amount == 0.0d || activity.getPaymentAdapter().getCurrentList().isEmpty()) {
            Context appContext = BaseApplication.appContext;
            ToastUtils.showLongToast(activity.getString(R.string.toast_recharge_please_input_amount));
            return;
        }
        MemberCardTypeInfoDto memberCardTypeInfoDto = activity.getMemberCardTypeInfo();
        Intrinsics.checkNotNull(memberCardTypeInfoDto);
        // Both getters must return non-null here, or checkNotNull throws. The deposit rule applies
        // only for a non-zero deposit and member status 6. For example, with a deposit of 100, a
        // total of 80 is refused and 100 passes.
        if (!(memberCardTypeInfoDto.getDeposit() == 0.0d)) {
            MemberCardInfo memberCardInfo = activity.getMemberCardInfo();
            Intrinsics.checkNotNull(memberCardInfo);
            if (memberCardInfo.getMemberStatus() == 6) {
                MemberCardTypeInfoDto memberCardTypeInfoDto2 = activity.getMemberCardTypeInfo();
                Intrinsics.checkNotNull(memberCardTypeInfoDto2);
                if (amount < memberCardTypeInfoDto2.getDeposit()) {
                    Context appContext = BaseApplication.appContext;
                    ToastUtils.showLongToast(activity.getString(R.string.toast_recharge_amount_min));
                    return;
                }
            }
        }
        // Only the first payment row decides the path, so later rows never trigger the e-wallet
        // handling.
        if (((RechargePayment) activity.getPaymentAdapter().getCurrentList().get(0)).isEtPay() || ((RechargePayment) activity.getPaymentAdapter().getCurrentList().get(0)).isShoppePay()) {
            String orderNumber = activity.getOrder().getOrderNumber();
            Handler mainHandler = ExtUtilKt.mainHandler;
            // With no order number yet, the number is requested first, RechargeOrderNumberHandler
            // carries the amount onward, and this click ends there.
            if (AppUtils.isEmptyValue(orderNumber)) {
                activity.getViewModel().getEtPayOrderNum(new RechargeOrderNumberHandler(activity, amount));
                return;
            }
            // A row flagged by isEtPay maps to pay type 11, and the isShoppePay case maps to 3.
            int payType = ((RechargePayment) activity.getPaymentAdapter().getCurrentList().get(0)).isEtPay() ? 11 : 3;
            OrderDto order = activity.getOrder();
            // The settlement sum is written onto the activity's own order before that order is
            // handed to the dialog.
            order.setSettlementSum(amount);
            Function1<ScanPayViewModel, Unit> scanPayCallback = activity.getScanPayCallback();
            VipRechargeOrderCallback callback = new VipRechargeOrderCallback(activity, amount);
            new EWalletPayDialog(activity, payType, order, scanPayCallback, callback);
            return;
        }
        // Any other first payment recharges at once with the total and a null second argument.
        activity.recharge(amount, null);
    }
}
