/*
 * Declares the row binding that holds the root LinearLayout and the bound StatementDetail; inflate
 * creates a concrete instance from the item_rv_statement_vip_cancel_card layout. Callers set the
 * detail through setStatementDetail, whose implementation in
 * ItemRvStatementVipCancelCardBindingImpl stores it, marks it dirty and requests a rebind.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;

public abstract class ItemRvStatementVipCancelCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    public VipStatement.StatementDetail mStatementDetail;

    public ItemRvStatementVipCancelCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * The concrete binding stores the value in mStatementDetail and schedules a rebind.
     * getStatementDetail only returns that field, which is null until set.
     */
    public abstract void setStatementDetail(@Nullable VipStatement.StatementDetail StatementDetail);

    @Nullable
    public VipStatement.StatementDetail getStatementDetail() {
        return mStatementDetail;
    }

    @NonNull
    public static ItemRvStatementVipCancelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (ItemRvStatementVipCancelCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_statement_vip_cancel_card, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
