/*
 * Declares the view fields of the checkout settings layout as an abstract ViewDataBinding with no
 * bindable variables. The generated subclass finds the views and passes them to the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySettingCheckOutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkoutContainer;

    @NonNull
    public final RecyclerView checkoutList;

    @NonNull
    public final View checkoutFooter;

public ActivitySettingCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount
, FrameLayout frameLayout, LinearLayout checkoutContainer, RecyclerView checkoutList, View checkoutFooter) {
        // _localFieldCount sizes the base class's observer slots. The subclass passes 0 because
        // this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
this.checkoutContainer = checkoutContainer;
this.checkoutList = checkoutList;
this.checkoutFooter = checkoutFooter;
    }
}
