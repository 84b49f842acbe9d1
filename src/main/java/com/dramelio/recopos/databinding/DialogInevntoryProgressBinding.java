/*
 * Declares the abstract binding for the inventory progress dialog, exposing its cancel button and
 * message text as final fields supplied by the generated subclass. The static inflate method
 * builds the layout with the default binding component and returns the binding the library creates
 * for it.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInevntoryProgressBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView messageText;

    public DialogInevntoryProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }

    @androidx.annotation.NonNull
    public static DialogInevntoryProgressBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false gives a root that is not added to any view
        // group; it belongs to whoever calls this.
        return androidx.databinding.ViewDataBinding.<DialogInevntoryProgressBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_inevntory_progress, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
