/*
 * Base binding for the material loss-record list. It holds the bindable adapter, which the
 * subclass's setAdapter stores before marking its dirty bit and requesting a rebind so the list
 * picks it up.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.AddLossRecordAdapter;

public abstract class FragmentLossRecordMaterialBinding extends ViewDataBinding {
    @Bindable
    public AddLossRecordAdapter mAdapter;

    public FragmentLossRecordMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAdapter(@Nullable AddLossRecordAdapter adapter);

    @Nullable
    public AddLossRecordAdapter getAdapter() {
        return mAdapter;
    }
}
