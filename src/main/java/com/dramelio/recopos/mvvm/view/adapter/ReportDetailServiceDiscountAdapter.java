/*
 * Binds rows through OrderServiceDiscountAdapter, then restyles them for the report details
 * screen. Primary text turns black and secondary text takes the price-down color, and both get
 * their size from the option_indent dimension.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.dramelio.recopos.databinding.ItemOrderServiceDiscountBinding;

import app.business.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public class ReportDetailServiceDiscountAdapter extends OrderServiceDiscountAdapter {


    @Override
    public void onBindViewHolder(ViewHolder<ItemOrderServiceDiscountBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The parent binds first, so these color and size settings override whatever it applied.
        super.onBindViewHolder(holder, position);
        ItemOrderServiceDiscountBinding binding = holder.binding;
        binding.tvPrimary.setTextColor(AppHelper.getColor(R.color.text_black));
        // The dimension is applied as raw pixels.
        binding.tvPrimary.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppHelper.getDimensionOffset(R.dimen.option_indent));
        // The secondary text uses the same pixel size as the primary, taken from the same
        // dimension.
        binding.tvSecondary.setTextColor(AppHelper.getColor(R.color.text_price_down));
        binding.tvSecondary.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppHelper.getDimensionOffset(R.dimen.option_indent));
        View view = binding.rlRoot;
        Intrinsics.checkNotNullExpressionValue(view, "binding.rlRoot");
        ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams = viewLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) viewLayoutParams : null;
    }
}
