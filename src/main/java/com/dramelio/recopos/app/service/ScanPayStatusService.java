/*
 * Reacts to a QR-code payment result. When the result's payment code is 1, it clears the
 * checker-confirmation flag on the first payment of the matching order and saves that order. The
 * regular order store and the cold-data order store are both looked up by the same order uuid, and
 * each one found is updated on its own, so an order present in both stores is changed in both.
 * Results with any other code, or an intent with no result extra, are ignored.
 */
package com.dramelio.recopos.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.bean.QrCodePayResult;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;

import java.util.List;

/**
 * 扫码支付状态
 */
public final class ScanPayStatusService extends IntentService {

    public static final int defaultCode = 0;

    public ScanPayStatusService() {
        super("ScanPayStatus");
    }

    // 收到扫码支付结果后启动本服务处理
    public static void start(Context context, QrCodePayResult result) {
        // Puts the result under "QrCodePayResult", the key onHandleIntent reads back as a
        // parcelable.
        context.startService(new Intent(context, ScanPayStatusService.class).putExtra("QrCodePayResult", result));
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        if (intent != null) {
            final QrCodePayResult result = intent.getParcelableExtra("QrCodePayResult");
            if (result != null && result.getPaymentCode() == 1) {
                Payment payment;

                //普通订单
                final OrderDto orderDto = GreenDaoUtil.queryOrderById(result.getOrderUuid());
                if (orderDto != null) {
                    final List<Payment> payments = orderDto.getPayments();
                    if (payments != null && !payments.isEmpty()) {
                        // Only the first payment is changed; any further payments in the list keep
                        // their flag.
                        payment = payments.get(0);
                        payment.setConfirmByChecker(false);

                        BaseDao.update(BaseDao.getDaoSession().getOrderDtoDao(), orderDto);
                    }
                }

                //冷数据订单
                final ColdOrderDto coldOrderDto = GreenDaoUtil.queryColdOrderByIdFromColdData(result.getOrderUuid());
                if (coldOrderDto != null) {
                    final List<Payment> payments = coldOrderDto.getPayments();
                    if (payments != null && !payments.isEmpty()) {
                        payment = payments.get(0);
                        payment.setConfirmByChecker(false);

                        BaseDao.update(BaseDao.getDaoSession().getColdOrderDtoDao(), coldOrderDto);
                    }
                }
            }
        }
    }
}
