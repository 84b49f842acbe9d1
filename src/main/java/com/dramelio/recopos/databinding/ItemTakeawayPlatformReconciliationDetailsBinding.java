/*
 * Declares the typed view holder for one row of a takeaway reconciliation details list: the root
 * layout, an inner content layout and the bindable row record. The concrete binding class fills in
 * the row setter and the per-field text views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemTakeawayPlatformReconciliationDetailsBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp.DetailsRowInfo mDetailsRowInfo;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ItemTakeawayPlatformReconciliationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.LinearLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // ll is a second name for the same view as rootLayout, so callers using either name touch
        // the one LinearLayout.
        this.ll = rootLayout;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ItemTakeawayPlatformReconciliationDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through the default binding component and returns the concrete
        // binding class bound to it.
        return androidx.databinding.ViewDataBinding.<ItemTakeawayPlatformReconciliationDetailsBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.item_takeaway_platform_reconciliation_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the row, mark it dirty and request a rebind.
     */
    public abstract void setDetailsRowInfo(@Nullable com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp.DetailsRowInfo detailsRowInfo);

    @Nullable
    public com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp.DetailsRowInfo getDetailsRowInfo() {
        return mDetailsRowInfo;
    }
}
