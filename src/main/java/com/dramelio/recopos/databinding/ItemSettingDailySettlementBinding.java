/*
 * Holds the views of one daily settlement list item as final fields, so callers reach the two
 * containers and the total, cash, card and other text views directly. A subclass picks the views
 * and passes them in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingDailySettlementBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout summaryLayout;

	@NonNull
	public final LinearLayout detailLayout;

	@NonNull
	public final TextView totalText;

	@NonNull
	public final TextView cashText;

	@NonNull
	public final TextView cardText;

	@NonNull
	public final TextView otherText;

	/**
	 * The first three arguments go straight to ViewDataBinding, and each view is then stored
	 * exactly as passed.
	 */
	public ItemSettingDailySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
											 LinearLayout summaryLayout, LinearLayout detailLayout,
											 TextView totalText, TextView cashText, TextView cardText,
											 TextView otherText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.summaryLayout = summaryLayout;
		this.detailLayout = detailLayout;
		this.totalText = totalText;
		this.cashText = cashText;
		this.cardText = cardText;
		this.otherText = otherText;
	}
}
