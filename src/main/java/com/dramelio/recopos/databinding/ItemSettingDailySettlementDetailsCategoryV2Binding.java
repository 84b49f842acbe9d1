/*
 * Gives typed access to a category block whose container, item RecyclerView, and title, total and
 * count text views are passed in. The constructor sets up ViewDataBinding and then stores each
 * view as given.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSettingDailySettlementDetailsCategoryV2Binding extends ViewDataBinding {

	@NonNull
	public final LinearLayout rootLayout;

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
	public ItemSettingDailySettlementDetailsCategoryV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
															  LinearLayout rootLayout, RecyclerView itemList,
															  TextView titleText, TextView totalText, TextView countText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.itemList = itemList;
		this.titleText = titleText;
		this.totalText = totalText;
		this.countText = countText;
	}
}
