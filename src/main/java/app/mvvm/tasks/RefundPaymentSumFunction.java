/*
 * Computes how much of an order's payments of types 8, 9 and 14 remains after refunds. It sums
 * those payments on the order. It then looks up refund orders recorded against the order's id in
 * cold data and subtracts each one's total of the same types.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RefundPaymentSumFunction implements Function {
	public static final RefundPaymentSumFunction INSTANCE = new RefundPaymentSumFunction();

	@Override
	public final Object apply(Object obj) {
		double remaining;
		OrderDto orderDto = (OrderDto) obj;
		List<Payment> payments = orderDto.getPayments();
		// Matching payments are appended to the list that copyListChecked returns, and every entry
		// of that list is then summed.
		ArrayList matchedPayments = FormatUtils.copyListChecked(payments, "it.payments");
		for (Payment payment : payments) {
			if (payment.getType() == 8 || payment.getType() == 9 || payment.getType() == 14) {
				matchedPayments.add(payment);
			}
		}
		double paidAmount = 0.0d;
		Iterator iterator = matchedPayments.iterator();
		while (iterator.hasNext()) {
			paidAmount += ((Payment) iterator.next()).getValue();
		}
		List<OrderDto> refundOrders = GreenDaoUtil.queryRefundOrderByOldIdFromColdData(orderDto.getId());
		// When no refund orders are found, the full paid sum is returned.
		if (AppUtils.isNotEmpty(refundOrders)) {
			Intrinsics.checkNotNullExpressionValue(refundOrders, "list");
			remaining = paidAmount;
			for (OrderDto refundOrder : refundOrders) {
				List<Payment> refundPayments = refundOrder.getPayments();
				ArrayList matchedRefundPayments = FormatUtils.copyListChecked(refundPayments, "it.payments");
				for (Payment refundPayment : refundPayments) {
					if (refundPayment.getType() == 8 || refundPayment.getType() == 9 || refundPayment.getType() == 14) {
						matchedRefundPayments.add(refundPayment);
					}
				}
				double refundedAmount = 0.0d;
				Iterator refundIterator = matchedRefundPayments.iterator();
				while (refundIterator.hasNext()) {
					refundedAmount += ((Payment) refundIterator.next()).getValue();
				}
				// Nothing clamps the result, so refunds larger than the payments give a negative
				// value. For example, payments of 50 and 30 with refund orders of 20 and 10 return
				// 80 − 20 − 10 = 50.
				remaining -= refundedAmount;
			}
		} else {
			remaining = paidAmount;
		}
		return remaining;
	}
}
