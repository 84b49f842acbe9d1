/*
 * Base binding whose constructor accepts two TextViews from the subclass but stores neither,
 * exposing only what ViewDataBinding itself provides.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutShopTableContentInAntiBinding extends ViewDataBinding {
    public LayoutShopTableContentInAntiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView6, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
