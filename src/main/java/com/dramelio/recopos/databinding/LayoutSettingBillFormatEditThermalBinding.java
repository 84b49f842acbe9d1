/*
 * Base binding exposing a RecyclerView, a FrameLayout and two plain Views of one layout, plus a
 * static inflate helper. inflate builds the layout through the data-binding framework with the
 * default component, which returns the concrete subclass with these fields already filled.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSettingBillFormatEditThermalBinding extends ViewDataBinding {
    public static final int defaultValue;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final FrameLayout frameLayout;

    static {
        defaultValue = 0;
    }

    /**
     * The parameters view and view2 are stored as topView and bottomView, and the subclass decides
     * which inflated view fills each.
     */
    public LayoutSettingBillFormatEditThermalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, FrameLayout frameLayout, View view, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.topView = view;
        this.bottomView = view2;
    }

    @androidx.annotation.NonNull
    public static LayoutSettingBillFormatEditThermalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller must add the returned binding's
        // root to a container itself. Without a parent, the root's layout_ attributes get no
        // parent layout params.
        return androidx.databinding.ViewDataBinding.<LayoutSettingBillFormatEditThermalBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.layout_setting_bill_format_edit_thermal, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
