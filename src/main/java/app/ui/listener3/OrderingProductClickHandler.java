/*
 * Handles a tap on a product tile in the ordering screen. After a supply-time check, a packet goes
 * to the packet dialog, while a single product is worked on as a JSON deep copy: sold-out defaults
 * move to available choices, a starting quantity is set and the line is added to the order through
 * the view model. Shared state is the fragment's adapters and view model plus the AtomicReference
 * holding the last accepted click time.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.livedata.SelloutProductIdLiveData;
import com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.brabevia.SupplyTimeUtils;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.vip.model.AvailableStockCalculator;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class OrderingProductClickHandler implements Function3 {
    public final OrderingFragment fragment;
    /**
     * Read and written on every current-price tap handled here; it must already hold a Long, since
     * it is unboxed at the debounce check.
     */
    public final AtomicReference lastClickTime;

    public OrderingProductClickHandler(OrderingFragment orderingFragment, AtomicReference atomicReference) {
        this.fragment = orderingFragment;
        this.lastClickTime = atomicReference;
    }

    @Override
    public final Object invoke(Object item1, Object o1, Object o2) {
        OrderingFragment fragment = this.fragment;
        AtomicReference lastClickTime = this.lastClickTime;
        // o1 is the tile's adapter position and o2 the tapped product.
        Integer position = (Integer) o1;
        ProductDto item = (ProductDto) o2;
        CategoryDto category = (CategoryDto) fragment.categoryAdapter.getItem(fragment.categoryAdapter.getSelectedPosition());
        // Packets are checked against their own supply time, single products against the selected
        // category's; outside the window only a toast is shown.
        if (!SupplyTimeUtils.isWithinSupplyTime(item.isPacket() ? item.getSupplyTime() : category.getSupplyTime())) {
            fragment.requireContext();
            ToastUtils.show(AppHelper.getStringById(R.string.current_product_disable_sell_now));
        } else if (!item.isPacket()) {
            // Defaults are edited on a copy so the product shown in the list keeps its own
            // defaults.
            ProductDto copy = JsonUtil.deepCopyByClass(item, ProductDto.class);
            boolean defaultSpecsCleared = false;
            // sold-out specs and options must not stay selected by default
            for (Specs specs : copy.getSpecs()) {
                if (specs.getIsDefault() == 1 && PosHelper.isSpecsSellout(specs)) {
                    specs.setIsDefault(0);
                    defaultSpecsCleared = true;
                }
                List<Option> option = specs.getOption();
                if (AppUtils.isNotEmpty(option)) {
                    for (Option option1 : option) {
                        // Type 0 options only lose a sold-out default; nothing is promoted in
                        // their place.
                        if (option1.getType() == 0) {
                            if (option1.getIsDefault() == 1 && PosHelper.isOptionSellout(specs, option1)) {
                                option1.setIsDefault(0);
                            }
                            continue;
                        }
                        List<Option> options = option1.getOptions();
                        if (AppUtils.isNotEmpty(options)) {
                            boolean defaultOptionCleared = false;
                            for (Option option2 : options) {
                                if (option2.getIsDefault() == 1 && PosHelper.isOptionSellout(specs, option2)) {
                                    option2.setIsDefault(0);
                                    defaultOptionCleared = true;
                                }
                            }
                            // A group that lost its default promotes its first option that is
                            // neither default nor sold out, or stays without one. Example: A
                            // (default, sold out), B (sold out), C: A is cleared, B skipped, C
                            // promoted.
                            if (defaultOptionCleared) {
                                for (Option option2 : options) {
                                    option2.getSelloutDetail();
                                    if (option2.getIsDefault() == 0 && !PosHelper.isOptionSellout(specs, option2)) {
                                        option2.setIsDefault(1);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The same promotion runs across all specs once any default spec was cleared.
            if (defaultSpecsCleared) {
                for (Specs specs : copy.getSpecs()) {
                    if (specs.getIsDefault() == 0 && !PosHelper.isSpecsSellout(specs)) {
                        specs.setIsDefault(1);
                        break;
                    }
                }
            }
            Specs specs = PosHelper.getDefaultSpecs(copy.getSpecs());
            // With no default spec found, the tap has no further effect.
            if (specs != null) {
                if (specs.getIsCurrentPrice() == 1) {
                    // Current-price products are debounced to one accepted tap per 1000 ms: with
                    // the last tap at 5000 ms, a tap at 5600 returns early and one at 6200 goes on
                    // and stores 6200.
                    if (System.currentTimeMillis() - (Long) lastClickTime.get() < 1000L) {
                        return null;
                    }
                    lastClickTime.set(System.currentTimeMillis());
                }
                int intValue = position;
                AvailableStockCalculator calculator = AvailableStockCalculator.INSTANCE;
                Product product = PosHelper.toProduct(copy);
                boolean weightType = product.isWeightType();
                double count = 1.0;
                if (weightType) {
                    double stock;
                    if (product.isPacket()) {
                        stock = calculator.getPacketStock(product);
                    } else {
                        Specs defaultSpecs = PosHelper.getDefaultSpecs(product.getSpecs());
                        stock = defaultSpecs == null ? 0.0 : calculator.getSpecsStock(defaultSpecs);
                    }
                    // Weight products start with at most one unit: the stock, rounded through
                    // AppUtils.roundDouble, is capped at 1.0, so stock 0.35 gives 0.35 and stock 4
                    // gives 1.0; other products count 1.0.
                    count = RangesKt.coerceAtMost(AppUtils.roundDouble(stock, 2, 1), 1.0);
                }
                calculator.checkSpecsStock(specs, count);
                fragment.productAdapter.notifyItemChanged(intValue);
                Product orderProduct = PosHelper.toProduct(copy);
                orderProduct.setCompatCount(count);
                fragment.viewModel.updateProductList(new AddProductToListAction(fragment, orderProduct));
                OrderingOrderOptionAdapter orderAdapter = fragment.orderOptionAdapter;
                // The added line is taken to be the last row of orderOptionAdapter, which is
                // selected and scrolled to.
                orderAdapter.selectProduct((Product) orderAdapter.getItem(orderAdapter.getItemCount() - 1));
                fragment.layoutManager.scrollToPositionWithOffset(fragment.orderOptionAdapter.getItemCount() - 1, 0);
                SelloutProductIdLiveData.INSTANCE.postProductId(orderProduct.getId());
                if (specs.getIsCurrentPrice() == 1) {
                    // Current-price products open a price dialog for the line just added.
                    fragment.manager.showCurrentPriceDialog(orderProduct);
                }
            }
        } else {
            // Packets are placed in SessionState.secondaryProduct before the packet dialog opens.
            SessionState.secondaryProduct = PosHelper.toProduct(item);
            fragment.showPlanDialog(false, position, 0);
        }
        return null;
    }
}
