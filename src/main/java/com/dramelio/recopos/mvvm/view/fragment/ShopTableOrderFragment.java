/*
 * Ordering screen for one dine-in table, built on OrderingFragment and created through newInstance
 * with the table as a Parcelable argument. init reads the table, hides the base screen's header,
 * action, footer and extra parts, and binds the order list to a product LiveData. That LiveData is
 * kept per table uuid in the parent fragment's ShopTableViewModel, so reopening the same table
 * shows the same products. A popup menu anchored on moreBtn offers table actions, cancel empties
 * the stored list and removes the fragment, and openSettlement first releases a leftover pay lock
 * when no child-table orders exist, then runs the order action only if the table is unlocked.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderingViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderingViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.tencent.mmkv.MMKV;

import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.ProductStockUtils;
import app.vip.model.ShopTableLockManager;
import app.vip.model.OrderRepository;
import app.ui.listener3.ShopTableOrderAction;
import app.ui.listener3.TableOrderMenuListener;
import app.ui.listener3.TableOrderRestoreCallback;
import app.mvvm.tasks.ShopTableOrderViewModelFactory;
import app.check.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public class ShopTableOrderFragment extends OrderingFragment {

    /**
     * The table must be given here, because init reads it back with requireArguments and
     * dereferences it.
     */
    public static ShopTableOrderFragment newInstance(@NonNull ShopTableDto table) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("table", table);

        ShopTableOrderFragment fragment = new ShopTableOrderFragment();
        // A table order has its table fixed by the arguments, so submitting skips the manual table check.
        fragment.needTableCheck = false;
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * MMKV store with the id "OnHoldOrder", opened as soon as the fragment object is constructed.
     */
    public MMKV onHoldOrderStore = MMKV.mmkvWithID("OnHoldOrder");
    public ActivityResultLauncher<Intent> activityLauncher;
    public PopupMenu popupMenu2;
    /**
     * The same LiveData instance held in the parent's ShopTableViewModel.productsByOrder under
     * this table's uuid, so changing it here changes what the parent holds.
     */
    public MutableLiveData<List<Product>> productsLiveData;
    public ShopTableOrderViewModel viewModel2;
    public ShopTableDto table;
    /** Uuids of tables whose order is being submitted on the master. */
    public final java.util.Set<String> orderingTables = new java.util.HashSet<>();

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void init() {
        // Read before super.init() so every override that reads table, such as createViewModel,
        // finds it set from init onward.
        table = requireArguments().getParcelable("table");
        super.init();

        binding.headerLayout.setVisibility(View.GONE);
        binding.actionView.setVisibility(View.GONE);
        binding.moreBtn.setVisibility(View.VISIBLE);

        ShopTableViewModel tableViewModel = ShopTableViewModel.getInstance(requireParentFragment());
        viewModel2 = new ViewModelProvider(this, new ShopTableOrderViewModelFactory()).get(ShopTableOrderViewModel.class);

        String mergeTableNames = table.getMergeTableNames();
        String tableUuid = table.getTableUuid();

        // Get-or-create by table uuid: the first open of a table stores a new empty list in the
        // shared map, and later opens reuse it.
        productsLiveData = tableViewModel.productsByOrder.get(tableUuid);
        if (productsLiveData == null) {
            productsLiveData = new MutableLiveData<>(new ArrayList<>());
            tableViewModel.productsByOrder.put(tableUuid, productsLiveData);
        }

        // The title shows the merged table names through an HTML string resource.
        binding.titleText.setText(Html.fromHtml(getString(R.string.text_dine_in_orders, mergeTableNames)));
        // The adapter starts from the list already stored for this table, and the summary is
        // refreshed to match it.
        orderOptionAdapter.setItems(productsLiveData.getValue());
        refreshOrderSummary();

        binding.cancelText.setVisibility(View.VISIBLE);
        binding.cancelText.setText(getText(R.string.ordering_cancel));
        binding.getRoot().setBackgroundResource(R.color.color_F3F5F9);
        binding.footerView.setVisibility(View.GONE);
        binding.extraView.setVisibility(View.GONE);

        // Menu item clicks go to TableOrderMenuListener, which is given this fragment.
        popupMenu2 = new PopupMenu(requireContext(), binding.moreBtn);
        popupMenu2.inflate(R.menu.menu_shop_table_order);
        popupMenu2.setOnMenuItemClickListener(new TableOrderMenuListener(this));

        // Results of activities started through activityLauncher are handled by
        // TableOrderRestoreCallback.
        activityLauncher = ExtUtilKt.registerForResult(this, new TableOrderRestoreCallback(this));
    }

    @Override
    public void setListeners() {
        super.setListeners();
        binding.moreBtn.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
    }

    @Override
    public void fetchOrderTable(@NonNull Function1<String, Unit> action) {
        action.invoke("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The popup menu built in init is shown here.
            case R.id.tv_ordering_14: popupMenu2.show(); break;
            // Cancel posts an event, empties the table's shared product list, removes this
            // fragment, and refreshes printing.
            case R.id.cancelText: {
                AppUtils.postEvent("Order_Product_Unchecked");
                productsLiveData.setValue(new ArrayList<>());
                getParentFragmentManager().beginTransaction().remove(this).commit();
                PosHelper.refreshPrinting();
                break;
            }
            default: super.onClick(v);
        }
    }

    @Override
    public void onEvent(String eventType) {
        if (!"Order_Pay_Complete".equals(eventType)) {
            switch (eventType) {
                // The drawers close when the main screen switches fragments.
                case "Main_Switch_Fragment": binding.drawerLayout.closeDrawers(); break;
                case "Order_Pay_Complete": {
                    SessionState.draftOrder = null;
                    order = new OrderDto();
                    orderOptionAdapter.clearItems(false);
                    break;
                }
                case "Order_Product_Option_Change": {
                    // After an option change, the checked state, the selected plan item and the
                    // summary are redrawn to match it.
                    AppUtils.postEvent("Update_Specs_bar");
                    orderOptionAdapter.refreshChecked();
                    if (planGroupAdapter != null) planGroupAdapter.refreshSelectedItem();
                    refreshOrderSummary();
                    break;
                }
                case "Order_Product_Specs_Change": {
                    AppUtils.postEvent("Update_Specs_bar");

                    // For a product whose category id is not "0", a default specs flagged
                    // isCurrentPrice 1 opens the current-price dialog so a price can be entered.
                    if (!SessionState.selectedProduct.getCategoryId().equals("0")) {
                        Specs specs = PosHelper.getDefaultSpecs(SessionState.selectedProduct.getSpecs());
                        if (specs != null && specs.getIsCurrentPrice() == 1) {
                            manager.showCurrentPriceDialog(SessionState.selectedProduct);
                        }
                    }

                    orderOptionAdapter.refreshChecked();
                    if (planGroupAdapter != null) planGroupAdapter.refreshSelectedItem();
                    refreshOrderSummary();
                    // The product grid is fully redrawn as well, since a specs change can affect
                    // any shown product.
                    if (productAdapter != null) productAdapter.notifyDataSetChanged();
                    break;
                }
                case "Refresh_Order_Table": {
                    // Clears the cached table name and reloads the order-table setting from
                    // AppHelper.
                    this.tableName = null;
                    this.tableSetting = AppHelper.getOrCreateOrderTable();
                    break;
                }
                // Wait_Down submits the current order directly.
                case "Wait_Down": submitOrder(); break;
            }
        }
    }

    @Override
    public OrderingViewModel createViewModel() {
        // The view model is scoped to this fragment and tied to the table through its uuid.
        ShopTableOrderingViewModel viewModel = new ViewModelProvider(this).get(ShopTableOrderingViewModel.class);
        viewModel.tableUuid = table.getTableUuid();
        // The reference to this view model's product list is put in the static
        // ProductStockUtils.pendingProducts, so later changes to that list are seen there.
        ProductStockUtils.pendingProducts = viewModel.productList;
        return viewModel;
    }

    @Override
    public void refreshOrderSummary() {
        // The base summary is built first, then its extra part is hidden for table orders.
        super.refreshOrderSummary();
        binding.summaryExtraView.setVisibility(View.GONE);
    }

    @Override
    public void openSettlement() {
        // The table uuid is left in SessionState.textBufferAlt for the settlement steps that
        // follow.
        SessionState.textBufferAlt = table.getTableUuid();

        OrderRepository model = OrderRepository.getInstance();

        // With no orders loaded for the table as a child table, a pay lock still set (lockStatus
        // 1) is released: a split-settlement lock through unlockSplitTable, any other through
        // unlockCurrentDevice.
        if (AppUtils.isEmptyValue(model.loadOrdersForChildTable(table.getTableUuid()))) {
            ShopTablePayLockStatusDto status = BaseDao.getDaoSession().getShopTablePayLockStatusDtoDao().load(table.getTableUuid());
            if (AppUtils.isNotEmpty(status) && status.getLockStatus() == 1) {
                if (status.getLockBySplitSettlement() == 1) {
                    ShopTableLockManager.instance.unlockSplitTable(table.getTableUuid());
                } else {
                    ShopTableLockManager.instance.unlockCurrentDevice();
                }
            }
        }

        // ShopTableOrderAction runs only when runIfTableUnlocked finds the table unlocked.
        ShopTableLockManager.instance.runIfTableUnlocked(requireActivity(), table.getTableUuid(), false, false, new ShopTableOrderAction(this));
    }
}
