/*
 * Abstract data-binding holder for the bill-format layout, giving callers a title TextView, a
 * ViewPager and its IndicatorView. A subclass finds these views in the inflated layout and passes
 * them to the constructor, which sets each final field once.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dramelio.recopos.mvvm.view.widget.IndicatorView;

/**
  * Views and variables of layout layout_bill_format that its callers use.
  */
public abstract class LayoutBillFormatBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    public LayoutBillFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IndicatorView indicator,
            TextView titleText,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
