/*
 * Binds the making screen's editing flag and two adapters to its views: the flag picks the confirm
 * button text, one adapter goes to productList and the other to the RecyclerView at index 3.
 * Setters set a dirty bit and call requestRebind; executeBindings takes and clears the bits under
 * a lock and runs only the sections whose bits are set. Nothing is observed (zero local fields),
 * so views only change when a setter or invalidateAll runs.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityToMakingSemiFinishedProductBindingImpl extends ActivityToMakingSemiFinishedProductBinding  {

    /**
     * Maps view ids of views that have an id but no binding expression to their binding array
     * slots, so mapBindings can also find them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.statusText, 5);
        sViewsWithIds.put(R.id.cardFirst, 6);
        sViewsWithIds.put(R.id.keypad, 7);
        sViewsWithIds.put(R.id.priceLayout, 8);
        sViewsWithIds.put(R.id.confirmButton2, 9);
        sViewsWithIds.put(R.id.contentLayout2, 10);
        sViewsWithIds.put(R.id.backImage, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActivityToMakingSemiFinishedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 to 3 hold tagged views and 4 to 11 come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityToMakingSemiFinishedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its parameter order, not index order, for example
        // confirmButton from slot 9 and productList from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[7]
            , (com.melvitix.tool.widget.ScalableLayout) bindings[10]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[4]
            );
        // Only the tagged views have their tags cleared; views found by id keep theirs.
        this.cancelButton.setTag(null);
        this.productList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, present in every section mask (0x9, 0xa, 0xc, 0x8),
                // so the next pass sets every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 30 editing, 2 productAdapter, 46 mainMaterialAdapter; other ids return
        // false.
        if (30 == variableId) {
            setEditing((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setProductAdapter((com.dramelio.recopos.mvvm.view.adapter.ToMakingSemiFinishedProductAdapter) variable);
        }
        else if (46 == variableId) {
            setMainMaterialAdapter((com.dramelio.recopos.mvvm.view.adapter.MakingSemiFinishedProductMainMaterialAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.ToMakingSemiFinishedProductAdapter ProductAdapter) {
        this.productAdapter = ProductAdapter;
        synchronized(this) {
            // Bit 0x2 with full rebind forms mask 0xa, so only productList's adapter is reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMainMaterialAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.MakingSemiFinishedProductMainMaterialAdapter MainMaterialAdapter) {
        this.mainMaterialAdapter = MainMaterialAdapter;
        synchronized(this) {
            // Bit 0x4 forms mask 0xc, so only the index-3 list's adapter is reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setEditing(boolean Editing) {
        // Both fields are written so getEditing (which reads mEditing) and executeBindings (which
        // reads isEditing) agree.
        this.mEditing = Editing;
        this.isEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter running during the pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editing = isEditing;
        com.dramelio.recopos.mvvm.view.adapter.ToMakingSemiFinishedProductAdapter productAdapter = this.productAdapter;
        com.dramelio.recopos.mvvm.view.adapter.MakingSemiFinishedProductMainMaterialAdapter MainMaterialAdapter = this.mainMaterialAdapter;
        java.lang.String confirmButtonEditingConfirmConfirm = null;

        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= editing ? 0x20L : 0x10L;
            }
            // button text depends on the editing state
            confirmButtonEditingConfirmConfirm = ((editing) ? (cancelButton.getResources().getString(R.string.btn_confirm_modify)) : (cancelButton.getResources().getString(R.string.title_making)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonEditingConfirmConfirm);
        }
        // Setting a null adapter leaves productList with no adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            this.productList.setAdapter(productAdapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setAdapter(MainMaterialAdapter);
        }
        // Only on full rebind: the item animator of the index-3 list is removed once per
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setItemAnimator(null);
        }
    }
    // dirty flags: 0x1 editing, 0x2 productAdapter, 0x4 mainMaterialAdapter, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
