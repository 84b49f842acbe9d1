/*
 * Finds the email dialog's six id-bearing views in one scan of the root and passes them to the
 * base constructor, which also looks up sendButton itself. With no variables or observed fields,
 * binding state is a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class DialogSendEmailReceiptsBindingImpl extends DialogSendEmailReceiptsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The six ids fill slots 1 to 6, matching the constructor's casts in order. sendButton has
        // no entry here, so mapBindings does not supply it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.email_auto_complete, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.linear_layout, 5);
        sViewsWithIds.put(R.id.text_view, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogSendEmailReceiptsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogSendEmailReceiptsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (CheckBox) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]);
        // Slot 0 is the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer after the super call returns and before the constructor body.
     * invalidateAll therefore replaces the all-ones value before construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
