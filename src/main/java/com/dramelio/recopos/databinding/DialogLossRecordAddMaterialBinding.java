/*
 * Exposes views of layout dialog_loss_record_add_material and a static inflate that builds the
 * binding without a parent. Of the 13 constructor arguments, the two RadioButtons are stored
 * nowhere. Three stored views also get a second field name: netAmount for etQuantity, netPercent
 * for etRatio and summaryText for amountText. A change made through either name of a pair affects
 * the one view both refer to.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout dialog_loss_record_add_material that its callers use. Callers name
  * some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class DialogLossRecordAddMaterialBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final NumberEditText etQuantity;

    @NonNull
    public final NumberEditText netAmount;

    @NonNull
    public final NumberEditText etRatio;

    @NonNull
    public final NumberEditText netPercent;

    @NonNull
    public final NumericKeypadView keypad;

    /**
     * The two RadioButtons passed to the constructor have no fields, so code that needs them must
     * go through this group or the root view.
     */
    @NonNull
    public final RadioGroup modeGroup;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView percentLabel;

    @NonNull
    public final TextView unitText;

    /**
     * Order matters: etQuantity comes before etRatio and both are NumberEditText, so swapping them
     * would also swap which view netAmount and netPercent refer to.
     */
    public DialogLossRecordAddMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton,
            Button confirmButton,
            NumberEditText etQuantity,
            NumberEditText etRatio,
            NumericKeypadView keypad,
            RadioButton unused5,
            RadioButton unused6,
            RadioGroup modeGroup,
            TextView amountLabel,
            TextView amountText,
            TextView nameText,
            TextView percentLabel,
            TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.etQuantity = etQuantity;
        this.netAmount = etQuantity;
        this.etRatio = etRatio;
        this.netPercent = etRatio;
        this.keypad = keypad;
        this.modeGroup = modeGroup;
        this.amountLabel = amountLabel;
        this.amountText = amountText;
        // amountText and summaryText are one TextView, so text set through either name replaces
        // the other.
        this.summaryText = amountText;
        this.nameText = nameText;
        this.percentLabel = percentLabel;
        this.unitText = unitText;
    }

    /**
     * Inflates the layout with no parent and attachToRoot set to false, using the default
     * DataBindingComponent, so the returned binding's root is not yet in any view hierarchy.
     */
    @NonNull
    public static DialogLossRecordAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogLossRecordAddMaterialBinding>inflateInternal(inflater, R.layout.dialog_loss_record_add_material, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
