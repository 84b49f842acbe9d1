/*
 * Binds the split-or-merge selection screen. When the view model is set or everything is
 * invalidated, it attaches the view model's area adapter to the area list and its list adapter to
 * the table list. No fields are observed, so an adapter replaced inside the view model shows only
 * after the next setViewModel or invalidateAll. Bit 0x1 means the view model was set and 0x2 means
 * a full invalidate.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel;

public class ActivityShopTableSplitMergedSelectBindingImpl extends ActivityShopTableSplitMergedSelectBinding {


    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final SparseIntArray includedViewIds;

    public long dirtyFlags = -1L;

    static {
        // Maps view ids to slots 3 to 7 of the eight-entry array. Slots 0 to 2 are the tagged root
        // and the two lists.
        includedViewIds = new SparseIntArray();
        includedViewIds.put(R.id.tipView, 3);
        includedViewIds.put(R.id.remarkView, 4);
        includedViewIds.put(R.id.card_view, 5);
        includedViewIds.put(R.id.confirm_button, 6);
        includedViewIds.put(R.id.cancel_button, 7);
    }

    public ActivityShopTableSplitMergedSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, includedViewIds));
    }

    private ActivityShopTableSplitMergedSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved, matching onFieldChange returning false.
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.areaRecyclerView.setTag(null);
        this.tableRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in the 0x3 mask, so the first pass attaches both adapters.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 97 is the variable id of the view model
        if (97 == variableId) {
            setViewModel((ShopTableSplitMergedSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopTableSplitMergedSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 also falls in the 0x3 mask, so a new view model reattaches both adapters.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so field callbacks never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local variable shares the field's name, so this. is needed to read and clear the
            // field under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.view.adapter.ShopTableSplitMergedSelectListAdapter viewModelListAdapter = null;
        com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel viewModel = mViewModel;
        com.dramelio.recopos.mvvm.view.adapter.ShopTableMergeSelectAreaAdapter viewModelAreaAdapter = null;

        // Both adapters depend only on the view model. With no view model they stay null and the
        // lists lose their adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listAdapter
                    viewModelListAdapter = viewModel.listAdapter;
                    // read viewModel.areaAdapter
                    viewModelAreaAdapter = viewModel.areaAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.areaRecyclerView.setAdapter(viewModelAreaAdapter);
            this.tableRecyclerView.setAdapter(viewModelListAdapter);
        }
    }
}
