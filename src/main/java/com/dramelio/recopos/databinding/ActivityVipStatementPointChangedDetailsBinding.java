/*
 * Declares the abstract binding for a statement details screen. It holds a submit Button, a
 * CustomToolbar and fourteen included item bindings: thirteen LayoutVipStatementDetailsItemBinding
 * rows and one LayoutOperateResultItemBinding. The constructor receives views already located in
 * the layout and stores each in a final field, so the references cannot change after construction.
 * The class declares no binding variables, so it only exposes the views to code that fills them
 * in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityVipStatementPointChangedDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding amountDetailItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding gainPointDetailItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding gainPrincipalDetailItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding gainGiveCashDetailItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding operatorDateDetailItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding pointChangeDetailItem;
    /**
     * This is the only item whose type is LayoutOperateResultItemBinding, so code that handles the
     * detail rows as one type has to treat it separately.
     */
    @NonNull
    public final LayoutOperateResultItemBinding paymentPointResultItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding gainPrincipalSecondItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding amountSecondItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding amountThirdItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding surplusPrincipalDetailItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding extraDetailItemOne;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding extraDetailItemTwo;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding extraDetailItemThree;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Arguments are stored field by field in the order they are declared. Passing a view of the
     * wrong binding type fails at compile time, not at run time.
     */
    public ActivityVipStatementPointChangedDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, LayoutVipStatementDetailsItemBinding amountDetailItem,
        LayoutVipStatementDetailsItemBinding gainPointDetailItem,
        LayoutVipStatementDetailsItemBinding gainPrincipalDetailItem,
        LayoutVipStatementDetailsItemBinding gainGiveCashDetailItem,
        LayoutVipStatementDetailsItemBinding operatorDateDetailItem,
        LayoutVipStatementDetailsItemBinding pointChangeDetailItem,
        LayoutOperateResultItemBinding paymentPointResultItem,
        LayoutVipStatementDetailsItemBinding gainPrincipalSecondItem,
        LayoutVipStatementDetailsItemBinding amountSecondItem,
        LayoutVipStatementDetailsItemBinding amountThirdItem,
        LayoutVipStatementDetailsItemBinding surplusPrincipalDetailItem,
        LayoutVipStatementDetailsItemBinding extraDetailItemOne,
        LayoutVipStatementDetailsItemBinding extraDetailItemTwo,
        LayoutVipStatementDetailsItemBinding extraDetailItemThree, CustomToolbar toolbar) {
        // _localFieldCount tells ViewDataBinding how many observable local fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.amountDetailItem = amountDetailItem;
        this.gainPointDetailItem = gainPointDetailItem;
        this.gainPrincipalDetailItem = gainPrincipalDetailItem;
        this.gainGiveCashDetailItem = gainGiveCashDetailItem;
        this.operatorDateDetailItem = operatorDateDetailItem;
        this.pointChangeDetailItem = pointChangeDetailItem;
        this.paymentPointResultItem = paymentPointResultItem;
        this.gainPrincipalSecondItem = gainPrincipalSecondItem;
        this.amountSecondItem = amountSecondItem;
        this.amountThirdItem = amountThirdItem;
        this.surplusPrincipalDetailItem = surplusPrincipalDetailItem;
        this.extraDetailItemOne = extraDetailItemOne;
        this.extraDetailItemTwo = extraDetailItemTwo;
        this.extraDetailItemThree = extraDetailItemThree;
        this.toolbar = toolbar;
    }
}
