/*
 * Lets the user pick a destination table from area and table lists, backed by the activity-scoped
 * TransferTableAndProductViewModel, so the product screen and this one share the same selection.
 * The title acts as a back button. It finishes the whole activity when currentTableId is
 * "transfer_Table"; otherwise it removes only this fragment, which uncovers the screen underneath.
 * Confirm collects the destination and source table ids and hands them to ShopTableLockManager,
 * together with SelectShopTableConfirmAction as the action to run.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSelectShopTableBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.SelectShopTableAreaAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SelectShopTableListAdapter;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.AppHelper;
import app.vip.model.ShopTableLockManager;
import app.ui.listener3.SelectShopTableClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectShopTableFragment extends BaseFragment<FragmentSelectShopTableBinding> {
    public static final int defaultIndex = 0;

    /**
     * Null until init assigns it; the click handler and the result callbacks null-check it before
     * use.
     */
    public TransferTableAndProductViewModel transferViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_shop_table;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void init() {
        this.binding.setLifecycleOwner(this);
        // Scoping to requireActivity() returns the same instance SelectTransferProductFragment
        // gets, so selections made there are visible here.
        TransferTableAndProductViewModel transferTableAndProductViewModel = new ViewModelProvider(requireActivity()).get(TransferTableAndProductViewModel.class);
        this.transferViewModel = transferTableAndProductViewModel;
        this.binding.setViewModel(transferTableAndProductViewModel);
        SelectShopTableAreaAdapter selectShopTableAreaAdapter = new SelectShopTableAreaAdapter(this.transferViewModel);
        this.binding.recyclerViewShops.setAdapter(selectShopTableAreaAdapter);
        TransferTableAndProductViewModel transferTableAndProductViewModel2 = this.transferViewModel;
        Intrinsics.checkNotNull(transferTableAndProductViewModel2);
        // The area adapter is itself the observer, so it rebinds whenever selectedArea changes,
        // for as long as this fragment is alive.
        transferTableAndProductViewModel2.selectedArea.observe(this, selectShopTableAreaAdapter);
        BaseRecyclerViewAdapter selectShopTableListAdapter = new SelectShopTableListAdapter(this, this.transferViewModel);
        this.binding.recyclerViewTables.setAdapter(selectShopTableListAdapter);
        // Table clicks go through a listener that holds this fragment.
        selectShopTableListAdapter.setOnItemClickListener(new SelectShopTableClickListener(this));
    }

    @Override
    public void setListeners() {
        // One Function1 serves both views and tells them apart by identity against the binding's
        // views.
        AppHelper.setClickListeners(new View[]{this.binding.textViewTitle, this.binding.textViewConfirm}, new Function1() {

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "$this$setClickListener");
                String str = null;
                // Title tap: str starts null, so a missing view model or LiveData falls through to
                // removing the fragment.
                if (Intrinsics.areEqual(view, SelectShopTableFragment.this.binding.textViewTitle)) {
                    TransferTableAndProductViewModel transferViewModel = SelectShopTableFragment.this.transferViewModel;
                    if (transferViewModel != null && transferViewModel.currentTableId != null) {
                        str = transferViewModel.currentTableId.getValue();
                    }
                    if (Intrinsics.areEqual("transfer_Table", str)) {
                        SelectShopTableFragment.this.requireActivity().finish();
                    } else {
                        SelectShopTableFragment.this.getParentFragmentManager().beginTransaction().remove(SelectShopTableFragment.this).commit();
                    }
                } else if (Intrinsics.areEqual(view, SelectShopTableFragment.this.binding.textViewConfirm)) {
                    ShopTableLockManager shopTableLockManager = ShopTableLockManager.instance;
                    FragmentActivity requireActivity = SelectShopTableFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // Both the destination and the old table are checked, in that order: selected
                    // table uuid first, then oldShopTableId.
                    ArrayList<String> tableIds = new ArrayList<>();
                    TransferTableAndProductViewModel transferViewModel2 = SelectShopTableFragment.this.transferViewModel;
                    ShopTableDto selectedTable = (transferViewModel2 == null || transferViewModel2.newShopTable == null) ? null : transferViewModel2.newShopTable.getValue();
                    // Pressing confirm with no table selected does nothing until a table is picked.
                    if (selectedTable == null) {
                        return;
                    }
                    Intrinsics.checkNotNull(selectedTable);
                    String tableUuid = selectedTable.getTableUuid();
                    Intrinsics.checkNotNullExpressionValue(tableUuid, "transferTableAndProductV\u2026pTable?.value!!.tableUuid");
                    tableIds.add(tableUuid);
                    TransferTableAndProductViewModel transferViewModel3 = SelectShopTableFragment.this.transferViewModel;
                    // str is still null in this branch, so a missing oldShopTableId LiveData or value
                    // throws at the check below.
                    if (transferViewModel3 != null && transferViewModel3.oldShopTableId != null) {
                        str = transferViewModel3.oldShopTableId.getValue();
                    }
                    Intrinsics.checkNotNull(str);
                    tableIds.add(str);
                    // For destination "B" and source "A" the list is ["B", "A"];
                    // SelectShopTableConfirmAction is passed as the action to run for these ids.
                    shopTableLockManager.runIfTablesUnlocked(requireActivity, tableIds, new SelectShopTableConfirmAction(SelectShopTableFragment.this));
                }
            }
        });
    }
}
