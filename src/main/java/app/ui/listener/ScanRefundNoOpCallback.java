/*
 * Refund callback of the same shape as RefundNoOpCallback: its shared instance ignores the
 * Boolean, String and refund request and returns null.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScanRefundNoOpCallback implements Function3<Boolean, String, VipSettlementRefundReq, Unit> {

    public static final ScanRefundNoOpCallback instance = new ScanRefundNoOpCallback();

    @Override
    public final Unit invoke(Boolean bool, String str, VipSettlementRefundReq vipSettlementRefundReq) {
        return null;
    }
}
