/*
 * Declares the abstract binding for the settlement selection list dialog. It holds a confirm
 * button, a close image, a RecyclerView and a title text as final fields passed in by the
 * generated subclass. The static inflate method inflates that layout detached, with the default
 * binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogListSelectSettlementBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public DialogListSelectSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , ImageView closeImage
        , RecyclerView recyclerView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static DialogListSelectSettlementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The root is created without a parent and not attached, so the caller decides where it
        // goes.
        return androidx.databinding.ViewDataBinding.<DialogListSelectSettlementBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_list_select_settlement, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
