/*
 * Declares the bindable state of an order source row, an OrderSource and a negative flag, plus its
 * divider view. It also inflates the row layout through the default binding component. The
 * subclass stores values in its setters and then refreshes the name, count and amount text from
 * them.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource;

public abstract class ItemSettingDailySettlementOrderSourceBinding extends ViewDataBinding {

	/**
	 * A null value leaves the name and amount empty and shows a count of "0" once bindings run.
	 */
	@Bindable
	protected OrderSource orderSource;

	/**
	 * Null is unboxed as false, so the positive amount format is used.
	 */
	@Bindable
	protected Boolean negative;

	@NonNull
	public final View dividerView;

	public ItemSettingDailySettlementOrderSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
														View dividerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.dividerView = dividerView;
	}

	public abstract void setOrderSource(@Nullable OrderSource orderSource);

	@Nullable
	public OrderSource getOrderSource() {
		return orderSource;
	}
	public abstract void setNegative(@Nullable Boolean negative);

	@Nullable
	public Boolean getNegative() {
		return negative;
	}

	@NonNull
	public static ItemSettingDailySettlementOrderSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Casts whatever inflateInternal returns for this layout id; root and attachToRoot follow
		// the usual LayoutInflater rules.
		return (ItemSettingDailySettlementOrderSourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_daily_settlement_order_source, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
