package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSupermarketOrderingBinding;
import com.dramelio.recopos.mvvm.model.bean.OutOfStockSuperMarketProduct;
import com.dramelio.recopos.mvvm.model.bean.UnpackPreview;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.livedata.SupermarketScannerGunLiveData;
import com.dramelio.recopos.mvvm.view.activity.AddCommodityActivity;
import com.dramelio.recopos.mvvm.view.activity.SupermarketOrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.activity.SupermarketUnpackActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanGroupAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingPageAdapter;
import com.dramelio.recopos.mvvm.viewmodel.MainViewModel;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.base.BaseFragment;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.mvvm.tasks.SupermarketOrderingGate;
import app.report.settlement.BillPrintUtil;
import app.ui.listener3.ProductMerger;
import app.ui.listener3.SupermarketOrderingSettleListener;
import app.util.ActivityStack;
import app.util.JsonUtil;
import app.vip.model.CommodityModel;
import app.vip.model.CommodityStockSync;
import app.vip.model.DepartmentQueries;
import app.ui.dialog.OutOfStockDialog;
import app.ui.dialog.OutOfStockToUnpackDialog;
import app.ui.dialog.TipsDialog;
import app.ui.helper.SupermarketSearchPopup;
import app.ui.listener3.BarcodeInputObserver;
import app.ui.listener3.SupermarketOrderingObserver;
import app.ui.listener3.SupermarketSearchObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Supermarket ordering tab (module 26): keyword/scanner search with a result popup, the cart list
 * and the keypad/product pages below it.
 */
public final class SupermarketOrderingFragment extends BaseFragment<FragmentSupermarketOrderingBinding> {
    // Read by the listeners' decompiled bodies, which never use the value.
    public static int DEFAULT_INDEX, DEFAULT_FLAG, DEFAULT_VALUE, defaultIndex, defaultPosition, position;

    public SupermarketOrderingViewModel viewModel;
    public OrderingPlanGroupAdapter planGroupAdapter;
    /** While true, search results are not shown. */
    public boolean searching;

    /** Result popup under the info bar; a picked result goes into the cart. */
    public final Lazy<SupermarketSearchPopup> searchPopupLazy = LazyKt.lazy(() ->
            new SupermarketSearchPopup(requireActivity(), binding.infoLayout, Collections.emptyList(), (popup, result, index) -> {
                popup.dismiss();
                addProduct(result.getProductDto());
                return Unit.INSTANCE;
            }));

