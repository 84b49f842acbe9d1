/*
 * Declares the row binding that holds a root LinearLayout plus two bindable values: the
 * StatementDetail to show and a Boolean highlight switch. inflate builds a concrete instance from
 * the item_rv_statement_vip_consume layout. The setters are abstract;
 * ItemRvStatementVipConsumeBindingImpl stores each value, marks it dirty and requests a rebind.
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

public abstract class ItemRvStatementVipConsumeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llRow;

    @Bindable
    public VipStatement.StatementDetail mStatementDetail;
    @Bindable
    public Boolean mHighlighted;

    /**
     * Only one layout is passed in, so rootLayout and llRow refer to the same LinearLayout.
     */
    public ItemRvStatementVipConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.llRow = rootLayout;
    }

    public abstract void setStatementDetail(@Nullable VipStatement.StatementDetail StatementDetail);

    @Nullable
    public VipStatement.StatementDetail getStatementDetail() {
        return mStatementDetail;
    }

    /**
     * The Boolean is nullable; ItemRvStatementVipConsumeBindingImpl treats null the same as false
     * when it picks the text colors.
     */
    public abstract void setIsHighlighted(@Nullable Boolean Highlighted);

    @Nullable
    public Boolean getIsHighlighted() {
        return mHighlighted;
    }

    @NonNull
    public static ItemRvStatementVipConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (ItemRvStatementVipConsumeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_statement_vip_consume, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
