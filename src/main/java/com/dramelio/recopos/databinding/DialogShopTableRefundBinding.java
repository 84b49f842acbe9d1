/*
 * Holds the two buttons of the refund dialog layout and inflates that layout with no parent. The
 * concrete subclass supplies the button views through this constructor.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShopTableRefundBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final android.widget.Button firstButton;

    @NonNull
    public final android.widget.Button secondButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogShopTableRefundBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }



    /**
     * Passes a null parent with attachToParent false and the default binding component, so the
     * caller must place the returned root view itself.
     */
    @androidx.annotation.NonNull
    public static DialogShopTableRefundBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<DialogShopTableRefundBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_shop_table_refund, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
