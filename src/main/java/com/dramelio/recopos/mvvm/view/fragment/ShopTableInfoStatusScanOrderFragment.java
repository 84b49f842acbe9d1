/*
 * Shows a table's pending scan orders and drives the debounced accept and refuse buttons, which
 * act only on the earliest order. After the table lock check, accept runs local product, sellout
 * and price checks on a master shop and sends a LAN request elsewhere. Refuse runs the refuse
 * chain directly on a master shop and otherwise asks the view model to batch-mark paid orders.
 * Each check function wraps a subscriber class in an Observable. resetCheckedTable refreshes the
 * parent ShopTableFragment once an order is handled, and the nested adapters list what a check
 * reports.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusScanOrderBinding;
import com.dramelio.recopos.databinding.ItemOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableInfoOrderAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusScanOrderViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.ScanOrderModel;
import app.vip.model.ShopTableLockManager;
import app.vip.model.ShopTableRepository;
import app.report.settlement.AppLogger;
import app.ui.listener3.ProductIdMapper;
import app.ui.listener3.ScanOrderCheckMapper;
import app.ui.listener3.ScanOrderListMapper;
import app.ui.listener3.ScanOrderListObserver;
import app.ui.listener3.ScanOrderMissedProductSubscriber;
import app.ui.listener3.ScanOrderPaidMapper;
import app.ui.listener3.ScanOrderPriceSubscriber;
import app.ui.listener3.ScanOrderRefundSubscriber;
import app.ui.listener3.ScanOrderResultCallback;
import app.ui.listener3.ScanOrderSelloutFunction;
import app.ui.listener3.ScanOrderSelloutSubscriber;
import app.ui.listener3.ScanOrderSpecsMapper;
import app.ui.listener3.ShopTableScanOrderObserver;
import app.ui.listener3.ShopTableStatusObserver;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import app.check.util.AppUtils;

public final class ShopTableInfoStatusScanOrderFragment extends BaseFragment<FragmentShopTableInfoStatusScanOrderBinding> {
    /**
     * Created on the first getViewModel call from this fragment's own ViewModelStore; the null
     * factory producer leaves the fragment's default factory in use.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShopTableInfoStatusScanOrderViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), null);

    /**
     * Each check function only builds an Observable; its subscriber class does the work when a
     * flatMap step subscribes. This one takes the orders and a spec-to-quantity map.
     */
    public final Function2<List<? extends ScanOrderDto>, Map<Specs, Double>, Observable<List<ScanOrderDto>>> checkScanOrderSellout =
            (list, checkScanOrderSellout) -> Observable.create(new ScanOrderSelloutSubscriber(checkScanOrderSellout, list, this));
    /**
     * Takes the orders and the specs whose price changed.
     */
    public final Function2<List<? extends ScanOrderDto>, List<? extends Specs>, Observable<List<ScanOrderDto>>> checkScanOrderSpecsPrice =
            (list, checkScanOrderSpecsPrice) -> Observable.create(new ScanOrderPriceSubscriber(checkScanOrderSpecsPrice, list, this));
    /**
     * Takes the orders and the products no longer available.
     */
    public final Function2<List<? extends ScanOrderDto>, List<? extends Product>, Observable<List<ScanOrderDto>>> checkScanOrderMissedProduct =
            (list, checkScanOrderMissedProduct) -> Observable.create(new ScanOrderMissedProductSubscriber(checkScanOrderMissedProduct, list, this));
    /**
     * Combines all three check inputs with a boolean array; its map holds Integer values, while
     * the sellout check's map holds Double.
     */
    private final Function5<List<? extends ScanOrderDto>, boolean[], List<? extends Product>, List<? extends Specs>, Map<Specs, Integer>, Observable<List<ScanOrderDto>>> checkScanOrderPaidFunction =
            (list, isRefused, checkScanOrderMissedProduct, checkScanOrderSpecsPrice, checkScanOrderSellout) -> Observable.create(new ScanOrderRefundSubscriber(list, isRefused, this, checkScanOrderMissedProduct, checkScanOrderSpecsPrice, checkScanOrderSellout));

    public Function1<? super ActivityResult, Unit> activityResultCallback;
    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment starts; results go to ScanOrderResultCallback.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScanOrderResultCallback(this));
    /**
     * Holds the handler of the pending LAN accept: AcceptOrderAction writes it and
     * ConfirmSubscriber reads it back, so a newer accept replaces an older one.
     */
    public Function2<? super String, ? super ScanOrderConfirmResult, Unit> confirmCallback;

    public final ShopTableInfoStatusScanOrderViewModel getViewModel() {
        return (ShopTableInfoStatusScanOrderViewModel) viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_table_info_status_scan_order;
    }

    @Override
    public void init() {
        // Binding to the view lifecycle stops LiveData updates when the view is destroyed while
        // the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setScanOrderViewModel(getViewModel());
        ShopTableInfoOrderAdapter adapter = new ShopTableInfoOrderAdapter();
        // The observer is tied to the view lifecycle, so it detaches with the view and is added
        // again on the next init.
        getViewModel().scanOrders.observe(getViewLifecycleOwner(), new ScanOrderListObserver(adapter, this));
        binding.orderRecyclerView.setAdapter(adapter);

        //观察选择的餐桌变化来判断底下的具体展示内容
        ShopTableViewModel.getInstance(requireParentFragment()).selectedTable.observe(getViewLifecycleOwner(), new ShopTableStatusObserver(this));
    }

    @Override
    public void setListeners() {
        TextView tableAccept = binding.tableAccept;
        // Each listener gets its own LongRef starting at 0, so the first click always passes: now
        // minus 0 is far above 2000 ms.
        tableAccept.setOnClickListener(new TableAcceptClickListener(new LongRef(), 2000L, this));

        View tableRefuse = binding.tableRefuse;
        tableRefuse.setOnClickListener(new TableRefuseClickListener(new LongRef(), 2000L, this));
    }

    /**
     * Position of the first spec in a product's spec list; regular products are matched on that
     * spec only.
     */
    public static final int EMPTY_INDEX = 0;

    /**
     * Runs after an order is accepted or refused. It recounts orders per table in the parent's
     * view model, then reloads the selected table through the DAO. If no row is found the
     * selection is cleared, and the parent then chooses which status fragment to show.
     */
    public final void resetCheckedTable() {
        // Throws ClassCastException unless the parent is a ShopTableFragment.
        ShopTableFragment tableFragment = (ShopTableFragment) requireParentFragment();
        tableFragment.viewModel.countOrdersPerTable();
        ShopTableRepository repository = ShopTableRepository.getInstance();
        ShopTableDto checkedTable = tableFragment.viewModel.selectedTable.getValue();
        String tableUuid = checkedTable != null ? checkedTable.getTableUuid() : null;
        if (tableUuid == null) {
            tableUuid = "";
        }
        repository.shopTableDtoDao.detachAll();
        if (repository.shopTableDtoDao.load(tableUuid) == null) {
            tableFragment.viewModel.selectedTable.setValue(null);
        }
        tableFragment.switchStatusFragment();
    }

    public static void refuseOldestOrder(ShopTableInfoStatusScanOrderFragment fragment) {
        //拒绝时只处理最早的订单
        List<ScanOrderDto> list = getOldestOrderModels(fragment);
        // The list passes through ScanOrderListMapper and then ScanOrderPaidMapper; subscribe
        // takes no callbacks, so the mapped Observables do all the work.
        Observable.just(list).flatMap(new ScanOrderListMapper(fragment, list)).flatMap(new ScanOrderPaidMapper(fragment)).subscribe();
    }

    @NonNull
    private static List<ScanOrderDto> getOldestOrderModels(ShopTableInfoStatusScanOrderFragment fragment) {
        List<ScanOrderDto> originalList = fragment.getViewModel().scanOrders.getValue();
        ScanOrderDto orderModel = originalList != null ? getEarliestOrder(originalList) : null;
        List<ScanOrderDto> list = orderModel != null ? ExtUtilKt.toList(orderModel) : null;
        if (list == null) list = new ArrayList<>();
        return list;
    }

    //取创建时间最早的订单,时间相同时取靠前的
    static ScanOrderDto getEarliestOrder(List<ScanOrderDto> orders) {
        // Example: create times 5, 3, 3 pick the order at index 1, since the strict comparison
        // keeps the first of equal times; an empty list returns null.
        Iterator<ScanOrderDto> iterator = orders.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        ScanOrderDto earliest = iterator.next();
        long createTime = earliest.getCreateTime();
        while (iterator.hasNext()) {
            ScanOrderDto order = iterator.next();
            long orderCreateTime = order.getCreateTime();
            if (createTime > orderCreateTime) {
                earliest = order;
                createTime = orderCreateTime;
            }
        }
        return earliest;
    }

    /**
     * Debounced accept handler: a click counts only if more than debounceMillis passed since the
     * previous click. The time is stored on every click, ignored or not. With taps at 0, 1500 and
     * 3000 ms, only the first passes, because each gap is 1500 ms.
     */
    public static final class TableAcceptClickListener implements View.OnClickListener {
        public final LongRef lastClickTime;
        public final long debounceMillis;
        public final ShopTableInfoStatusScanOrderFragment owner;

        public TableAcceptClickListener(LongRef lastClickTime, long millis, ShopTableInfoStatusScanOrderFragment fragment) {
            this.lastClickTime = lastClickTime;
            debounceMillis = millis;
            owner = fragment;
        }

        @Override
        public final void onClick(View it) {
            long now = System.currentTimeMillis();
            //距上次点击不超过debounceMillis时忽略
            if ((now - lastClickTime.element) > debounceMillis) {

                // The lock manager runs AcceptOrderAction only for an unlocked table; the view
                // model's table must already be loaded here.
                ShopTableLockManager.instance.runIfTableUnlocked(owner.requireActivity(), owner.getViewModel().shopTable.getValue().getTableUuid(), false, false, new AcceptOrderAction(owner));

            }
            lastClickTime.element = now;
        }
    }

    /**
     * Local accept checks for a master shop; returns at once when there are no orders. For the
     * earliest order only, it computes the unavailable products, sellout counts and price-changed
     * specs. It then passes the list through the product, sellout and spec mappers in that order
     * before ShopTableScanOrderObserver receives the result.
     */
    public static void acceptOldestOrder(ShopTableInfoStatusScanOrderFragment fragment) {
        List<ScanOrderDto> scanOrders = fragment.getViewModel().scanOrders.getValue();
        if (scanOrders == null || !AppUtils.isNotEmpty(scanOrders)) {
            return;
        }
        List<ScanOrderDto> oldestOrders = getOldestOrderModels(fragment);
        List<Product> invalidProducts = ScanOrderModel.INSTANCE.filterUnavailableProducts(oldestOrders);
        // All three inputs are computed before subscription, from the same single-order list.
        Map<Specs, Double> checkScanOrderSellout = ScanOrderModel.INSTANCE.computeSpecSelloutCounts(oldestOrders, null);
        List<Specs> checkScanOrderSpecsPrice = ScanOrderModel.INSTANCE.findPriceChangedSpecs(oldestOrders);
        Observable.just(oldestOrders)
                .flatMap(new ScanOrderCheckMapper(fragment, invalidProducts))
                .flatMap(new ScanOrderSelloutFunction(fragment, checkScanOrderSellout))
                .flatMap(new ScanOrderSpecsMapper(fragment, checkScanOrderSpecsPrice))
                .subscribe(new ShopTableScanOrderObserver(fragment));
    }

    /**
     * Refuse handler with the same debounce as accept. A master shop runs refuseOldestOrder; other
     * shops ask the view model to batch-mark paid orders. On those shops RefreshOrdersAction is
     * the success callback and ShowMessageAction shows failure messages.
     */
    public static final class TableRefuseClickListener implements View.OnClickListener {
        public final LongRef lastClickTime;
        public final long debounceMillis;
        public final ShopTableInfoStatusScanOrderFragment owner;

        public TableRefuseClickListener(LongRef lastClickTime, long millis, ShopTableInfoStatusScanOrderFragment fragment) {
            this.lastClickTime = lastClickTime;
            debounceMillis = millis;
            owner = fragment;
        }

        @Override
        public final void onClick(View it) {
            long now = System.currentTimeMillis();
            if ((now - lastClickTime.element) > debounceMillis) {
                if (SessionState.getShop().isMaster()) {
                    ShopTableInfoStatusScanOrderFragment.refuseOldestOrder(owner);
                } else {
                    owner.getViewModel().paidScanOrderBatch(new RefreshOrdersAction(owner), ShowMessageAction.INSTANCE);
                }
            }
            lastClickTime.element = now;
        }
    }

    /**
     * Lists each spec of a sellout map with its product name, spec, default options, counted
     * quantity and the product's own count. The products of all given orders are flattened once,
     * and each row searches them for the first product that owns the spec.
     */
    public static final class SpecCountAdapter extends RecyclerView.Adapter {
        public final Map<Specs, Double> specCountMap;
        public final List<Product> productList;
        public final List<String> specIds;

        public final List<Specs> specList;

        @Override
        public int getItemCount() {
            return specList.size();
        }

        public SpecCountAdapter(List<? extends ScanOrderDto> scanOrderList, Map<Specs, Double> specCountMap) {
            this.specCountMap = specCountMap;
            List<Product> flatten = new ArrayList<>();
            for (ScanOrderDto scanOrderDto : scanOrderList) {
                CollectionsKt.addAll(flatten, scanOrderDto.getProducts());
            }
            this.productList = flatten;
            // specIds and specList both come from the map's key set, and onBindViewHolder reads
            // both at the same position.
            Set<Specs> specIdList = specCountMap.keySet();
            List<String> specIds = new ArrayList<String>();
            for (Specs spec : specIdList) {
                specIds.add(spec.getId());
            }
            this.specIds = specIds;
            this.specList = CollectionsKt.toList(specCountMap.keySet());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ViewHolder holder1 = (ViewHolder) holder;
            String specId = specIds.get(position);
            Specs specs = specList.get(position);
            ItemOrderingInadequateBinding binding = (ItemOrderingInadequateBinding) holder1.binding;
            //套餐在子商品的规格中查找,普通商品比较第一个规格
            Product product = null;
            // The first match wins; a packet matches when any child's spec equals this spec by
            // equals.
            for (Product product1 : productList) {
                boolean contains;
                if (product1.isPacket()) {
                    List<Specs> packetSpecs = new ArrayList<>();
                    for (Product child : product1.getProducts()) {
                        CollectionsKt.addAll(packetSpecs, child.getSpecs());
                    }
                    contains = packetSpecs.contains(specs);
                } else {
                    // Requires every regular product to have at least one spec; only the one at
                    // index 0 is compared.
                    contains = Intrinsics.areEqual(product1.getSpecs().get(EMPTY_INDEX), specs);
                }
                if (contains) {
                    product = product1;
                    break;
                }
            }
            // A spec with no owning product is logged with its id and all product ids before the
            // not-null check below throws for it.
            if (product == null) {
                AppLogger.logMessageList("扫码订单接单发生异常", CollectionsKt.listOf("specId:" + specId, new StringBuilder("productListId:").append(CollectionsKt.joinToString(productList, ", ", "", "", -1, "...", ProductIdMapper.INSTANCE)).toString()));
            }
            TextView tvGoodsName = binding.tvGoodsName;
            Intrinsics.checkNotNull(product);
            tvGoodsName.setText(product.getDisPlayName());
            // Packet rows hide the spec and option views and regular rows show them, so a recycled
            // holder always gets both visibilities set.
            if (product.isPacket()) {
                View tvSpecs = binding.tvSpecs;
                tvSpecs.setVisibility(View.GONE);
                View tvOption = binding.tvOption;
                tvOption.setVisibility(View.GONE);
            } else {
                View tvSpecs = binding.tvSpecs;
                tvSpecs.setVisibility(View.VISIBLE);
                binding.tvSpecs.setText(new StringBuilder().append('(').append(specs.getDisplayName()).append(')').toString());
                TextView tvOption = binding.tvOption;
                tvOption.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullParameter(specs, "specs");
                // Default option names with counts are joined by slashes; names A, B, C become
                // A/B/C with no trailing slash.
                List<String> optionNames = PosHelper.getDefaultOptionNamesWithCount(ExtUtilKt.toList(specs));
                StringBuilder sb = new StringBuilder();
                Intrinsics.checkNotNullExpressionValue(optionNames, "list");
                int index = 0;
                for (String it : optionNames) {
                    int optionIndex = index++;
                    if (optionIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    sb.append(it);
                    if (optionIndex < optionNames.size() - 1) {
                        sb.append("/");
                    }
                }
                String s = sb.toString();
                Intrinsics.checkNotNullExpressionValue(s, "sb.toString()");
                tvOption.setText(s);
            }
            // The map value is a Double, so a count of 2 shows as 2.0; the last field shows the
            // product's own count.
            binding.tvSpecCount.setText(String.valueOf(specCountMap.get(specs)));
            binding.tvCount.setText(String.valueOf(product.getCompatCount()));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            ItemOrderingInadequateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_ordering_inadequate, viewGroup, false);
            return new ViewHolder<>(binding);
        }
    }

    /**
     * Lists specs whose price changed, each with the name of the first product whose first spec
     * has the same id.
     */
    public static final class SpecPriceAdapter extends RecyclerView.Adapter {
        public final List<Specs> specList;
        public final List<Product> productList;

        @Override
        public int getItemCount() {
            return specList.size();
        }

        public SpecPriceAdapter(List<? extends ScanOrderDto> scanOrderList, List<? extends Specs> list) {
            List<Product> flatten = new ArrayList<>();
            for (ScanOrderDto scanOrderDto : scanOrderList) {
                CollectionsKt.addAll(flatten, scanOrderDto.getProducts());
            }
            this.productList = flatten;
            this.specList = (List<Specs>) list;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ViewHolder holder1 = (ViewHolder) holder;
            ItemOrderingInadequateBinding binding = (ItemOrderingInadequateBinding) holder1.binding;
            Specs specs = this.specList.get(position);
            TextView tvGoodName = binding.tvGoodsName;
            Iterator<Product> it = productList.iterator();
            Product product;
            while (true) {
                if (it.hasNext()) {
                    Product product1 = it.next();
                    // Matches on spec ids, not spec objects, and packet products are not searched
                    // through their children here.
                    if ((Objects.equals((product1.getSpecs().get(EMPTY_INDEX)).getId(), specs.getId()))) {
                        product = product1;
                        break;
                    }
                } else {
                    product = null;
                    break;
                }
            }
            // A spec without a matching product throws here.
            Intrinsics.checkNotNull(product);
            tvGoodName.setText(product.getDisPlayName());
            binding.tvSpecs.setText(specs.getDisplayName());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ItemOrderingInadequateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_ordering_inadequate, viewGroup, false);
            // The count views are hidden once per created holder, so each bound row shows only the
            // name and spec.
            PosHelper.setVisibilityBinding(binding.tvCount, false);
            PosHelper.setVisibilityBinding(binding.tvSpecCount, false);
            return new ViewHolder<>(binding);
        }
    }

    /**
     * Lists products reported as missed; each row shows the product's display name, a slash and
     * the name of its first spec.
     */
    public static final class ScanOrderMissedProductAdapter extends RecyclerView.Adapter {
        public final List<Product> missedProductList;

        public ScanOrderMissedProductAdapter(List<? extends Product> missedProductList) {
            Intrinsics.checkNotNullParameter(missedProductList, "missedProductList");
            this.missedProductList = (List<Product>) missedProductList;
        }

        @Override
        public int getItemCount() {
            return missedProductList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int holderPosition) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ViewHolder holder1 = (ViewHolder) holder;
            Product product = missedProductList.get(holderPosition);
            ((ItemOrderingInadequateBinding) holder1.binding).tvGoodsName.setText(product.getDisPlayName() + "/" + product.getSpecs().get(0).getDisplayName());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ItemOrderingInadequateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_ordering_inadequate, viewGroup, false);
            // Only the name view stays visible, since binding writes both values into it.
            PosHelper.setVisibilityBinding(binding.tvCount, false);
            PosHelper.setVisibilityBinding(binding.tvSpecCount, false);
            PosHelper.setVisibilityBinding(binding.tvSpecs, false);
            return new ViewHolder<>(binding);
        }
    }
}
