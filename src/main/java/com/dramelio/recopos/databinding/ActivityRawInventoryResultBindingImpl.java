/*
 * Binds the raw inventory result screen to a RawInventoryResultViewModel. Its resultAdapter goes
 * into the list, and the empty image is shown depending on whether that adapter's items list is
 * null or empty. Nothing inside the view model is observed, so the image and adapter refresh only
 * after setViewModel (bit 0x1) or invalidateAll (bit 0x2). executeBindings also uses bits 0x4 and
 * 0x8 on its local copy of the flags to choose between the non-null and null items branches.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;

import java.util.List;

public class ActivityRawInventoryResultBindingImpl extends ActivityRawInventoryResultBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.middleLayout, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRawInventoryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityRawInventoryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable value is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.emptyImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (96 == variableId) {
            // Only variable id 96 is accepted; any other id returns false.
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.RawInventoryResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.RawInventoryResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.dramelio.recopos.mvvm.viewmodel.RawInventoryResultViewModel viewModel = mViewModel;
        // viewModel.resultAdapter
        BaseRecyclerViewAdapter viewModelAdapter = null;
        // viewModel.resultAdapter.items
        List<?> viewModelAdapterItems = null;
        // viewModel.resultAdapter.items == null
        boolean viewModelAdapterItemsJavaLangObjectNull = false;
        // (items != null ? items.size() : 0) == 0
        boolean viewModelAdapterItemsSize0 = false;
        // items == null ? true : (items != null ? items.size() : 0) == 0
        boolean emptyImageVisible = false;

        // Reads resultAdapter.items only when the view-model or full-invalidate bit is set.
        // Because items is read once per pass, later changes to the list show only after another
        // rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.resultAdapter
                viewModelAdapter = viewModel.resultAdapter;
            }
            if (viewModelAdapter != null) {
                // read viewModel.resultAdapter.items
                viewModelAdapterItems = viewModelAdapter.items;
            }

                // read viewModel.resultAdapter.items == null
                viewModelAdapterItemsJavaLangObjectNull = (viewModelAdapterItems) == (null);
            // Local bit 0x8 marks items == null and 0x4 marks non-null. These bits are never
            // written back to mDirtyFlags.
            if (viewModelAdapterItemsJavaLangObjectNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // The size is computed only on the non-null branch, so size() is never called on null.
        if ((dirtyFlags & 0x4L) != 0) {

                // read (items != null ? items.size() : 0) == 0
                viewModelAdapterItemsSize0 = ((viewModelAdapterItems != null) ? (viewModelAdapterItems.size()) : (0)) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Null items count as empty. Null gives true, an empty list gives true and a list
                // of three items gives false.
                emptyImageVisible = (viewModelAdapterItemsJavaLangObjectNull) ? (true) : (viewModelAdapterItemsSize0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            PosHelper.setVisibilityBinding(this.emptyImage, emptyImageVisible);
            this.resultList.setAdapter(viewModelAdapter);
        }
        // Only on a full invalidate is the result list's item animation turned off.
        if ((dirtyFlags & 0x2L) != 0) {

            this.resultList.setItemAnimator(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.resultAdapter.items != null
        flag 3 (0x8L): viewModel.resultAdapter.items == null
    flag mapping end*/
}
