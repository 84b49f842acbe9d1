/*
 * Shows a free table's title and wires its action button. The view model's shopTableLiveData is
 * observed as local field 0, and its changes set dirty bit 0x1; setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings clears the flags under the lock, rebuilds the title from
 * the table name on every pass, and attaches the action view's listener only on a 0x4 pass. That
 * listener is built with this binding as its callback. onItemClick then either changes the
 * selected table's status at once or launches a background request to lock that table first.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.binding.service.ItemClickListener;
import app.business.SessionState;
import app.vip.model.LanShopTableModel;
import app.vip.model.LockTableCoroutineKt;
import app.mvvm.tasks.ShopTableStatusFreeCallback;


import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.Objects;
import app.check.util.AppUtils;

public class FragmentShopTableInfoStatusFreeBindingImpl extends FragmentShopTableInfoStatusFreeBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only statusView has an entry; tableNameView at slot 1 and actionView at slot 2 are found
        // without one.
        sViewsWithIds.put(com.dramelio.recopos.R.id.statusView, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tableNameView;
    /**
     * Created once in the constructor and reused, so every pass that sets it attaches the same
     * object.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopTableInfoStatusFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShopTableInfoStatusFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot for the observed shopTableLiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tableNameView = (android.widget.TextView) bindings[1];
        this.tableNameView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass, flagged 0x4, has a listener to attach; the
        // 1 is the source id given to ItemClickListener.
        mCallback7 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, so it must be set on a
                // full invalidation.
                mDirtyFlags = 0x4L;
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
        // Id 97 is the view-model variable; other ids return false.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusFreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusFreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone still triggers the title rebuild, since executeBindings masks with
            // 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the table LiveData, is ever registered; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTableData(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the whole value. It sets 0x1 and returns true so the
     * binding rebinds; any other id is ignored.
     */
    public final boolean onChangeTableData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusFreeViewModel viewModel = mViewModel;
        java.lang.String viewModelGetShopTableLiveDataTableNameViewAndroidStringShopTableManageFormTableInfoLabelTableName = null;
        android.text.Spanned viewModelGetShopTableLiveDataTableNameViewAndroidStringShopTableManageFormTableInfoLabelTableNameVm = null;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto viewModelGetShopTableLiveDataValue = null;
        androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto> viewModelShopTableLiveData = null;
        java.lang.String viewModelGetShopTableLiveDataTableName = null;

        // Every bit in use (0x1 table data, 0x2 view model, 0x4 invalidation) lies in 0x7, so the
        // title is rebuilt on every pass.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.shopTableLiveData
                viewModelShopTableLiveData = null;
                if (viewModel != null) {
                    // read viewModel.shopTableLiveData
                    viewModelShopTableLiveData = viewModel.shopTableLiveData;
                }
                // Re-registers local field 0 on each pass, so a replaced view model's LiveData is
                // observed instead of the old one; a null drops the previous registration. Changes
                // reach onFieldChange only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelShopTableLiveData);


                if (viewModelShopTableLiveData != null) {
                    // read viewModel.shopTableLiveData.value
                    viewModelGetShopTableLiveDataValue = viewModelShopTableLiveData.getValue();
                }


                // A null anywhere along viewModel, LiveData or value leaves the table name null,
                // and that null is still passed to getString below.
                if (viewModelGetShopTableLiveDataValue != null) {
                    // read viewModel.shopTableLiveData.value.tableName
                    viewModelGetShopTableLiveDataTableName = viewModelGetShopTableLiveDataValue.getTableName();
                }
            }

                // table name label text
                viewModelGetShopTableLiveDataTableNameViewAndroidStringShopTableManageFormTableInfoLabelTableName = tableNameView.getResources().getString(R.string.shop_table_info_title, viewModelGetShopTableLiveDataTableName);
            if((dirtyFlags & 0x7L) != 0) {
                // Parses the formatted string as HTML, so markup in the shop_table_info_title text
                // is rendered as styling rather than shown as tags.
                viewModelGetShopTableLiveDataTableNameViewAndroidStringShopTableManageFormTableInfoLabelTableNameVm = android.text.Html.fromHtml(viewModelGetShopTableLiveDataTableNameViewAndroidStringShopTableManageFormTableInfoLabelTableName);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so passes without 0x4 skip this.
            this.actionView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied on every pass, matching the 0x7 mask above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableNameView, viewModelGetShopTableLiveDataTableNameViewAndroidStringShopTableManageFormTableInfoLabelTableNameVm);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusFreeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the tap is ignored. sourceId is never read, so every source id takes
        // this same path.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Objects.requireNonNull(viewModel);
            // Checked on each tap against the current session's shop, not cached in the binding.
            if (SessionState.getShop().isMaster()) {
                // In a master session the selected table is set to status -1 directly.
                viewModel.onTableSelected(viewModel.shopTableViewModel.selectedTable, -1, viewModel.shopTableRepository);
            } else if (AppUtils.isNotEmpty(viewModel.shopTableViewModel.selectedTable.getValue())) {
                // Otherwise, only when a table is selected, the master is asked to lock it, and
                // ShopTableStatusFreeCallback applies the same status change on success. If neither
                // branch applies, the tap does nothing.
                ShopTableDto value = viewModel.shopTableViewModel.selectedTable.getValue();
                // Holds the view model so the lock result can reach it after this handler has
                // returned.
                ShopTableStatusFreeCallback successResult = new ShopTableStatusFreeCallback(viewModel);
                // Throws if the table read just above is null, before any coroutine starts.
                Intrinsics.checkNotNullParameter(value, "shopTableDto");
                // The lambda ignores its scope and passes the continuation straight to the
                // suspending lockTable.
                kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> lock =
                        (scope, continuation) -> LockTableCoroutineKt.lockTable(value, successResult, continuation);
                // Launched on the IO dispatcher in GlobalScope, so the click returns at once and
                // the job is not cancelled along with this view.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, lock);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.shopTableLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
