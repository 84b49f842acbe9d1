/*
 * Abstract base for scan-to-pay screens. It holds the current order id, a progress value starting
 * at 0, a refund result and paging fields. Subclasses implement the callbacks for a QR code
 * result, pay start, a paid order, a failed payment and a refund result.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.QrCodePayRefundResult;
import com.dramelio.recopos.mvvm.model.bean.QrCodePayResult;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

public abstract class ScanPayViewModel extends ViewModel {
    /**
     * Starts as an empty string rather than null, so it can be read before setOrderId is called.
     */
    public String orderId = "";
    /**
     * Initialised to 0, so observers get a value as soon as they subscribe.
     */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public final MutableLiveData<QrCodePayRefundResult> refundResult = new MutableLiveData<>();

    public abstract void onQrCodeResult(MqttBean<QrCodePayResult> bean, String payNo);

    public abstract void onPayStarted(String orderId);

    public abstract void onOrderPaid(OrderDto orderDto, boolean printReceipt);

    public abstract void onPayFailed(String orderId);

    public abstract void onRefundResult(String orderId, String channel);

    public String pageSize;
    public int pageIndex;

    /**
     * Callers must pass a non-null id, which keeps orderId non-null after the empty-string
     * default.
     */
    public void setOrderId(@NonNull String orderId) {
        this.orderId = orderId;
    }
}
