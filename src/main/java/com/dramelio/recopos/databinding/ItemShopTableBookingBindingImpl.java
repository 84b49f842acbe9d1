/*
 * Binds one table in a booking list: the table's name goes in the name text, and the container
 * gets a highlight foreground when the table's uuid matches the uuid of the table held in a
 * LiveData. That LiveData is registered as observed slot 0, so a new value posted to it reaches
 * onFieldChange, which sets bit 0x1 and leads to another executeBindings. The plain table changes
 * only through setTable. Dirty bits are 0x1 for tableLive, 0x2 for table and 0x4 for a full
 * refresh; the higher bits are marks used within one pass.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemShopTableBookingBindingImpl extends ItemShopTableBookingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // card_header is found by view id and placed in slot 3 of the four-slot array; slots 0 to
        // 2 hold the tagged card, container and name text.
        sViewsWithIds.put(R.id.card_header, 3);
    }

    public ItemShopTableBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemShopTableBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed tableLive.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.containerLayout.setTag(null);
        this.tableNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks checked in executeBindings (0x7 and 0x6), so a full
                // refresh redraws both the name and the highlight.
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
        // Id 37 goes to setTable and id 12 goes to setTableLive; any other id returns false.
        if (37 == variableId) {
            setTable((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto) variable);
        }
        else if (12 == variableId) {
            setTableLive((androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTable(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto Table) {
        this.mTable = Table;
        synchronized(this) {
            // Bit 0x2 refreshes both the name (mask 0x6) and the highlight (mask 0x7), since the
            // selection test reads this table's uuid.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTableLive(@Nullable androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto> TableLive) {
        // Moves the slot 0 observation to the new LiveData before storing it, so values from the
        // new LiveData reach onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) TableLive);
        this.mTableLive = TableLive;
        synchronized(this) {
            // Bit 0x1 refreshes only the highlight; the name text is not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * A change reported with field id 0 marks tableLive dirty and returns true, so the base class
     * schedules a rebind; other ids are ignored.
     */
    public final boolean onTableLiveChanged(int index) {
        switch (index) {
            case 0 :
                {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
                }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTableLiveChanged(fieldId);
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
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto table = mTable;
        androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto> tableLive = mTableLive;
        java.lang.String tableTableName = null;
        java.lang.String tableLiveValueTableUuid = null;
        boolean tableLiveValueTableUuidEqualsTableTableUuid = false;
        boolean tableTableUuidSameAsLiveValue = false;
        java.lang.String tableTableUuid = null;
        boolean selected = false;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto tableLiveValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0 && table != null) {
                    // read table.tableName
                    tableTableName = table.getTableName();
                }
                // The table uuid is read whenever mask 0x7 holds, even when only tableLive
                // changed, because the selection test needs both sides.
                if (table != null) {
                    // read table.tableUuid
                    tableTableUuid = table.getTableUuid();
                }


                if (tableLive != null) {
                    // read tableLive.getValue()
                    tableLiveValue = tableLive.getValue();
                }


                if (tableLiveValue != null) {
                    // read tableLive.getValue().tableUuid
                    tableLiveValueTableUuid = tableLiveValue.getTableUuid();
                }


                // read table.tableUuid == tableLive.getValue().tableUuid
                tableTableUuidSameAsLiveValue = (tableTableUuid) == (tableLiveValueTableUuid);
            // Reference equality is tried first: bit 0x40 marks a match, and bit 0x20 sends the
            // next step to equals. Two null uuids, as when the table or the live value is missing,
            // count as a match, so selected becomes true.
            if((dirtyFlags & 0x7L) != 0) {
                if(tableTableUuidSameAsLiveValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Compares content for distinct string instances. Example: two separate strings that both
        // read A1 fail == but pass equals, so selected is true. With a null table uuid, the value
        // stays false.
        if ((dirtyFlags & 0x20L) != 0 && tableTableUuid != null) {
                // read table.tableUuid.equals(tableLive.getValue().tableUuid)
                tableLiveValueTableUuidEqualsTableTableUuid = tableTableUuid.equals(tableLiveValueTableUuid);
        }
        if ((dirtyFlags & 0x7L) != 0) {


                // the table is selected when its uuid matches the one in tableLive
                selected = ((tableTableUuidSameAsLiveValue) ? true : tableLiveValueTableUuidEqualsTableTableUuid);
            if((dirtyFlags & 0x7L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The highlight is set as the container's foreground, so it is drawn over the content;
            // null removes it when the table is not selected.
            this.containerLayout.setForeground((selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(containerLayout.getContext(), R.drawable.bg_select_shop_table_order)) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableNameText, tableTableName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableLive
        flag 1 (0x2L): table
        flag 2 (0x4L): null
        flag 3 (0x8L): selected ? drawable : null
        flag 4 (0x10L): selected ? drawable : null
        flag 5 (0x20L): table.tableUuid == tableLive.getValue().tableUuid
        flag 6 (0x40L): table.tableUuid == tableLive.getValue().tableUuid
    flag mapping end*/
}
