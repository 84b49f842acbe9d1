/*
 * Concrete binding for the quick-reason item, which has no variables. The constructor maps the
 * layout's views into a three-slot array, wires them into the typed fields, then schedules a first
 * rebind. The only binding work is turning off nested scrolling on the reason list during a full
 * rebind, on API 21 and above. mDirtyFlags is state shared between the methods and is guarded by
 * synchronizing on the instance.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemSettingBrabeViaBindingImpl extends ItemSettingBrabeViaBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are listed here so mapBindings can put them
        // in fixed slots; title_text goes to slot 2, which matches the TextView cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemSettingBrabeViaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root layout, 1 for the reason list, 2 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSettingBrabeViaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tags that mapBindings read, now that each view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.reasonList.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0 already covers everything this
                // binding does.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so the id and value are ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit triggers work, and the SDK check guards
        // setNestedScrollingEnabled, which View has only from API 21.
        if ((dirtyFlags & 0x1L) != 0 && getBuildSdkInt() >= 21) {
            this.reasonList.setNestedScrollingEnabled(false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
