/*
 * Declares the row binding for a credit statement entry. It has a check box, an amount text, a
 * LinearLayout container exposed under two names and a settlement text view. It also holds a
 * bindable credit detail and a bindable observable list of details. Subclasses implement both
 * setters; the getters return the stored values, which are null until set.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;

public abstract class ItemRvStatementCreditReportBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout llRow;
    @Bindable
    public SettlementCreditStatement.CreditDetail mCreditDetail;
    @Bindable
    public ObservableList<SettlementCreditStatement.CreditDetail> mCreditDetails;
    @NonNull
    public final TextView amountText;

    @NonNull
    public final android.widget.TextView tvSettlement;

    public ItemRvStatementCreditReportBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, LinearLayout container, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        // llRow and container are the same view.
        this.llRow = container;
        this.amountText = amountText;
        // Unlike the other views, which the caller passes in, the settlement view is looked up by
        // id under root when the binding is built; findViewById returns null when no view with
        // that id lies under root.
        this.tvSettlement = root.findViewById(com.dramelio.recopos.R.id.tvSettlement);
    }

    public abstract void setCreditDetail(@Nullable SettlementCreditStatement.CreditDetail CreditDetail);

    @Nullable
    public SettlementCreditStatement.CreditDetail getCreditDetail() {
        return mCreditDetail;
    }

    public abstract void setCreditDetails(@Nullable ObservableList<SettlementCreditStatement.CreditDetail> creditDetails);

    @Nullable
    public ObservableList<SettlementCreditStatement.CreditDetail> getCreditDetails() {
        return mCreditDetails;
    }

    @NonNull
    public static ItemRvStatementCreditReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_rv_statement_credit_report with the default component and casts the result
        // to this binding.
        return (ItemRvStatementCreditReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_statement_credit_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
