/*
 * Gives typed access to a settlement detail row's title, count and value text views and its
 * divider, stored once by the constructor after ViewDataBinding is set up.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingDailySettlementDetailsBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final TextView valueText;

	@NonNull
	public final View dividerView;

	/**
	 * Views are kept exactly as passed; the caller decides which layout view goes to each field.
	 */
	public ItemSettingDailySettlementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
													TextView titleText, TextView countText, TextView valueText,
													View dividerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.countText = countText;
		this.valueText = valueText;
		this.dividerView = dividerView;
	}
}
