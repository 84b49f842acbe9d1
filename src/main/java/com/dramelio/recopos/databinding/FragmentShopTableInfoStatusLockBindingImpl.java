/*
 * Binds the lock-status panel: mboundView1 shows the name of ShopTableViewModel.selectedTable, and
 * a click on lockButton frees the table through the lock view model. mDirtyFlags uses 0x1 for the
 * observed selectedTable LiveData, 0x2 for the table view model, 0x4 for the lock view model and
 * 0x8 for invalidateAll. executeBindings redraws the name for 0x1, 0x2 or 0x8 and attaches the
 * click listener for 0x8 only. The lock view model is never read while binding, only at click time
 * in onItemClick.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusLockViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.binding.service.ItemClickListener;
import app.business.SessionState;
import app.vip.model.ShopTableRepository;
import app.vip.model.UnlockTableTask;


import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.check.util.AppUtils;

public class FragmentShopTableInfoStatusLockBindingImpl extends FragmentShopTableInfoStatusLockBinding implements ItemClickListener.ItemClickCallback {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentShopTableInfoStatusLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentShopTableInfoStatusLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.lockButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This is created before invalidateAll, so it exists when the first executeBindings
        // attaches it; this binding is passed as the callback, with 1 as the id.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x8, which the 0xb name mask includes, so the
                // next pass binds both the name and the click listener.
                mDirtyFlags = 0x8L;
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
        // 97 sets the table view model and 43 the lock view model; any other id returns false.
        if (97 == variableId) {
            setTableViewModel((ShopTableViewModel) variable);
        }
        else if (43 == variableId) {
            setLockViewModel((ShopTableInfoStatusLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockViewModel(@Nullable ShopTableInfoStatusLockViewModel LockViewModel) {
        // No mask in executeBindings includes 0x4, so setting only the lock view model rewrites no
        // view; the new value is first used by the next click.
        this.mLockViewModel = LockViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setTableViewModel(@Nullable ShopTableViewModel TableViewModel) {
        this.mTableViewModel = TableViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTableLiveData(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the selectedTable slot dirty; other ids are ignored.
     */
    public final boolean onChangeTableLiveData(int fieldId) {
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
        ShopTableDto mTableViewModelTableGetValue = null;
        ShopTableViewModel mTableViewModel = this.mTableViewModel;
        java.lang.CharSequence tableNameText = null;
        androidx.lifecycle.MutableLiveData<ShopTableDto> mTableViewModelTable = null;
        // 0xb = 0x8 | 0x2 | 0x1: the name is recomputed on a full invalidation, on a new table
        // view model, or when selectedTable changes.
        long tableDirtyFlags = dirtyFlags & 0xbL;

        if (tableDirtyFlags != 0) {



                if (mTableViewModel != null) {
                    // read mTableViewModel.table
                    mTableViewModelTable = mTableViewModel.selectedTable;
                }
                // Slot 0 follows selectedTable of the current table view model, and its changes
                // return through onFieldChange case 0.
                updateLiveDataRegistration(0, mTableViewModelTable);


                if (mTableViewModelTable != null) {
                    // read mTableViewModel.table.getValue()
                    mTableViewModelTableGetValue = mTableViewModelTable.getValue();
                }

            // Without a table value the name stays null but is still formatted into
            // shop_table_info_title; the same CharSequence variable then holds the Html.fromHtml
            // result.
            if ((mTableViewModelTableGetValue) != (null)) {
                // read mTableViewModel.table.getValue().getTableName()
                tableNameText = mTableViewModelTableGetValue.getTableName();
            }

                tableNameText = Html.fromHtml(mboundView1.getResources().getString(R.string.shop_table_info_title, tableNameText));
        }
        if (tableDirtyFlags != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableNameText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.lockButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // localize variables for thread safety
        // lockViewModel
        ShopTableInfoStatusLockViewModel lockViewModel = mLockViewModel;
        // lockViewModel != null
        boolean lockViewModelJavaLangObjectNull = false;



        lockViewModelJavaLangObjectNull = (lockViewModel) != (null);
        if (lockViewModelJavaLangObjectNull) {

            // A session whose isMaster() is true sets the selected table to status 0 directly.
            // Other sessions ask the master through UnlockTableTask, only when a table is
            // selected.
            if (SessionState.getShop().isMaster()) {
                // The click goes through lockViewModel.shopTableViewModel, not this binding's
                // mTableViewModel, so the table freed is the one held by the lock view model.
                lockViewModel.onTableSelected(lockViewModel.shopTableViewModel.selectedTable, 0, lockViewModel.tableRepository);
            } else if (AppUtils.isNotEmpty(lockViewModel.shopTableViewModel.selectedTable.getValue())) {
                // The value is read once before launching, so the unlock request names the table
                // selected at click time even if the selection changes before the coroutine runs.
                ShopTableDto value = lockViewModel.shopTableViewModel.selectedTable.getValue();
                // After the master unlocks it, the table is set free (status 0) here as well.
                kotlin.jvm.functions.Function1<ShopTableDto, kotlin.Unit> successResult = it -> {
                    lockViewModel.onTableSelected(lockViewModel.shopTableViewModel.selectedTable, 0, lockViewModel.tableRepository);
                    return kotlin.Unit.INSTANCE;
                };
                kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> unlock =
                        (scope, continuation) -> UnlockTableTask.INSTANCE.unlockTable(value, successResult, continuation);
                // GlobalScope ties the job to no binding or lifecycle; onItemClick returns at
                // once, and the table is set free only when unlockTable invokes successResult.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, unlock);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
