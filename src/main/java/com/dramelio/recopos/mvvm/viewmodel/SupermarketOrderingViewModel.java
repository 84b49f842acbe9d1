/*
 * Holds the state of a supermarket ordering screen as LiveData: the search keyword and results,
 * the cart, the member card, screen flags and a sorted order list, with the total and count
 * derived from the cart through mappers. A search reads products from the local database by
 * keyword, turns each plain product into one entry per spec, marks whether each entry can be sold
 * now and sorts them by type and then by name. Cart changes are submitted to the cart adapter and
 * re-published on cartList, and a mediator recomputes from the cart and the orders whether refund
 * is allowed. A refund copies and merges the cart's products and opens the refund screen with
 * them.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.mvvm.tasks.AmountLabelMapper;
import app.mvvm.tasks.DiscountedTotalSum;
import app.mvvm.tasks.ProductCountLabelMapper;
import app.mvvm.tasks.StringJsonMapper;
import app.mvvm.tasks.SupermarketOrderListObserver;
import app.mvvm.tasks.SupermarketOrderingRefreshObserver;
import app.ui.listener3.ProductMerger;
import app.report.settlement.BillPrintUtil;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.google.gson.reflect.TypeToken;
import app.brabevia.SupplyTimeUtils;
import app.check.util.AppUtils;
import app.util.ActivityStack;
import app.util.DeviceSerial;
import app.util.JsonUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.SearchResult;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao;
import com.dramelio.recopos.mvvm.model.livedata.SortableLiveData;
import com.dramelio.recopos.mvvm.view.activity.QuickOrderRefundActivity;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingCartAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import kotlin.comparisons.ComparisonsKt;

/**
 * 超市点餐
 */
public final class SupermarketOrderingViewModel extends ViewModel {

    public final MutableLiveData<String> searchKeyWord = new MutableLiveData<>("");
    public final LiveData<Boolean> hasSearchKeyword = Transformations.map(searchKeyWord, StringJsonMapper.INSTANCE);
    public final MutableLiveData<List<SearchResult>> searchResults = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<Product>> cartList = new MutableLiveData<>(new ArrayList<>());
    public final SupermarketOrderingCartAdapter cartAdapter = new SupermarketOrderingCartAdapter();

    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>(false);
    /**
     * Derived chain: cartList feeds totalPrice, and totalPrice feeds totalPriceText. Only a new
     * emission on cartList reaches them, so editing the cart list in place does nothing until the
     * list is re-published.
     */
    public final LiveData<Double> totalPrice = Transformations.map(cartList, DiscountedTotalSum.INSTANCE);
    public final LiveData<String> totalPriceText = Transformations.map(totalPrice, AmountLabelMapper.instance);
    public final LiveData<String> cartCount = Transformations.map(cartList, ProductCountLabelMapper.instance);
    /**
     * searchProducts sets this through setEmptyState to whether its results are empty.
     */
    public final MutableLiveData<Boolean> isCartEmpty = new MutableLiveData<>(false);
    public final MutableLiveData<MemberCardInfo> memberCard = new MutableLiveData<>();
    /** Screen flags set by the tab's buttons: active, settle mode, paused. */
    public final MutableLiveData<Boolean> active = new MutableLiveData<>(true), settleMode = new MutableLiveData<>(false), paused = new MutableLiveData<>(false);


    /**
     * Given OrderListSorter, which orders the list by ascending createTime.
     */
    public final SortableLiveData<List<OrderDto>> orders = new SortableLiveData<>(new ArrayList<>(), OrderListSorter.INSTANCE);

    public final MediatorLiveData<Boolean> canRefund = new MediatorLiveData<>();

    {
        // Each change of cartList or orders goes to an observer built with this view model.
        // refreshCanRefund computes the value from both sources.
        canRefund.addSource(cartList, new SupermarketOrderListObserver(this));
        canRefund.addSource(orders, new SupermarketOrderingRefreshObserver(this));
    }

    public final MutableLiveData<ProductDto> selectedProduct = new MutableLiveData<>();

    public final MutableLiveData<Boolean> refundRequested = new MutableLiveData<>();

    public final void addProducts(List<? extends Product> list) {
        // Appends to the current cart list in place, so the cart must be non-null; it starts as an
        // empty list. Mask 3 then makes refreshCart submit the cart list with no callback.
        cartList.getValue().addAll(list);
        refreshCart(this, null, null, 3);
    }

    /**
     * 购物车为空且存在订单时才可退货
     */
    public final void refreshCanRefund() {
        List<Product> cart = cartList.getValue();
        // Example: an empty cart with one order gives true. Any item in the cart gives false,
        // whatever the orders hold, and null or empty orders also give false.
        canRefund.setValue((cart == null || cart.isEmpty()) && AppUtils.isNotEmpty(orders.getValue()));
    }

