/*
 * Gives typed access to a cash pay row in a handover item: its root LinearLayout, label and amount
 * text views, and a divider. The constructor sets up ViewDataBinding and then stores those views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingHandoverCashPayBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TextView labelText;

	@NonNull
	public final TextView amountText;

	@NonNull
	public final View dividerView;

	/**
	 * The root, label, amount and divider views are stored exactly as the caller passes them.
	 */
	public ItemSettingHandoverCashPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
											 LinearLayout rootLayout, TextView labelText, TextView amountText,
											 View suffixView, View dividerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.labelText = labelText;
		this.amountText = amountText;
		this.dividerView = dividerView;
	}
}
