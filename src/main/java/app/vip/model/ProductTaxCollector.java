/*
 * Collects the taxes to apply to a list of order products, in two variants that share one pattern.
 * Each variant checks shop settings from the session and gathers the ids of products with a
 * positive settlement count. It then appends a clone of every status-1 shop tax that applies
 * either to all products (use type 0) or to at least one gathered id. The first variant runs only
 * when taxes are enabled, prices include tax and isEsMx passes. The second handles dishes only,
 * when taxes are enabled and either prices exclude tax or isInId passes.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProductTaxCollector {

    public static final List<Tax> collectApplicableTaxes(List<? extends Product> products) throws CloneNotSupportedException {
        // Taxes are appended to whatever list copyListRequired returns, and that same list is
        // returned on the early exit.
        List taxList = FormatUtils.copyListRequired(products, "products");

        // Checks if tax calculation should proceed based on settings and region
        boolean shouldProceed = false;
        // For example, with taxes enabled and tax-inclusive prices, a region where isEsMx is false
        // leaves shouldProceed false and the method returns at once.
        if (SessionState.getShop().getTaxesIsEnable() && SessionState.getShop().getPriceIncludesTax()) {
            if (LanguageCountry.isEsMx()) {
                shouldProceed = true;
            }
        }
        if (!shouldProceed) {
            return taxList;
        }

        // Filters products that have a positive settlement count
        ArrayList<Product> arrayList = new ArrayList<>();
        for (Product product : products) {
            double settlementCount = product.getSettlementCount();
            if (settlementCount > 0.0) {
                arrayList.add(product);
            }
        }

        // Extracts IDs from the filtered list
        ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Product product2 : arrayList) {
            arrayList2.add(product2.getId());
        }

        // Adds clones of the enabled taxes that apply
        Shop shop = SessionState.getShop();
        if (shop != null) {
            List<Tax> taxes = shop.getTaxes();
            if (taxes != null) {
                for (Tax tax : taxes) {
                    if (tax.getStatus() == 1) {
                        if (tax.getUseType() == 0) {
                            Tax tax2 = tax.clone();
                            Intrinsics.checkNotNullExpressionValue(tax2, "tax.clone()");
                            taxList.add(tax2);
                        } else if (AppUtils.isNotEmpty(tax.getProductList())) {
                            for (String str : arrayList2) {
                                // The break adds each tax at most once: a productList of [A, B]
                                // with settled ids [B, C] yields one clone.
                                if (tax.getProductList().contains(str)) {
                                    Tax tax3 = tax.clone();
                                    Intrinsics.checkNotNullExpressionValue(tax3, "tax.clone()");
                                    taxList.add(tax3);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return taxList;
    }

    public static final List<Tax> collectDishTaxes(List<Product> products) {
        try {
            ArrayList taxList = FormatUtils.copyListRequired(products, "products");

            // Checks if taxes are enabled
            boolean mTaxesIsEnable = false;
            // For example, tax-inclusive prices where isInId is false skip tax collection
            // entirely.
            if (SessionState.getShop().getTaxesIsEnable() &&
                    (!SessionState.getShop().getPriceIncludesTax() || LanguageCountry.isInId())) {
                mTaxesIsEnable = true;
            }
            if (!mTaxesIsEnable) {
                return taxList;
            }

            // Gathers IDs of dishes with positive settlement counts
            ArrayList<Product> arrayList = new ArrayList<>();
            for (Product product : products) {
                // Only products marked as dishes that also have a positive settlement count
                // contribute ids.
                if (product.isDishes() && product.getSettlementCount() > 0.0) {
                    arrayList.add(product);
                }
            }

            ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Product product2 : arrayList) {
                arrayList2.add(product2.getId());
            }
            // Unlike collectApplicableTaxes, this variant returns before adding any tax, even
            // use-type-0 ones, when no settled dish exists.
            if (arrayList2.isEmpty()) {
                return taxList;
            }

            // Applies taxes based on usage type (0 for all, otherwise check products)
            Shop shop = SessionState.getShop();
            if (shop != null) {
                List<Tax> taxes = shop.getTaxes();
                if (taxes != null) {
                    for (Tax tax : taxes) {
                        if (tax.getStatus() == 1) {
                            if (tax.getUseType() == 0) {
                                Tax tax2 = tax.clone(); // Clone to avoid modifying original
                                Intrinsics.checkNotNullExpressionValue(tax2, "tax.clone()");
                                taxList.add(tax2);
                            } else if (AppUtils.isNotEmpty(tax.getProductList())) {
                                for (String productId : arrayList2) {
                                    if (tax.getProductList().contains(productId)) {
                                        Tax tax3 = tax.clone();
                                        Intrinsics.checkNotNullExpressionValue(tax3, "tax.clone()");
                                        taxList.add(tax3);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return taxList;
        } catch (Throwable thrown) {
            // Checked exceptions such as CloneNotSupportedException from clone() leave this method
            // unwrapped, even though it declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so any Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