    /**
     * 关键字为 1~13 位纯数字
     */
    public final boolean isKeywordValid() {
        IntRange lengthRange = new IntRange(1, 13);
        String keyword = searchKeyWord.getValue();
        // Length is checked on the trimmed keyword, but the digit check runs on the untrimmed
        // value. Example: "" has length 0 and fails; "12345678901234" has 14 digits and fails; "
        // 123" passes the length check but fails on the space.
        if (keyword == null || !lengthRange.contains(TextUtils.getTrimmedLength(keyword))) {
            return false;
        }
        String digits = searchKeyWord.getValue();
        return digits != null && TextUtils.isDigitsOnly(digits);
    }

    public final void selectProduct(ProductDto dto) {
        // A null product is ignored. Otherwise the update is handed to postOnMainDelayed with zero
        // delay instead of being set directly.
        if (dto != null)
            ExtUtilKt.postOnMainDelayed(this, 0L, new SetSelectedProduct(dto));
    }

    /**
     * Posted callback that writes its product into selectedProduct on the view model it is invoked
     * with.
     */
    public static final class SetSelectedProduct extends Lambda<Unit> implements Function1<SupermarketOrderingViewModel, Unit> {

        public final ProductDto dto;

        public SetSelectedProduct(ProductDto dto) {
            super(1);
            this.dto = dto;
        }

        @Override
        public Unit invoke(SupermarketOrderingViewModel viewModel) {
            viewModel.selectedProduct.setValue(dto);
            return Unit.INSTANCE;
        }
    }

    public final void requestRefund() {
        // Posts the shared ShowRefundRequest, which sets refundRequested to true. Nothing in this
        // class sets it back to false.
        ExtUtilKt.postOnMainDelayed(this, 0L, ShowRefundRequest.INSTANCE);
    }

    public static final class ShowRefundRequest extends Lambda<Unit> implements Function1<SupermarketOrderingViewModel, Unit> {

        public static final ShowRefundRequest INSTANCE = new ShowRefundRequest();

        public ShowRefundRequest() {
            super(1);
        }

        @Override
        public Unit invoke(SupermarketOrderingViewModel viewModel) {
            viewModel.refundRequested.setValue(true);
            return Unit.INSTANCE;
        }
    }

    public static final class OrderListSorter extends Lambda<List<OrderDto>> implements Function1<List<OrderDto>, List<OrderDto>> {

        public static final OrderListSorter INSTANCE = new OrderListSorter();

        public OrderListSorter() {
            super(1);
        }

        @Override
        public final List<OrderDto> invoke(List<OrderDto> value) {
            // Returns a new mutable list sorted ascending by createTime and leaves the input list
            // as is. Kotlin's compareValues puts null times first.
            return CollectionsKt.toMutableList(CollectionsKt.sortedWith(value, new CreateTimeComparator<OrderDto>()));
        }
    }

    /**
     * 更新购物车
     * @param model 视图模型
     * @param list 未使用，列表取自购物车
     * @param callback 提交完成回调
     * @param mask 默认参数标记
     */
    public static void refreshCart(SupermarketOrderingViewModel model, List list, Function0 callback, int mask) {
        List value;
        // Bit 1 of the mask replaces the list with the current cart, or with an empty list if the
        // cart is null. Bit 2 drops the callback. Example: mask 3 from addProducts submits the
        // cart list with no callback.
        if ((mask & 1) != 0) {
            value = model.cartList.getValue();
            if (value == null) {
                value = new ArrayList<>();
            }
        } else {
            value = null;
        }
        if ((mask & 2) != 0) {
            callback = null;
        }
        ExtUtilKt.submitListWithCallback(model.cartAdapter, value, callback);
        // Re-publishes cartList after the submit, so the derived total, the count and the refund
        // mediator see the changed contents.
        ExtUtilKt.refresh(model.cartList);
    }


    /**
     * onCleared uses this to set MainViewModel's reference to this view model back to null.
     */
    public MainViewModel mainViewModel;

    @Override
    public void onCleared() {
        MainViewModel mainViewModel;

        mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            mainViewModel.supermarketOrderingViewModel = null;
        }


