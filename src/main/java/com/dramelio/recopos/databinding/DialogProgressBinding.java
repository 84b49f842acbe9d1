package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_progress that its callers use. Callers name some views in
  * more than one way; each of those names is a field holding the same view.
  */
public abstract class DialogProgressBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView messageText;

    public DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container,
            ImageView ivProgress,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivProgress = ivProgress;
        this.iconView = ivProgress;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View view) {
        return (DialogProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_progress);
    }

    @NonNull
    public static DialogProgressBinding bindView(@NonNull View view) {
        return (DialogProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_progress);
    }
}
