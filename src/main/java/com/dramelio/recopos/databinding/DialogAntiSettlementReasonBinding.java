/*
 * Abstract binding base for the anti-settlement reason dialog. It holds the reason input, its
 * label, the confirm button and a bindable view model whose setter the generated subclass
 * implements, and inflate builds it from its layout without a parent.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementReasonDialogViewModel;

public abstract class DialogAntiSettlementReasonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final EditText reasonInput;
    /**
     * The constructor assigns customReasonEdit the same EditText as reasonInput, so both names
     * refer to one view.
     */
    @NonNull
    public final EditText customReasonEdit;

    @NonNull
    public final TextView reasonLabel;
    @NonNull
    public final Button confirmButton;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected OrderAntiSettlementReasonDialogViewModel mViewModel;

    public DialogAntiSettlementReasonBinding(Object bindingComponent, View root, int localFieldCount,
                                                EditText reasonInput, TextView reasonLabel, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.reasonInput = reasonInput;
        this.customReasonEdit = reasonInput;
        this.reasonLabel = reasonLabel;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable OrderAntiSettlementReasonDialogViewModel vm);

    @Nullable
    public OrderAntiSettlementReasonDialogViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static DialogAntiSettlementReasonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The root is inflated with no parent and not attached, so the caller must add it to a
        // container or window.
        return androidx.databinding.ViewDataBinding.<DialogAntiSettlementReasonBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_anti_settlement_reason, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
