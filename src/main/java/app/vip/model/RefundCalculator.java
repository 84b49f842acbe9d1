/*
 * Builds per-line refund breakdowns for table orders and rescales them to a target total.
 * computeRefundAmount works out what one refunded product line gives back: price less discounts,
 * plus service charges, plus tax when not included in the price, plus rounding. It stores the full
 * breakdown as a RefundRecord on the proxy and returns the amount. distributeRefund walks a list
 * of proxies, computing any missing record first, and scales every amount in each record by the
 * ratio of the target total to the computed total. Both public methods route any throwable through
 * rethrow, so checked exceptions escape undeclared.
 */
package app.vip.model;

import android.os.Handler;

import com.dramelio.recopos.mvvm.model.bean.RefundRecord;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RefundCalculator {
    /**
     * Chooses between two ways of pricing the refund. When the refund leaves exactly zero units
     * unrefunded and no earlier record has an adjusted amount, the last units take whatever is
     * left of the product's discount, service discount, service charge, tax and rounding totals
     * after earlier refunds, so cumulative refunds match the order. In every other case each
     * figure is a per-unit value times the refund quantity. Either way the record is set on the
     * proxy before the amount is returned.
     */
    public static final double computeRefundAmount(ShopTableRefundProductProxy shopTableRefundProductProxy) {
        try {
            Product product = shopTableRefundProductProxy.getProduct();
            // Quantity refunded in this request; it multiplies the per-unit values and is the
            // divisor for every per-unit figure in both paths.
            double refundQuantity = shopTableRefundProductProxy.getCompatRefundQuantity();
            // Units still unrefunded: ordered count minus the quantity already refunded on the
            // order minus the product's own refund quantity. Example: count 5, 3 refunded on the
            // order and 2 marked now gives 0, which selects the remainder path.
            double remainingQuantity = product.getCompatCount() - product.getOrderCompatRefundQuantity()
                    - product.getCompatRefundQuantity();
            // Compared exactly with zero, so any nonzero remainder, however small, takes the
            // average-based path at the end of the method.
            if (remainingQuantity == 0.0) {
                // Earlier refund records whose amount differs from the suggested amount
                ArrayList<RefundRecord> adjustedRecords = null;
                // The adjusted list stays null when the product has no refund records, and is a
                // fresh list otherwise.
                if (product.getRefundRecords() != null) {
                    adjustedRecords = new ArrayList<>();
                    for (RefundRecord record : product.getRefundRecords()) {
                        // Exact double comparison: a record whose refund amount differs at all
                        // from its suggested amount counts as adjusted, and any such record makes
                        // this branch fall through to the average-based path below.
                        if (record.getRefundAmount() != record.getSuggestAmount()) {
                            adjustedRecords.add(record);
                        }
                    }
                }
                Handler handler = ExtUtilKt.mainHandler;
                // The remainder calculation runs only when AppUtils.isEmptyValue reports no
                // adjusted records; otherwise control skips to the average-based code after this
                // block.
                if (AppUtils.isEmptyValue(adjustedRecords)) {
                    // The last units take whatever the earlier refunds left over
                    double sum4 = 0.0;
                    if (product.getRefundRecords() != null) {
                        ArrayList<RefundRecord> discountRecords = new ArrayList<>();
                        for (RefundRecord record : product.getRefundRecords()) {
                            // Only positive earlier amounts are subtracted; zero or negative ones
                            // are ignored, here and for the service discount below. Every nonzero
                            // earlier rounding amount is subtracted.
                            if (record.getRefundDiscountPrice() > 0.0) {
                                discountRecords.add(record);
                            }
                        }
                        Iterator<RefundRecord> it = discountRecords.iterator();
                        while (it.hasNext()) {
                            sum4 += it.next().getRefundDiscountPrice();
                        }
                    }
                    // Remaining discount for these units. Example: a product discount of 6.0 with
                    // earlier refunded discounts of 2.0 and 1.5 leaves 6.0 − 3.5 = 2.5.
                    double discountPrice = ExtUtilKt.subtract(product.getDiscountPrice(), sum4);
                    // Per-unit figure from the remainder: 2.5 over 2 units gives 1.25; the record
                    // keeps both the total and this per-unit value.
                    double averageDiscountPrice = ExtUtilKt.divide(discountPrice, refundQuantity, 2);
                    double sum5 = 0.0;
                    if (product.getRefundRecords() != null) {
                        ArrayList<RefundRecord> serviceDiscountRecords = new ArrayList<>();
                        for (RefundRecord record : product.getRefundRecords()) {
                            if (record.getRefundServiceDiscountPrice() > 0.0) {
                                serviceDiscountRecords.add(record);
                            }
                        }
                        Iterator<RefundRecord> it2 = serviceDiscountRecords.iterator();
                        while (it2.hasNext()) {
                            sum5 += it2.next().getRefundServiceDiscountPrice();
                        }
                    }
                    // Same remainder rule for the service discount: the product total minus the
                    // positive service discounts already refunded.
                    double serviceDiscountPrice = ExtUtilKt.subtract(product.getServiceDiscountPrice(), sum5);
                    double averageServiceDiscountPrice = ExtUtilKt.divide(serviceDiscountPrice, refundQuantity, 2);
                    ArrayList<ServiceChargeResult> serviceCharges = new ArrayList<>();
                    if (AppUtils.isNotEmpty(product.getProductServiceCharges())) {
                        for (ServiceChargeResult serviceChargeResult : product.getProductServiceCharges()) {
                            ServiceChargeResult result = serviceChargeResult.clone();
                            if (product.getRefundRecords() != null) {
                                for (RefundRecord refundRecord : product.getRefundRecords()) {
                                    if (refundRecord.getRefundChargeResults() != null) {
                                        for (ServiceChargeResult serviceChargeResult2 : refundRecord.getRefundChargeResults()) {
                                            // Matches earlier refunded charges to this charge by
                                            // service charge id, treating a null earlier entry as
                                            // a null id; every match is subtracted, so a charge
                                            // refunded across several earlier records loses each
                                            // of those amounts.
                                            if (Objects.equals(serviceChargeResult2 == null ? null : serviceChargeResult2.getServiceChargeId(), result.getServiceChargeId())) {
                                                // Example: a charge of 3.0 with earlier refunds of
                                                // 1.2 and 0.6 for the same id leaves 1.2 for the
                                                // final units.
                                                result.setAmount(ExtUtilKt.subtract(result.getAmount(), serviceChargeResult2.getAmount()));
                                            }
                                        }
                                    }
                                }
                            }
                            serviceCharges.add(result);
                        }
                    }
                    // collectionSizeOrDefault gives the source size for a collection, 10
                    // otherwise, and serves only as initial capacity; each entry is a clone of a
                    // remaining charge with its amount divided by the refund quantity.
                    ArrayList<ServiceChargeResult> averageServiceCharges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serviceCharges, 10));
                    for (ServiceChargeResult serviceChargeResult3 : serviceCharges) {
                        ServiceChargeResult result2 = serviceChargeResult3.clone();
                        result2.setAmount(ExtUtilKt.divide(result2.getAmount(), refundQuantity, 2));
                        averageServiceCharges.add(result2);
                    }
                    // The totals are summed separately over the charge list and the per-unit list,
                    // so the per-unit total is the sum of the per-charge averages rather than the
                    // total divided by the quantity.
                    double serviceChargeAmount = 0.0;
                    for (ServiceChargeResult serviceCharge : serviceCharges) {
                        serviceChargeAmount += serviceCharge.getAmount();
                    }
                    double averageServiceChargeAmount = 0.0;
                    for (ServiceChargeResult averageServiceCharge : averageServiceCharges) {
                        averageServiceChargeAmount += averageServiceCharge.getAmount();
                    }
                    ArrayList<Tax> taxes = new ArrayList<>();
                    // Tax is refunded only when isDishes() is true and the product has taxes;
                    // otherwise both tax lists stay empty and both tax amounts are 0.0.
                    if (product.isDishes() && AppUtils.isNotEmpty(product.getProductTaxes())) {
                        for (Tax tax : product.getProductTaxes()) {
                            Tax result3 = tax.clone();
                            if (product.getRefundRecords() != null) {
                                for (RefundRecord refundRecord2 : product.getRefundRecords()) {
                                    if (refundRecord2.getRefundTaxs() != null) {
                                        for (Tax tax2 : refundRecord2.getRefundTaxs()) {
                                            // Taxes match earlier refunded taxes by id; the normal
                                            // and service parts of every match are subtracted, and
                                            // the sum is rebuilt from the two parts afterwards.
                                            if (Objects.equals(tax2 == null ? null : tax2.getId(), result3.getId())) {
                                                result3.setNormalTaxSum(ExtUtilKt.subtract(result3.getNormalTaxSum(), tax2.getNormalTaxSum()));
                                                result3.setServiceTaxSum(ExtUtilKt.subtract(result3.getServiceTaxSum(), tax2.getServiceTaxSum()));
                                            }
                                        }
                                    }
                                }
                            }
                            result3.setSum(ExtUtilKt.add(result3.getNormalTaxSum(), result3.getServiceTaxSum()));
                            taxes.add(result3);
                        }
                    }
                    ArrayList<Tax> averageTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
                    for (Tax tax : taxes) {
                        Tax result4 = tax.clone();
                        // Per-unit taxes divide each part separately and then rebuild the sum from
                        // the divided parts.
                        result4.setNormalTaxSum(ExtUtilKt.divide(result4.getNormalTaxSum(), refundQuantity, 2));
                        result4.setServiceTaxSum(ExtUtilKt.divide(result4.getServiceTaxSum(), refundQuantity, 2));
                        result4.setSum(ExtUtilKt.add(result4.getNormalTaxSum(), result4.getServiceTaxSum()));
                        averageTaxes.add(result4);
                    }
                    double taxAmount = 0.0;
                    for (Tax tax : taxes) {
                        taxAmount += tax.getSum();
                    }
                    double averageTaxAmount = 0.0;
                    for (Tax averageTax : averageTaxes) {
                        averageTaxAmount += averageTax.getSum();
                    }
                    double sum6 = 0.0;
                    if (product.getRefundRecords() != null) {
                        ArrayList<RefundRecord> roundingRecords = new ArrayList<>();
                        for (RefundRecord record : product.getRefundRecords()) {
                            if (record.getRefundRoundingPrice() != 0.0) {
                                roundingRecords.add(record);
                            }
                        }
                        Iterator<RefundRecord> it3 = roundingRecords.iterator();
                        while (it3.hasNext()) {
                            sum6 += it3.next().getRefundRoundingPrice();
                        }
                    }
                    // Example: rounding 0.10 with earlier rounding refunds of 0.03 and −0.02
                    // leaves 0.10 − 0.01 = 0.09 for the last units.
                    double roundingRefundPrice2 = ExtUtilKt.subtract(product.getRoundingPrice(), sum6);
                    double roundingRefundPrice3 = ExtUtilKt.divide(roundingRefundPrice2, refundQuantity, 2);
                    // Price of the refunded units at final price, less both remaining discounts,
                    // plus remaining service charges. Example: 10.0 × 2 − 2.5 − 1.0 + 1.2 = 17.7.
                    double chargedPrice = ExtUtilKt.add(ExtUtilKt.subtract(ExtUtilKt.subtract(ExtUtilKt.multiply(product.getFinalPrice(), shopTableRefundProductProxy.getCompatRefundQuantity()), discountPrice), serviceDiscountPrice), serviceChargeAmount);
                    double addedTax;
                    // Tax is added only when it is not already part of the price; the tax figures
                    // are stored in the record either way.
                    if (product.isPriceIncludesTax()) {
                        addedTax = 0.0;
                    } else {
                        addedTax = taxAmount;
                    }
                    // Example continued: 17.7 plus 0.8 tax plus 0.09 rounding gives 18.59.
                    double refundAmount = ExtUtilKt.add(ExtUtilKt.add(chargedPrice, addedTax), roundingRefundPrice2);
                    // The record carries the refund amount twice, the refund quantity, each total
                    // with its per-unit figure, the tax and charge lists with their per-unit
                    // lists, the rounding pair, and the final price both times the quantity and
                    // per unit.
                    RefundRecord refundRecord3 = new RefundRecord("", "", 0.0, 0.0, refundAmount, refundAmount, shopTableRefundProductProxy.getCompatRefundQuantity(), discountPrice, averageDiscountPrice, serviceDiscountPrice, averageServiceDiscountPrice, taxAmount, averageTaxAmount, serviceChargeAmount, averageServiceChargeAmount, taxes, averageTaxes, serviceCharges, averageServiceCharges, roundingRefundPrice2, roundingRefundPrice3, ExtUtilKt.multiply(product.getFinalPrice(), refundQuantity), product.getFinalPrice());
                    // distributeRefund later reads this record and rescales it in place,
                    // recomputing it only when AppUtils.isEmptyValue reports it empty.
                    shopTableRefundProductProxy.setRefundRecord(refundRecord3);
                    return refundAmount;
                }
            }
            // Average-based path, reached when units remain after this refund or when some earlier
            // record has an adjusted amount: each figure is the product's per-unit value times the
            // refund quantity.
            double discountPrice = ExtUtilKt.multiply(product.getAverageDiscountPrice(), shopTableRefundProductProxy.getCompatRefundQuantity());
            // Dividing back by the same quantity gives the stored per-unit figure. Example:
            // average discount 1.5 × 2 units = 3.0, and 3.0 / 2 = 1.5.
            double averageDiscountPrice = ExtUtilKt.divide(discountPrice, refundQuantity, 2);
            double serviceDiscountPrice = ExtUtilKt.multiply(product.getAverageServiceDiscountPrice(), shopTableRefundProductProxy.getCompatRefundQuantity());
            double averageServiceDiscountPrice = ExtUtilKt.divide(serviceDiscountPrice, refundQuantity, 2);
            double roundingPrice = ExtUtilKt.multiply(product.getAverageRoundingPrice(), shopTableRefundProductProxy.getCompatRefundQuantity());
            double roundingRefundPrice4 = ExtUtilKt.divide(roundingPrice, refundQuantity, 2);
            ArrayList<ServiceChargeResult> serviceCharges = new ArrayList<>();
            // Service charges and taxes here come from the single-product lists, each amount
            // scaled by the refund quantity; earlier refunds are not subtracted on this path.
            if (AppUtils.isNotEmpty(product.getSingleProductServiceCharge())) {
                for (ServiceChargeResult serviceChargeResult4 : product.getSingleProductServiceCharge()) {
                    ServiceChargeResult result5 = serviceChargeResult4.clone();
                    result5.setAmount(ExtUtilKt.multiply(serviceChargeResult4.getAmount(), shopTableRefundProductProxy.getCompatRefundQuantity()));
                    serviceCharges.add(result5);
                }
            }
            ArrayList<ServiceChargeResult> averageServiceCharges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serviceCharges, 10));
            for (ServiceChargeResult serviceChargeResult5 : serviceCharges) {
                ServiceChargeResult result6 = serviceChargeResult5.clone();
                result6.setAmount(ExtUtilKt.divide(result6.getAmount(), refundQuantity, 2));
                averageServiceCharges.add(result6);
            }
            double serviceChargeAmount = 0.0;
            for (ServiceChargeResult serviceCharge : serviceCharges) {
                serviceChargeAmount += serviceCharge.getAmount();
            }
            double averageServiceChargeAmount = 0.0;
            for (ServiceChargeResult averageServiceCharge : averageServiceCharges) {
                averageServiceChargeAmount += averageServiceCharge.getAmount();
            }
            ArrayList<Tax> taxes = new ArrayList<>();
            // As in the remainder path, taxes apply only to dishes; each part is multiplied by the
            // quantity and the sum rebuilt from the two parts.
            if (product.isDishes() && AppUtils.isNotEmpty(product.getSingleProductTax())) {
                for (Tax tax3 : product.getSingleProductTax()) {
                    Tax result7 = tax3.clone();
                    result7.setNormalTaxSum(ExtUtilKt.multiply(tax3.getNormalTaxSum(), shopTableRefundProductProxy.getCompatRefundQuantity()));
                    result7.setServiceTaxSum(ExtUtilKt.multiply(tax3.getServiceTaxSum(), shopTableRefundProductProxy.getCompatRefundQuantity()));
                    result7.setSum(ExtUtilKt.add(result7.getNormalTaxSum(), result7.getServiceTaxSum()));
                    taxes.add(result7);
                }
            }
            ArrayList<Tax> averageTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
            for (Tax tax : taxes) {
                Tax result8 = tax.clone();
                result8.setNormalTaxSum(ExtUtilKt.divide(result8.getNormalTaxSum(), refundQuantity, 2));
                result8.setServiceTaxSum(ExtUtilKt.divide(result8.getServiceTaxSum(), refundQuantity, 2));
                result8.setSum(ExtUtilKt.add(result8.getNormalTaxSum(), result8.getServiceTaxSum()));
                averageTaxes.add(result8);
            }
            double taxAmount = 0.0;
            for (Tax tax : taxes) {
                taxAmount += tax.getSum();
            }
            double averageTaxAmount = 0.0;
            for (Tax averageTax : averageTaxes) {
                averageTaxAmount += averageTax.getSum();
            }
            // Same formula as the remainder path. Example: final price 10.0 × 2 = 20.0, less
            // discount 2.0 and service discount 1.0, plus charges 1.6, tax 1.2 when not included
            // in the price, and rounding 0.1, gives 19.9.
            double refundAmount = ExtUtilKt.add(ExtUtilKt.add(ExtUtilKt.add(ExtUtilKt.subtract(ExtUtilKt.subtract(ExtUtilKt.multiply(product.getFinalPrice(), shopTableRefundProductProxy.getCompatRefundQuantity()), discountPrice), serviceDiscountPrice), serviceChargeAmount), product.isPriceIncludesTax() ? 0.0 : taxAmount), roundingPrice);
            RefundRecord refundRecord4 = new RefundRecord("", "", 0.0, 0.0, refundAmount, refundAmount, shopTableRefundProductProxy.getCompatRefundQuantity(), discountPrice, averageDiscountPrice, serviceDiscountPrice, averageServiceDiscountPrice, taxAmount, averageTaxAmount, serviceChargeAmount, averageServiceChargeAmount, taxes, averageTaxes, serviceCharges, averageServiceCharges, roundingPrice, roundingRefundPrice4, ExtUtilKt.multiply(product.getFinalPrice(), refundQuantity), product.getFinalPrice());
            shopTableRefundProductProxy.setRefundRecord(refundRecord4);
            return refundAmount;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Rescales each proxy's refund record so the item refund amounts add up to totalPrice instead
     * of totalRefundPrice. It returns without changes when the two are equal or the list is empty.
     * The ratio totalPrice / totalRefundPrice multiplies every discount, rounding, tax and charge
     * amount, and per-unit figures are recomputed from the scaled values. Records are modified in
     * place, so a second call on the same list scales them again.
     */
    public static final void distributeRefund(List<? extends ShopTableRefundProductProxy> list, double totalRefundPrice, double totalPrice) {
        try {
            if (totalRefundPrice == totalPrice) {
                return;
            }
            // Example: a computed total of 200.0 refunded as 150.0 gives a rate of 0.75.
            double discountRate = ExtUtilKt.divide(totalPrice, totalRefundPrice, 4);
            double sum = 0.0;
            int i = 0;
            int lastIndex = list.size() - 1;
            // An empty list gives lastIndex −1 and returns here; otherwise the loop below runs
            // once for each index from 0 to lastIndex.
            if (lastIndex < 0) {
                return;
            }
            while (true) {
                int index = i + 1;
                ShopTableRefundProductProxy shopTableRefundProductProxy = list.get(i);
                // Proxies without a record get one computed first, which also sets it on the proxy
                // for the reads below.
                if (AppUtils.isEmptyValue(shopTableRefundProductProxy.getRefundRecord())) {
                    computeRefundAmount(shopTableRefundProductProxy);
                }
                double refundQuantity = shopTableRefundProductProxy.getCompatRefundQuantity();
                RefundRecord refundRecord = shopTableRefundProductProxy.getRefundRecord();
                // A record that is still empty is left untouched and adds nothing to the running
                // sum.
                if (refundRecord != null && !AppUtils.isEmptyValue(refundRecord)) {
                    // Each amount is scaled and its per-unit value recomputed from the scaled
                    // amount, so the pair stays consistent. Example: a discount of 4.0 at rate
                    // 0.75 becomes 3.0, which is 1.5 per unit for 2 units.
                    refundRecord.setRefundDiscountPrice(ExtUtilKt.multiply(refundRecord.getRefundDiscountPrice(), discountRate));
                    refundRecord.setRefundAverageDiscountPrice(ExtUtilKt.divide(refundRecord.getRefundDiscountPrice(), refundQuantity, 2));
                    refundRecord.setRefundServiceDiscountPrice(ExtUtilKt.multiply(refundRecord.getRefundServiceDiscountPrice(), discountRate));
                    refundRecord.setRefundAverageServiceDiscountPrice(ExtUtilKt.divide(refundRecord.getRefundServiceDiscountPrice(), refundQuantity, 2));
                    refundRecord.setRefundRoundingPrice(ExtUtilKt.multiply(refundRecord.getRefundRoundingPrice(), discountRate));
                    refundRecord.setRefundAverageRoundingPrice(ExtUtilKt.divide(refundRecord.getRefundRoundingPrice(), refundQuantity, 2));
                    if (refundRecord.getRefundTaxs() != null && !AppUtils.isEmptyValue(refundRecord.getRefundTaxs())) {
                        // Tax entries in the record are scaled in place; the per-unit list is then
                        // rebuilt from clones of the scaled entries and replaces the old one.
                        for (Tax tax : refundRecord.getRefundTaxs()) {
                            tax.setServiceTaxSum(ExtUtilKt.multiply(tax.getServiceTaxSum(), discountRate));
                            tax.setNormalTaxSum(ExtUtilKt.multiply(tax.getNormalTaxSum(), discountRate));
                            tax.setSum(ExtUtilKt.add(tax.getServiceTaxSum(), tax.getNormalTaxSum()));
                        }
                        ArrayList<Tax> averageTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(refundRecord.getRefundTaxs(), 10));
                        for (Tax tax2 : refundRecord.getRefundTaxs()) {
                            Tax averageTax = tax2.clone();
                            averageTax.setServiceTaxSum(ExtUtilKt.divide(averageTax.getServiceTaxSum(), refundQuantity, 2));
                            averageTax.setNormalTaxSum(ExtUtilKt.divide(averageTax.getNormalTaxSum(), refundQuantity, 2));
                            averageTax.setSum(ExtUtilKt.add(averageTax.getServiceTaxSum(), averageTax.getNormalTaxSum()));
                            averageTaxes.add(averageTax);
                        }
                        refundRecord.setRefundAverageTaxs(averageTaxes);
                    }
                    // Tax totals are re-summed from the lists, counting null entries as zero; a
                    // null tax list gives 0.0, and when the scaling block was skipped the existing
                    // per-unit list is summed as it is.
                    double refundTaxSum = 0.0;
                    if (refundRecord.getRefundTaxs() != null) {
                        Iterator<Tax> it = refundRecord.getRefundTaxs().iterator();
                        while (it.hasNext()) {
                            Tax tax3 = it.next();
                            refundTaxSum += tax3 == null ? 0.0 : tax3.getSum();
                        }
                    }
                    refundRecord.setRefundTaxAmount(refundTaxSum);
                    double refundAverageTaxSum = 0.0;
                    if (refundRecord.getRefundAverageTaxs() != null) {
                        Iterator<Tax> it2 = refundRecord.getRefundAverageTaxs().iterator();
                        while (it2.hasNext()) {
                            Tax tax4 = it2.next();
                            refundAverageTaxSum += tax4 == null ? 0.0 : tax4.getSum();
                        }
                    }
                    refundRecord.setRefundAverageTaxAmount(refundAverageTaxSum);
                    // Service charges follow the same pattern as taxes: scale in place, rebuild
                    // the per-unit clones, then re-sum both lists.
                    if (refundRecord.getRefundChargeResults() != null && !AppUtils.isEmptyValue(refundRecord.getRefundChargeResults())) {
                        for (ServiceChargeResult serviceChargeResult : refundRecord.getRefundChargeResults()) {
                            serviceChargeResult.setAmount(ExtUtilKt.multiply(serviceChargeResult.getAmount(), discountRate));
                        }
                        ArrayList<ServiceChargeResult> averageServiceCharges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(refundRecord.getRefundChargeResults(), 10));
                        for (ServiceChargeResult serviceChargeResult2 : refundRecord.getRefundChargeResults()) {
                            ServiceChargeResult averageServiceChargeResult = serviceChargeResult2.clone();
                            averageServiceChargeResult.setAmount(ExtUtilKt.divide(averageServiceChargeResult.getAmount(), refundQuantity, 2));
                            averageServiceCharges.add(averageServiceChargeResult);
                        }
                        refundRecord.setRefundAverageChargeResults(averageServiceCharges);
                    }
                    double refundServiceChargeAmount = 0.0;
                    if (refundRecord.getRefundChargeResults() != null) {
                        Iterator<ServiceChargeResult> it3 = refundRecord.getRefundChargeResults().iterator();
                        while (it3.hasNext()) {
                            ServiceChargeResult serviceChargeResult3 = it3.next();
                            refundServiceChargeAmount += serviceChargeResult3 == null ? 0.0 : serviceChargeResult3.getAmount();
                        }
                    }
                    refundRecord.setRefundServiceChargeAmount(refundServiceChargeAmount);
                    double refundAverageServiceChargeAmount = 0.0;
                    if (refundRecord.getRefundAverageChargeResults() != null) {
                        Iterator<ServiceChargeResult> it4 = refundRecord.getRefundAverageChargeResults().iterator();
                        while (it4.hasNext()) {
                            ServiceChargeResult serviceChargeResult4 = it4.next();
                            refundAverageServiceChargeAmount += serviceChargeResult4 == null ? 0.0 : serviceChargeResult4.getAmount();
                        }
                    }
                    refundRecord.setRefundAverageServiceChargeAmount(refundAverageServiceChargeAmount);
                    // The last item takes the remainder so the parts add up to the total
                    if (i == list.size() - 1) {
                        // Example: items of 100.0, 60.0 and 40.0 at rate 0.75 become 75.0 and
                        // 45.0, and the last gets 150.0 − 120.0 = 30.0 instead of its own scaled
                        // value. The running sum counts only items whose record was non-empty.
                        refundRecord.setItemRefundAmount(ExtUtilKt.subtract(totalPrice, sum));
                    } else {
                        refundRecord.setItemRefundAmount(ExtUtilKt.multiply(refundRecord.getItemRefundAmount(), discountRate));
                        sum = ExtUtilKt.add(sum, refundRecord.getItemRefundAmount());
                    }
                    // The product price is what remains of the item amount after adding back the
                    // discounts and removing rounding, tax and service charge.
                    refundRecord.setRefundProductPrice(ExtUtilKt.subtract(ExtUtilKt.subtract(ExtUtilKt.subtract(ExtUtilKt.add(ExtUtilKt.add(refundRecord.getItemRefundAmount(), refundRecord.getRefundDiscountPrice()), refundRecord.getRefundServiceDiscountPrice()), refundRecord.getRefundRoundingPrice()), refundRecord.getRefundTaxAmount()), refundRecord.getRefundServiceChargeAmount()));
                    // Example for the product price above: item 30.0 with discount 3.0, no service
                    // discount or rounding, tax 1.5 and charge 1.5 gives 30.0 + 3.0 − 1.5 − 1.5 =
                    // 30.0, or 15.0 per unit for 2 units.
                    refundRecord.setRefundAverageProductPrice(ExtUtilKt.divide(refundRecord.getRefundProductPrice(), refundQuantity, 2));
                }
                // lastIndex is fixed before the loop, so the loop ends after handling it;
                // otherwise i moves on to the next index.
                if (i == lastIndex) {
                    return;
                } else {
                    i = index;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable propagates as it is,
        // checked ones included; the RuntimeException return type lets callers write throw
        // rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
