package app.ui.listener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import app.business.AppHelper;
import app.util.ToastUtils;
import kotlin.jvm.functions.Function3;

/**
 * 支付结果回调
 */
public final class OrderPayResultHandler implements Function3 {

    public final OrderPayActivity activity;

    /**
     * Arguments are success, message and points. Both outcomes can uncheck the invoice switch: success
     * with points at or below zero, or failure. A null flag, or null points on success, throws
     * when unboxed.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Boolean isSuccess = (Boolean) o;
        String res = (String) o1;
        Integer vipScore = (Integer) o2;
        if (isSuccess) {
            if (vipScore <= 0) {
                activity.checkOutBinding.invoiceSwitch.setChecked(false);
                ToastUtils.showLongToast(AppHelper.getStringById(R.string.insufficient_points));
            }
        }
        if (!isSuccess) {
            activity.checkOutBinding.invoiceSwitch.setChecked(false);
            ToastUtils.showLongToast(res);
        }
        return null;
    }

    public OrderPayResultHandler(OrderPayActivity activity) {
        this.activity = activity;
    }
}
