/*
 * Applies one choice from the recharge-mode picker of the VIP statement filter. The first selected
 * index picks a recharge mode from the cached list; that mode's payment mode is stored on the
 * filter condition, and its name is shown in resetText.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.RechargeMode;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PaymentModeSelectAction extends Lambda implements Function1 {
    public final VipStatementFilterConditionActivity activity;

    public PaymentModeSelectAction(VipStatementFilterConditionActivity activity) {
        super(1);
        this.activity = activity;
    }
    public final void invoke(List<Integer> select) {
        VipStatementReq request = this.activity.condition;
        // The activity's condition must already exist; a null condition throws here before
        // anything is changed.
        Intrinsics.checkNotNull(request);
        // The index must lie within the cached recharge modes, and the same lookup is repeated
        // below to get the name.
        request.paymentMode = ((RechargeMode)this.activity.getViewModel().posDataCache.getRechargeModes().get(((Number)ExtUtilKt.firstOrDefault(select, 0)).intValue())).getPaymentMode();
        this.activity.Binding.resetText.setText(((RechargeMode)this.activity.getViewModel().posDataCache.getRechargeModes().get(((Number)ExtUtilKt.firstOrDefault(select, 0)).intValue())).getName());
    }

    @Override
    public Object invoke(Object selection) {
        this.invoke((List)selection);
        return Unit.INSTANCE;
    }
}
