/*
 * Runs the ordering screen: a category list feeds a four-column product grid, and ordered lines
 * sit in a cart list held by orderOptionAdapter. Each cart change, reported by the adapter's
 * data-change listener or by productList, reruns refreshOrderSummary, which recomputes count and
 * total and fills the shared OrderDto. Lines with category id "0" are edited in a drawer that
 * showPlanDialog builds around SessionState.secondaryProduct, and addProducts writes the result
 * back. Order buttons pass through onClick's throttle, handleClick and HandoverCheckCallback to
 * submitOrder, which copies the order into SessionState.draftOrder, checks stock and opens
 * settlement.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.app.aspect.AspectUtil;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.DialogOrderingPlanIncompleteBinding;
import com.dramelio.recopos.databinding.FragmentOrderingBinding;
import com.dramelio.recopos.databinding.ItemOrderingCategoryBinding;
import com.dramelio.recopos.databinding.ItemOrderingOrderOptionBinding;
import com.dramelio.recopos.databinding.ItemOrderingPlanGroupFoodBinding;
import com.dramelio.recopos.databinding.ItemOrderingPlanProductBinding;
import com.dramelio.recopos.mvvm.model.UpdateSelloutLiveData;
import com.dramelio.recopos.mvvm.model.bean.order.Food;
import com.dramelio.recopos.mvvm.model.bean.order.Group;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTable;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.model.livedata.SecondNameLiveData;
import com.dramelio.recopos.mvvm.model.livedata.SelloutProductIdLiveData;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderingCategoryAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanGroupAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderingProductAdapterKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderingViewModel;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.business.AppHelper;
import app.state.ProductPosition;
import app.bean.util.PosHelper;
import app.bean.util.CashBox;
import app.vip.model.ProductStockUtils;
import app.vip.model.AvailableStockCalculator;
import app.vip.model.SelloutUtils;
import app.ui.dialog.MasterConnectDialog;
import app.ui.listener3.CategoryListObserver;
import app.ui.listener.DismissDialogClickListener;
import app.ui.listener3.DismissDialogClickListener2;
import app.ui.listener3.OrderingActionClickListener;
import app.ui.listener3.NullListFunction;
import app.ui.listener3.OrderingListFunction;
import app.ui.listener3.ProductIdMatcher;
import app.ui.listener3.OrderingFragmentObserver;
import app.ui.listener3.ProductIdFilter;
import app.ui.listener3.OrderAddAction;
import app.ui.listener3.OrderingMenuItemClickListener;
import app.ui.listener3.ProductDtoIdMatcher;
import app.ui.listener3.OrderRefreshObserver;
import app.ui.listener3.OrderTableSetter;
import app.ui.listener3.OrderingResultCallback;
import app.ui.listener3.OrderingProductClickHandler;
import app.ui.listener3.OrderingRefreshObserver;
import app.ui.listener3.ProductIdMatchPredicate;
import app.ui.listener3.OrderingListObserver;
import app.ui.listener3.CategoryProductListObserver;
import app.ui.listener3.OrderingTableSetter;
import app.ui.listener3.ProductMerger;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.OrderingDialogs;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.ActivityStack;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.util.DuplicateRequestGuard;
import app.util.ToastUtils;
import app.ui2.ViewDialog;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import app.bean.util.CashDrawer;

public class OrderingFragment extends BaseFragment<FragmentOrderingBinding> {
    /**
     * Obtained in init through createViewModel. Its productList LiveData is given to both list
     * adapters and is observed for summary refreshes.
     */
    public OrderingViewModel viewModel;

    /**
     * Left-hand category list. Its selected position indexes into categoryProducts, and it is set
     * to -1 while search results are shown.
     */
    public OrderingCategoryAdapter categoryAdapter;
    /**
     * Four-column product grid. Its data is replaced with one category's products or with search
     * results, and removals redraw single items found through its productDtos list.
     */
    public OrderingProductAdapterKt productAdapter;
    /**
     * Cart list of ordered Product lines. Its items list is the source for the count and total,
     * for order.products, and for the stock given back when lines are removed.
     */
    public OrderingOrderOptionAdapter orderOptionAdapter;
    /**
     * Kept so addProducts can scroll the cart to a newly appended line.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Built from R.menu.menu_ordering_more in init and shown by the more button in handleClick.
     */
    public PopupMenu popupMenu;
    /**
     * Null until showPlanDialog first runs, then replaced by a new adapter on each later call.
     * onEvent checks it for null before refreshing it.
     */
    public OrderingPlanGroupAdapter planGroupAdapter;
    /**
     * Dialog helper created in init with this fragment. It shows the table, remarks, wait, stock
     * and price dialogs, and it receives line updates from onEvent.
     */
    public OrderingDialogs manager;

    /**
     * Order being built from the cart. refreshOrderSummary replaces it with a fresh OrderDto when
     * the cart is empty, and submitOrder can swap in the draft copy.
     */
    public OrderDto order;
    /**
     * Table numbering setting. isManual decides whether the user picks a table through a dialog or
     * a number is fetched through fetchOrderTable. It is reloaded on Refresh_Order_Table.
     */
    public OrderTable tableSetting;
    /**
     * Table label for the current order. Null means no label has been assigned yet, which lets
     * onResume and refreshOrderSummary fetch one when numbering is not manual.
     */
    public String tableName;

    /**
     * When this is true and tables are manual, submitOrder stops and shows the table dialog if the
     * order has no table.
     */
    public boolean needTableCheck = true;
    /**
     * Products grouped by category, indexed in the same order as the category list. The search box
     * checks it for null, while category clicks index it directly.
     */
    public List<List<ProductDto>> categoryProducts;

    public static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Time in milliseconds of the last accepted tap on a cart line's icon. It is paired with
     * selectedPosition to drop repeat taps.
     */
    public long lastClickTime = 0L;
    /**
     * Cart position of the last accepted icon tap. It starts at -1, so the first tap is never
     * filtered.
     */
    public int selectedPosition = -1;

    static {
        // The signature must describe this class's real public void onClick(View), because onClick
        // resolves the Method and its annotation from it.
        Factory factory = new Factory("OrderingFragment.java", OrderingFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dramelio.recopos.mvvm.view.fragment.OrderingFragment",
                        "android.view.View", "view", "", "void"), 517);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ordering;
    }

    @Override
    public void init() {
        // A fresh order exists before any observer or listener registered below can run
        // refreshOrderSummary against it.
        order = new OrderDto();
        viewModel = createViewModel();
        //左边分类列表
        categoryAdapter = new OrderingCategoryAdapter(getActivity());
        binding.categoryRv.setLayoutManager( new LinearLayoutManager(getActivity()));
        binding.categoryRv.setAdapter(categoryAdapter);
        binding.categoryRv.setItemAnimator(null);

        viewModel.categoriesLiveData.observe(this, new CategoryListObserver(this));

        //商品列表
        productAdapter = new OrderingProductAdapterKt(binding.productRv, getViewLifecycleOwner(), viewModel.productList);
        // Four products per row. The grid adapter receives the cart's productList LiveData and the
        // view's lifecycle owner.
        binding.productRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.productRv.setAdapter(productAdapter);
        binding.productRv.setItemAnimator(null);

        // The session product list, sellout updates and the view model's per-category products
        // each get their own observer, bound to this fragment's lifecycle.
        SessionState.productsLiveData.observe(this, new OrderingListObserver(this));
        UpdateSelloutLiveData.INSTANCE.observe(this, new OrderingFragmentObserver(this));

        viewModel.productsLiveData.observe(this, new CategoryProductListObserver(this));

        orderOptionAdapter = new OrderingOrderOptionAdapter(getActivity(), viewModel.productList);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.orderRv.setLayoutManager(layoutManager);
        binding.orderRv.setAdapter(orderOptionAdapter);
        binding.orderRv.setRecycledViewPool(null);

        manager = new OrderingDialogs(this);

        // Loaded before any summary runs, so refreshOrderSummary, onResume and handleClick can
        // read isManual.
        tableSetting = AppHelper.getOrCreateOrderTable();

        viewModel.refreshMenu();

        // Only the main settle button is visible. The second and third settle buttons are hidden
        // but still wired to onClick.
        binding.thirdSettleBtn.setVisibility(View.GONE);
        binding.secondSettleBtn.setVisibility(View.GONE);
        binding.settleBtn.setVisibility(View.VISIBLE);

        popupMenu = new PopupMenu(requireContext(), binding.moreBtn);
        popupMenu.inflate(R.menu.menu_ordering_more);
        Menu menu = popupMenu.getMenu();

        // Items are hidden by index: the second item is always hidden, and the fourth is hidden
        // for es-MX. Reordering the menu resource therefore changes which items disappear.
        menu.getItem(1).setVisible(false);
        if (LanguageCountry.isEsMx()) {
            menu.getItem(3).setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(new OrderingMenuItemClickListener(this));
    }

    /**
     * Wires the search box, touch handling, button clicks, category and cart item clicks, drag
     * reordering and the cart's data-change callbacks. It uses the adapters created in init, so
     * they must exist first.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setListeners() {
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the search restores the grid to the highlighted category's products,
                // once categories have loaded.
                if (TextUtils.isEmpty(s.toString())) {
                    if (categoryProducts != null) {
                        categoryAdapter.setSelectedPosition(categoryAdapter.getSelectedPosition());
                        productAdapter.replaceData(categoryProducts.get(categoryAdapter.getSelectedPosition()));
                    }
                } else {
                    // Matching is case-insensitive. A product is taken when its code equals the
                    // key, or when any of its four name fields contains the key. For key "ab",
                    // code "AB" matches exactly, while code "ABC" matches only through a name.
                    // Every category list is scanned, so a product listed in two categories is
                    // added twice.
                    String key = s.toString().toLowerCase();
                    List<ProductDto> productDtos = new ArrayList<>();
                    if (categoryProducts != null && categoryProducts.size() > 0) {
                        for (List<ProductDto> products : categoryProducts) {
                            for (ProductDto product : products) {
                                if (product.getCode().toLowerCase().equals(key)) {
                                    productDtos.add(product);
                                }
                                else if (product.getFirstName().toLowerCase().contains(key)  ||
                                        product.getName().toLowerCase().contains(key) ||
                                        product.getSecondName().toLowerCase().contains(key) ||
                                        product.getSecondFirstName().toLowerCase().contains(key)) {
                                    productDtos.add(product);
                                }
                            }
                        }
                    }
                    productAdapter.replaceData(productDtos);
                    // No category stays highlighted while the grid shows search results.
                    categoryAdapter.setSelectedPosition(-1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.categoryRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Releasing a touch on the category list clears the cart's checked line. Returning
                // false leaves the touch to the RecyclerView, so scrolling and item clicks still
                // work.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                        orderOptionAdapter.toggleChecked(-1);
                }
                return false;
            }
        });
        binding.productRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same as the category list: releasing a touch in the grid unchecks the cart line
                // without consuming the event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                        orderOptionAdapter.toggleChecked(-1);
                }
                return false;
            }
        });

        // Each of these views goes to onClick, and handleClick dispatches on the view id.
        binding.tableLayout.setOnClickListener(this);
        binding.placeOrderBtn.setOnClickListener(this);
        binding.clearBtn.setOnClickListener(this);
        binding.remarksBtn.setOnClickListener(this);
        binding.cashBoxBtn.setOnClickListener(this);
        binding.settleBtn.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.secondSettleBtn.setOnClickListener(this);
        binding.thirdSettleBtn.setOnClickListener(this);
        binding.moreBtn.setOnClickListener(this);

        // A category tap shows that category's products and unchecks the cart line.
        // categoryProducts must already hold an entry for the position.
        categoryAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingCategoryBinding, CategoryDto>() {
            @Override
            public void onItemClick(View view, ItemOrderingCategoryBinding binding, CategoryDto item, int position) {
                categoryAdapter.setSelectedPosition(position);
                productAdapter.replaceData(categoryProducts.get(position));
                orderOptionAdapter.toggleChecked(-1);
            }
        });

        // A mutable time holder starting at 0, handed to the grid click handler together with this
        // fragment.
        AtomicReference<Long> lastUuidClickTime = new AtomicReference<>(0L);
        productAdapter.clickListener = new OrderingProductClickHandler(this, lastUuidClickTime);

        // Cart line clicks are dispatched on the id of the child view that was tapped.
        orderOptionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingOrderOptionBinding, Product>() {
            @Override
            public void onItemClick(View view, ItemOrderingOrderOptionBinding binding, Product item, int position) {
                switch (view.getId()) {
                    case R.id.iconImage: {
                        if (position < 0 || position >= orderOptionAdapter.items.size()) return; // 防止点击数据源为空的越界

                        // 产品唯一ID
                        String uuid = item.getId();

                        // 检查是否需要过滤掉快速点击
                        if (position == selectedPosition) {
                            // Example: a tap accepted at 1000 ms followed by a tap on the same
                            // position at 1080 ms gives 80 < 100, so it is ignored. At 1150 ms the
                            // line is removed. A tap on a different position is not filtered.
                            long currentTime = System.currentTimeMillis();
                            long timeDiff = currentTime - lastClickTime;
                            if (timeDiff < 100L) {
                                // 过滤掉0.1秒内的连续相同点击
                                return;
                            }
                        }

                        // 更新最后一次点击的时间和位置
                        lastClickTime = System.currentTimeMillis();
                        // The position is remembered, not the item. After a removal the next line
                        // slides into this position, so a tap on it within 100 ms is also dropped.
                        selectedPosition = position;

                        // 从适配器中移除点击的商品
                        orderOptionAdapter.remove(position);

                        viewModel.updateProductList(NullListFunction.INSTANCE);

                        // 发布 uuid 以唯一标识点击的产品
                        SelloutProductIdLiveData.INSTANCE.postProductId(uuid);

                        break;
                    }
                    case R.id.twoKeyLayout:
                    case R.id.ll_option_packet:
                    case R.id.ll_option_product: {
                        // Lines with category id "0" are deep-copied into
                        // SessionState.secondaryProduct, so the drawer edits a copy and the cart
                        // line stays as it is until confirm. The call passes full=true and
                        // originalIndex=position so confirm replaces this line, and -1 so no grid
                        // item is redrawn.
                        boolean isProduct = item.getCategoryId().equals("0");
                        if (isProduct) { // 如果是一个固定包
                            // 复制
                            SessionState.secondaryProduct = JsonUtil.deepCopyByClass(item, Product.class);
                            // 显示固定包对话框
                            showPlanDialog(true, -1, position);
                        } else {
                            // Any other line becomes the cart's selected line.
                            orderOptionAdapter.selectProduct(item);
                        }
                        break;
                    }
                    case R.id.planNameText: {
                        // The count dialog gets the line, its cart position and the dialog helper
                        // through setManage.
                        OrderingModifyCountDialogFragment countDialogFragment = OrderingModifyCountDialogFragment.Companion.newInstance(item, position);
                        countDialogFragment.setManage(manager);
                        countDialogFragment.show(requireActivity().getSupportFragmentManager(), "OrderingModifyCountDialog");

                        break;
                    }
                    case R.id.footerTextView: {
                        // Only lines with isGive 0 open the price dialog; taps on other lines are
                        // ignored.
                        if (item.getIsGive() == 0) {
                            OrderingModifyPriceDialogFragment priceDialogFragment = OrderingModifyPriceDialogFragment.Companion.newInstance(item, position);
                            priceDialogFragment.setManage(manager);
                            priceDialogFragment.show(requireActivity().getSupportFragmentManager(), "OrderingModifyPriceDialog");
                        }
                        break;
                    }
                    case R.id.titleText7: {
                        // Records which screen raised the edit: 1 when this instance is a
                        // ShopTableOrderFragment, otherwise 0.
                        OrderingFragment fragment = OrderingFragment.this;
                        if (fragment instanceof ShopTableOrderFragment) {
                            SessionState.orderFragmentType = 1;
                        } else if (fragment != null) {
                            SessionState.orderFragmentType = 0;
                        } else {
                            SessionState.orderFragmentType = -1;
                        }
                        if (item.getCategoryId().equals("0")) {
                            AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition(item, position), 0, "Order_Product_Edit"));
                            break;
                        }
                        AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition(item, position), 0, "Order_Product_Edit"));
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        // Lines can be dragged up or down to reorder them. The swipe flags are 0, so swiping is
        // off and onSwiped stays empty.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // One line is moved by adjacent swaps. Example: moving from 1 to 3 swaps (1,2) and
                // then (2,3), so the dragged line lands at 3 and the lines that were at 2 and 3
                // shift up by one. The adapter is then told about a single move.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition != toPosition) {
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(orderOptionAdapter.items, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(orderOptionAdapter.items, i, i - 1);
                        }
                    }
                    orderOptionAdapter.notifyItemMoved(fromPosition, toPosition);
                }
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Restores the normal background when the drag ends.
                viewHolder.itemView.setBackgroundResource(R.color.tab_unselected);
                super.clearView(recyclerView, viewHolder);
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // viewHolder is null in the idle state, so this check also keeps the highlight
                // from dereferencing null.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundResource(R.color.item_selected_background);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        });
        itemTouchHelper.attachToRecyclerView(binding.orderRv);

        orderOptionAdapter.setOnItemDragListener(new OrderingOrderOptionAdapter.OnItemDragListener() {
        });
        // Removals and clears give stock back before the lines leave the list. Every other change,
        // including adds and replacements, recomputes the summary.
        orderOptionAdapter.setOnDataChangeListener(new BaseRecyclerViewAdapter.DataChangeListener<Product>() {
            @Override
            public void onBeforeClear(List<Product> list) {
                removeProducts(list);
            }

            @Override
            public void onBeforeRemove(int index, Product item) {
                removeProduct(item);
            }

            @Override
            public void set(int index, Product item) {
                refreshOrderSummary();
            }

            @Override
            public void add(int index, Product item) {
                refreshOrderSummary();
            }

            @Override
            public void onAfterRemove(int index) {
                refreshOrderSummary();
            }

            @Override
            public void onCleared() {
                refreshOrderSummary();
            }

            @Override
            public void onDataSet(List<Product> list) {
                refreshOrderSummary();
            }
        });

        // Changes to the shared productList LiveData also recompute the summary.
        viewModel.productList.observe(this, list -> refreshOrderSummary());

        SecondNameLiveData.INSTANCE.observe(this, new OrderRefreshObserver(this));


    }

    /**
     * Sums getCompatCount per product id into counts, and descends into the sub-products of lines
     * with category id "0". Example: lines A×1 and A×2, plus a package P×1 holding A×1, give A=4
     * and P=1. A null or empty list adds nothing.
     */
    public final void accumulateCounts(List<Product> productList, Map<String, Double> counts) {
        if (productList != null && productList.size() > 0) {
            for (Product product : productList) {
                Double num = counts.get(product.getId());
                if (num != null) {
                    counts.put(product.getId(), num + product.getCompatCount());
                } else {
                    counts.put(product.getId(), product.getCompatCount());
                }
                if (product.getCategoryId().equals("0")) {
                    accumulateCounts(product.getProducts(), counts);
                }
            }
        }
    }

    /**
     * 获取桌号
     *
     * @param callback 接收桌号的回调
     */
    public void fetchOrderTable(Function1<String, Unit> callback) {
        // A master shop numbers tables locally: it takes the next number, passes it to the
        // callback at once, and then saves the cached table state. Other devices ask the master
        // through LanModel, so their callback may run later.
        if (SessionState.getShop().isMaster()) {
            String next = AppHelper.nextTableOrderNumber();
            callback.invoke(next);
            AppHelper.saveCachedOrderTable();
        } else {
            LanModel.INSTANCE.getOrderTable(callback);
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Clicks are throttled through @SingleClick. handleClick runs only when DuplicateRequestGuard,
        // keyed by the method name and the annotation's time, does not report a fast click. Any
        // Throwable is printed and swallowed, so a failing handler does not crash the screen.
        JoinPoint joinPoint = (ProceedingJoinPoint) Factory.makeJP(clickJoinPoint, this, this, v);
        AspectUtil.aspectOf();
        try {
            // 获取需要执行的方法
            MethodSignature signature = (MethodSignature) joinPoint.getSignature();
            Method method = signature.getMethod();
            // 获取方法上的注解
            SingleClick singleClick = method.getAnnotation(SingleClick.class);
            if (AppUtils.isNotEmpty(singleClick)) {
                // 判断是否快速点击
                if (!DuplicateRequestGuard.isDuplicate(singleClick.time(), method.getName())) {
                    handleClick(this, v);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Static dispatcher for the screen buttons. It acts on the given fragment and does nothing for
     * ids it does not list.
     */
    public static final void handleClick(OrderingFragment fragment, View v) {
        switch (v.getId()) {
            case R.id.tv_ordering_13:
                // The cart is cleared only when it has lines.
                if (fragment.orderOptionAdapter.getItemCount() > 0) {
                    fragment.orderOptionAdapter.clearItems(true);
                }
                break;
            case R.id.tv_ordering_33:
            case R.id.tv_ordering_32:
            case R.id.tv_ordering_31: {
                // The three order buttons run the settlement-day check first.
                // HandoverCheckCallback then applies the handover rules, sets the order mode from
                // v and submits.
                BillPrintUtil.checkSettlementToday(new HandoverCheckCallback(fragment, v));
                break;
            }
            case R.id.tv_ordering_12: {
                // productList must hold a value; requireNonNull throws otherwise. If the line
                // list is empty while the cart has items, the wait dialog is shown. This is the
                // same condition updateOrderView uses for the button label.
                List<?> products = (List<?>) Objects.requireNonNull(fragment.viewModel.productList.getValue());
                if (fragment.orderOptionAdapter.getItemCount() == 0 && products.size() > 0) {
                    fragment.manager.showWaitDialog();
                } else if (fragment.orderOptionAdapter.getItemCount() > 0) {

                    // The order is deep-copied, so the order handed to the view model through
                    // OrderAddAction does not share objects with the live order the cart keeps
                    // editing.
                    OrderDto orderDto = JsonUtil.deepCopyByClass(fragment.order, OrderDto.class);
                    fragment.viewModel.updateOrderList(new OrderAddAction(orderDto));

                    // The table label is cleared so the next order gets its own number.
                    fragment.tableName = null;
                    fragment.orderOptionAdapter.clearItems(false);
                }
                break;
            }
            case R.id.tv_ordering_30:
                // Opening the drawer goes through PosHelper.createPermissionProxy with the
                // OpenCashBox permission and the CashDrawer instance.
                PosHelper.createPermissionProxy(fragment.getActivity(), UserPermissionEnum.OpenCashBox, CashBox.class, CashDrawer.getInstance())
                        .open();
                break;
            case R.id.tv_ordering_15:
                // Remarks can be edited only when the cart has lines.
                if (fragment.orderOptionAdapter.getItemCount() > 0) {
                    fragment.manager.showRemarksDialog();
                }
                break;
            case R.id.iv_ordering_29: {
                fragment.popupMenu.show();
                break;
            }
            case R.id.ll_ordering_16:
                // In manual mode the table dialog opens with argument 0, while submitOrder opens
                // it with 1.
                if (fragment.tableSetting.isManual()) {
                    //选择菜品的桌号
                    fragment.manager.showTableDialog(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Redraws the table label, the remarks row and the order button label from the current order,
     * then mirrors the order on the second screen.
     */
    public final void updateOrderView() {
        binding.tableTv.setText(tableName == null ? "" : tableName);

        String remark = order.getRemarks();
        // A null or empty remark hides the row and clears its text.
        if (remark != null && !remark.equals("")) {
            binding.remarksLayout.setVisibility(View.VISIBLE);
            binding.remarksTv.setText(order.getRemarks());
        } else {
            binding.remarksLayout.setVisibility(View.GONE);
            binding.remarksTv.setText("");
        }

        List<?> products = (List<?>) Objects.requireNonNull(viewModel.productList.getValue());
        if (orderOptionAdapter.getItemCount() == 0 && products.size() > 0) {
            binding.placeOrderBtn.setText(getResources().getString(R.string.activity_main_order_wait_pull));
        } else {
            binding.placeOrderBtn.setText(getResources().getString(R.string.activity_main_order_wait_push));
        }
        PosHelper.updateSecondScreenOrder(order);
    }

    public OrderingViewModel createViewModel() {
        // Scoped to this fragment, so repeated calls within it return the same instance. Its
        // productList is also stored in the static ProductStockUtils.products, where the last
        // instance created wins.
        OrderingViewModel viewModel1 = new ViewModelProvider(this).get(OrderingViewModel.class);
        ProductStockUtils.products = viewModel1.productList;
        return viewModel1;
    }

    @Override
    public void onEvent(String msg) {
        switch (msg) {
            // The table label is cleared and the setting reloaded. A new number is fetched later
            // by onResume or refreshOrderSummary when numbering is not manual.
            case "Refresh_Order_Table":
                tableName = null;  // 清空桌号
                tableSetting = AppHelper.getOrCreateOrderTable();
                break;
            case "Order_Product_Option_Change":
            case "Order_Product_Specs_Change":
                AppUtils.postEvent("Update_Specs_bar");
                // On a spec change, a line whose category id is not "0" and whose default spec has
                // isCurrentPrice 1 opens the current-price dialog. SessionState.selectedProduct
                // must be set for this check.
                if (msg.equals("Order_Product_Specs_Change")) {
                    if (!SessionState.selectedProduct.getCategoryId().equals("0")) {
                        Specs defaultSpecs = PosHelper.getDefaultSpecs(SessionState.selectedProduct.getSpecs());
                        if (defaultSpecs != null) {
                            if (defaultSpecs.getIsCurrentPrice() == 1) {
                                manager.showCurrentPriceDialog(SessionState.selectedProduct);
                            }
                        }
                    }
                }
                // Both change events refresh the checked line, the drawer's selection if the
                // drawer was ever built, and the summary. Only a spec change also redraws the
                // grid.
                orderOptionAdapter.refreshChecked();
                if (planGroupAdapter != null) {
                    planGroupAdapter.refreshSelectedItem();
                }
                refreshOrderSummary();
                if (msg.equals("Order_Product_Specs_Change")) {
                    if (productAdapter != null) {
                        productAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case "Wait_Down":
                // A Wait_Down event submits the current order through submitOrder.
                submitOrder();
                break;
            case "Order_Pay_Complete":
                // The draft is dropped and the order replaced before the cart is cleared, so any
                // summary run during the clear works on the new order.
                SessionState.draftOrder = null;
                order = new OrderDto();
                orderOptionAdapter.clearItems(false);
                break;
            case "Main_Switch_Fragment":
                binding.drawerLayout.closeDrawers();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The grid is redrawn each time the fragment becomes visible again.
        if (!hidden) {
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PosHelper.updateSecondScreenOrder(order);
        AppUtils.postEvent("Specs_Bar_Show_Edit");
        // A table number is fetched on resume only when none is assigned, numbering is automatic,
        // and the cart has lines.
        if (tableName == null && !tableSetting.isManual() && orderOptionAdapter.getItemCount() > 0) {
            fetchOrderTable(new OrderTableSetter(this));
        }
    }

    /**
     * Recomputes the cart footer and the live order. With lines, it totals counts and prices; it
     * also stamps id, shop, time and defaults on a new order and fetches a table when needed. With
     * an empty cart it starts a fresh order that keeps the current table label.
     */
    public void refreshOrderSummary() {
        if (orderOptionAdapter.getItemCount() > 0) {
            int total = 0;
            for (Product product : (List<Product>) orderOptionAdapter.items) {
                // The displayed count sums getOrderedCount, while the total below uses
                // getCompatCount.
                total += product.getOrderedCount();
            }
            binding.countTv.setText(String.valueOf(total));

            OrderingOrderOptionAdapter adapter = orderOptionAdapter;
            double totalSum = 0;
            List<Product> list = adapter.items;
            for (int i = 0; i < list.size(); i++) {
                Product product = (Product) adapter.getItem(i);
                double productSinglePrice = 0;
                // Gift lines (isGive not 0) are priced at 0. Other lines use the discounted price,
                // which is also stored on the line as its final price.
                if (product.getIsGive() == 0) {
                    productSinglePrice = PosHelper.getDiscountedPrice(product);
                } else {
                    productSinglePrice = 0;
                }
                product.setFinalPrice(productSinglePrice);
                totalSum += (product.getCompatCount() * productSinglePrice);
            }
            // The total is rounded half-up to two places. Example: 3 × 0.1 adds up to
            // 0.30000000000000004 and becomes 0.30. A sum of 1.005 becomes 1.01, because valueOf
            // starts from the double's shortest decimal string.
            totalSum = BigDecimal.valueOf(totalSum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            String moneySumStr = PosHelper.formatCurrency(totalSum, false);
            binding.totalTv.setText(moneySumStr);
            order.setTotalSum(totalSum);
            // order.products gets a copy of the cart list, so later cart edits do not change it
            // until the next summary.
            order.setProducts(new ArrayList<>(orderOptionAdapter.items));
            // The creation time is set once, on the first summary with lines, and kept until the
            // order is replaced.
            if (order.getCreateTime() == 0) {
                order.setCreateTime(System.currentTimeMillis());
            }
            binding.timeTv.setText(PosHelper.formatDateTime(order.getCreateTime()));
            binding.orderInfoLayout.setVisibility(View.VISIBLE);
            // An empty id marks an order that has just received its first line: it gets a random
            // id and the shop id. Its type, mode and status are reset to 0 only here, so a mode
            // set later by HandoverCheckCallback survives further summaries.
            if (TextUtils.isEmpty(order.getId())) {
                order.setId(DeviceSerial.randomUuid());
                if (SessionState.getShop() != null) {
                    order.setShopId(SessionState.getShop().getId());
                }
                // With automatic numbering, a table is fetched only when no label is set.
                if (!tableSetting.isManual() && AppUtils.isEmptyValue(tableName)) {
                    fetchOrderTable(new OrderingTableSetter(this));
                }
                order.setOrderType(0);
                order.setMode(0);
                order.setOrderStatus(0);
            }
            updateOrderView();
        } else {
            // The empty-cart branch drops the old order. The table label carries over to the new
            // order when one is set.
            order = new OrderDto();
            binding.countTv.setText("0");
            binding.totalTv.setText(PosHelper.formatCurrencyPlain(0.0));
            if (AppUtils.isNotEmpty(tableName)) {
                order.setOrderTable(tableName);
            }
            binding.orderInfoLayout.setVisibility(View.GONE);
            PosHelper.updateSecondScreenOrder(order);
        }
    }

    /**
     * 显示固定包dialog
     *
     * @param full          是否替换已点列表中的套餐
     * @param position      需刷新的商品列表位置，小于0时不刷新
     * @param originalIndex 替换时在已点列表中的位置
     */
    public final void showPlanDialog(boolean full, int position, int originalIndex) {
        // The drawer opens only when SessionState.secondaryProduct exists and has groups.
        if (SessionState.secondaryProduct != null) {
            Product product = SessionState.secondaryProduct;
            if (product.getGroups() == null) {
                return;
            }
        } else {
            return;
        }
        binding.planLayout.nameTv.setText(SessionState.secondaryProduct.getDisPlayName());
        binding.planLayout.groupRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new group adapter replaces the field on every call, so listeners and selections from
        // an earlier opening are dropped.
        planGroupAdapter = new OrderingPlanGroupAdapter(getActivity());
        binding.planLayout.groupRv.setAdapter(planGroupAdapter);
        binding.planLayout.groupRv.setItemAnimator(null);
        planGroupAdapter.setItems(SessionState.secondaryProduct.getGroups());

        // Every food of each type-1 group is preselected. groupPosition and foodPosition are set
        // before each selectProduct call.
        for (int i = 0; i < SessionState.secondaryProduct.getGroups().size(); i++) {
            Group group = SessionState.secondaryProduct.getGroups().get(i);
            if (group.getType() == 1) {
                planGroupAdapter.groupPosition = i;
                List<Food> productDTOS = PosHelper.getGroupFoods(group);
                for (int f = 0; f < productDTOS.size(); f++) {
                    Food productDTO = productDTOS.get(f);
                    planGroupAdapter.foodPosition = f;
                    planGroupAdapter.selectProduct(productDTO, position);
                }
            }
        }
        binding.planLayout.productRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        OrderingPlanProductAdapter planProductAdapter = new OrderingPlanProductAdapter(getActivity());
        binding.planLayout.productRv.setAdapter(planProductAdapter);
        binding.planLayout.productRv.setItemAnimator(null);
        // The first type-0 group becomes the selected slot and its foods fill the grid. Later
        // type-0 groups wait until they are tapped.
        for (int i = 0; i < SessionState.secondaryProduct.getGroups().size(); i++) {
            if (SessionState.secondaryProduct.getGroups().get(i).getType() == 0) {
                planGroupAdapter.setSelectedPosition(i, 0);
                List<Food> productDTOS = PosHelper.getGroupFoods(SessionState.secondaryProduct.getGroups().get(i));
                planProductAdapter.setItems(productDTOS);
                break;
            }
        }
        planGroupAdapter.setOnFoodItemClickListener(new OrderingPlanGroupAdapter.OnFoodItemClickListener() {
            @Override
            public void onItemClick(View view, ItemOrderingPlanGroupFoodBinding binding, Group item, int groupPosition, int foodPosition) {
                switch (view.getId()) {
                    // Tapping a selected food's icon removes it from its slot, then refreshes the
                    // confirm button and the grid for that group.
                    case R.id.iconImage:
                        planGroupAdapter.unselectProduct(groupPosition, foodPosition);
                        updateSettleButton();
                        List<Food> productDTOS = PosHelper.getGroupFoods(SessionState.secondaryProduct.getGroups().get(groupPosition));
                        planProductAdapter.setItems(productDTOS);
                        break;
                    // Tapping a slot makes it the target and shows its group's foods.
                    case R.id.twoKeyLayout:
                        planGroupAdapter.setSelectedPosition(groupPosition, foodPosition);
                        productDTOS = PosHelper.getGroupFoods(SessionState.secondaryProduct.getGroups().get(groupPosition));
                        planProductAdapter.setItems(productDTOS);
                        break;
                }
            }
        });
        planProductAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingPlanProductBinding, Food>() {
            @Override
            public void onItemClick(View view, ItemOrderingPlanProductBinding binding, Food item, int position) {
                switch (view.getId()) {
                    case R.id.rootLayout:
                        // A grid tap fills the current slot of group
                        // planGroupAdapter.groupPosition, then the grid and the confirm button
                        // refresh.
                        planGroupAdapter.selectProduct(item, position);
                        List<Food> productDTOS = PosHelper.getGroupFoods(SessionState.secondaryProduct.getGroups().get(planGroupAdapter.groupPosition));
                        planProductAdapter.setItems(productDTOS);
                        updateSettleButton();
                        break;
                }
            }
        });
        binding.planLayout.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel drops all selections and closes the drawer. The copy in
                // SessionState.secondaryProduct is left as it was.
                planGroupAdapter.clearAllSelections();
                binding.drawerLayout.closeDrawers();
                AppUtils.postEvent("Order_Product_Unchecked");
            }
        });
        binding.planLayout.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected there is nothing to add.
                List<Product> productList = PosHelper.getSelectedProducts(planGroupAdapter.items);
                if (productList.isEmpty()) {
                    return;
                }
                // Each selected product's first spec is checked against its sellout detail, and a
                // spec marked sold out with surplus 0 or below blocks the confirm. Example:
                // isSellout 1 with surplus 0 blocks, while surplus 1 passes. The break leaves only
                // the inner loop, but the flag stays set.
                boolean flag = false;
                for (Group group : (List<Group>) planGroupAdapter.items) {
                    for (Product product : group.getSelected()) {
                        if (product != null && product.getSpecs() != null) {
                            if (product.getSpecs() != null && product.getSpecs().size() > 0) {
                                Specs descSpecs = product.getSpecs().get(0);
                                SelloutDetailDto selloutDto = SelloutUtils.INSTANCE.getOrCreateDetail(descSpecs.getId(), 1);
                                if (selloutDto.getIsSellout() == 1 && selloutDto.getSurplus() <= 0) {
                                    // 套餐里有菜品沽清 弹框提示
                                    flag = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (flag) {
                    requireContext();
                    ToastUtils.showShortToast(getString(R.string.toast_tip_pick_plan_fail));
                    return;
                }
                // If any slot is still empty, a dialog asks first. Its cancel button carries the
                // same arguments addProducts takes, while the icon and the confirm button dismiss
                // the dialog.
                if (PosHelper.countEmptyProducts(planGroupAdapter.items) > 0) {
                    DialogOrderingPlanIncompleteBinding dialogBinding = DialogOrderingPlanIncompleteBinding.inflate(getLayoutInflater());
                    ViewDialog dialog = new ViewDialog(getActivity(), dialogBinding.getRoot(), Gravity.CENTER);
                    dialog.cancelOnTouchOutside = false;
                    dialog.applyConfig();
                    dialogBinding.iconView.setOnClickListener(new DismissDialogClickListener(dialog));
                    dialogBinding.confirmButton.setOnClickListener(new DismissDialogClickListener2(dialog));
                    dialogBinding.cancelButton.setOnClickListener(new OrderingActionClickListener(OrderingFragment.this, productList, full, position, originalIndex, dialog));
                    dialog.show();
                } else {
                    addProducts(OrderingFragment.this, productList, full, position, originalIndex);
                }
            }
        });

        // The confirm button state reflects the preselected foods before the drawer opens.
        updateSettleButton();

        binding.drawerLayout.openDrawer(android.view.Gravity.START);
    }

    /**
     * Writes the confirmed package back into the cart. The selections are merged first. The
     * package in SessionState.secondaryProduct then gets count 1, the drawer's groups and the
     * merged list, and it either replaces the line at originalIndex or is appended.
     */
    public static void addProducts(OrderingFragment fragment, List<Product> productList, boolean full, int position, int originalIndex) {
        BillPrintUtil.printNonCommodities(productList);
        // 合并相同的非称重商品
        List<Product> actualList = new ArrayList<>();
        if (!productList.isEmpty()) {
            for (Product product : productList) {
                int index = actualList.indexOf(product);
                // Merging compares with Product.equals through indexOf, and weighed products are
                // never merged. Example: A×1, A×2, W 0.5, W 0.3 become A×3, W 0.5, W 0.3, and the
                // first A object is changed in place.
                if (index == -1 || product.isWeightType()) {
                    actualList.add(product);
                    continue;
                }
                Product existing = actualList.get(index);
                existing.setCompatCount(existing.getCompatCount() + product.getCompatCount());
            }
        }
        SessionState.secondaryProduct.setCompatCount(1.0);
        SessionState.secondaryProduct.setGroups(fragment.planGroupAdapter.items);
        SessionState.secondaryProduct.setProducts(actualList);

        // Replacing keeps the cart line's place. Appending scrolls to the new last line and adds 1
        // to the package's count through adjustProductNum.
        if (full) {
            fragment.orderOptionAdapter.replaceProduct(originalIndex, SessionState.secondaryProduct);
        } else {
            fragment.orderOptionAdapter.addProduct(fragment.orderOptionAdapter.getItemCount(), SessionState.secondaryProduct);
            fragment.layoutManager.scrollToPositionWithOffset(fragment.orderOptionAdapter.getItemCount() - 1, 0);
            PosHelper.adjustProductNum(SessionState.secondaryProduct.getId(), 1.0);
        }

        fragment.binding.drawerLayout.closeDrawers();
        fragment.viewModel.updateProductList(OrderingListFunction.INSTANCE);
        AppUtils.postEvent("Order_Product_Unchecked");
        // A position below 0, as passed from the cart, skips the grid redraw.
        if (position >= 0) {
            fragment.productAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 跟新固定包完成按钮的状态
     */
    public final void updateSettleButton() {
        // The button is enabled when at least one food is selected in any group.
        if (PosHelper.getSelectedProducts(planGroupAdapter.items).size() > 0) {
            binding.planLayout.confirmBtn.setEnabled(true);
        } else {
            binding.planLayout.confirmBtn.setEnabled(false);
        }
    }

    public void collectCounts(List<Product> orderItems) {
        Map<String, Double> productCount = new HashMap<>();
        accumulateCounts(orderItems, productCount);
    }

    public void setOrderTable(String tableName) {
        this.tableName = tableName;
        binding.tableTv.setText(tableName);
    }

    /**
     * Submits the cart for settlement. It needs a master shop or a live master connection, lines
     * in the cart, and a table on the order when tables are manual and needTableCheck is set.
     * Stock checks then run on a deep copy in SessionState.draftOrder before the settlement screen
     * opens.
     */
    public void submitOrder() {
        if (SessionState.getShop().isMaster() || LanModel.INSTANCE.getHasConnectMaster()) {
            // The order is given the adapter's own list here, not a copy.
            order.setProducts(orderOptionAdapter.items);
            if (order.getProducts() == null || order.getProducts().size() <= 0) {
                return;
            }
            if (needTableCheck && tableSetting.isManual()) {
                if (TextUtils.isEmpty(order.getOrderTable())) {
                    manager.showTableDialog(1);
                    return;
                }
            }
            // The checks and the settlement work on this copy, so later cart edits do not change
            // what is being settled.
            SessionState.draftOrder = JsonUtil.deepCopyByClass(order, OrderDto.class);

            List<ProductDto> inadequateProducts = BillPrintUtil.collectSelloutProducts(SessionState.draftOrder);
            // A non-null list of sold-out lines shows the stock dialog. The order then becomes the
            // draft, and the cart is reloaded from the draft's products.
            if (inadequateProducts != null) {
                //显示库存超卖dialog
                manager.showInadequateDialog(inadequateProducts);
                order = SessionState.draftOrder;

                orderOptionAdapter.items.clear();
                orderOptionAdapter.notifyDataSetChanged();
                orderOptionAdapter.setItems(order.getProducts());
                collectCounts(order.getProducts());
            } else {
                // Next, lines below their reserve show the minimum-count dialog, whose result goes
                // to OrderingResultCallback.
                List<ProductDto> lowReserveProducts = BillPrintUtil.findLowReserveProducts(SessionState.draftOrder.getProducts());
                if (lowReserveProducts != null) {
                    //显示最低库存dialog
                    manager.showMinCountDialog(lowReserveProducts, new OrderingResultCallback(this));
                } else {
                    // If the CollectionsKt.filter result with ProductIdMatcher is empty, the lines are merged.
                    // Otherwise the full list is saved under "split_line_order_by_id_" + order id
                    // before the draft is narrowed with ProductIdFilter.
                    if (AppUtils.isEmptyValue(CollectionsKt.filter(SessionState.draftOrder.getProducts(), ProductIdMatcher.INSTANCE))) {
                        SessionState.draftOrder.setProducts(ProductMerger.SimpleProductMerger.mergeProductsSimple(SessionState.draftOrder.getProducts()));
                    } else {
                        String orderId = order.getId();
                        List<Product> products = SessionState.draftOrder.getProducts();
                        AppUtils.setSharedString(BaseApplication.instance, "split_line_order_by_id_" + orderId, JsonUtil.toJson(products));
                        SessionState.draftOrder.setProducts(CollectionsKt.filter(SessionState.draftOrder.getProducts(), ProductIdFilter.instance));
                    }
                    order.setUserId(SessionState.currentUser.getId());
                    order.setUserName(SessionState.currentUser.getNickName());
                    openSettlement();
                }
            }
        } else {
            // Without a master, the connect dialog is posted to the UI thread.
            UIThreadUtil.INSTANCE.postUI(new Runnable() {
                @Override
                public void run() {
                    MasterConnectDialog.INSTANCE.show();
                }
            });
        }
    }

    public void openSettlement() {
        ActivityStack.startActivity(OrderSettlementActivity.class);
    }

    /**
     * Gives a removed cart line's stock back, and ignores null. Packages (isPacket) subtract their
     * count through adjustProductNum and recurse into their sub-products. Other lines give their
     * count back to the default spec through isSpecsAvailable with a negative amount. Example:
     * removing P×2 holding A×1 gives P -2, then A's spec -1. Each call, recursive ones included,
     * refreshes the product list and the matching grid item and posts Order_Product_Edit.
     */
    public void removeProduct(Product product) {
        if (product == null) {
            return;
        }
        if (product.isPacket()) {
            PosHelper.adjustProductNum(product.getId(), -product.getCompatCount());
            if (product.getProducts() != null && product.getProducts().size() > 0) {
                for (Product pp : product.getProducts()) {
                    removeProduct(pp);
                }
            }
        } else {
            Specs defaultSpecs = PosHelper.getDefaultSpecs(product.getSpecs());
            if (defaultSpecs != null) {
                AvailableStockCalculator.INSTANCE.isSpecsAvailable(defaultSpecs, -product.getCompatCount());
            }
        }

        viewModel.updateProductList(OrderingListFunction.INSTANCE);
        productAdapter.notifyItemChanged(CollectionsKt.indexOfFirst(productAdapter.productDtos, new ProductDtoIdMatcher(product)));
        AppUtils.postEvent("Order_Product_Edit");
    }

    /**
     * Gives back the stock of many lines at once. Unlike removeProduct, every line calls
     * adjustProductNum and the package test is category id "0". No view model update or event
     * follows; only the matching grid item is redrawn for each line.
     */
    public void removeProducts(List<Product> list) {
        for (Product product : list) {
            PosHelper.adjustProductNum(product.getId(), -product.getCompatCount());
            if (product.getCategoryId().equals("0")) {
                if (product.getProducts() != null) {
                    removeProducts(product.getProducts());
                }
            } else {
                Specs defaultSpec = PosHelper.getDefaultSpecs(product.getSpecs());
                if (defaultSpec != null) {
                    AvailableStockCalculator.INSTANCE.isSpecsAvailable(defaultSpec, -product.getCompatCount());
                }
            }
            productAdapter.notifyItemChanged(
                    CollectionsKt.indexOfFirst(productAdapter.productDtos, new ProductIdMatchPredicate(product))
            );
        }
    }

    @Override
    public void onEvent(Bean bean) {
        super.onEvent(bean);
        // Events without a message are ignored. The payload is used only when it is a
        // ProductPosition.
        if (AppUtils.isEmptyValue(bean.getMsg())) return;
        ProductPosition pp = null;
        if (bean.getData() != null && bean.getData() instanceof ProductPosition) {
            pp = (ProductPosition) bean.getData();
        }
        switch (bean.getMsg()) {
            case "Order_Product_Edit_Give":
            case "Order_Product_Edit_Discount":
            case "Order_Product_Edit_Remark":
            case "Order_Product_Edit_Option":
                // Give, discount, remark and option edits hand the line and its cart position to
                // the dialog helper.
                if (pp != null) {
                    manager.updateProduct(pp.getProduct(), pp.getPosition());
                }
                break;
            case "Order_Product_Edit_Sellout":
                // A sellout edit with a payload reposts Order_Product_Edit.
                if (pp != null) {
                    AppUtils.postEvent("Order_Product_Edit");
                }
                break;
            default:
                break;
        }
    }


}
