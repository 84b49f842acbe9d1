/*
 * Finds the seven views of the bill edit layout and hands six of them to its base binding, keeping
 * the root layout itself. No variables are bound, so the dirty flag only tracks whether a rebind
 * has been requested.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public class ActivitySettingHardwareBillEditBindingImpl extends ActivitySettingHardwareBillEditBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers fill the seven-entry array from mapBindings, with slot 0 being the
        // root.
        viewIdMap.put(R.id.contentLayout, 1);
        viewIdMap.put(R.id.titleText, 2);
        viewIdMap.put(R.id.linearLayoutB, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.cardView, 5);
        viewIdMap.put(R.id.keypad, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ActivitySettingHardwareBillEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ActivitySettingHardwareBillEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot. R.id.titleText in slot 2 becomes totalText and
        // R.id.recycler_view in slot 4 becomes itemList, following the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                ,(CardView) bindings[5]
                ,(LinearLayout) bindings[1]
                ,(LinearLayout) bindings[3]
                ,(NumericKeypadView) bindings[6]
                ,(RecyclerView) bindings[4]
                ,(TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the lookup marker from the root view once the root has been captured.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set, without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
