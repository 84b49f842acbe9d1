/*
 * Binds the shop and table picker to a TransferTableAndProductViewModel. It shows a table name
 * line and enables the confirm text once a new table is chosen. The model setter and three
 * LiveData callbacks set bits in mDirtyFlags. executeBindings clears those bits under the lock and
 * reads and re-registers the current table id, the new table and, in transfer mode only, the old
 * table. It then updates the two views.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

public class FragmentSelectShopTableBindingImpl extends FragmentSelectShopTableBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id rather than through a binding expression. Each number
        // is that view's slot in the bindings array passed to the constructor.
        sViewsWithIds.put(R.id.twoKeyLayout, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.payItemLayout, 5);
        sViewsWithIds.put(R.id.recyclerViewShops, 6);
        sViewsWithIds.put(R.id.recyclerViewTables, 7);
        sViewsWithIds.put(R.id.primaryText, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentSelectShopTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps nine slots, 0 to 8, under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentSelectShopTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots: 0 current table id, 1 old table, 2 new table.
        // Slots 2 and 1 become textViewConfirm and textViewTableName, the only views besides the
        // root that executeBindings updates.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewConfirm.setTag(null);
        this.textViewTableName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 forces a full rebind. It falls inside both the 0x1b and 0x1c masks, so
                // both views are refreshed.
                mDirtyFlags = 0x10L;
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
        // Only id 97 is accepted; it matches the id that setViewModel reports.
        if (97 == variableId) {
            setViewModel((TransferTableAndProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransferTableAndProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to the model and sits in both masks, so a new model makes all its
            // LiveData reread and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTableId(fieldId);
            case 1 :
                return onChangeViewModelOldShopTable(fieldId);
            case 2 :
                return onChangeViewModelNewShopTable(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentTableId(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOldShopTable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNewShopTable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        TransferTableAndProductViewModel viewModel = this.viewModel;
        String defaultTableNameText = null;
        boolean isTransferTable;
        boolean hasNewShopTable;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers the current table id, the old table, the model and a full rebind. A
            // current id equal to transfer_Table selects transfer mode; a null id or a missing
            // LiveData means not transfer.
            long modeFlags = dirtyFlags & 0x1bL;
            if (modeFlags != 0) {
                LiveData<String> viewModelCurrentTableId;
                if (viewModel != null) {
                    viewModelCurrentTableId = viewModel.currentTableId;
                } else {
                    viewModelCurrentTableId = null;
                }
                updateLiveDataRegistration(0, viewModelCurrentTableId);
                String viewModelCurrentTableIdGetValue;
                if (viewModelCurrentTableId != null) {
                    viewModelCurrentTableIdGetValue = viewModelCurrentTableId.getValue();
                } else {
                    viewModelCurrentTableIdGetValue = null;
                }
                if (viewModelCurrentTableIdGetValue != null) {
                    isTransferTable = viewModelCurrentTableIdGetValue.equals("transfer_Table");
                } else {
                    isTransferTable = false;
                }
                // 0x40 makes the old table name below get read
                if (modeFlags != 0) {
                    // The extra bits go only into the local copy, and the stored flags are
                    // untouched. In transfer mode, 0x40 makes the old table block below run.
                    if (isTransferTable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                isTransferTable = false;
            }
            // 0x1c covers the new table, the model and a full rebind. Confirm is enabled only when
            // the new table LiveData holds a non-null value.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<ShopTableDto> viewModelNewShopTable;
                if (viewModel != null) {
                    viewModelNewShopTable = viewModel.newShopTable;
                } else {
                    viewModelNewShopTable = null;
                }
                updateLiveDataRegistration(2, viewModelNewShopTable);
                if ((viewModelNewShopTable != null ? viewModelNewShopTable.getValue() : null) != null) {
                    hasNewShopTable = true;
                } else {
                    hasNewShopTable = false;
                }
            } else {
                hasNewShopTable = false;
            }
        } else {
            isTransferTable = false;
            hasNewShopTable = false;
        }
        String transferTableText;
        // The old table is read and re-registered only in transfer mode. Its name fills the
        // select_shop_table_turn_table format string, and a null table gives a null name.
        if ((dirtyFlags & 0x40L) != 0) {
            LiveData<ShopTableDto> viewModelOldShopTable;
            if (viewModel != null) {
                viewModelOldShopTable = viewModel.oldShopTable;
            } else {
                viewModelOldShopTable = null;
            }
            updateLiveDataRegistration(1, viewModelOldShopTable);
            ShopTableDto viewModelOldShopTableGetValue;
            if (viewModelOldShopTable != null) {
                viewModelOldShopTableGetValue = viewModelOldShopTable.getValue();
            } else {
                viewModelOldShopTableGetValue = null;
            }
            String viewModelOldShopTableGetValueGetTableName = viewModelOldShopTableGetValue != null ? viewModelOldShopTableGetValue.getTableName() : null;
            transferTableText = String.format(textViewTableName.getResources().getString(R.string.select_shop_table_turn_table), viewModelOldShopTableGetValueGetTableName);
        } else {
            transferTableText = null;
        }
        long textFlags = dirtyFlags & 0x1bL;
        // Outside transfer mode the text is the fixed turn-product string; in transfer mode it is
        // the formatted old table name. For example, id transfer_Table with an old table named A5
        // gives the turn-table text with A5 filled in. With no relevant bit set, the value stays
        // null and is not applied.
        String tableNameText = textFlags != 0 ? !isTransferTable ? textViewTableName.getResources().getString(R.string.select_shop_table_turn_product) : transferTableText : defaultTableNameText;
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            this.textViewConfirm.setEnabled(hasNewShopTable);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.textViewTableName, tableNameText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
