/*
 * Declares the binding for the item_nkv layout. Its only view is a NumericKeypadView, passed in
 * through the constructor and exposed as a final field. The static inflate builds it with the
 * default binding component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class ItemNkvBinding extends ViewDataBinding {

    @NonNull
    public final NumericKeypadView keypadView;

    public ItemNkvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NumericKeypadView keypadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keypadView = keypadView;
    }
    @NonNull
    public static ItemNkvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the keypad is not
        // added to it.
        return ViewDataBinding.<ItemNkvBinding>inflateInternal(inflater, R.layout.item_nkv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
