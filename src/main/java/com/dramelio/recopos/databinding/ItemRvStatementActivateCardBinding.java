/*
 * Declares the row binding for a card activation entry of a member statement: one bindable
 * statement detail and the LinearLayout root. Subclasses implement setStatementDetail to store the
 * detail and refresh the row's text views; the getter returns the stored detail, which is null
 * until set.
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

public abstract class ItemRvStatementActivateCardBinding extends ViewDataBinding {
    @Bindable
    public VipStatement.StatementDetail mStatementDetail;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemRvStatementActivateCardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setStatementDetail(@Nullable VipStatement.StatementDetail StatementDetail);

    @Nullable
    public VipStatement.StatementDetail getStatementDetail() {
        return mStatementDetail;
    }

    @NonNull
    public static ItemRvStatementActivateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_rv_statement_activate_card with the default component and casts the result
        // to this binding.
        return (ItemRvStatementActivateCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_statement_activate_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
