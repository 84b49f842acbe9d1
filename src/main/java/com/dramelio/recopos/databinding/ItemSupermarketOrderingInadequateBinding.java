/*
 * Abstract binding that holds four text views for its layout. The constructor accepts a
 * LinearLayout as rootLayout but keeps it in no field, and no variable or inflate method is
 * declared.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSupermarketOrderingInadequateBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    public ItemSupermarketOrderingInadequateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in argument order, so a subclass must pass the first through fourth
        // views in that order.
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