        super.onCleared();

    }

    /**
     * 将购物车商品合并后打开退货页面
     */
    public final void refunds() {
        if (cartList.getValue() != null) {
            List<Product> list = cartList.getValue();
            if (list != null) {
                if (AppUtils.isNotEmpty(list)) {
                    // Printing, merging and id assignment all work on the deepCopy result, not on
                    // the list taken from cartList.
                    List<Product> productList = JsonUtil.deepCopy(list, new TypeToken<List<Product>>() {});
                    BillPrintUtil.printNonCommodities(productList);
                    Iterable<Product> mergedProducts = ProductMerger.SimpleProductMerger.mergeProductsSimple(productList);

                    Activity activity = ActivityStack.getTopActivity();
                    Activity context = ActivityStack.getTopActivity();

                    ArrayList<Product> refundProductList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mergedProducts, 10));
                    for (Product product : mergedProducts) {
                        // Each refund line gets a fresh random item id before it is passed on.
                        product.setItemId(DeviceSerial.randomUuid());
                        refundProductList.add(product);
                    }

                    // The merged lines travel in the intent under the key refundProductList. A
                    // null or empty cart returns earlier and starts nothing.
                    ContextCompat.startActivity(activity, new Intent(context, QuickOrderRefundActivity.class).putExtra("refundProductList", refundProductList), null);
                }
            }
        }
    }

    /**
     * @param searchType 搜索类型
     * @param callback 回调
     */
    public final void searchProducts(int searchType, Function2<? super Integer, ? super List<SearchResult>, Unit> callback) {

        // A null or empty keyword returns without a query, a toast, an empty-state update or a
        // callback.
        Object keywordValue = this.searchKeyWord.getValue();
        if (keywordValue != null) {
            if (!AppUtils.isEmptyValue(keywordValue)) {

                ArrayList<ProductDto> products = new ArrayList<>();

                switch (searchType) {
                    case 1:
                        //模糊查询。
                        String fuzzyKeyword = this.searchKeyWord.getValue();
                        QueryBuilder<ProductDto> queryBuilder = BaseDao.getDaoSession().getProductDtoDao().queryBuilder();
                        // Fuzzy search builds one condition per name column from the keyword
                        // between '%' characters and ORs them together. It then keeps only status
                        // 0 rows and orders by type descending.
                        queryBuilder.whereOr(FormatUtils.queryByRange('%', fuzzyKeyword, '%', ProductDtoDao.Properties.Name),
                                FormatUtils.queryByRange('%', fuzzyKeyword, '%', ProductDtoDao.Properties.FirstName),
                                FormatUtils.queryByRange('%', fuzzyKeyword, '%', ProductDtoDao.Properties.SecondName),
                                FormatUtils.queryByRange('%', fuzzyKeyword, '%', ProductDtoDao.Properties.SecondFirstName));
                        queryBuilder.where(ProductDtoDao.Properties.Status.eq(0), new WhereCondition[0]);
                        queryBuilder.orderDesc(ProductDtoDao.Properties.Type);
                        List<ProductDto> fuzzyResults = queryBuilder.list();
                        if (fuzzyResults != null && !AppUtils.isEmptyValue(fuzzyResults)) {
                            products.addAll(fuzzyResults);
                            break;
                        }
                        break;
                    case 2:
                    // Types 0 and 2 share the exact match on code with status 0. Any other type
                    // runs no query, leaves products empty and so ends as a not-found.
                    case 0:
                        //精确查询。
                        String exactKeyword = this.searchKeyWord.getValue();
                        QueryBuilder<ProductDto> exactQueryBuilder = BaseDao.getDaoSession().getProductDtoDao().queryBuilder();
                        WhereCondition codeCondition = ProductDtoDao.Properties.Code.eq(exactKeyword);
                        WhereCondition[] moreConditions = new WhereCondition[1];
                        moreConditions[0] = ProductDtoDao.Properties.Status.eq(0);
                        exactQueryBuilder.where(codeCondition, moreConditions);
                        exactQueryBuilder.orderDesc(ProductDtoDao.Properties.Type);
                        List<ProductDto> exactResults = exactQueryBuilder.list();
                        if (exactResults != null && !AppUtils.isEmptyValue(exactResults)) {
                            products.addAll(exactResults);
                            break;
                        }
                        break;
                }

                // 普通商品按每个规格拆分为一条结果
                ArrayList<ProductDto> expandedProducts = new ArrayList<>();
                if (!AppUtils.isEmptyValue(products)) {
                    for (ProductDto productDto : products) {
                        // Only type 0 products that are not packets are expanded, and those with
                        // null specs add nothing, so they drop out of the results. Every other
                        // product passes through once.
                        if (productDto.getType() == 0 && !productDto.isPacket()) {
                            if (productDto.getSpecs() != null) {
                                for (Specs specs : productDto.getSpecs()) {

                                    // Each spec gets its own JSON round-trip object, so setting
                                    // isDefault on one entry leaves the other entries and the
                                    // source unchanged. Example: a product with specs A, B and C
                                    // yields three entries whose default spec is A, B and C in
                                    // turn.
                                    ProductDto clone = JsonUtil.fromJson(JsonUtil.toJsonType(productDto, ProductDto.class), ProductDto.class);
                                    for (Specs cloneSpecs : clone.getSpecs()) {
                                        if (Objects.equals(cloneSpecs.getId(), specs.getId())) {
                                            cloneSpecs.setIsDefault(1);
                                        } else {
                                            cloneSpecs.setIsDefault(0);
                                        }
                                    }
                                    expandedProducts.add(clone);
                                }
                            }
                        } else {
                            expandedProducts.add(productDto);
                        }
                    }
                }
                ArrayList<ProductDto> filteredProducts = new ArrayList<>();
                for (ProductDto it : expandedProducts) {
                    // Keeps entries with no specs, or whose default spec from PosHelper has status
                    // 0.
                    if (it.getSpecs() == null || it.getSpecs().isEmpty() || (PosHelper.getDefaultSpecs(it.getSpecs())).getStatus() == 0) {
                        filteredProducts.add(it);
                    }
                }
                ArrayList<SearchResult> searchResultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredProducts, 10));
                for (ProductDto filteredProduct : filteredProducts) {
                    boolean availableForSale = false;
                    // Products with a non-zero type, and packets, are always sellable. Plain
                    // products also need status 0, must be sellable now by supply time, and need a
                    // default-spec limit above 0.
                    if (filteredProduct.getType() != 0 || (filteredProduct.getType() == 0 && filteredProduct.isPacket())) {
                        availableForSale = true;
                    } else if (filteredProduct.getStatus() == 0) {
                        if (SupplyTimeUtils.isSellableNow(filteredProduct) && (PosHelper.getDefaultSpecs(filteredProduct.getSpecs())).getLimit() > 0.0d) {
                            availableForSale = true;
                        }
                    }
                    searchResultList.add(new SearchResult(availableForSale, filteredProduct));
                }
                ProductTypeComparator<Object> productTypeComparator = new ProductTypeComparator<>();
                // Sort order: higher type first, then display name ascending for equal types.
                List<SearchResult> sortedResults = CollectionsKt.sortedWith(searchResultList, new ChainedSearchComparator<>(productTypeComparator));
                // && binds tighter than ||, so every fuzzy search updates the list, and type 0
                // updates it only with more than one result. Type 2 results, and a single type-0
                // match, reach only the callback.
                if (searchType == 1 || searchType == 0 && sortedResults.size() > 1) {
                    List<SearchResult> currentResults = searchResults.getValue();
                    if (currentResults != null) {
                        // Cleared and refilled in place, so refresh is needed to notify
                        // observers.
                        currentResults.clear();
                    }
                    List<SearchResult> updatedResults = searchResults.getValue();
                    if (updatedResults != null) {
                        updatedResults.addAll(sortedResults);
                    }
                    ExtUtilKt.refresh(searchResults);

                }
                if (sortedResults.isEmpty()) {
                    ExtUtilKt.showToastResId(R.string.tip_sku_not_fount);
                }

                setEmptyState(sortedResults.isEmpty());
                // The callback gets the search type and the sorted list, even when the list is
                // empty.
                if (callback != null) {
                    callback.invoke(searchType, sortedResults);
                }
            }
        }
    }


    public final void setEmptyState(boolean empty) {
        isCartEmpty.setValue(empty);
    }

    public static final class ProductTypeComparator<T> implements Comparator<SearchResult> {
        @Override
        public final int compare(SearchResult searchResult, SearchResult searchResult2) {
            // The arguments are swapped, which sorts by type in descending order.
            return ComparisonsKt.compareValues(searchResult2.getProductDto().getType(), searchResult.getProductDto().getType());
        }
    }

    public static final class ChainedSearchComparator<T> implements Comparator<SearchResult> {
        public final Comparator<SearchResult> primary;

        public ChainedSearchComparator(Comparator<SearchResult> comparator) {
            this.primary = comparator;
        }

        @Override
        public final int compare(SearchResult t, SearchResult t2) {
            int compare = this.primary.compare(t, t2);
            // When the primary comparator ties, ascending display name decides.
            return compare == 0 ? ComparisonsKt.compareValues(t.getProductDto().getDisplayName(), t2.getProductDto().getDisplayName()) : compare;
        }
    }

    public static final class CreateTimeComparator<T> implements Comparator<OrderDto> {
        @Override
        public final int compare(OrderDto t, OrderDto t2) {
            return ComparisonsKt.compareValues(t.getCreateTime(), t2.getCreateTime());
        }
    }
}
