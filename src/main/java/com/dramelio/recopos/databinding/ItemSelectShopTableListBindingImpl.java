/*
 * Binds one table card. It takes a ShopTableDto and the view model, colours the card by whether
 * the table's uuid equals the view model's selected table id, and shows the table's merged table
 * names. executeBindings registers the selected-id LiveData as observable field 0. A later change
 * to that LiveData arrives in onFieldChange, sets bit 0 and triggers a pass that recolours the
 * card. The setters and that callback share mDirtyFlags, always updated under the object lock.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSelectShopTableListBindingImpl extends ItemSelectShopTableListBinding  {

    // views
    @NonNull
    public final android.widget.TextView mergeTableNamesText;

    /**
     * Two slots: 0 is the CardView root and 1 the merge-names text. No id table is given, so only
     * tagged views are found.
     */
    public ItemSelectShopTableListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSelectShopTableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one observable slot used for the selected-table LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.rootCard.setTag(null);
        this.mergeTableNamesText = (android.widget.TextView) bindings[1];
        this.mergeTableNamesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in both masks, 0xf and 0xc, so the colour
                // and the text are both rewritten.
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

    /**
     * Id 37 sets the table and id 97 the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setShopTable((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto) variable);
        }
        else if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 (0x4) is in both masks, so a new table rewrites both its colour and its names.
     */
    @Override
    public void setShopTable(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto ShopTable) {
        this.mShopTable = ShopTable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 1 (0x2) is in 0xf but not in 0xc, so a new view model re-registers the LiveData and
     * recolours the card without touching the names.
     */
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Only local field 0, the selected-table LiveData, is observed, so every other id is reported
     * as unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onSelectedTableChanged(fieldId);
    }
    /**
     * Returning true after setting bit 0 lets the base schedule a rebind. A non-zero fieldId is
     * ignored.
     */
    public final boolean onSelectedTableChanged(int fieldId) {
        // 0 means any property of the observed object changed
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
        com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel viewModel = mViewModel;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto shopTable = mShopTable;
        int cardBackgroundColor = 0;
        boolean viewModelSelectedTableShopTable = false;
        java.lang.String shopTableMergeTableNames = null;

        if ((dirtyFlags & 0xfL) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelSelectedTable = null;
                if (viewModel != null) {
                    // read viewModel.selectedTable
                    viewModelSelectedTable = viewModel.selectedTableId;
                }
                // Moves the observer to the current view model's LiveData, or drops it when the
                // view model is null.
                updateLiveDataRegistration(0, viewModelSelectedTable);

                // read viewModel.selectedTable.getValue() == shopTable
                viewModelSelectedTableShopTable = shopTable != null && java.util.Objects.equals(viewModelSelectedTable != null ? viewModelSelectedTable.getValue() : null, shopTable.getTableUuid());
                // The flag is true only when the table is non-null and Objects.equals matches the
                // LiveData's value with getTableUuid(). Example: selected "A1" with uuid "A1"
                // gives -4417, and uuid "B2" gives -1. A null selection matches only a null uuid.
                if(viewModelSelectedTableShopTable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // highlight color for the selected table, white otherwise
                cardBackgroundColor = viewModelSelectedTableShopTable ? -4417 : -1;
            // Names are read only when bit 2 or bit 3 is set, so a change of selection alone
            // leaves the text untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                if (shopTable != null) {
                    // read shopTable.mergeTableNames
                    shopTableMergeTableNames = shopTable.getMergeTableNames();
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.rootCard.setCardBackgroundColor(cardBackgroundColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mergeTableNamesText, shopTableMergeTableNames);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): shopTable
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedTable.getValue() != shopTable
        flag 5 (0x20L): viewModel.selectedTable.getValue() == shopTable
    flag mapping end*/
}
