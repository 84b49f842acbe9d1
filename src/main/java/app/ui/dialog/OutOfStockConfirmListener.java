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

/**
 * Confirm handler for the out-of-stock dialog. onConfirm runs last, after the cart has been
 * updated and resubmitted and the dialog dismissed.
 */
public final class OutOfStockConfirmListener implements View.OnClickListener {
    public final OutOfStockDialog outOfStockDialog;
    public final Function0 onConfirm;

    @Override
    public final void onClick(View view) {
        OutOfStockDialog owner = this.outOfStockDialog;
        Function0 confirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(confirm, "$onConfirm");
        Iterable<OutOfStockSuperMarketProduct> iterable = owner.outs;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Stock below 0.001 counts as none. This avoids an exact 0.0 comparison on doubles, so
            // a leftover like 0.0004 is treated as empty.
            if (((OutOfStockSuperMarketProduct) obj).getCurrentStock() < 0.001d) {
                arrayList.add(obj);
            }
        }
        Iterable<OutOfStockSuperMarketProduct> iterable2 = (List) arrayList;
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (OutOfStockSuperMarketProduct product : iterable2) {
            arrayList2.add(product.getProduct().getId());
        }
        // The ids are held in their own list, so passing outs to N afterwards cannot alter them.
        List list = (List) arrayList2;
        List value = owner.viewModel.cartList.getValue();
        if (value != null) {
            CollectionsKt.removeAll(value, new NoStockProductFilter(list));
        }
        CollectionsKt.removeAll(owner.outs, new OutOfStockFilter(list));
        // Each entry's current stock becomes the count of the cart product with the same id.
        // Entries missing from the cart are skipped.
        for (OutOfStockSuperMarketProduct product2 : owner.outs) {
            // The cart list is read again on each pass, and a null list skips the entry.
            Iterable iterable3 = (List) owner.viewModel.cartList.getValue();
            if (iterable3 != null) {
                Object obj2;
                Intrinsics.checkNotNullExpressionValue(iterable3, "value");
                Iterator it = iterable3.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj2 = it.next();
                        // The first cart product with a matching id is the only one updated.
                        if (Intrinsics.areEqual(product2.getProduct().getId(), ((Product) obj2).getId())) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                Product product3 = (Product) obj2;
                if (product3 != null) {
                    product3.setCompatCount(product2.getCurrentStock());
                }
            }
        }
        SupermarketOrderingViewModel viewModel = owner.viewModel;
        SupermarketOrderingCartAdapter cartAdapter = viewModel.cartAdapter;
        List<Product> value2 = viewModel.cartList.getValue();
        // A null cart is submitted as an empty list.
        if (value2 == null) {
            value2 = new ArrayList<>();
        }
        ExtUtilKt.submitListWithCallback(cartAdapter, value2);
        ExtUtilKt.refresh(owner.viewModel.cartList);
        // The dialog is dismissed before onConfirm is invoked, so onConfirm runs against the
        // updated cart.
        owner.dialog.dismiss();
        confirm.invoke();
    }

    public OutOfStockConfirmListener(OutOfStockDialog outOfStockDialog, Function0 onConfirm) {
        this.outOfStockDialog = outOfStockDialog;
        this.onConfirm = onConfirm;
    }
}
