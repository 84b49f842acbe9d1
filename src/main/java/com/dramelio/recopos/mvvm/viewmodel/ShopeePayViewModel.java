/*
 * Implements a QR-code payment flow on top of ScanPayViewModel: it requests a QR code for an
 * order, reads the pay result that arrives in an MqttBean, requests refunds and reports to the
 * server when a payment starts or fails. Outcomes are reported through the inherited progress and
 * refundResult live data, and the QR URL is kept in the inherited pageSize field. All requests
 * share one lazily created API client and go through AppUtils.loadWithConnectionCheck.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.QRRefundRequestParams;
import com.dramelio.recopos.mvvm.model.bean.QRUpdateRequestParams;
import com.dramelio.recopos.mvvm.model.bean.QrCodePayRefundResult;
import com.dramelio.recopos.mvvm.model.bean.QrCodePayResult;
import com.dramelio.recopos.mvvm.model.bean.QrCodeRequestParams;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.model.email.api.PosApi2;
import app.ui.ResultCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.Map;
import app.check.util.AppUtils;

public class ShopeePayViewModel extends ScanPayViewModel {

    /** 支付服务提供 */
    public final Lazy paymentApi = LazyKt.lazy(PaymentApiProvider.INSTANCE);

    @Override
    public void onPayStarted(String id) {
        // Reports the order as started with status value 4; onPayFailed sends 7 for the same
        // order.
        requestQrUpdate(false, id);
    }

    @Override
    public void onPayFailed(String id) {
        requestQrUpdate(true, id);
    }

    @Override
    public void onOrderPaid(OrderDto order, boolean syncStatus) {
        if (syncStatus) {
            // progress is reset to 0 only when the caller asks for status sync; otherwise the
            // previous value stays until the reply arrives.
            progress.setValue(0);
        }
        BigDecimal success = BigDecimal.valueOf(order.getSettlementSum()); // 结算金额
        // The amount is the order's settlement sum as a BigDecimal in IDR, sent with the shop
        // token from the current session.
        QrCodeRequestParams params = new QrCodeRequestParams(  success, "IDR", AppUtils.getSupportedLocale(), order.getOrderNumber(),
                                        order.getId(), SessionState.getShop().getToken());
        // 获取对应的支付二维码
        AppUtils.loadWithConnectionCheck(getPaymentApi().getQrCode(params), new ResultCallback<Bean<Map<String, String>>>() {
                    @Override
                    public void onFail(Throwable t) {
                        String message = "获取二维码失败:" + t;
                        // A transport failure also sets progress 2.
                        progress.setValue(2);
                    }

                    @Override
                    public void onSuccess(Bean<Map<String, String>> t) {
                        // Code 200 with a qrUrl entry stores the URL in pageSize and sets progress
                        // 1. Code 200 without that entry, a null bean or any other code sets 2,
                        // and code 1303 sets 3.
                        if (t != null && t.getCode() == 200) {
                            Map<String, String> map = t.getData();
                            String qr = map == null ? null : map.get("qrUrl");
                            if (qr != null) {
                                pageSize = qr;
                                progress.setValue(1);
                            } else {
                                progress.setValue(2);
                            }
                        } else if (t != null && t.getCode() == 1303) {
                            progress.setValue(3);
                        } else {
                            progress.setValue(2);
                        }
                    }
                }
        );
    }

    @Override
    public void onQrCodeResult(MqttBean<QrCodePayResult> bean, String id) {
        QrCodePayResult result = bean == null ? null : bean.getData();
        String orderUuid = result == null ? null : result.getOrderUuid();
        // The comparison is case-sensitive and null-safe, so a message for another order is
        // ignored; when both ids are null it matches and progress becomes 4.
        if (StringsKt.equals(orderUuid, id, false)) {
            QrCodePayResult data = bean == null ? null : bean.getData();
            // paymentCode 1 sets progress 3, and any other code or missing data sets 4.
            if (data != null && data.getPaymentCode() == 1) {
                progress.setValue(3);
            } else {
                progress.setValue(4);
            }
        }
    }

    /**
     * 请求退款
     */
    @Override
    public void onRefundResult(String id, String orderNum) {
        String token = SessionState.getShop().getToken();
        QRRefundRequestParams params = new QRRefundRequestParams(AppUtils.getSupportedLocale(), orderNum, id, token);
        AppUtils.loadWithConnectionCheck(getPaymentApi().refundShopeePay(params), new ResultCallback<Bean<Map<String, String>>>() {
                    @Override
                    public void onFail(Throwable t) {
                        String message = "退款失败:" + t;
                        // A failure or a null body is reported with code -99, so the observer
                        // always receives a result.
                        refundResult.setValue(new QrCodePayRefundResult(-99, String.valueOf(t)));
                    }

                    @Override
                    public void onSuccess(Bean<Map<String, String>> t) {
                        refundResult.setValue(new QrCodePayRefundResult(t != null ? t.getCode() :
                                -99, t != null ? t.getMsg() : ""));
                    }
                }
        );
    }

    public final PosApi2.ShopeePayApi getPaymentApi() {
        // The first call runs PaymentApiProvider to build the client, and later calls reuse that
        // client.
        return (PosApi2.ShopeePayApi) paymentApi.getValue();
    }

    public void requestQrUpdate(boolean payFailed, String orderId) {
        // payFailed selects status 7, otherwise 4. The reply goes to PayStatusCallback, which only
        // acts on failure.
        AppUtils.loadWithConnectionCheck(
                getPaymentApi().updateShopeePay(new QRUpdateRequestParams(AppUtils.getSupportedLocale(), payFailed ? 7 : 4, orderId, SessionState.getShop().getToken())),
                new PayStatusCallback(payFailed));
    }

}
