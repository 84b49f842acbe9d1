/*
 * Screen that builds one reminder entry for each open order of the table given in the tableUuid
 * extra, lets the user mark products, and prints the marked ones. init fills the view model's
 * orders LiveData, which FoodDeliverReminderObserver renders. The title click and submit both work
 * on the remind flags of the FoodDeliverReminderProduct items inside those orders. The screen
 * closes only after at least one bill has been printed.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityFoodDeliverReminderBinding;
import com.dramelio.recopos.mvvm.model.bean.order.FoodDeliverReminderOrder;
import com.dramelio.recopos.mvvm.model.bean.order.FoodDeliverReminderProduct;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.lan.andserver.FoodDeliverReminderPrintBean;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.FoodDeliverReminderViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.FoodDeliverReminderObserver;
import app.ui.listener.FoodDeliverReminderTitleObserver;
import app.util.DeviceUtils;
import app.vip.model.FoodDeliverReminderPrintCoroutineKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

/**
 * 出餐提醒: lists the open orders of the table in the "tableUuid" extra with their products; the
 * products marked to remind are printed as a food deliver reminder bill.
 */
public final class FoodDeliverReminderActivity extends BaseActivity<ActivityFoodDeliverReminderBinding> {
    public static final int INITIAL_INDEX = 0;
    /**
     * ViewModelLazy creates the view model on the first getViewModel call and returns that same
     * instance afterwards.
     */
    public final Lazy viewModelLazy;

    public FoodDeliverReminderActivity() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FoodDeliverReminderViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));
    }

    public final FoodDeliverReminderViewModel getViewModel() {
        return (FoodDeliverReminderViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_food_deliver_reminder;
    }

    @Override
    public void init() {
        FoodDeliverReminderViewModel viewModel = getViewModel();
        Binding.itemList.setAdapter(viewModel.adapter);
        viewModel.orders.observe(this, new FoodDeliverReminderObserver(this));
        // true while every product is marked: the toggle then offers "deselect all".
        viewModel.loading.observe(this, new FoodDeliverReminderTitleObserver(this));
        List<FoodDeliverReminderOrder> orders = new ArrayList<>();
        // A missing extra passes null as the table uuid to listByTableUuidOnOpen.
        for (OrderDto order : viewModel.dataSource.listByTableUuidOnOpen(getIntent().getStringExtra("tableUuid"))) {
            FoodDeliverReminderOrder reminderOrder = new FoodDeliverReminderOrder(order);
            // Orders with no reminder products are left out, so an empty result lists nothing to
            // mark.
            if (!reminderOrder.getReminderProducts().isEmpty()) {
                orders.add(reminderOrder);
            }
        }
        viewModel.orders.setValue(orders);
    }

    @Override
    public void setListeners() {
        FoodDeliverReminderViewModel viewModel = getViewModel();
        // Marks or unmarks every product at once.
        Binding.titleText.setOnClickListener(v -> {
            // Toggles from the stored state: with loading true, a tap sets every remind flag to
            // false and stores false. A null value counts as false, so the first tap marks all.
            boolean remind = !Boolean.TRUE.equals(viewModel.loading.getValue());
            List<FoodDeliverReminderOrder> orders = viewModel.orders.getValue();
            if (orders != null) {
                for (FoodDeliverReminderOrder order : orders) {
                    for (FoodDeliverReminderProduct product : order.getReminderProducts()) {
                        product.setRemind(remind);
                    }
                }
            }
            // The flags change inside the same objects and orders is not set again, so the adapter
            // must be told to redraw.
            viewModel.adapter.notifyDataSetChanged();
            viewModel.loading.setValue(remind);
        });
        // The chosen products are sent from the choose button (not a field of the binding).
        Binding.getRoot().findViewById(R.id.chooseBtn).setOnClickListener(v -> submit());
    }

    /**
     * Prints one reminder bill per order that has marked products, holding only those products.
     */
    private void submit() {
        List<FoodDeliverReminderOrder> orders = getViewModel().orders.getValue();
        // Without an orders value the click does nothing.
        if (orders == null) {
            return;
        }
        boolean sent = false;
        for (FoodDeliverReminderOrder reminderOrder : orders) {
            List<Product> products = new ArrayList<>();
            for (FoodDeliverReminderProduct product : reminderOrder.getReminderProducts()) {
                if (product.isRemind()) {
                    products.add(product.getProduct());
                }
            }
            // Orders with nothing marked are not printed at all.
            if (!products.isEmpty()) {
                OrderDto order = reminderOrder.getOrder();
                // The order's products are replaced by only the marked ones before printing, and
                // the bean carries this device's IP.
                order.setProducts(products);
                FoodDeliverReminderPrintCoroutineKt.printFoodDeliverReminder(new FoodDeliverReminderPrintBean(DeviceUtils.getDeviceIp(), order));
                sent = true;
            }
        }
        // With nothing marked anywhere, the screen stays open and shows no toast.
        if (sent) {
            ExtUtilKt.showToastResId(R.string.toast_send_food_deliver_reminder);
            finish();
        }
    }
}
