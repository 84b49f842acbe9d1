/*
 * Binds one ShopTableDto to a card and a label for the merge/split selection, and lets a tap set
 * or clear the view model's selectedTable LiveData. setTable and setViewModel store their value,
 * set a dirty bit and request a rebind. Changes of the observed LiveData return through
 * onFieldChange as bit 0x1. executeBindings takes a snapshot of the bits, recomputes the name,
 * re-observes selectedTable and derives the highlight from a tableUuid match. The click handler
 * instead decides by comparing the table objects themselves.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.generated.callback.OnClickListener;

import java.util.Objects;

/**
 * Row for one table in the merge/split selection. The card is highlighted when
 * viewModel.selectedTable holds a table with the same tableUuid as item, and a click toggles it.
 * Dirty bits are 0x1 for the selectTable value, 0x2 for item, 0x4 for viewModel and 0x8 for a full
 * rebind. Higher bits record branches inside executeBindings.
 */
public class ItemShopTableMergeSplitSelectBindingImpl extends ItemShopTableMergeSplitSelectBinding implements OnClickListener.Listener {

    /**
     * Root card: its background color shows the selection and it receives the click listener.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Label that shows the table's name.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ItemShopTableMergeSplitSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two tagged views: index 0 is the card and 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemShopTableMergeSplitSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, which holds the selectedTable LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. The listener reads mTable
        // and mViewModel at click time, so it is attached once.
        mCallback5 = new OnClickListener(this, 1);
        // Starts with only 0x8, which matches masks 0xa, 0xf and 0x8, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 already reaches every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a lone 0x1 from the LiveData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from the BR class. table and viewModel route to their setters, and any other id
        // returns false.
        if (com.dramelio.recopos.BR.table == variableId) {
            setTable((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto) variable);
        }
        else if (com.dramelio.recopos.BR.viewModel == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTable(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto Item) {
        // The table is kept as a plain field and is not observed. Changes made inside the same
        // object show only when a bit that reads them is set again.
        this.mTable = Item;
        synchronized(this) {
            // 0x2 is in both masks 0xa and 0xf, so the name and the highlight are both recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dramelio.recopos.BR.table);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xf only. The name stays, the highlight is recomputed, and slot 0
            // moves to the new view model's selectedTable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dramelio.recopos.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectTable(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectTable(int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id returns false and causes no rebind.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto item = this.mTable;
        java.lang.String itemTableName = null;
        com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel viewModel = this.mViewModel;
        boolean viewModelSelectTableTableUuidViewModelSelectTableGetValueTableUuid = false;
        boolean javaLangStringItemTableUuidViewModelSelectTableGetValueTableUuid = false;
        androidx.lifecycle.MutableLiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto> viewModelSelectTable = null;
        boolean viewModelSelectTableBoolean = false;
        java.lang.String itemTableUuid = null;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto viewModelSelectTableGetValue = null;
        int viewModelSelectTableCardColorICardColorWhite = 0;
        java.lang.String viewModelSelectTableGetValueTableUuid = null;

        // 0xa means the table changed (0x2) or a full rebind (0x8). A view model or LiveData
        // change alone keeps the name.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.tableName
                    itemTableName = item.getTableName();
                }
        }
        // Any input bit re-evaluates the selection, which depends on both the table and the
        // LiveData's current value.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel.selectedTable
                viewModelSelectTable = ((viewModel != null) ? viewModel.selectedTable : null);

                // Registering here keeps observer slot 0 on whichever selectedTable the current
                // viewModel holds. With no viewModel, null is registered.
                updateLiveDataRegistration(0, viewModelSelectTable);


                if (viewModelSelectTable != null) {
                    // read viewModel.selectedTable.getValue()
                    viewModelSelectTableGetValue = viewModelSelectTable.getValue();
                }


                viewModelSelectTableBoolean = (viewModelSelectTableGetValue) != (null);
            // These bits live only in the local copy. 0x20 lets the uuid comparison below run only
            // when some table is selected.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSelectTableBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: table uuid "B" with a selected value of uuid "B" sets 0x20, the uuids compare
        // equal, and the card gets 0xffffeebf. With a null value, 0x10 is set, this block is
        // skipped and the card is white.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModelSelectTableGetValue != null) {
                    // read viewModel.selectedTable.getValue().tableUuid
                    viewModelSelectTableGetValueTableUuid = viewModelSelectTableGetValue.getTableUuid();
                }
                // Objects.equals counts two null uuids as equal, so a table without a uuid matches
                // a selected table without one.
                if (item != null) {
                    // read item.tableUuid
                    itemTableUuid = item.getTableUuid();
                }


                // read item.tableUuid == viewModel.selectedTable.getValue().tableUuid
                javaLangStringItemTableUuidViewModelSelectTableGetValueTableUuid = Objects.equals(itemTableUuid, viewModelSelectTableGetValueTableUuid);
        }

        if ((dirtyFlags & 0xfL) != 0) {



                // the item is selected when a table is selected and its uuid matches
                viewModelSelectTableTableUuidViewModelSelectTableGetValueTableUuid = (viewModelSelectTableBoolean) ? (javaLangStringItemTableUuidViewModelSelectTableGetValueTableUuid) : (false);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSelectTableTableUuidViewModelSelectTableGetValueTableUuid) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // highlight the selected table, white otherwise
                viewModelSelectTableCardColorICardColorWhite = (viewModelSelectTableTableUuidViewModelSelectTableGetValueTableUuid) ? (0xffffeebf) : (0xffffffff);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Applied on every selection-related change, so a row that loses the selection turns
            // back to white when the LiveData fires.
            this.mboundView0.setCardBackgroundColor(viewModelSelectTableCardColorICardColorWhite);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, because the listener looks up the current fields at
            // each click.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null table, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTableName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel viewModel = this.mViewModel;
        // item
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto item = this.mTable;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel != null);
        // Without a view model the click does nothing.
        if (viewModelJavaLangObjectNull) {




            // clicking the selected table again clears the selection
            if (Objects.equals(item, viewModel.selectedTable.getValue())) {
                // The check above uses ShopTableDto.equals on whole objects, while the highlight
                // compares tableUuid values. A null table with no selection counts as equal, so
                // null is set again.
                viewModel.selectedTable.setValue(null);
            } else {
                // This table replaces any previous selection, since selectedTable holds a single
                // table.
                viewModel.selectedTable.setValue(item);
            }
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
