/*
 * Shows the products held on one table's open orders and lets staff choose which of them to send
 * into service. The screen reads the table uuid from the launching intent, and without one it
 * closes at once. Otherwise it loads that table's orders from the view model's repository, sorts
 * them with CreateTimeComparator, keeps only held products (isOnHold 1) and drops orders left
 * empty. It then publishes the result to the view model's order list and binds the observers, the
 * adapter and the title. Selection lives on each product's isOnHold field, and confirming passes
 * the view model to the save-and-print coroutine on the IO dispatcher.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.databinding.ActivityProductToStartServiceBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ProductToStartServiceViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.ProductServiceObserver;
import app.ui.listener.ProductServiceVisibilityObserver;
import app.ui.listener.ProductToStartServiceHoldAction;
import app.ui.listener.ProductToStartServiceObserver;
import app.ui.dialog.ListPickDialog2;
import app.mvvm.tasks.CreateTimeComparator;
import app.mvvm.tasks.SaveAndPrintBillCoroutineKt;

import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import app.check.util.AppUtils;

public final class ProductToStartServiceActivity extends BaseActivity<ActivityProductToStartServiceBinding> {
    /**
     * Assigned 0 in the static initializer.
     */
    public final static int DEFAULT_FLAG;

    /**
     * Resolved on first access from the intent extra "tableUuid" and cached afterwards, so it is
     * null for the whole life of the activity when the extra is absent.
     */
    public final Lazy tableUuidLazy = LazyKt.lazy(new TableUuidGetter());
    /**
     * Created on first access through this activity's ViewModelStore and default factory, so the
     * same view model instance survives configuration changes.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductToStartServiceViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            return ProductToStartServiceActivity.this.getViewModelStore();
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            return ProductToStartServiceActivity.this.getDefaultViewModelProviderFactory();
        }
    });

    public ProductToStartServiceActivity() {
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_product_to_start_service;
    }

    @Override
    public void init() {
        String tableUuid = this.getTableUuid();
        // A null or blank uuid ends the screen here; the view model is never given a table and no
        // observers or listeners in this method are set up.
        if (tableUuid == null || StringsKt.isBlank(tableUuid)) {
            this.finish();
        } else {
            ProductToStartServiceViewModel model = this.getViewModel();
            String uuid = this.getTableUuid();
            // Already guaranteed non-null by the check above; the lazy value is read twice but
            // holds the same string.
            Intrinsics.checkNotNull(uuid);
            model.tableUuid = uuid;
            MutableLiveData orders = model.orderList;
            // This repository read runs synchronously on the thread that calls init.
            List list = model.repository.listByTableUuidOnOpen(uuid);
            // Sorting happens before filtering, so the filtered list below keeps the comparator's
            // order.
            Iterable sortedOrders = CollectionsKt.sortedWith(list, new CreateTimeComparator<>());
            // Keep only the products with isOnHold 1 in each order
            for (OrderDto dto : (Iterable<OrderDto>) sortedOrders) {
                List<Product> products = dto.getProducts();
                Intrinsics.checkNotNullExpressionValue(products, "it.products");
                ArrayList heldProducts = new ArrayList();
                for (Product product : products) {
                    if (product.getIsOnHold() == 1) {
                        heldProducts.add(product);
                    }
                }
                // The product list of each order is replaced in place. For example, an order whose
                // products have isOnHold values 1, 0, 1 keeps only the two products with 1.
                dto.setProducts(heldProducts);
            }
            ArrayList ordersWithProducts = new ArrayList<>();
            for (Object order : sortedOrders) {
                // Orders with no held product left are dropped, so the list never shows an empty
                // order.
                if (AppUtils.isNotEmpty(((OrderDto) order).getProducts())) {
                    ordersWithProducts.add(order);
                }
            }
            orders.setValue(ordersWithProducts);
            List<OrderDto> value = model.orderList.getValue();
            // The title's table name comes from the first remaining order; when no order is left,
            // tableName keeps whatever value the view model already had.
            if (value != null) {
                OrderDto first = CollectionsKt.firstOrNull(value);
                if (first != null) {
                    model.tableName = first.getTableName();
                }
            }

            // These observers are registered after orderList has a value, and LiveData delivers
            // that current value once the activity is active.
            this.getViewModel().orderList.observe(this, new ProductServiceObserver(this));
            this.getViewModel().allToStartLiveData.observe(this, new ProductToStartServiceObserver(this));
            this.Binding.itemList.setAdapter(this.getViewModel().adapter);
            this.getViewModel().hasMultipleCategories.observe(this, new ProductServiceVisibilityObserver(this));
            // Html.fromHtml renders any markup inside the formatted string resource.
            this.Binding.totalText.setText((CharSequence) Html.fromHtml(this.getString(R.string.shop_table_info_title, this.getViewModel().tableName)));
        }
    }

    @Override
    public void setListeners() {
        // Each listener ignores clicks that come within 500 ms of the previous one
        final TextView selectAll = this.Binding.selectAll;
        Intrinsics.checkNotNullExpressionValue(selectAll, "Binding.selectAll");
        final LongRef selectAllLastClick = new LongRef();
        selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                long now = System.currentTimeMillis();
                // The timestamp starts at 0, so the first click always passes this check.
                if (now - selectAllLastClick.element > 500L) {
                    ProductToStartServiceViewModel model = getViewModel();
                    Object value = model.allToStartLiveData.getValue();
                    // allToStartLiveData must already hold a value, or checkNotNull throws; the
                    // new state is its negation, so every press toggles between selecting all and
                    // clearing all.
                    Intrinsics.checkNotNull(value);
                    boolean isCheck = !(Boolean) value;
                    List orders = (List) model.orderList.getValue();
                    if (orders != null) {
                        for (OrderDto dto : (List<OrderDto>) orders) {
                            // isOnHold 2 marks a selected product, 1 an unselected one
                            for (Product product : dto.getProducts()) {
                                product.setIsOnHold(isCheck == false ? 1 : 2);
                                // The children of a packet copy their parent's new state, so a
                                // packet and its contents are always selected together.
                                if (product.isPacket()) {
                                    if (AppUtils.isNotEmpty(product.getProducts())) {
                                        for (Product child : product.getProducts()) {
                                            child.setIsOnHold(product.getIsOnHold());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    model.allToStartLiveData.setValue(isCheck);
                    // Product objects are edited in place, and that alone never notifies observers
                    // of orderList, so the list is refreshed after all the edits are done.
                    ExtUtilKt.refresh(model.orderList);
                }

                // This is updated even for ignored clicks, so a steady stream of taps spaced under
                // 500 ms keeps being ignored.
                selectAllLastClick.element = now;
            }
        });
        final TextView selectByType = this.Binding.selectByType;
        Intrinsics.checkNotNullExpressionValue(selectByType, "Binding.selectByType");
        final LongRef selectByTypeLastClick = new LongRef();
        selectByType.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                long now = System.currentTimeMillis();
                if (now - selectByTypeLastClick.element > 500L) {
                    ProductToStartServiceActivity activity = ProductToStartServiceActivity.this;
                    SortedMap<String, String> types = activity.getViewModel().productCategoryMap.getValue();
                    // Before the category map is loaded, the click does nothing.
                    if (types != null) {
                        String string = activity.getString(R.string.dialog_title_to_start_service_select_by_type);
                        ArrayList list = new ArrayList<>(types.size());
                        // The dialog lists the map's values in the map's sorted key order, and the
                        // whole map is also passed to ProductToStartServiceHoldAction.
                        for (Map.Entry<String, String> entry : types.entrySet()) {
                            list.add(entry.getValue());
                        }

                        List typeNames = CollectionsKt.toMutableList(list);
                        new ListPickDialog2(activity, string, typeNames, new ArrayList<>(), true, true, true, false, false, null, new ProductToStartServiceHoldAction(activity, types), 896);
                    }
                }

                selectByTypeLastClick.element = now;
            }
        });
        final TextView tvConfirm = this.Binding.tvConfirm;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "Binding.tvConfirm");
        final LongRef confirmLastClick = new LongRef();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - confirmLastClick.element > 500L) {
                    ProductToStartServiceViewModel model = getViewModel();
                    // Invoked by the coroutine when it finishes.
                    Function0 onCompleted = new Function0() {
                        @Override
                        public Object invoke() {
                            setResultAndFinish();
                            return Unit.INSTANCE;
                        }

                        // Hands the table back to the caller and closes the screen
                        public final void setResultAndFinish() {
                            // The caller gets back the same tableUuid this screen was opened
                            // with.
                            setResult(RESULT_OK, (new Intent()).putExtra("tableUuid", getTableUuid()));
                            finish();
                        }
                    };

                    List<OrderDto> orders = model.orderList.getValue();
                    // Throws when the order list has never been set.
                    Intrinsics.checkNotNull(orders);
                    ArrayList selectedOrders = new ArrayList<>();
                    for (OrderDto dto : orders) {
                        List<Product> products = dto.getProducts();
                        boolean anySelected = false;
                        // An order counts as selected when at least one of its products has
                        // isOnHold 2.
                        if (!products.isEmpty()) {
                            for (Product product : products) {
                                if (product.getIsOnHold() == 2) {
                                    anySelected = true;
                                    break;
                                }
                            }
                        }

                        if (anySelected) {
                            selectedOrders.add(dto);
                        }
                    }

                    ArrayList allProducts = new ArrayList<>();
                    for (OrderDto dto : (ArrayList<OrderDto>) selectedOrders) {
                        List products = dto.getProducts();
                        // All products of the selected orders are collected, including unselected
                        // ones, and the next loop filters them again. For example, order A with 2
                        // and 1 plus order B with 1 gives one selected order, two collected
                        // products and one selected product.
                        CollectionsKt.addAll(allProducts, products);
                    }

                    ArrayList selectedProducts = new ArrayList<>();
                    for (Object product : allProducts) {
                        if (((Product) product).getIsOnHold() == 2) {
                            selectedProducts.add(product);
                        }
                    }

                    // With nothing selected, confirm does nothing and the screen stays open. Only
                    // the view model and the callback are passed on, not the list built here.
                    if (!selectedProducts.isEmpty()) {
                        // The job runs on the IO dispatcher in viewModelScope, so it is cancelled
                        // when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SaveAndPrintBillCoroutineKt.saveAndPrintBillCoroutine(model, onCompleted, continuation));
                    }
                }

                confirmLastClick.element = now;
            }
        });
    }

    /**
     * Every access goes through the lazy holder, so the same view model instance is returned each
     * time.
     */
    public final ProductToStartServiceViewModel getViewModel() {
        return (ProductToStartServiceViewModel) this.viewModelLazy.getValue();
    }

    public final String getTableUuid() {
        return (String) this.tableUuidLazy.getValue();
    }

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * A zero-argument function used only as the initializer of tableUuidLazy.
     */
    final class TableUuidGetter extends Lambda<String> implements Function0<String> {
        @Override
        public final String invoke() {
            Intent intent = ProductToStartServiceActivity.this.getIntent();
            // getStringExtra returns null when the extra is absent, which init then treats as a
            // missing table.
            return intent.getStringExtra("tableUuid");
        }

        TableUuidGetter() {
            super(0);
        }
    }
}
