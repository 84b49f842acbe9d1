/*
 * Concrete binding for a list presentation row. Three TextViews show the holder's first, second
 * and third strings, and the root LinearLayout's background alternates with the row index. Each
 * setter stores its value, sets its own dirty bit, notifies observers and schedules a rebind.
 * executeBindings snapshots and clears the flags, then updates only the parts whose inputs
 * changed, with 0x4 forcing both.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dramelio.recopos.R;

import app.ui.listener2.StringTripleHolder;

public class ItemListPresentationBindingImpl extends ItemListPresentationBinding {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemListPresentationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id table: slot 0 is the root, and slots 1 to 3 are the three text
        // views, in the order the holder's values are written to them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemListPresentationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit; the per-variable bits are 0x1 for presentation and
                // 0x2 for rowIndex, so both masks used below include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two handled here return false and leave the binding untouched.
        boolean variableSet = true;
        if (37 == variableId) {
            setPresentation((StringTripleHolder) variable);
        }
        else if (60 == variableId) {
            setRowIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresentation(@Nullable StringTripleHolder Presentation) {
        this.mPresentation = Presentation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setRowIndex(@Nullable Integer RowIndex) {
        this.mRowIndex = RowIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter running during this pass
            // sets its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringTripleHolder presentation = mPresentation;
        Integer rowIndex = mRowIndex;

        String presentationFirstValue = null;
        String presentationThirdValue = null;
        String presentationSecondValue;
        // Mask 0x5 means the presentation changed or a full rebind is due. A null holder leaves
        // all three strings null, so the views show no text.
        if ((dirtyFlags & 0x5L) != 0 && presentation != null) {
            // read presentation.firstValue
            presentationFirstValue = presentation.firstValue;
            // read presentation.thirdValue
            presentationThirdValue = presentation.thirdValue;
            // read presentation.secondValue
            presentationSecondValue = presentation.secondValue;
        } else {
            presentationSecondValue = null;
            presentationThirdValue = null;
        }

        int rowBackgroundColor = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // read rowIndex % 2 == 0
            boolean evenRow = ViewDataBinding.safeUnbox(rowIndex) % 2 == 0;
            if (evenRow) {
                    // These bits record which branch ran, but only in the local copy; they are not
                    // written back to mDirtyFlags.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // even rows and odd rows get different background colors
            rowBackgroundColor = getColorFromResource(mboundView0, evenRow ? R.color.default_color_white : R.color.background_dark);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The colour int is wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rowBackgroundColor));
        }
        // Writing all three texts together keeps them in step with the same holder snapshot.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, presentationFirstValue);
            TextViewBindingAdapter.setText(this.mboundView2, presentationSecondValue);
            TextViewBindingAdapter.setText(this.mboundView3, presentationThirdValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presentation
        flag 1 (0x2L): rowIndex
        flag 2 (0x4L): null
        flag 3 (0x8L): odd row
        flag 4 (0x10L): even row
    flag mapping end*/
}
