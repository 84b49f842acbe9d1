/*
 * Attaches a ShopTableOpenTemporaryTableAareAdapter to the table list of the temporary table
 * opening screen and sets the area label text. setTableAdapter marks bit 0x1 and invalidateAll
 * marks bit 0x2; executeBindings reads and clears them and updates only the matching views. The
 * adapter is not observed, so only a new setTableAdapter call changes what the list shows.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ActivityShopTableOpenTemporaryBindingImpl extends ActivityShopTableOpenTemporaryBinding  {

    /**
     * Puts the six id-only views in slots 3 to 8; slots 0 to 2 hold the root, the label text and
     * the table list.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.header_card, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.no_table_layout, 7);
        sViewsWithIds.put(R.id.name_input, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView labelText;

    public ActivityShopTableOpenTemporaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityShopTableOpenTemporaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to map and returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.tableList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it alone triggers the label and animator setup,
                // and with 0x1 it also reattaches the adapter.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 5 is accepted, matching the id setTableAdapter notifies; any other id returns
        // false.
        if (5 == variableId) {
            setTableAdapter((com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenTemporaryTableAareAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenTemporaryTableAareAdapter TableAdapter) {
        this.mTableAdapter = TableAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copies and clears the bits under the lock, so an adapter set during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenTemporaryTableAareAdapter tableAdapter = mTableAdapter;

        if ((dirtyFlags & 0x2L) != 0) {
            // The label is the area string followed by a colon, built only on a full invalidate
            // and not when the adapter changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelText.getResources().getString(R.string.area) + ":");
            this.tableList.setItemAnimator(null);
        }
        // 0x3 covers both a new adapter and a full pass. A null adapter detaches the list from the
        // recycler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tableList.setAdapter(tableAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
