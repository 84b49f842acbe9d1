/*
 * Binds the table sales report screen. When the view model is set or everything is invalidated, it
 * builds the toolbar title from the view model's area list and attaches the status and report
 * adapters to the two lists. No fields are observed, so changes inside the view model reach the
 * views only on the next setViewModel or invalidateAll. Bit 0x1 means the view model was set and
 * 0x2 means a full invalidate.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableReportViewModel;

public class ActivityShopTableReportBindingImpl extends ActivityShopTableReportBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RecyclerView statusRecyclerView;
    @NonNull
    public final RecyclerView tableRecyclerView;
    public long mDirtyFlags = -1L;

    public ActivityShopTableReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are found by index, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityShopTableReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (CustomToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.statusRecyclerView = (RecyclerView) bindings[2];
        this.statusRecyclerView.setTag(null);
        this.tableRecyclerView = (RecyclerView) bindings[3];
        this.tableRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass sets the title and both adapters.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 96 is the variable id of the view model
        if (96 == variableId) {
            setViewModel((ShopTableReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopTableReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field callback can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto> viewModelAreas = null;
        com.dramelio.recopos.mvvm.view.adapter.OptionAdapter<app.mvvm.tasks.OptionTitleBinder> viewModelStatusOptions = null;
        boolean isMultiArea = false;
        com.dramelio.recopos.mvvm.viewmodel.ShopTableReportViewModel viewModel = mViewModel;
        java.lang.String toolbarTitle = null;
        int viewModelAreasSize = 0;
        java.lang.String toolbarAreaTitle = null;
        java.lang.String viewModelAreasViewModelAreasSize0AreaName = null;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto viewModelAreasViewModelAreasSize0 = null;
        com.dramelio.recopos.mvvm.view.adapter.ShopTableReportAdapter viewModelReportAdapter = null;

        // Every output depends only on the view model. Either bit brings in the areas, the status
        // options and the report adapter, and a null list counts as size 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.areas
                    viewModelAreas = viewModel.areas;
                    // read viewModel.statusOptions
                    viewModelStatusOptions = viewModel.statusOptions;
                    // read viewModel.reportAdapter
                    viewModelReportAdapter = viewModel.reportAdapter;
                }


                // read viewModel.areas.size()
                viewModelAreasSize = viewModelAreas != null ? viewModelAreas.size() : 0;
                // read viewModel.areas.size() > 1
                isMultiArea = (viewModelAreasSize) > (1);
            // Records which title branch applies as a local bit, never stored back into
            // mDirtyFlags. 0x8 means more than one area and 0x4 means zero or one.
            if((dirtyFlags & 0x3L) != 0) {
                if(isMultiArea) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The first area's name is read only in the zero-or-one case. With one area named A the
        // name becomes A; with an empty or null list it stays null.
        if ((dirtyFlags & 0x4L) != 0) {

            if (viewModelAreas != null && !viewModelAreas.isEmpty()) {
                // read viewModel.areas.get(0)
                viewModelAreasViewModelAreasSize0 = viewModelAreas.get(0);
            }


            if (viewModelAreasViewModelAreasSize0 != null) {
                // read viewModel.areas.get(0).areaName
                viewModelAreasViewModelAreasSize0AreaName = viewModelAreasViewModelAreasSize0.getAreaName();
            }
        }
        // With three areas the area title is the "all" string. With none it is null, which
        // String.format renders as the text "null".
        if ((dirtyFlags & 0x3L) != 0) {

                // several areas share one title, a single area shows its own name
            toolbarAreaTitle = (isMultiArea) ? (toolbar.getResources().getString(R.string.all)) : (viewModelAreasViewModelAreasSize0AreaName);
            // The title is the report string followed by the area title in parentheses, as in
            // report(A).
            toolbarTitle = (java.lang.String.format("%s(%s)", toolbar.getResources().getString(R.string.shop_table_sales_report), toolbarAreaTitle));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model both adapters are set to null, detaching any earlier ones.
            this.toolbar.setTitle(toolbarTitle);
            this.statusRecyclerView.setAdapter(viewModelStatusOptions);
            this.tableRecyclerView.setAdapter(viewModelReportAdapter);
        }
    }
}
