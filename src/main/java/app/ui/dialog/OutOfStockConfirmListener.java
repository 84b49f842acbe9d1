/*
 * Handles the confirm click of the out-of-stock dialog by reconciling the shopping cart with
 * current stock. Items whose stock is effectively zero are removed from both the cart and the
 * dialog's own list. Remaining cart items that match a low-stock product have their count set to
 * that stock, and the adapter and cart LiveData are then refreshed. The dialog is dismissed before
 * onConfirm runs.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.OutOfStockSuperMarketProduct;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingCartAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OutOfStockConfirmListener implements View.OnClickListener {
    public final OutOfStockDialog outOfStockDialog;
    public final Function0 onConfirm;

    @Override
    public final void onClick(View view) {
        OutOfStockDialog owner = this.outOfStockDialog;
        Function0 confirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(confirm, "$onConfirm");
        Iterable<OutOfStockSuperMarketProduct> outs = owner.outs;
        Collection soldOut = new ArrayList();
        for (Object obj : outs) {
            // Stock under 0.001 counts as none, so 0.0 and 0.0005 are sold out, while 3.0 is kept
            // and later sets its cart item's count to 3.0.
            if (((OutOfStockSuperMarketProduct) obj).getCurrentStock() < 0.001d) {
                soldOut.add(obj);
            }
        }
        Iterable<OutOfStockSuperMarketProduct> soldOutProducts = (List) soldOut;
        // Presized to the list's size through collectionSizeOrDefault; the 10 applies only to
        // iterables that are not collections.
        Collection idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(soldOutProducts, 10));
        for (OutOfStockSuperMarketProduct product : soldOutProducts) {
            idList.add(product.getProduct().getId());
        }
        List soldOutIds = (List) idList;
        // The cart list is edited in place, which by itself does not notify its LiveData
        // observers; the refresh call after the loop follows these edits.
        List cart = owner.viewModel.cartList.getValue();
        if (cart != null) {
            CollectionsKt.removeAll(cart, new NoStockProductFilter(soldOutIds));
        }
        CollectionsKt.removeAll(owner.outs, new OutOfStockFilter(soldOutIds));
        // Linear search for the first cart product with the same id; products with no match in the
        // cart are skipped.
        for (OutOfStockSuperMarketProduct out : owner.outs) {
            Iterable cartList = (List) owner.viewModel.cartList.getValue();
            if (cartList != null) {
                Object match;
                Intrinsics.checkNotNullExpressionValue(cartList, "value");
                Iterator it = cartList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        match = it.next();
                        if (Intrinsics.areEqual(out.getProduct().getId(), ((Product) match).getId())) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                Product cartProduct = (Product) match;
                if (cartProduct != null) {
                    cartProduct.setCompatCount(out.getCurrentStock());
                }
            }
        }
        SupermarketOrderingViewModel viewModel = owner.viewModel;
        SupermarketOrderingCartAdapter cartAdapter = viewModel.cartAdapter;
        List<Product> cartProducts = viewModel.cartList.getValue();
        // A null cart is submitted as an empty list.
        if (cartProducts == null) {
            cartProducts = new ArrayList<>();
        }
        ExtUtilKt.submitListWithCallback(cartAdapter, cartProducts);
        ExtUtilKt.refresh(owner.viewModel.cartList);
        owner.dialog.dismiss();
        confirm.invoke();
    }

    public OutOfStockConfirmListener(OutOfStockDialog outOfStockDialog, Function0 onConfirm) {
        this.outOfStockDialog = outOfStockDialog;
        this.onConfirm = onConfirm;
    }
}