    public SupermarketOrderingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supermarket_ordering;
    }

    @Override
    public void init() {
        viewModel = new ViewModelProvider(this).get(SupermarketOrderingViewModel.class);
        // The keypad/product pages reach this view model through the activity's MainViewModel.
        MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mainViewModel.supermarketOrderingViewModel = viewModel;
        viewModel.mainViewModel = mainViewModel;
        binding.setViewModel(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(viewModel.cartAdapter);
        binding.pager.setAdapter(new SupermarketOrderingPageAdapter(this));
        viewModel.searchResults.observe(getViewLifecycleOwner(), new SupermarketSearchObserver(this));
        viewModel.selectedProduct.observe(getViewLifecycleOwner(), new SupermarketOrderingObserver(this));
        // The scanner gun's codes, which MainActivity collects from its key events: those scanned from
        // now on, not the last one that an earlier retail tab took into its cart.
        SupermarketScannerGunLiveData.INSTANCE.setValue("");
        SupermarketScannerGunLiveData.INSTANCE.observe(getViewLifecycleOwner(), new BarcodeInputObserver(this));
        // The settle button's request passes the day's and the shift's checks before the cart is settled.
        viewModel.settleMode.observe(getViewLifecycleOwner(), settle -> {
            if (settle) {
                viewModel.settleMode.setValue(false);
                BillPrintUtil.checkSettlementToday(new SupermarketOrderingGate(viewModel, () -> {
                    settle();
                    return Unit.INSTANCE;
                }));
            }
        });
    }

    @Override
    public void setListeners() {
        // The refund button: the goods in the cart are taken back on the quick refund screen.
        binding.getRoot().findViewById(R.id.cardOne).setOnClickListener(v -> viewModel.refunds());
        binding.getRoot().findViewById(R.id.cardTwo).setOnClickListener(new SupermarketOrderingSettleListener(this));
    }

    /**
     * The cart, its equal lines merged, becomes the retail draft order of the settlement screen.
     * Goods whose stock can't cover the cart are first unpacked from a bigger unit that has stock,
     * or else cut to their stock.
     */
    public void settle() {
        List<OutOfStockSuperMarketProduct> outs = outOfStock();
        if (!outs.isEmpty()) {
            List<OutOfStockSuperMarketProduct> unpackable = new ArrayList<>();
            for (OutOfStockSuperMarketProduct out : outs) {
                for (UnpackPreview preview : CommodityModel.INSTANCE.buildUnpackPreview(ProductExtensionKt.toCommodityUnitDto(out.getProduct()))) {
                    if (preview.getStock() > 0 && !unpackable.contains(out)) unpackable.add(out);
                }
            }
            if (!unpackable.isEmpty()) {
                new OutOfStockToUnpackDialog(requireActivity(), unpackable, () -> {
                    startActivity(new Intent(requireContext(), SupermarketUnpackActivity.class).putExtra("unitId", unpackable.get(0).getProduct().getId()));
                    return Unit.INSTANCE;
                });
                return;
            }
            // The dialog cuts the first cart line of each product: the product's lines become one.
            for (OutOfStockSuperMarketProduct out : outs) {
                Product first = null;
                for (Iterator<Product> it = viewModel.cartList.getValue().iterator(); it.hasNext(); ) {
                    Product line = it.next();
                    if (!line.getId().equals(out.getProduct().getId())) continue;
                    if (first == null) {
                        first = line;
                        first.setCompatCount(out.getProduct().getCompatCount());
                    } else {
                        it.remove();
                    }
                }
            }
            refresh();
            new OutOfStockDialog(requireActivity(), viewModel, outs, () -> {
                settle();
                return Unit.INSTANCE;
            });
            return;
        }
        List<com.dramelio.recopos.mvvm.model.bean.order.Product> cart = JsonUtil.deepCopy(viewModel.cartList.getValue(),
                new TypeToken<List<com.dramelio.recopos.mvvm.model.bean.order.Product>>() {});
        SessionState.draftOrder = CommodityStockSync.createDraftOrder();
        SessionState.draftOrder.setProducts(ProductMerger.SimpleProductMerger.mergeProductsSimple(cart));
        SessionState.draftOrder.setTotalSum(viewModel.totalPrice.getValue());
        ActivityStack.startActivity(SupermarketOrderSettlementActivity.class);
    }

    /**
     * The tracked goods of the cart that their stock in the default department can't cover, each
     * with the cart's count of it.
     */
    private List<OutOfStockSuperMarketProduct> outOfStock() {
        List<OutOfStockSuperMarketProduct> outs = new ArrayList<>();
        DepartmentDto department = DepartmentQueries.getDefaultDepartment();
        List<Product> cart = viewModel.cartList.getValue();
        List<String> seen = new ArrayList<>();
        for (Product product : cart) {
            CommodityUnitDto unit = ProductExtensionKt.toCommodityUnitDto(product);
            if (department == null || product.getIsTracked() != 1 || unit == null || seen.contains(product.getId())) continue;
            seen.add(product.getId());
            double count = 0;
            for (Product line : cart) {
                if (line.getId().equals(product.getId())) count += line.getCompatCount();
            }
            double stock = unit.getQuantityInStock(department.getId());
            if (count > stock) {
                Product wanted = JsonUtil.deepCopyByClass(product, Product.class);
                wanted.setCompatCount(count);
                outs.add(new OutOfStockSuperMarketProduct(stock, wanted));
            }
        }
        return outs;
    }

    /**
     * A paid retail order empties the cart for the next customer; once goods are unpacked, the
     * cart is settled again.
     */
    @Override
    public void onEvent(String event) {
        if ("Order_Supermarket_Pay_Complete".equals(event)) {
            viewModel.cartList.getValue().clear();
            refresh();
        } else if ("Order_Supermarket_Replace_An_Order".equals(event)) {
            settle();
        }
    }

    public void onProductSelected(ProductDto dto) {
        addProduct(dto);
    }

    /** One line of the product goes into the cart. */
    public void addProduct(ProductDto dto) {
        ArrayList<com.dramelio.recopos.mvvm.model.bean.order.Product> list = new ArrayList<>();
        com.dramelio.recopos.mvvm.model.bean.order.Product product = PosHelper.toProduct(dto);
        product.setCompatCount(1.0); // one of it, as the ordering tab adds a product
        list.add(product);
        viewModel.addProducts(list);
    }

    /**
     * Offered when a scanned code matches no product and the register allows new goods: confirming
     * opens AddCommodityActivity for the current keyword as barcode.
     */
    public void showNewProductDialog() {
        String barcode = viewModel.searchKeyWord.getValue();
        // 452 takes the default image, left/right texts and left action (dismiss only).
        new TipsDialog(requireActivity(), getString(R.string.title_add_new_product_confirm), 0, barcode, true, true, null, null, null, () -> {
            startActivity(new Intent(requireContext(), AddCommodityActivity.class).putExtra("barcode", barcode));
            return Unit.INSTANCE;
        }, 452);
    }

    /** Re-submits the cart so totals and counts are shown again. */
    public void refresh() {
        SupermarketOrderingViewModel.refreshCart(viewModel, null, null, 3);
    }
}
