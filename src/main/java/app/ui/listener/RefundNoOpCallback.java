/*
 * Three-argument refund callback that ignores its Boolean, String and refund request and returns
 * null, through one shared instance.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RefundNoOpCallback implements Function3<Boolean, String, VipSettlementRefundReq, Unit> {

    public static final RefundNoOpCallback instance = new RefundNoOpCallback();

    @Override
    public final Unit invoke(Boolean bool, String str, VipSettlementRefundReq vipSettlementRefundReq) {
        return null;
    }
}
