/*
 * Exposes the views of the settlement tips dialog as final fields: two tabs with their labels, two
 * panels, two groups of tip button, text and panel, a custom tip row with its input, a
 * NumberEditText for the tip value and three buttons. Several views are stored under two names
 * each, so code using either the first/second naming or the cash/card naming reaches the same view
 * object. inflate builds the layout detached and returns its binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

/**
  * Views and variables of layout dialog_order_settlement_tips that its callers use. Callers name
  * some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class DialogOrderSettlementTipsBinding extends ViewDataBinding {
    public static final int INIT_MARKER = 0;

    /**
     * firstTab and cashTab always refer to the same LinearLayout, assigned from one constructor
     * parameter.
     */
    @NonNull
    public final LinearLayout firstTab;

    @NonNull
    public final LinearLayout cashTab;

    @NonNull
    public final TextView firstTabText;

    @NonNull
    public final TextView cashTabText;

    /**
     * secondTab and cardTab share one view, as do secondTabText and cardTabText.
     */
    @NonNull
    public final LinearLayout secondTab;

    @NonNull
    public final LinearLayout cardTab;

    @NonNull
    public final TextView secondTabText;

    @NonNull
    public final TextView cardTabText;

    /**
     * firstPanel and cashPanel share one view, and so do secondPanel and cardPanel below.
     */
    @NonNull
    public final LinearLayout firstPanel;

    @NonNull
    public final LinearLayout cashPanel;

    @NonNull
    public final TextView tipsButtonA;

    @NonNull
    public final TextView tipsTextA;

    @NonNull
    public final LinearLayout tipsPanelA;

    @NonNull
    public final TextView tipsButtonB;

    @NonNull
    public final TextView tipsTextB;

    @NonNull
    public final LinearLayout tipsPanelB;

    @NonNull
    public final LinearLayout layoutCustomTip;

    @NonNull
    public final EditText etCustomTip;

    @NonNull
    public final LinearLayout secondPanel;

    @NonNull
    public final LinearLayout cardPanel;

    /**
     * Typed as the app's NumberEditText rather than a plain EditText, so the subclass casts slot
     * 15 to that type.
     */
    @NonNull
    public final NumberEditText tipValueView;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final Button clearCheckedButton;

    @NonNull
    public final Button tipsConfirmButton;

    /**
     * Takes eighteen views, one for each of slots 1 to 18 in the subclass's table. Each aliased
     * pair gets its value from a single parameter, so the two names can never hold different
     * views.
     */
    public DialogOrderSettlementTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout firstTab,
            TextView firstTabText,
            LinearLayout secondTab,
            TextView secondTabText,
            LinearLayout firstPanel,
            TextView tipsButtonA,
            TextView tipsTextA,
            LinearLayout tipsPanelA,
            TextView tipsButtonB,
            TextView tipsTextB,
            LinearLayout tipsPanelB,
            LinearLayout layoutCustomTip,
            EditText etCustomTip,
            LinearLayout secondPanel,
            NumberEditText tipValueView,
            Button clearButton,
            Button clearCheckedButton,
            Button tipsConfirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTab = firstTab;
        // Both names hold the same object, so changing the view through either name affects what
        // the other sees.
        this.cashTab = firstTab;
        this.firstTabText = firstTabText;
        this.cashTabText = firstTabText;
        this.secondTab = secondTab;
        this.cardTab = secondTab;
        this.secondTabText = secondTabText;
        this.cardTabText = secondTabText;
        this.firstPanel = firstPanel;
        this.cashPanel = firstPanel;
        this.tipsButtonA = tipsButtonA;
        this.tipsTextA = tipsTextA;
        this.tipsPanelA = tipsPanelA;
        this.tipsButtonB = tipsButtonB;
        this.tipsTextB = tipsTextB;
        this.tipsPanelB = tipsPanelB;
        this.layoutCustomTip = layoutCustomTip;
        this.etCustomTip = etCustomTip;
        this.secondPanel = secondPanel;
        this.cardPanel = secondPanel;
        this.tipValueView = tipValueView;
        this.clearButton = clearButton;
        this.clearCheckedButton = clearCheckedButton;
        this.tipsConfirmButton = tipsConfirmButton;
    }

    @androidx.annotation.NonNull
    public static DialogOrderSettlementTipsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and false, so the root is not attached and the caller must place it.
        return androidx.databinding.ViewDataBinding.<DialogOrderSettlementTipsBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_order_settlement_tips, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
