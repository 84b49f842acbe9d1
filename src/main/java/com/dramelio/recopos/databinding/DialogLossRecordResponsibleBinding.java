/*
 * Declares the abstract binding for the loss-record responsible-person dialog. It holds cancel and
 * confirm buttons plus a bindable adapter variable. The generated subclass supplies the buttons
 * through the constructor and implements setAdapter, while getAdapter returns the stored field.
 * inflate builds the layout detached, using the default binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.LossRecordResponsibleAdapter;

public abstract class DialogLossRecordResponsibleBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @Bindable
    protected LossRecordResponsibleAdapter adapter;

    public DialogLossRecordResponsibleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /**
     * Implemented by the generated subclass, which is expected to store the value in the adapter
     * field; null is accepted.
     */
    public abstract void setAdapter(@Nullable LossRecordResponsibleAdapter adapter);

    @Nullable
    public LossRecordResponsibleAdapter getAdapter() {
        // Returns whatever setAdapter last stored, or null if it has not been called.
        return adapter;
    }

    @androidx.annotation.NonNull
    public static DialogLossRecordResponsibleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back unattached.
        return androidx.databinding.ViewDataBinding.<DialogLossRecordResponsibleBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_loss_record_responsible, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
