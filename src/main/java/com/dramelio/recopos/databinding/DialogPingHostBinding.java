/*
 * Declares the seven views of dialog_ping_host that callers reach directly, among them an IP entry
 * field, a check button, a status text and a result list, and a factory that inflates the layout
 * into a new binding.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.melvitix.tool.widget.IPEditText;

/**
  * Views and variables of layout dialog_ping_host that its callers use.
  */
public abstract class DialogPingHostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final IPEditText etIp;

    @NonNull
    public final Button check;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final Button secondButton;

    public DialogPingHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView,
            TextView tvProgress,
            IPEditText etIp,
            Button check,
            TextView statusText,
            RecyclerView resultList,
            Button secondButton) {
        // Each view is assigned once from the subclass's resolved slots and kept in a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.tvProgress = tvProgress;
        this.etIp = etIp;
        this.check = check;
        this.statusText = statusText;
        this.resultList = resultList;
        this.secondButton = secondButton;
    }

    @NonNull
    public static DialogPingHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root stays detached until the
        // caller places it; the type argument fixes the return type without a cast.
        return ViewDataBinding.<DialogPingHostBinding>inflateInternal(inflater, R.layout.dialog_ping_host, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
