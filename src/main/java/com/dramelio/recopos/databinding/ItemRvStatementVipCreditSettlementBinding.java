/*
 * Declares the row binding that holds a root LinearLayout, also exposed as llRow, and one bindable
 * CreditDetail. inflate creates a concrete instance from the
 * item_rv_statement_vip_credit_settlement layout. setCreditDetail is left to the concrete
 * subclass. getCreditDetail returns the stored field, which is null until a detail is set.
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
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;

public abstract class ItemRvStatementVipCreditSettlementBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llRow;

    @Bindable
    public SettlementCreditStatement.CreditDetail mCreditDetail;

    /**
     * rootLayout and llRow are both assigned from the single LinearLayout argument, so they name
     * one view.
     */
    public ItemRvStatementVipCreditSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.llRow = rootLayout;
    }

    public abstract void setCreditDetail(@Nullable SettlementCreditStatement.CreditDetail CreditDetail);

    @Nullable
    public SettlementCreditStatement.CreditDetail getCreditDetail() {
        return mCreditDetail;
    }

    @NonNull
    public static ItemRvStatementVipCreditSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (ItemRvStatementVipCreditSettlementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_statement_vip_credit_settlement, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
