/*
 * Binds one table tile in the table list. The merged-names text and its colour come from the
 * table's status. The status icon's image level comes from the status and the view model's booking
 * check. A highlight foreground and a divider follow whether the table's uuid equals the uuid held
 * in tableLive. Only tableLive is observed (slot 0); the table and view model change only through
 * their setters. Bits 0x1 tableLive, 0x2 table, 0x4 viewModel and 0x8 full refresh decide which
 * views executeBindings rewrites, and bits 0x40 to 0x200 are marks within one pass.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;

public class ItemShopTableListBindingImpl extends ItemShopTableListBinding  {

    // views
    @NonNull
    public final android.view.View divider;

    public ItemShopTableListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all tagged views, with no id lookup table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemShopTableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, slot 1 the root layout, slot 2 the status icon and slot 3 the
        // merged-names text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.cardView.setTag(null);
        this.mergeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to every mask in executeBindings (0xf, 0xa, 0xb, 0xe).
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
        // Id 97 goes to setViewModel, 37 to setTable and 12 to setTableLive; any other id returns
        // false.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel) variable);
        }
        else if (37 == variableId) {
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
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches only the status icon (mask 0xe).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setTable(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto Table) {
        this.mTable = Table;
        synchronized(this) {
            // Bit 0x2 reaches every output: text and colour (0xa), selection (0xb) and icon (0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTableLive(@Nullable androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto> TableLive) {
        // Moves the slot 0 observation to the new LiveData before storing it.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) TableLive);
        this.mTableLive = TableLive;
        synchronized(this) {
            // Bit 0x1 reaches only the selection outputs, the foreground and the divider (mask
            // 0xb).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Field id 0 marks tableLive dirty and returns true, so the base class schedules a rebind.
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
            // Reading and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto table = mTable;
        com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto> tableLive = mTableLive;
        int tableStatus = 0;
        int colorGray2131099740ColorLight2131100175 = 0;
        java.lang.String tableMergeTableNames = null;
        boolean tableStatusZero = false;
        java.lang.String tableLiveValueTableUuid = null;
        boolean tableLiveValueTableUuidEqualsTableTableUuid = false;
        java.lang.String tableTableUuid = null;
        android.graphics.drawable.Drawable tableValueOfTableTableStateSelectedNull = null;
        boolean valueOfTableStateErrorOrOrderSuccess1 = false;
        int trueIntTableStatusViewModelIsBookedTableTableStatusPlus3 = 0;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto tableLiveValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {


                    // With a null table, the status stays 0 and the name stays null, so the text
                    // is set to null and coloured gray.
                    if (table != null) {
                        // read table.mergeTableNames
                        tableMergeTableNames = table.getMergeTableNames();
                        // read table.status
                        tableStatus = table.getStatus();
                    }


                    // read table.status == 0
                    tableStatusZero = (tableStatus) == (0);
                // Bit 0x200 marks status 0 and bit 0x100 marks any other status; only 0x100 leads
                // to the -1 check below.
                if((dirtyFlags & 0xaL) != 0) {
                    if(tableStatusZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (table != null) {
                        // read table.tableUuid
                        tableTableUuid = table.getTableUuid();
                    }
            }
        }
        // The level is status + 3 only when the view model and table are both present and the
        // table is not both status 0 and booked; otherwise it stays 0. Examples: status 1 gives
        // level 4, status 0 and not booked gives 3, and status 0 and booked, or no view model,
        // gives 0.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null && table != null && (table.getStatus() != 0 || !viewModel.isBooked(table))) {

                // read table.status + 3
                trueIntTableStatusViewModelIsBookedTableTableStatusPlus3 = ((table.getStatus()) +(3));
        }
        if ((dirtyFlags & 0xbL) != 0) {

                if (tableLive != null) {
                    // read tableLive.getValue()
                    tableLiveValue = tableLive.getValue();
                }


                if (tableLiveValue != null) {
                    // read tableLive.getValue().tableUuid
                    tableLiveValueTableUuid = tableLiveValue.getTableUuid();
                }


                // Selection uses equals only, so a null table uuid, or a null live uuid against a
                // non-null table uuid, leaves the table unselected.
                if (tableTableUuid != null) {
                    // read table.tableUuid.equals(tableLive.getValue().tableUuid)
                    tableLiveValueTableUuidEqualsTableTableUuid = tableTableUuid.equals(tableLiveValueTableUuid);
                }
            // Bits 0x80 and 0x40 record the outcome for this pass; the foreground and the divider
            // read the same boolean.
            if((dirtyFlags & 0xbL) != 0) {
                if(tableLiveValueTableUuidEqualsTableTableUuid) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // selected tables get the highlight drawable as foreground
                tableValueOfTableTableStateSelectedNull = ((tableLiveValueTableUuidEqualsTableTableUuid) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_select_shop_table_order)) : (null));
        }
        // Reached only for a non-zero status. Example: -1 makes the text gray like status 0, while
        // 2 leaves it white.
        if ((dirtyFlags & 0x100L) != 0) {

                // read table.status == -1
                valueOfTableStateErrorOrOrderSuccess1 = ((tableStatus == -1) ? true : false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // getColorFromResource resolves the colour against the text view's context: text_gray
            // for status 0 or -1, and white for any other status.
            colorGray2131099740ColorLight2131100175 = getColorFromResource(this.mergeNameText, (tableStatusZero || valueOfTableStateErrorOrOrderSuccess1) ? (R.color.text_gray) : (R.color.white));
        }

        if ((dirtyFlags & 0xbL) != 0) {

            this.rootLayout.setForeground(tableValueOfTableTableStateSelectedNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes 0 when the condition above failed, because the local starts at 0 on each
            // pass.
            this.statusIcon.setImageLevel(trueIntTableStatusViewModelIsBookedTableTableStatusPlus3);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            PosHelper.setVisibilityBinding(this.divider, tableLiveValueTableUuidEqualsTableTableUuid);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mergeNameText, tableMergeTableNames);
            this.mergeNameText.setTextColor(colorGray2131099740ColorLight2131100175);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableLive
        flag 1 (0x2L): table
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): text color choice
        flag 5 (0x20L): text color choice
        flag 6 (0x40L): table.tableUuid.equals(tableLive.getValue().tableUuid) ? drawable : null
        flag 7 (0x80L): table.tableUuid.equals(tableLive.getValue().tableUuid) ? drawable : null
        flag 8 (0x100L): table.status == 0
        flag 9 (0x200L): table.status == 0
    flag mapping end*/
}
