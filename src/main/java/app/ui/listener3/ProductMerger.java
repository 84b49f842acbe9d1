/*
 * Merges order lines when the shop's merge-product setting is on: products equal under
 * Product.equals collapse into their first occurrence with summed quantities, and first-occurrence
 * order is kept. Both methods return the input list itself when the setting is off or when any
 * product's id equals StoragePaths.splitProductIdKey. SimpleProductMerger.mergeProductsSimple sums
 * only the count, while mergeProducts also sums the refund quantity.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.business.SessionState;
import app.business.StoragePaths;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductMerger {

    public static final class SimpleProductMerger {
        public static final List<Product> mergeProductsSimple(List<? extends Product> productList) {
            Intrinsics.checkNotNullParameter(productList, "productList");
            if (!SessionState.getShop().isMergeProduct()) {
                // Returns the caller's list itself, not a copy.
                return (List<Product>) productList;
            }
            // 存在拆分商品时不合并
            Product splitProduct = null;
            Iterator<? extends Product> iterator = productList.iterator();
            while (true) {
                // Stops at the first product whose id equals splitProductIdKey;
                // Intrinsics.areEqual also accepts a null id.
                if (iterator.hasNext()) {
                    Product next = iterator.next();
                    if (Intrinsics.areEqual(next.getId(), StoragePaths.splitProductIdKey)) {
                        splitProduct = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (splitProduct != null) {
                return (List<Product>) productList;
            }
            List arrayList = new ArrayList();
            for (Product product : productList) {
                // indexOf compares with Product.equals, so what counts as the same product is
                // decided there.
                int index = arrayList.indexOf(product);
                // Weighed products are appended as separate rows even when an equal product is
                // already present.
                if (index != -1 && !product.isWeightType()) {
                    // Sums into a copy of the first occurrence, so the caller's product keeps its
                    // count. For example, counts 2 and 3 become one entry with 5.
                    Product product2 = ((Product) arrayList.get(index)).clone();
                    arrayList.set(index, product2);
                    product2.setCompatCount(product2.getCompatCount() + product.getCompatCount());
                } else {
                    arrayList.add(product);
                }
            }
            // Unmerged entries are the caller's own objects, and merged entries are clones.
            return arrayList;
        }
    }

    public static final List<Product> mergeProducts(List<? extends Product> productList) {
        Intrinsics.checkNotNullParameter(productList, "productList");
        if (!SessionState.getShop().isMergeProduct()) {
            return (List<Product>) productList;
        }
        // 存在拆分商品时不合并
        Product splitProduct = null;
        Iterator<? extends Product> iterator = productList.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Product next = iterator.next();
                if (Intrinsics.areEqual(next.getId(), StoragePaths.splitProductIdKey)) {
                    splitProduct = next;
                    break;
                }
            } else {
                break;
            }
        }
        if (splitProduct != null) {
            return (List<Product>) productList;
        }
        ArrayList arrayList = new ArrayList();
        for (Product product : productList) {
            int index = arrayList.indexOf(product);
            if (index == -1 || product.isWeightType()) {
                arrayList.add(product);
            } else {
                // The first merge replaces the caller's object with a clone, so the caller's
                // quantities stay unchanged; refunds of 1 and 0 with counts of 2 and 3 give refund
                // 1 and count 5.
                arrayList.set(index, ((Product) arrayList.get(index)).clone());
                ((Product) arrayList.get(index)).setCompatRefundQuantity(((Product) arrayList.get(index)).getCompatRefundQuantity() + product.getCompatRefundQuantity());
                ((Product) arrayList.get(index)).setCompatCount(((Product) arrayList.get(index)).getCompatCount() + product.getCompatCount());
            }
        }
        return arrayList;
    }
}
