/*
 * Declares the abstract binding for the loss-record dialog that adds an option or a product. The
 * constructor receives seven views from the generated subclass and stores them in eight final
 * fields, because etAmount reuses the number input. The static inflate method builds the layout
 * detached, with the default binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public abstract class DialogLossRecordAddOptionOrProductBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final NumberEditText numberInput;
    @NonNull
    public final NumberEditText etAmount;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public DialogLossRecordAddOptionOrProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button confirmButton
        , NumberEditText numberInput
        , RecyclerView optionList
        , RecyclerView productList
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.numberInput = numberInput;
        // etAmount and numberInput are one NumberEditText, so text set through either name shows
        // in the same field.
        this.etAmount = numberInput;
        this.optionList = optionList;
        this.productList = productList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @androidx.annotation.NonNull
    public static DialogLossRecordAddOptionOrProductBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the root view is returned standalone.
        return androidx.databinding.ViewDataBinding.<DialogLossRecordAddOptionOrProductBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_loss_record_add_option_or_product, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
