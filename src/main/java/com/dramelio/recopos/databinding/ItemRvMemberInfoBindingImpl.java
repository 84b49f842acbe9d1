/*
 * Shows a member info pair in a single text view that is also the layout's root. setMemberInfo
 * stores the pair, marks bit 0x1 and asks for a rebind, while invalidateAll marks 0x2. When either
 * bit is pending, executeBindings joins the pair's two parts around ": " through FormatUtils and
 * sets the result on the view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.response.util.FormatUtils;

import kotlin.Pair;

public class ItemRvMemberInfoBindingImpl extends ItemRvMemberInfoBinding {

    public ItemRvMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the text view is the root and sits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemRvMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, and it falls inside the 0x3 mask, so the first bind sets
            // the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 37 is the generated variable id of the layout
        boolean variableSet = true;
        if (37 == variableId) {
            // The cast checks only that the value is a Pair; anything else throws a
            // ClassCastException, and the element types are not checked here.
            setMemberInfo((Pair<java.lang.String, java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemberInfo(@Nullable Pair<String, String> MemberInfo) {
        this.mMemberInfo = MemberInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pair<java.lang.String, java.lang.String> memberInfo = mMemberInfo;
        java.lang.String memberInfoSecond;
        // memberInfoFirstString first holds the pair's first part and is then reused for the
        // joined text that the view receives.
        java.lang.String memberInfoFirstString = null;
        java.lang.String variableCombineConfigCardCodeNameCombine;

        if ((dirtyFlags & 0x3L) != 0) {
                if (memberInfo != null) {
                    // read memberInfo.first
                    memberInfoFirstString = memberInfo.getFirst();
                    // read memberInfo.second
                    memberInfoSecond = memberInfo.getSecond();
                } else {
                    // A null pair leaves both parts null, and they are still passed to
                    // concatStrings, so what the view then shows depends on FormatUtils.
                    memberInfoSecond = null;
                }

                // read (memberInfo.first)[": "]
                variableCombineConfigCardCodeNameCombine = FormatUtils.concatStrings(memberInfoFirstString, ": ");
                // read ((memberInfo.first)[": "])[memberInfo.second]
                memberInfoFirstString = FormatUtils.concatStrings(variableCombineConfigCardCodeNameCombine, memberInfoSecond);
        }
        // When neither bit is set the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(infoText, memberInfoFirstString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
