/*
 * Abstract binding for the standard dialog layout that exposes its message text view, which a
 * subclass constructor passes in.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStandardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final android.widget.TextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogStandardBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }


}
