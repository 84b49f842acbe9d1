/*
 * Observer that turns a scanned takeaway order into three lists of label-value rows. On each
 * emission it refills the view model's reason list with order details, and the selected-reason
 * list with customer contact details. It fills the pending-reason list with amounts and, for paid
 * orders, the payments. Every label is a string resource with ':' appended, and each list is
 * pushed to its LiveData once filled. Third-party orders show their totals with taxes added.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;

import app.bean.util.PosHelper;
import app.model.setting.TaggedValue;
import app.response.util.FormatUtils;
import app.vip.model.ScanTakeAwayOrderManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TakeAwayDetailObserver implements Observer {
	public final TakeAwayDynamicViewModel viewModel;

	@Override
	public final void onChanged(Object obj) {
		double taxTotal;
		TakeAwayDynamicViewModel viewModel = this.viewModel;
		ScanTakeAwayOrderDto scanTakeAwayOrderDto = (ScanTakeAwayOrderDto) obj;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		MutableLiveData reasonListLive = viewModel.getReasonListLive();
		List reasonList = viewModel.getReasonList();
		// The same list instances are reused, so clearing before adding keeps rows from a previous
		// order from piling up.
		reasonList.clear();
		String orderNumberLabel = FormatUtils.appendStringResChar(R.string.order_id, new StringBuilder(), ':');
		String orderNumber = scanTakeAwayOrderDto.getOrderNumber();
		reasonList.add(new TaggedValue(orderNumberLabel, orderNumber));
		String totalLabel = FormatUtils.appendStringResChar(R.string.total_amount, new StringBuilder(), ':');
		double total = scanTakeAwayOrderDto.getTotal();
		// Taxes are added only for third-party orders. A 30.00 total with taxes of 1.50 and 0.50
		// shows 32.00, while an ordinary order shows 30.00.
		if (scanTakeAwayOrderDto.isThirdParty()) {
			ScanTakeAwayOrderManager scanTakeAwayOrderManager = viewModel.getRepository();
			List<Tax> taxes = scanTakeAwayOrderDto.getTaxes();
			Intrinsics.checkNotNullExpressionValue(taxes, "it.taxes");
			taxTotal = scanTakeAwayOrderManager.sumTaxes(taxes);
		} else {
			taxTotal = 0.0d;
		}
		String totalText = PosHelper.formatPrice(total + taxTotal);
		reasonList.add(new TaggedValue(totalLabel, totalText));
		String sourceLabel = FormatUtils.appendStringResChar(R.string.source_channel_colon, new StringBuilder(), ':');
		String flagSourceNames = SourceEnum.Companion.getFlagSourceNames(scanTakeAwayOrderDto.getChannelSourceFlag());
		reasonList.add(new TaggedValue(sourceLabel, flagSourceNames));
		String tableLabel = FormatUtils.appendStringResChar(R.string.table_id, new StringBuilder(), ':');
		String orderTable = scanTakeAwayOrderDto.getOrderTable();
		reasonList.add(new TaggedValue(tableLabel, orderTable));
		String tablewareLabel = FormatUtils.appendStringResChar(R.string.number_of_tableware, new StringBuilder(), ':');
		String tablewareQuantity = scanTakeAwayOrderDto.formatQuantityOfTableware();
		reasonList.add(new TaggedValue(tablewareLabel, tablewareQuantity));
		String remarksLabel = FormatUtils.appendStringResChar(R.string.remark_colon, new StringBuilder(), ':');
		String remarks = scanTakeAwayOrderDto.getRemarks();
		reasonList.add(new TaggedValue(remarksLabel, remarks));
		// The LiveData receives the view model's own list object, so observers hold the same
		// instance that the next emission clears and refills.
		reasonListLive.setValue(reasonList);
		MutableLiveData selectedReasonListLive = viewModel.getSelectedReasonListLive();
		List selectedReasonList = viewModel.getSelectedReasonList();
		// This second list holds the customer name, phone number and shipping address.
		selectedReasonList.clear();
		String customerLabel = FormatUtils.appendStringResChar(R.string.customer_colon, new StringBuilder(), ':');
		String customerName = scanTakeAwayOrderDto.getCustomerName();
		selectedReasonList.add(new TaggedValue(customerLabel, customerName));
		String phoneLabel = FormatUtils.appendStringResChar(R.string.phone_colon, new StringBuilder(), ':');
		String phoneNumber = scanTakeAwayOrderDto.getPhoneNumber();
		selectedReasonList.add(new TaggedValue(phoneLabel, phoneNumber));
		String addressLabel = FormatUtils.appendStringResChar(R.string.shipping_addresses_colon, new StringBuilder(), ':');
		String address = scanTakeAwayOrderDto.getAddress();
		selectedReasonList.add(new TaggedValue(addressLabel, address));
		selectedReasonListLive.setValue(selectedReasonList);
		MutableLiveData pendingReasonListLive = viewModel.getPendingReasonListLive();
		List pendingReasonList = viewModel.getPendingReasonList();
		pendingReasonList.clear();
		String deliveryFeeLabel = FormatUtils.appendStringResChar(R.string.shipping_fee_2, new StringBuilder(), ':');
		Number deliveryFee = scanTakeAwayOrderDto.getDeliveryFee();
		// A null delivery fee makes this check throw a NullPointerException. The first two lists
		// have already been published by then, and the third list has no rows yet.
		Intrinsics.checkNotNullExpressionValue(deliveryFee, "it.deliveryFee");
		String deliveryFeeText = PosHelper.formatPrice(deliveryFee.doubleValue());
		pendingReasonList.add(new TaggedValue(deliveryFeeLabel, deliveryFeeText));
		String roundingLabel = FormatUtils.appendStringResChar(R.string.small_change_discount, new StringBuilder(), ':');
		String roundingText = PosHelper.formatAmount(scanTakeAwayOrderDto.getRounding(), false);
		pendingReasonList.add(new TaggedValue(roundingLabel, roundingText));
		String amountLabel = FormatUtils.appendStringResChar(R.string.activity_report_details_ought, new StringBuilder(), ':');
		double totalAmount = scanTakeAwayOrderDto.getTotal();
		// The amount due follows the same tax rule as the total in the first list.
		double pendingTaxTotal = scanTakeAwayOrderDto.isThirdParty() ? viewModel.getRepository().sumTaxes(scanTakeAwayOrderDto.getTaxes()) : 0.0d;
		pendingReasonList.add(new TaggedValue(amountLabel, PosHelper.formatPrice(pendingTaxTotal + totalAmount)));
		// Payment rows appear only for paid orders. Each row uses the payment's own name plus ':'
		// as its label and shows its formatted value, in the order the payments are listed.
		if (scanTakeAwayOrderDto.getPaid()) {
			Iterable<Payment> payments = scanTakeAwayOrderDto.getPayments();
			Intrinsics.checkNotNullExpressionValue(payments, "it.payments");
			// collectionSizeOrDefault sizes the new list from the payments collection, falling
			// back to 10 when that size isn't known.
			ArrayList paymentItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
			for (Payment payment : payments) {
				paymentItems.add(new TaggedValue(payment.getName() + ':', PosHelper.formatPrice(payment.getValue())));
			}
			pendingReasonList.addAll(paymentItems);
		}
		pendingReasonListLive.setValue(pendingReasonList);
	}

	public TakeAwayDetailObserver(TakeAwayDynamicViewModel takeAwayDynamicViewModel) {
		this.viewModel = takeAwayDynamicViewModel;
	}
}
