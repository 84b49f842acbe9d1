/*
 * Declares the view fields and the bindable WaitRawInventoryViewModel for the wait raw inventory
 * screen. The implementation class passes the views to the constructor and supplies the setter,
 * while the getter returns whatever was last stored.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel;

/**
 * Base binding for this inventory screen.
 */
public abstract class ActivitySettingWaitRawInventoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Null until assigned, as it has no initializer, and read back through
     * getWaitRawInventoryViewModel.
     */
    @Bindable
    public WaitRawInventoryViewModel mWaitRawInventoryViewModel;

    /**
     * countText comes first in the parameter list but is assigned last. The implementation passes
     * views by position, so this parameter order, not the field order, must match its casts.
     */
    public ActivitySettingWaitRawInventoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView countText
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
        this.titleText = titleText;
    }

    public abstract void setWaitRawInventoryViewModel(@Nullable WaitRawInventoryViewModel waitRawInventoryViewModel);

    @Nullable
    public WaitRawInventoryViewModel getWaitRawInventoryViewModel() {
        return mWaitRawInventoryViewModel;
    }
}
