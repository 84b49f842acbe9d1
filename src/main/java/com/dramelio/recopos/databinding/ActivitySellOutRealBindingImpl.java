/*
 * Binds the sell-out screen's root layout, which contains an included layout_sellout binding, and
 * passes one variable, the specs adapter, into that nested binding. Setting the adapter or
 * invalidating everything sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the object's lock. It hands the adapter to the include only
 * when bit 0x2 or 0x4 is set, and it always runs the include's own pending work. Change notices
 * from the include arrive through onFieldChange as local field 0.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;

public class ActivitySellOutRealBindingImpl extends ActivitySellOutRealBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // The size matches the five binding slots given to mapBindings. Slot 0, the root, hosts
        // one include, layout_sellout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"layout_sellout"}
            , new int[] {1}
            , new int[] {R.layout.layout_sellout});
        // Views that have ids but no binding expressions take slots 2 to 4, and the private
        // constructor casts each one to the type the base class expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstLayout2, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.secondLayout, 4);
    }

    public ActivitySellOutRealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySellOutRealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the included binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LayoutSelloutBinding) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include as a child binding so that its changes are reported back here as local
        // field 0.
        setContainedBinding(this.layoutSellout);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings hands whatever adapter
        // is currently stored to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "everything". Assigning it instead of OR-ing drops any narrower
                // bits, which does no harm because 0x4 alone satisfies the 0x6 mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        layoutSellout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts, even when this binding's own flags are
        // clear.
        if (layoutSellout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (78 == variableId) {
            setSpecsAdapter((EditOrderProductSelloutSpecAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecsAdapter(@Nullable EditOrderProductSelloutSpecAdapter Adapter) {
        this.mSpecsAdapter = Adapter;
        synchronized(this) {
            // Example: after construction the flags are 0x4, and this makes them 0x6. Since 0x6 &
            // 0x6 is non-zero, the next executeBindings hands the adapter to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware values it observes follow this
        // screen.
        layoutSellout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSellout(fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks bit 0x1. Specific property ids are ignored and
     * return false.
     */
    public final boolean onChangeLayoutSellout(int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not part of the 0x6 mask, so it does not hand the adapter over
                    // again. It only keeps hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // marks a fresh rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditOrderProductSelloutSpecAdapter adapter = mSpecsAdapter;

        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutSellout.setSpecAdapter(adapter);
        }
        // Runs unconditionally so the include's own pending bindings are flushed in the same pass.
        executeBindingsOn(layoutSellout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSellout
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
