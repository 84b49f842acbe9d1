/*
 * Declares the binding fields for a recharge details screen and leaves finding the views to a
 * subclass. That subclass calls the one constructor, which forwards the component, root view and
 * local field count to ViewDataBinding. The constructor then copies each remaining argument into
 * the field of the same name. No code here reads or changes the fields after that.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the recharge details screen: it holds two buttons, nineteen details items,
 * one operate result item and a toolbar. A subclass supplies them all once, through the constructor.
 */
public abstract class ActivityVipStatementRechargeDetailsBinding extends ViewDataBinding {

    /**
     * Every field is final and is set only in the constructor, so a binding keeps the same views
     * for its whole life.
     */
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemOne;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemTwo;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemThree;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemFour;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemFive;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemSix;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemSeven;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemEight;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemNine;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemTen;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemEleven;
    /**
     * This is the only field of the operate result type. It sits between the eleventh and twelfth
     * details items, both in the field list and in the constructor.
     */
    @NonNull
    public final LayoutOperateResultItemBinding operateResultItem;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemTwelve;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemThirteen;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemFourteen;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemFifteen;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemSixteen;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemSeventeen;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemEighteen;
    @NonNull
    public final LayoutVipStatementDetailsItemBinding detailItemNineteen;
    /**
     * The toolbar is the app's own CustomToolbar type, not a platform Toolbar.
     */
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.CustomToolbar toolbar;

    /**
     * _bindingComponent is typed as Object and passed unchanged to ViewDataBinding along with
     * _root and _localFieldCount, which sets how many observed local fields the base class keeps.
     * Nineteen parameters share one type, so the compiler accepts a subclass that passes two
     * details items in the wrong order. The argument order must therefore match the declared order
     * exactly.
     */
    public ActivityVipStatementRechargeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button submitButton, android.widget.Button cancelButton, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemOne, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemTwo, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemThree, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemFour, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemFive, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemSix, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemSeven, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemEight, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemNine, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemTen, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemEleven, com.dramelio.recopos.databinding.LayoutOperateResultItemBinding operateResultItem, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemTwelve, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemThirteen, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemFourteen, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemFifteen, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemSixteen, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemSeventeen, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemEighteen, com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding detailItemNineteen, com.dramelio.recopos.mvvm.view.widget.CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;

        // Each argument is stored as given, with no check, so a null argument ends up in the field
        // despite the NonNull mark.
        this.detailItemOne = detailItemOne;
        this.detailItemTwo = detailItemTwo;
        this.detailItemThree = detailItemThree;
        this.detailItemFour = detailItemFour;
        this.detailItemFive = detailItemFive;
        this.detailItemSix = detailItemSix;
        this.detailItemSeven = detailItemSeven;
        this.detailItemEight = detailItemEight;
        this.detailItemNine = detailItemNine;
        this.detailItemTen = detailItemTen;
        this.detailItemEleven = detailItemEleven;
        this.operateResultItem = operateResultItem;

        this.detailItemTwelve = detailItemTwelve;
        this.detailItemThirteen = detailItemThirteen;
        this.detailItemFourteen = detailItemFourteen;
        this.detailItemFifteen = detailItemFifteen;
        this.detailItemSixteen = detailItemSixteen;
        this.detailItemSeventeen = detailItemSeventeen;
        this.detailItemEighteen = detailItemEighteen;
        this.detailItemNineteen = detailItemNineteen;
        this.toolbar = toolbar;
    }
}
