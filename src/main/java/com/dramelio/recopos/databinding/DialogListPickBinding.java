/*
 * Declares the abstract binding for the list pick dialog, exposing cancel and confirm buttons, a
 * RecyclerView and a title text as final fields the generated subclass fills. The static inflate
 * method inflates the layout with no parent and the default binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogListPickBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public DialogListPickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button confirmButton
        , RecyclerView recyclerView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static DialogListPickBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back unattached and its
        // layout params are not taken from a parent.
        return androidx.databinding.ViewDataBinding.<DialogListPickBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_list_pick, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
