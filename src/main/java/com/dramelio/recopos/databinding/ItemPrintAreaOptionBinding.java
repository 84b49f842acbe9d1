/*
 * Declares the binding for one print-area option: a single CheckedTextView and a bindable area
 * object whose name it displays. The view is exposed under two field names that point to the same
 * object. setArea is left to the subclass, which stores the area and schedules a rebind. inflate
 * inflates item_print_area_option with the default binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;

public abstract class ItemPrintAreaOptionBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView areaCheck;
    /**
     * This is the same view as areaCheck, so a change made through either field is seen through
     * the other.
     */
    @NonNull
    public final CheckedTextView checkedTextView;

    /**
     * Read by getArea and written by the subclass's setArea.
     */
    @Bindable
    public ShopTableAreaDto mArea;

    public ItemPrintAreaOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckedTextView areaCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaCheck = areaCheck;
        // Both names are given the one view the subclass passes.
        this.checkedTextView = areaCheck;
    }
    public abstract void setArea(@Nullable ShopTableAreaDto Area);

    @Nullable
    public ShopTableAreaDto getArea() {
        return mArea;
    }

    @NonNull
    public static ItemPrintAreaOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent.
        return (ItemPrintAreaOptionBinding)ViewDataBinding.inflateInternal(inflater, com.dramelio.recopos.R.layout.item_print_area_option, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
