/*
 * Exposes the take-away refusal reason dialog's four EditTexts and its cancel and save buttons as
 * final fields, plus a bindable TakeAwayRefuseReasonDialogViewModel. The setter is abstract and
 * implemented by the subclass, while getViewModel returns the stored field. inflate builds the
 * binding with no parent.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayRefuseReasonDialogViewModel;

/**
  * Views and variables of layout dialog_take_away_refuse_reason that its callers use.
  */
public abstract class DialogTakeAwayRefuseReasonBinding extends ViewDataBinding {
    /**
     * Each of the four EditText fields is a separate view with its own id, not a second name for
     * another field.
     */
    @NonNull
    public final EditText etReason;

    @NonNull
    public final EditText reasonEditText;

    @NonNull
    public final EditText reasonInput;

    @NonNull
    public final EditText customReasonEdit;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    /**
     * Null until setViewModel is called, and reset to null if null is passed.
     */
    @Bindable
    public TakeAwayRefuseReasonDialogViewModel mViewModel;

    /**
     * The four EditTexts share one parameter type, so their order must match the field order; a
     * swap compiles but binds the wrong view.
     */
    public DialogTakeAwayRefuseReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etReason,
            EditText reasonEditText,
            EditText reasonInput,
            EditText customReasonEdit,
            Button cancelButton,
            Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReason = etReason;
        this.reasonEditText = reasonEditText;
        this.reasonInput = reasonInput;
        this.customReasonEdit = customReasonEdit;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    @Nullable
    public TakeAwayRefuseReasonDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the view model, marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TakeAwayRefuseReasonDialogViewModel viewModel);

    @NonNull
    public static DialogTakeAwayRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, with no parent view.
        return ViewDataBinding.<DialogTakeAwayRefuseReasonBinding>inflateInternal(inflater, R.layout.dialog_take_away_refuse_reason, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
