/*
 * Holds the recycler view and the two text views of the job user selection dialog, and inflates
 * that layout without attaching it to a parent.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShopTableSelectJobUserBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userRecyclerView;

    @NonNull
    public final android.widget.TextView confirmText;

    @NonNull
    public final android.widget.TextView cancelText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogShopTableSelectJobUserBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView userRecyclerView
        , android.widget.TextView confirmText
        , android.widget.TextView cancelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userRecyclerView = userRecyclerView;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }



    /**
     * There is no parent and attachToParent is false, so the caller is responsible for placing the
     * returned root view; the default binding component is used.
     */
    @androidx.annotation.NonNull
    public static DialogShopTableSelectJobUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<DialogShopTableSelectJobUserBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_shop_table_select_job_user, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
