/*
 * Base binding that stores four TextView references for its layout under the names firstText to
 * fourthText. The subclass resolves the views and passes them in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShopTableContentBookDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * textView6 to textView9 map in order to firstText to fourthText. Which inflated view each one
     * names depends on the slots the subclass passes.
     */
    public LayoutShopTableContentBookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = textView6;
        this.secondText = textView7;
        this.thirdText = textView8;
        this.fourthText = textView9;
    }
}
