/*
 * Base type for the apply-success screen's binding: it exposes the message text view and the
 * showSuccess flag. Its setter is left to the subclass, which marks its dirty bit and requests a
 * rebind.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideApplySuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageView;

    @Bindable
    public boolean mShowSuccess;

    public FragmentGuideApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }
    public abstract void setShowSuccess(boolean showSuccess);

    public boolean getShowSuccess() {
        return mShowSuccess;
    }
}
