/*
 * Checkbox listener on the order pay screen that starts an invoice number check when the box is
 * switched on and the captured wasChecked flag is false.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import app.vip.model.InvoiceModel;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import java.util.Objects;

public final class SettlementToggleListener implements CompoundButton.OnCheckedChangeListener {

	public final OrderPayActivity activity;
	public final boolean wasChecked;

	public SettlementToggleListener(
			OrderPayActivity activity,
			boolean wasChecked
	) {
		this.activity = activity;
		this.wasChecked = wasChecked;
	}

	@Override
	public final void onCheckedChanged(
			CompoundButton button,
			boolean isChecked
	) {
		OrderPayActivity payActivity = activity;
		boolean wasChecked = this.wasChecked;
		Objects.requireNonNull(payActivity);
		// Unchecking does nothing, and so does checking while wasChecked is true; the check itself
		// passes true and hands its result to OrderPayResultHandler.
		if (isChecked && !wasChecked) {
			InvoiceModel.checkInvoiceNumber(true, new OrderPayResultHandler(payActivity));
		}
	}
}
