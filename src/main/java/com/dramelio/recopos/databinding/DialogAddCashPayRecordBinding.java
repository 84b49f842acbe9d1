/*
 * Abstract binding base for the add-cash-pay-record dialog. It keeps view references handed in by
 * the generated subclass, looks up two more by id on the root, and declares the bindable view
 * model whose setter the subclass implements. inflate builds a detached instance from the dialog
 * layout using the default binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.CashPayReportViewModel;

public abstract class DialogAddCashPayRecordBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final NumericKeypadView keypad;

    @NonNull
    public final RecyclerView typeList;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView cashTypeText;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.EditText remarkEdit;

    /**
     * Protected so the subclass setter can write it; getViewModel returns whatever was last set,
     * which may be null.
     */
    @Bindable
    protected CashPayReportViewModel viewModel;

    /**
     * The view arguments come from the subclass's mapped slots; localFieldCount tells the parent
     * class how many observed fields to track.
     */
    public DialogAddCashPayRecordBinding(Object bindingComponent, View root, int localFieldCount,
                                            Button cancelButton, Button confirmButton, EditText amountInput, ImageView clearButton, NumericKeypadView keypad, RecyclerView typeList, TextView amountText, TextView cashTypeText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.amountInput = amountInput;
        this.clearButton = clearButton;
        this.keypad = keypad;
        this.typeList = typeList;
        this.amountText = amountText;
        this.cashTypeText = cashTypeText;
        // closeButton and remarkEdit are not constructor arguments. They are looked up under root
        // by id, and findViewById returns null when no view with that id exists there.
        this.closeButton = root.findViewById(com.dramelio.recopos.R.id.closeButton);
        this.remarkEdit = root.findViewById(com.dramelio.recopos.R.id.remarkEdit);
    }

    public abstract void setViewModel(@Nullable CashPayReportViewModel vm);

    @Nullable
    public CashPayReportViewModel getViewModel() {
        return viewModel;
    }

  @NonNull
  public static DialogAddCashPayRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflated with a null parent and attachToParent false, so the caller must attach the root
    // itself.
    return ViewDataBinding.<DialogAddCashPayRecordBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_add_cash_pay_record, null,
        false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
