/*
 * Sends a refund for a stored take-away order settled with member funds to the member settlement
 * refund endpoint, running as a coroutine worker. doWork reads the old order id and refund order
 * id from the input data, loads that order from the local DAO, maps its products and payments into
 * request beans, and posts them with the shop token. A missing id or order ends the work as
 * success. A non-200 reply or any exception makes WorkManager retry.
 */
package com.dramelio.recopos.mvvm.model.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import app.core.BaseApplication
import app.business.SessionState
import app.bean.util.PosHelper
import app.model.email.api.PosApi
import com.dramelio.recopos.mvvm.model.bean.PaymentData
import com.dramelio.recopos.mvvm.model.bean.RefundOrderData
import com.dramelio.recopos.mvvm.model.bean.RefundProductData
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq
import com.dramelio.recopos.mvvm.model.bean.order.defaultSpecs
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao

class TakeAwayVipPayRefundWork(context: Context, params: WorkerParameters) :
    BaseCoroutineWorker(context, params) {
    companion object {
        /**
         * Created once from the application's Retrofit instance when the companion is first used,
         * then shared by every run of this worker.
         */
        private val api: PosApi.MemberApi =
            BaseApplication.getRetrofit().create(PosApi.MemberApi::class.java)
        private val orderDao: OrderDtoDao = BaseDao.getDaoSession().orderDtoDao
    }

    override suspend fun doWork(): Result {
        return try {
            val oldOrderId = inputData.getString("old_order_id")
            val refundOrderId = inputData.getString("refund_order_id")
            // With no order id there is nothing to refund, so the work ends as success instead of
            // being retried again and again.
            if (oldOrderId.isEmptyValue()) return Result.success()
            val orderDto = orderDao.load(oldOrderId)
            if (orderDto.isEmptyValue()) return Result.success()
            // Each product becomes a refund line of id, default spec id (an empty string when
            // there is none), compat count and final price. A null product entry throws, and the
            // catch turns that into a retry.
            val productList = orderDto.products.map {
                RefundProductData(
                    it!!.id,
                    if (it.defaultSpecs == null) "" else it.defaultSpecs!!.id,
                    it.compatCount,
                    it.finalPrice
                )
            }
            // The single order entry holds parent id, order number, id, settlement sum, a fixed
            // 0.0 and the product lines. The request wraps it in a one-element list.
            val orderData = RefundOrderData(
                orderDto.parentId,
                orderDto.orderNumber,
                orderDto.id,
                orderDto.settlementSum,
                0.0,
                productList
            )
            //タイプ10は会員のポイント換算率で換算する
            val paymentData = orderDto.payments.map {
                // For type 10 the amount is PosHelper.multiplyValues(value, the shop's
                // integralConversion) as a Double, and the raw value goes into the third field.
                // Every other type keeps its value and puts 0.0 in the third field.
                PaymentData(
                    it.type,
                    if (it.type == 10) PosHelper.multiplyValues(
                        it.value,
                        SessionState.getShop().memberPaymentSetting.integralConversion
                    ).toDouble() else it.value,
                    if (it.type == 10) it.value else 0.0,
                    it.deposit
                )
            }
            val req = VipSettlementRefundReq(
                orderDto.settlementSum, 0.0, orderDto.id, paymentData,
                listOf(orderData), orderDto.memberId, SessionState.getShop().id,
                SessionState.getShop().token, SessionState.currentUser.id,
                refundOrderId ?: ""
            )

            // The shop token is sent both inside the request and as its own argument. Only a
            // non-null result with code 200 counts as done.
            val baseIResult = api.refundSettlement(PosHelper.wrapBean(req), SessionState.getShop().token)
            return if (baseIResult != null && baseIResult.code == 200) Result.success()
            else Result.retry()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            // Any exception, network failures included, ends as retry, so the same input is sent
            // again on the next run.
            Result.retry()
        }
    }
}
