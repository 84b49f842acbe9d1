/*
 * Base binding for the split-bill screen layout, with no view fields or variables beyond what
 * ViewDataBinding provides.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseSplitBillBinding extends ViewDataBinding {
    public ActivityBaseSplitBillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
