/*
 * Callback for a product search that receives a search type and a result list. For type 2 with
 * exactly one result, it adds that result's product to the supermarket fragment if the result is
 * enabled, or shows a disabled-product toast if it is not. For type 2 or 0 with no results, it
 * opens the new-product dialog when the shop's retail register has orderNewGoods set to 1. Any
 * other combination does nothing.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.RetailCashRegister;
import com.dramelio.recopos.mvvm.model.bean.SearchResult;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultAction extends Lambda implements Function2 {
    public final SupermarketOrderingFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridges the generic Function2 call: the first argument must be a Number and the second a
        // list of SearchResult, or the casts throw.
        invoke(((Number) obj).intValue(), (java.util.List<SearchResult>) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(int type, java.util.List<SearchResult> searchResults) {
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        // Exactly one match is required. With type 2 and two or more results, neither branch
        // applies.
        if (type == 2 && searchResults.size() == 1) {
            if (searchResults.get(0).isEnable()) {
                this.fragment.addProduct(searchResults.get(0).getProductDto());
            } else {
                String string = this.fragment.getString(R.string.toast_market_product_is_disable);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast\u2026arket_product_is_disable)");
                ExtUtilKt.showToast(string);
            }
        } else if (ArraysKt.contains(new Integer[]{2, 0}, type) && searchResults.isEmpty()) {
            Shop shop = SessionState.getShop();
            boolean orderNewGoods = false;
            // A null shop or register, or an orderNewGoods value other than 1, leaves the flag
            // false, so no dialog opens.
            if (shop != null) {
                RetailCashRegister retailCashRegister = shop.getRetailCashRegister();
                if (retailCashRegister != null && retailCashRegister.getOrderNewGoods() == 1) {
                    orderNewGoods = true;
                }
            }
            if (orderNewGoods) {
                int defaultPosition = SupermarketOrderingFragment.defaultPosition;
                fragment.showNewProductDialog();
            }
        }
    }

    public SearchResultAction(SupermarketOrderingFragment supermarketOrderingFragment) {
        super(2);
        this.fragment = supermarketOrderingFragment;
    }
}
