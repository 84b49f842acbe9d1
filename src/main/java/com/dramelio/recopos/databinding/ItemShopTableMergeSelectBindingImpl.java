/*
 * Binds one candidate table row in the merge selection and decides whether a click may add that
 * table. The card colour follows whether viewModel.selectedTableIds contains the row's uuid. That
 * list is observed in slot 0, so any add or remove recolours each bound row. A click goes from
 * callback0 into onItemClick. There, a table already chosen is deselected; otherwise, below 99
 * selections, the table is checked against the merge target and the tables already chosen for book
 * records, order type and job user before it is added.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.ToastUtils;
import app.binding.service.ItemClickListener;
import app.vip.model.OrderRepository;
import app.bean.util.PosHelper;
import app.business.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Row for one candidate table in the merge selection. A click toggles the table in
 * viewModel.selectedTableIds (uuids) and viewModel.mergedChildTables (DTOs), and the two lists are changed
 * together.
 */
public class ItemShopTableMergeSelectBindingImpl extends ItemShopTableMergeSelectBinding implements ItemClickListener.ItemClickCallback {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final TextView nameText;
    @Nullable
    public final android.view.View.OnClickListener callback0;

    public ItemShopTableMergeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: slot 0 is the card and slot 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemShopTableMergeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 watches viewModel.selectedTableIds, so adding or removing a uuid
        // recolours the card.
        super(bindingComponent, root, 1);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // The listener is built with this binding as its callback and id 1, which is how card
        // clicks reach onItemClick.
        callback0 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf, 0xa and 0x8 masks, so the first pass sets the click
                // listener, the colour and the name.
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
        // Id 37 is the table and 97 the view model; other ids return false.
        if (37 == variableId) {
            setTable((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto) variable);
        }
        else if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectedTableIds list registered in executeBindings. A change with
                // id 0 sets bit 0x1, which passes only the 0xf mask, so the colour is recomputed
                // and the name is not.
                return onChangeViewModeISelected(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModeISelected(int fieldId) {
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
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto table = mTable;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelISelected = null;

        int viewModelITableBackgroundColor = 0;

        java.lang.String tableMergeTableNames = null;
        java.lang.String tableTableUuid = null;
        com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel viewModel = mViewModel;
        boolean viewModelISelectedContainsTableTableUuid = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // The name text comes from mergeTableNames and is rewritten only for bits 0x2 or
                // 0x8.
                if ((dirtyFlags & 0xaL) != 0) {
                    // read table.mergeTableNames
                    tableMergeTableNames = ((table != null) ? table.getMergeTableNames() : null);
                }

                // The uuid is read on every pass because the colour check needs it even when only
                // the list changed.
                if (table != null) {
                    // read table.tableUuid
                    tableTableUuid = table.getTableUuid();
                }

                // read viewModel.selectedTableIds
                viewModelISelected = ((viewModel != null) ? viewModel.selectedTableIds : null);
            // Re-points slot 0 at the list the current view model holds. A null view model removes
            // the listener, and the card then gets the unselected colour 0xffffffff.
            updateRegistration(0, viewModelISelected);

            if (viewModelISelected != null) {
                // read viewModel.selectedTableIds.contains(table.tableUuid)
                viewModelISelectedContainsTableTableUuid = viewModelISelected.contains(tableTableUuid);
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelISelectedContainsTableTableUuid) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.selectedTableIds.contains(table.tableUuid) ? 0xffffeebf : 0xffffffff
                viewModelITableBackgroundColor = viewModelISelectedContainsTableTableUuid ? 0xffffeebf : 0xffffffff;
        }
        // Runs only on bit 0x8, so the listener is attached once per full rebind rather than on
        // each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(callback0);
        }
        // Selected rows get 0xffffeebf and others 0xffffffff, chosen by the contains check above.
        if ((dirtyFlags & 0xfL) != 0) {
            this.cardView.setCardBackgroundColor(viewModelITableBackgroundColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tableMergeTableNames);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel viewModel = mViewModel;
        // table
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto table = mTable;
        // Stays false unless every check below passes; the labelled block's early exit leaves it
        // false, so nothing is added.
        boolean canSelect = false;

        // With no view model, the click does nothing.
        if (viewModel != null) {
            // A table already chosen is removed from both lists at once with no further checks.
            if (viewModel.selectedTableIds.contains(table.getTableUuid())) {
                viewModel.selectedTableIds.remove(table.getTableUuid());
                viewModel.mergedChildTables.remove(table);
            } else if (viewModel.selectedTableIds.size() < 99) {
                // Adding is tried only while fewer than 99 uuids are chosen. With 98 chosen the
                // click may add the 99th; with 99, a click on an unchosen row does nothing and
                // shows no message.
                checkTable:
                {
                    // When both the merge target and the clicked table have a current book record,
                    // the click is refused with a toast.
                    if (PosHelper.hasCurrentBook(viewModel.tableOfMergeInto) && PosHelper.hasCurrentBook(table)) {
                        ExtUtilKt.showToast(AppHelper.getStringById(R.string.can_not_merge_more_than_one_book_record), 0);
                    } else {
                        // When only the clicked table has one, the click is refused if any table
                        // already chosen also has one, so this path never adds a second table with
                        // a current book record.
                        if (!PosHelper.hasCurrentBook(viewModel.tableOfMergeInto) && PosHelper.hasCurrentBook(table)) {
                            // reject when an exclusive table is already selected
                            boolean hasExclusive = false;
                            for (ShopTableDto selected : viewModel.mergedChildTables) {
                                if (PosHelper.hasCurrentBook(selected)) {
                                    hasExclusive = true;
                                    break;
                                }
                            }
                            if (hasExclusive) {
                                ExtUtilKt.showToast(AppHelper.getStringById(R.string.can_not_merge_more_than_one_book_record), 0);
                                break checkTable;
                            }
                        }
                        // collect the open orders of the main table and of every selected table
                        ArrayList<OrderDto> orderDtos = new ArrayList<>();
                        // Open orders are pooled from the merge target first, then from each
                        // chosen table in list order. As a result, orderDtos.get(0) below is the
                        // target's first open order when it has one.
                        List<OrderDto> mainOrderDtos = OrderRepository.getInstance().listByTableUuidOnOpen(viewModel.tableOfMergeInto.getTableUuid());
                        Handler handler = ExtUtilKt.mainHandler;
                        if (AppUtils.isNotEmpty(mainOrderDtos)) {
                            orderDtos.addAll(mainOrderDtos);
                        }
                        if (AppUtils.isNotEmpty(viewModel.selectedTableIds)) {
                            for (String tableUuid : viewModel.selectedTableIds) {
                                List<OrderDto> listByTableUuidOnOpen = OrderRepository.getInstance().listByTableUuidOnOpen(tableUuid);
                                if (AppUtils.isNotEmpty(listByTableUuidOnOpen)) {
                                    orderDtos.addAll(listByTableUuidOnOpen);
                                }
                            }
                        }
                        // If either the pool or the clicked table has no open orders, the table is
                        // accepted without the order checks.
                        List<OrderDto> tableOrderDtos = OrderRepository.getInstance().listByTableUuidOnOpen(table.getTableUuid());
                        if (!orderDtos.isEmpty() && tableOrderDtos != null && !tableOrderDtos.isEmpty()) {
                            // Each side is reduced to one order type by PosHelper.getOrderType. A
                            // pool of type 2 needs the table to have the same type, and a pool
                            // with flag 1 or 1024 needs the table to carry one of those flags too;
                            // otherwise the different-resource toast is shown.
                            int tableOrderType = PosHelper.getOrderType(tableOrderDtos);
                            int selectedOrderType = PosHelper.getOrderType(orderDtos);
                            if (selectedOrderType == 2 && tableOrderType != selectedOrderType
                                    || PosHelper.hasAnyFlag(selectedOrderType, 1, 1024) && !PosHelper.hasAnyFlag(tableOrderType, 1, 1024)) {
                                Context context = BaseApplication.context;
                                ToastUtils.show(AppHelper.getStringById(R.string.can_not_merge_different_resource));
                            } else if (!Objects.equals(orderDtos.get(0).getJobUserId(), tableOrderDtos.get(0).getJobUserId())) {
                                // Only the first order of the pool and the first of the clicked
                                // table are compared; Objects.equals treats two null job user ids
                                // as the same user.
                                Context context = BaseApplication.context;
                                ToastUtils.show(AppHelper.getStringById(R.string.can_not_merge_different_job_user));
                            } else {
                                canSelect = true;
                            }
                        } else {
                            canSelect = true;
                        }
                    }
                }
                // Adding the uuid fires the slot-0 observer, which recolours this row to the
                // selected colour.
                if (canSelect) {
                    viewModel.selectedTableIds.add(table.getTableUuid());
                    viewModel.mergedChildTables.add(table);
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTableIds
        flag 1 (0x2L): table
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.selectedTableIds.contains(table.tableUuid) is false
        flag 5 (0x20L): viewModel.selectedTableIds.contains(table.tableUuid) is true
    flag mapping end*/
}
