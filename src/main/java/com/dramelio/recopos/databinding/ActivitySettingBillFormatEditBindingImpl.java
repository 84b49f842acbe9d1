/*
 * Concrete binding for the edit screen. It nests two included-layout bindings inside the card view
 * and keeps them in step with its own state. The static tables tell mapBindings which slots hold
 * included layouts (2 and 3, under the card at slot 1) and which hold plain views (4 to 7).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children. A change reported by a child sets that child's dirty bit through onFieldChange.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;

public class ActivitySettingBillFormatEditBindingImpl extends ActivitySettingBillFormatEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has eight slots in total. setIncludes says the view at slot 1 contains the two
        // named layouts, and their bindings go into slots 2 and 3 in the same order as the name
        // and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_setting_bill_format_edit_details", "layout_setting_bill_format_edit_text_attrs"}, new int[]{2, 3}, new int[]{R.layout.layout_setting_bill_format_edit_details, R.layout.layout_setting_bill_format_edit_text_attrs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.linearLayoutB, 5);
        sViewsWithIds.put(R.id.billFormatLayout, 6);
        sViewsWithIds.put(R.id.titleView, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ActivitySettingBillFormatEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBillFormatEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observable slot per child binding: onFieldChange
        // treats id 0 as textAttrsBinding and id 1 as detailsBinding.
        super(bindingComponent, root, 2
                , (BillFormatLayout) bindings[6]
                , (CardView) bindings[1]
                , (LayoutSettingBillFormatEditDetailsBinding) bindings[2]
                , (LayoutSettingBillFormatEditTextAttrsBinding) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
        );
        this.cardView.setTag(null);
        // Registering the children makes them contained in this binding. This must happen before
        // invalidateAll, which calls into both children.
        setContainedBinding(this.detailsBinding);
        setContainedBinding(this.textAttrsBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the parent-only bit. The child bits stay clear here because each child is
            // invalidated directly below.
            dirtyFlags = 0x4L;
        }
        detailsBinding.invalidateAll();
        textAttrsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only after this binding's own flags are found clear, so a single
        // pending child makes the whole binding pending.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        if (textAttrsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down gives the included layouts the same lifecycle owner as the
        // parent.
        detailsBinding.setLifecycleOwner(lifecycleOwner);
        textAttrsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextAttrsBinding(fieldId);
            case 1 :
                return onChangeDetailsBinding(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other id leaves the flags alone and
     * returns false.
     */
    public final boolean onChangeTextAttrsBinding(int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Same rule as above for the details child: field id 0 sets bit 0x2, and any other id returns
     * false.
     */
    public final boolean onChangeDetailsBinding(int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no bit selects a view update in this
            // class. Each child then runs its bindings through executeBindingsOn, details first.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(detailsBinding);
        executeBindingsOn(textAttrsBinding);
    }
    /* flag mapping
        flag 0 (0x1L): textAttrsBinding
        flag 1 (0x2L): detailsBinding
        flag 2 (0x4L): set by invalidateAll
    */
}
