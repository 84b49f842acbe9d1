/*
 * Declares the cancel-invoicing dialog's typed view fields and a bindable Integer selectedType,
 * and leaves setSelectedType to a subclass; getSelectedType returns the stored value, which is
 * null until a subclass sets it.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCancelInvoicingBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final TextView titleText;
    /**
     * Boxed Integer, so it can be null before any selection is stored; getSelectedType reads it.
     */
    @Bindable
    public Integer mSelectedType;

    public DialogCancelInvoicingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, Button confirmButton, EditText reasonEdit, RadioButton currentMonthButton,
        RadioButton laterYearButton, RadioGroup typeGroup, ScrollView scrollView, TextView leadingText, TextView titleText,
        TextView trailingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.reasonEdit = reasonEdit;
        this.typeGroup = typeGroup;
        this.titleText = titleText;
    }
    /**
     * Implementations must assign mSelectedType for getSelectedType to return the new value.
     */
    public abstract void setSelectedType(@Nullable Integer selectedType);

    @Nullable
    public Integer getSelectedType() {
        return mSelectedType;
    }
}
