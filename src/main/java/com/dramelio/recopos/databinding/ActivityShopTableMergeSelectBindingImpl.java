/*
 * Fills the table-merge selection screen from a ShopTableMergeSelectViewModel. The title shows a
 * notice formatted with the merge target's table names, and the area and table recyclers get the
 * view model's two adapters. Nothing is observed, so views change only when setViewModel or
 * invalidateAll sets a dirty bit and executeBindings runs. Later changes inside the view model
 * need a new setViewModel call to reach the screen.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ActivityShopTableMergeSelectBindingImpl extends ActivityShopTableMergeSelectBinding  {

    /**
     * Puts the four id-only views in slots 4 to 7; slots 0 to 3 hold the root, the title text and
     * the two recyclers.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.action_btn_container, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.confirm_button, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityShopTableMergeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityShopTableMergeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: no LiveData or observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.areaList.setTag(null);
        this.tableList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, so either this bit or
                // setViewModel's 0x1 refreshes all three views together.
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
        // Only id 97 is accepted, matching the id setViewModel notifies; any other id returns
        // false.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 under the lock before the rebind request, so the next executeBindings
            // sees the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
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
            // Takes and clears the bits atomically, so a setter call during binding schedules
            // another pass and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTableOfMergeIntoGetMergeTableNames = null;
        com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel viewModel = mViewModel;
        com.dramelio.recopos.mvvm.view.adapter.ShopTableMergeSelectListAdapter viewModelListAdapter = null;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto viewModelTableOfMergeInto = null;
        com.dramelio.recopos.mvvm.view.adapter.ShopTableMergeSelectAreaAdapter viewModelAreaAdapter = null;
        java.lang.String mergeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, both adapters stay null and the title is formatted with
                // a null table-name argument.
                if(viewModel != null) {
                        // read viewModel.listAdapter
                        viewModelListAdapter = viewModel.listAdapter;
                        // read viewModel.tableOfMergeInto
                        viewModelTableOfMergeInto = viewModel.tableOfMergeInto;
                        // read viewModel.areaAdapter
                        viewModelAreaAdapter = viewModel.areaAdapter;
                }


                if (viewModelTableOfMergeInto != null) {
                    // read viewModel.tableOfMergeInto.getMergeTableNames()
                    viewModelTableOfMergeIntoGetMergeTableNames = viewModelTableOfMergeInto.getMergeTableNames();
                }
                // The notice is resolved from the title view's resources on every pass that has a
                // bit set, with the merge table names as the format argument.
                mergeTitle = titleText.getResources().getString(R.string.shop_table_merge_notice, viewModelTableOfMergeIntoGetMergeTableNames);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mergeTitle);
            // Passing a null adapter detaches the list from the recycler, which is what happens
            // when no view model is set.
            this.areaList.setAdapter(viewModelAreaAdapter);
            this.tableList.setAdapter(viewModelListAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
