/*
 * Binds one ShopTableDto row to a CardView and a TextView, and lets a tap pick or release that
 * table in the view model's checkedTable LiveData. The setters store item or viewModel, set a
 * dirty bit and request a rebind. A change of the observed LiveData comes back through
 * onFieldChange as bit 0x1. executeBindings takes a snapshot of the bits, recomputes only what
 * they touch, and pushes the name, the background color and, on a full rebind, the click listener
 * into the views. Rows that share one view model observe the same LiveData, so one click updates
 * the highlight of each of them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.generated.callback.OnClickListener;

import java.util.Objects;

/**
 * Row for one table in a selection list. The card is highlighted when viewModel.checkedTable holds
 * a table with the same tableUuid as item, and a click toggles that selection. Dirty bits are 0x1
 * for the selectTable value, 0x2 for item, 0x4 for viewModel and 0x8 for a full rebind. Bits 0x10
 * to 0x80 are set only inside executeBindings to record which branch was taken.
 */
public class ItemBookShopTableOfTableSelectBindingImpl extends ItemBookShopTableOfTableSelectBinding implements OnClickListener.Listener {

    /**
     * Root card: its background color shows the selection and it receives the click listener.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Label that shows item.tableName.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Created once in the constructor and attached only on a full rebind. It reads mItem and
     * mViewModel at click time, so changing them needs no new listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemBookShopTableOfTableSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two tagged views by binding index: 0 is the card and 1 is the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemBookShopTableOfTableSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which holds the checkedTable LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // setTag(null) drops the marker tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        // Only the full-rebind bit 0x8 is set. It also matches the 0xa and 0xf masks in
        // executeBindings, so the first pass binds everything.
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
        // Only ids 35 and 93 are accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (35 == variableId) {
            setItem((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto) variable);
        }
        else if (93 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.BookTableSelectTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto Item) {
        // The dto is kept as a plain field and is not observed. Changes made inside the same
        // object are not seen until a bit that reads them is set again.
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in both masks 0xa and 0xf, so the next pass recomputes both the name and the
            // highlight.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.BookTableSelectTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xf only. The name stays, the highlight is recomputed, and observer
            // slot 0 moves to the new view model's checkedTable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the LiveData registered in executeBindings. Returning
        // true makes the base class schedule a rebind.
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
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto item = this.mItem;
        java.lang.String itemTableName = null;
        com.dramelio.recopos.mvvm.viewmodel.BookTableSelectTableViewModel viewModel = this.mViewModel;
        boolean viewModelSelectTableTableUuidViewModelSelectTableGetValueTableUuid = false;
        boolean javaLangStringItemTableUuidViewModelSelectTableGetValueTableUuid = false;
        androidx.lifecycle.MutableLiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto> viewModelSelectTable = null;
        boolean viewModelSelectTableBoolean = false;
        java.lang.String itemTableUuid = null;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto viewModelSelectTableGetValue = null;
        int viewModelSelectTableCardColorICardColorWhite = 0;
        java.lang.String viewModelSelectTableGetValueTableUuid = null;

        // 0xa means item (0x2) or a full rebind (0x8). A change to viewModel or to the LiveData
        // alone does not rewrite the name.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.tableName
                    itemTableName = item.getTableName();
                }
        }
        // Any of the four input bits re-evaluates the selection, since it depends on both item and
        // the view model's current value.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel.checkedTable
                viewModelSelectTable = ((viewModel != null) ? viewModel.checkedTable : null);

                // Registering here keeps observer slot 0 on whichever LiveData the current
                // viewModel holds. With no viewModel, null is registered.
                updateLiveDataRegistration(0, viewModelSelectTable);


                if (viewModelSelectTable != null) {
                    // read viewModel.checkedTable.getValue()
                    viewModelSelectTableGetValue = viewModelSelectTable.getValue();
                }


                viewModelSelectTableBoolean = (viewModelSelectTableGetValue) != (null);
            // Bits 0x20 and 0x10 live only in the local copy. 0x20 lets the uuid comparison below
            // run only when some table is selected.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSelectTableBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: item uuid "A" with a selected value of uuid "A" sets 0x20, the uuids compare
        // equal, and the card gets 0xffffeebf. With a null selected value, 0x10 is set instead,
        // this block is skipped and the card stays white.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModelSelectTableGetValue != null) {
                    // read viewModel.checkedTable.getValue().tableUuid
                    viewModelSelectTableGetValueTableUuid = viewModelSelectTableGetValue.getTableUuid();
                }
                // Objects.equals counts two null uuids as equal, so an item without a uuid matches
                // a selected table without one.
                if (item != null) {
                    // read item.tableUuid
                    itemTableUuid = item.getTableUuid();
                }


                // read item.tableUuid == viewModel.checkedTable.getValue().tableUuid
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

            // The color is applied on every selection-related change, so a row that loses the
            // selection turns back to white when the LiveData fires.
            this.mboundView0.setCardBackgroundColor(viewModelSelectTableCardColorICardColorWhite);
        }
        // The listener is attached only on a full rebind, because it looks up the current fields
        // at each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null item, itemTableName stays null and null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTableName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramelio.recopos.mvvm.viewmodel.BookTableSelectTableViewModel viewModel = this.mViewModel;
        // item
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto item = this.mItem;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel != null);
        // Without a view model the click does nothing.
        if (viewModelJavaLangObjectNull) {




            java.lang.String tableUuid = item.getTableUuid();
            // The selection is read at click time, so the comparison sees whatever another row set
            // since the last bind.
            com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto selected = viewModel.checkedTable.getValue();
            // clicking the selected table again clears the selection
            if (Objects.equals(tableUuid, selected != null ? selected.getTableUuid() : null)) {
                // Clearing the value makes each row observing this LiveData bind white on its next
                // pass.
                viewModel.checkedTable.setValue(null);
            } else {
                // This table replaces any previous selection, since checkedTable holds a single
                // table.
                viewModel.checkedTable.setValue(item);
            }
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
