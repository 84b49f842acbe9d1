/*
 * Declares a one-line member info row whose single text view shows a bindable pair of strings. The
 * setter is left to subclasses, which refresh the text when a pair is set; getMemberInfo returns
 * the last pair stored, or null before any pair is set.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

import kotlin.Pair;

public abstract class ItemRvMemberInfoBinding extends ViewDataBinding {
    @Bindable
    public Pair<String, String> mMemberInfo;
    @NonNull
    public final TextView infoText;

    public ItemRvMemberInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.infoText = infoText;
    }

    public abstract void setMemberInfo(@Nullable Pair<String, String> memberInfo);

    @Nullable
    public Pair<String, String> getMemberInfo() {
        return mMemberInfo;
    }

    @NonNull
    public static ItemRvMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_rv_member_info with the default component and casts the result to this
        // binding type.
        return (ItemRvMemberInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_member_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
