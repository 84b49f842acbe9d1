/*
 * Computes supermarket settlement taxes and service charges on top of the shared order settlement
 * logic. Dish items go through the base tax calculation. When shop taxes are enabled and prices
 * include tax, commodity taxes are merged by name and rate and appended to that result. Service
 * charges are always empty.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   :超市结算统一在这里结算
 */
public final class SupermarketSettlementViewMode extends OrderSettlementViewModel {

    public SupermarketSettlementViewMode(Application application, SavedStateHandle savedStateHandle) {
        super(application, savedStateHandle);
    }


    @Override
    public List<Tax> calculateOptionTaxes(List<? extends Product> products) throws CloneNotSupportedException {
        ArrayList<Product> copyListRequired = FormatUtils.copyListRequired(products, "products");
        for (Product item : products) {
            if (item.isDishes()) {
                copyListRequired.add(item);
            }
        }
        // The base computation gets the dish items only (copyListRequired returns a new empty list).
        List<Tax> computeProductTaxes = super.calculateOptionTaxes(copyListRequired);
        // If taxes are off or prices exclude tax, only the base dish result is returned and
        // commodities add nothing.
        if (!SessionState.getShop().getTaxesIsEnable() || !SessionState.getShop().getPriceIncludesTax()) {
            return computeProductTaxes;
        }

        // 价内税：按税名与税率合并商品的税额
        Map<String, Tax> linkedHashMap = new LinkedHashMap<>();
        ArrayList<Product> commodities = new ArrayList<>();
        for (Product item : products) {
            if (item.isCommodity()) {
                commodities.add(item);
            }
        }

        for (Product product : commodities) {

            List<Tax> taxes = product.getTaxes();
            if (AppUtils.isNotEmpty(taxes)) {
                for (Tax tax : product.getTaxes()) {
                    // The key is the name followed by the value, so taxes with the same name and
                    // rate merge across products, and the LinkedHashMap keeps them in first-seen
                    // order. Example: two products with a 0.5 tax under the same key and compat
                    // counts 2 and 3 give one entry with sum 2.5.
                    String sb = tax.getName() + tax.getValue();
                    if (AppUtils.isNotEmpty(linkedHashMap.get(sb))) {
                        // The first match for a key is stored as a copy holding its sum × compat
                        // count; each later match adds its sum × compat count onto it.
                        linkedHashMap.get(sb).setSum(linkedHashMap.get(sb).getSum() + PosHelper.multiplyDecimal(tax.getSum(), product.getCompatCount()).doubleValue());
                    } else {
                        // The map stores the clone, so setSum here and in later merges is applied
                        // to the clone rather than to the product's Tax.
                        Tax merged = (Tax) tax.clone();
                        merged.setSum(PosHelper.multiplyDecimal(tax.getSum(), product.getCompatCount()).doubleValue());
                        linkedHashMap.put(sb, merged);
                    }
                }
            }
        }
        if (AppUtils.isNotEmpty(linkedHashMap)) {
            // Merged taxes come after the entries of the base result.
            computeProductTaxes.addAll(linkedHashMap.values());
        }
        return computeProductTaxes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ServiceCharge> getOptionsServiceCharges() {
        // Always an empty list, so supermarket settlement adds no service charges.
        return (List) CollectionsKt.emptyList();
    }
}
