/*
 * Holds typed references to three TextViews of the take-away search dialog, each stored under two
 * field names. A subclass passes the three views in, and inflate builds the tree and the binding
 * together.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_scan_take_away_search that its callers use. Callers name
  * some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class DialogScanTakeAwaySearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderSearchButton;

    /**
     * codeText is the same TextView passed as orderSearchButton, not a separate view. Text or
     * listeners set through one name show through the other.
     */
    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView numberSearchButton;

    /**
     * hintText is numberSearchButton under a second name, just as resultText below is
     * cancelButton.
     */
    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView resultText;

    public DialogScanTakeAwaySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView orderSearchButton,
            TextView numberSearchButton,
            TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSearchButton = orderSearchButton;
        this.codeText = orderSearchButton;
        this.numberSearchButton = numberSearchButton;
        this.hintText = numberSearchButton;
        this.cancelButton = cancelButton;
        this.resultText = cancelButton;
    }

    @NonNull
    public static DialogScanTakeAwaySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, so the caller must attach it.
        return ViewDataBinding.<DialogScanTakeAwaySearchBinding>inflateInternal(inflater, R.layout.dialog_scan_take_away_search, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
