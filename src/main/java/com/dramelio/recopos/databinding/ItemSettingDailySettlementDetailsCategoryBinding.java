/*
 * Gives typed access to a settlement category block: a RelativeLayout, a RecyclerView for its
 * items, and title, total and count text views. The constructor sets up ViewDataBinding first and
 * then stores each view as passed.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSettingDailySettlementDetailsCategoryBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout rootLayout;

	@NonNull
	public final RecyclerView itemList;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView totalText;

	@NonNull
	public final TextView countText;

	/**
	 * Argument order must match the subclass call, which reads its slots in a different order from
	 * the one the fields are declared in.
	 */
	public ItemSettingDailySettlementDetailsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
															RelativeLayout rootLayout, RecyclerView itemList,
															TextView titleText, TextView totalText, TextView countText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.itemList = itemList;
		this.titleText = titleText;
		this.totalText = totalText;
		this.countText = countText;
	}
}
