/*
 * Binds the scan-order panel to ShopTableInfoStatusScanOrderViewModel, showing the observed
 * shopTable's name in mboundView1 through shop_table_info_title. mDirtyFlags uses 0x1 for the
 * shopTable LiveData, 0x2 for the view model and 0x4 for invalidateAll. The setter and
 * onFieldChange only set bits and request a rebind; executeBindings snapshots, clears and applies
 * them. Any of the three bits redraws the title, and a full invalidation also turns off nested
 * scrolling of the order list.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusScanOrderViewModel;

public class FragmentShopTableInfoStatusScanOrderBindingImpl extends FragmentShopTableInfoStatusScanOrderBinding  {

    /**
     * Slots 3 to 7 are found by view id through this map; slots 0 to 2 hold the views whose tags
     * the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TitleLayout, 3);
        sViewsWithIds.put(R.id.HintText, 4);
        sViewsWithIds.put(R.id.TitleText, 5);
        sViewsWithIds.put(com.dramelio.recopos.R.id.table_accept, 6);
        sViewsWithIds.put(com.dramelio.recopos.R.id.table_refuse, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll overwrites them with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentShopTableInfoStatusScanOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, and there is 1 observed LiveData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentShopTableInfoStatusScanOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting loses nothing, because 0x4 lies inside the 0x7 mask that drives the
                // title.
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
        // Id 97 is the only accepted variable and is stored as the scan-order view model.
        if (97 == variableId) {
            setScanOrderViewModel((ShopTableInfoStatusScanOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScanOrderViewModel(@Nullable ShopTableInfoStatusScanOrderViewModel ScanOrderViewModel) {
        this.mScanOrderViewModel = ScanOrderViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new view model re-registers slot 0 to its shopTable
            // and redraws the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopTable(fieldId);
        }
        return false;
    }
    public final boolean onChangeShopTable(int fieldId) {
        // Only fieldId 0 counts as a change.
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
        java.lang.CharSequence tableName = null;
        ShopTableDto shopTableGetValue = null;
        ShopTableInfoStatusScanOrderViewModel scanOrderViewModel = mScanOrderViewModel;
        androidx.lifecycle.MutableLiveData<ShopTableDto> viewModelShopTable = null;
        android.text.Spanned tableNameText = null;

        // For example, a shopTable value change sets 0x1: the name is re-read and formatted, but
        // the nested-scrolling step, which needs 0x4, is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (scanOrderViewModel != null) {
                    // read viewModel.shopTable
                    viewModelShopTable = scanOrderViewModel.shopTable;
                }
                updateLiveDataRegistration(0, viewModelShopTable);


                if (viewModelShopTable != null) {
                    // read viewModel.shopTable.getValue()
                    shopTableGetValue = viewModelShopTable.getValue();
                }

            // With no view model or no table value, tableName stays null but is still passed to
            // the format before Html.fromHtml.
            if ((shopTableGetValue) != (null)) {
                // read viewModel.shopTable.getValue().getTableName()
                tableName = shopTableGetValue.getTableName();
            }

                tableNameText = Html.fromHtml(mboundView1.getResources().getString(R.string.shop_table_info_title, tableName));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableNameText);
        }
        // Needs bit 0x4, so it runs after invalidateAll only, and only on API 21 or later.
        if (((dirtyFlags & 0x4L) != 0) && (getBuildSdkInt() >= 21)) {

            this.orderRecyclerView.setNestedScrollingEnabled(false);
        }
    }
}
