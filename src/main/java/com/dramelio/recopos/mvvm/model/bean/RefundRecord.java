/*
 * A serializable, mostly mutable record of one refund against an order. It holds the refunded and
 * suggested amounts at order and item level and the refunded quantity. It also holds refunded
 * discount, service discount, tax, service charge, rounding and product price values. Most money
 * fields come in pairs, a plain value and an Average value, each with its own getter and setter;
 * nothing here derives one from the other. Tax and service charge breakdowns are kept as wildcard
 * lists, and only refundCount is fixed after construction.
 */
package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public final class RefundRecord implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes records serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 3794768968138223547L;
    /**
     * A public static instance of the nested Companion class. That class has a private constructor
     * and no members, and this field is the only place it is created.
     */
    public static final Companion Companion = new Companion();

    @NonNull
    private String refundOrderId;
    @NonNull
    private String refundOrderNumber;

    /**
     * Item-level refunded and suggested amounts. The constructor takes them after refundAmount and
     * suggestAmount, so its parameter order differs from this field order.
     */
    private double itemRefundAmount;
    private double itemSuggestAmount;
    /**
     * Order-level refunded and suggested amounts, which are the first two doubles the constructor
     * takes.
     */
    private double refundAmount;
    private double suggestAmount;

    /**
     * This field is final and has no setter, so the refunded quantity is chosen only at
     * construction; changing it means building a new record.
     */
    private final double refundCount;

    /**
     * Each discount value has an Average counterpart stored separately, and setting one never
     * updates the other.
     */
    private double refundDiscountPrice;
    private double refundAverageDiscountPrice;
    private double refundServiceDiscountPrice;
    private double refundAverageServiceDiscountPrice;

    /**
     * Tax and service charge totals, each paired with an Average value; they sit beside the
     * breakdown lists below but are not computed from them.
     */
    private double refundTaxAmount;
    private double refundAverageTaxAmount;
    private double refundServiceChargeAmount;
    private double refundAverageServiceChargeAmount;

    /**
     * Wildcard element types let callers pass lists of Tax subclasses, and the getters cast those
     * lists back to List<Tax>.
     */
    @Nullable
    private List<? extends Tax> refundTaxs;
    @Nullable
    private List<? extends Tax> refundAverageTaxs;
    @Nullable
    private List<? extends ServiceChargeResult> refundChargeResults;
    @Nullable
    private List<? extends ServiceChargeResult> refundAverageChargeResults;

    private double refundRoundingPrice;
    private double refundAverageRoundingPrice;

    private double refundProductPrice;
    private double refundAverageProductPrice;

    /**
     * Takes all 23 values by position, and many of them are neighbouring doubles, so swapping two
     * arguments still compiles. refundAmount and suggestAmount come before the item amounts and
     * refundCount.
     */
    public RefundRecord(@NonNull String refundOrderId, @NonNull String refundOrderNumber, double refundAmount, double suggestAmount, double itemRefundAmount, double itemSuggestAmount, double refundCount,
                        double refundDiscountPrice, double refundAverageDiscountPrice, double refundServiceDiscountPrice, double refundAverageServiceDiscountPrice,
                        double refundTaxAmount, double refundAverageTaxAmount, double refundServiceChargeAmount, double refundAverageServiceChargeAmount,
                        @Nullable List<? extends Tax> refundTaxs, @Nullable List<? extends Tax> refundAverageTaxs,
                        @Nullable List<? extends ServiceChargeResult> refundChargeResults, @Nullable List<? extends ServiceChargeResult> refundAverageChargeResults,
                        double refundRoundingPrice, double refundAverageRoundingPrice, double refundProductPrice, double refundAverageProductPrice) {
        this.refundOrderId = refundOrderId;
        this.refundOrderNumber = refundOrderNumber;
        this.itemRefundAmount = itemRefundAmount;
        this.itemSuggestAmount = itemSuggestAmount;
        this.refundAmount = refundAmount;
        this.suggestAmount = suggestAmount;
        this.refundCount = refundCount;

        this.refundDiscountPrice = refundDiscountPrice;
        this.refundAverageDiscountPrice = refundAverageDiscountPrice;
        this.refundServiceDiscountPrice = refundServiceDiscountPrice;
        this.refundAverageServiceDiscountPrice = refundAverageServiceDiscountPrice;

        this.refundTaxAmount = refundTaxAmount;
        this.refundAverageTaxAmount = refundAverageTaxAmount;
        this.refundServiceChargeAmount = refundServiceChargeAmount;
        this.refundAverageServiceChargeAmount = refundAverageServiceChargeAmount;
        // The four lists are kept by reference, so later changes the caller makes to them are
        // visible through the getters.
        this.refundTaxs = refundTaxs;
        this.refundAverageTaxs = refundAverageTaxs;

        this.refundChargeResults = refundChargeResults;
        this.refundAverageChargeResults = refundAverageChargeResults;

        this.refundRoundingPrice = refundRoundingPrice;
        this.refundAverageRoundingPrice = refundAverageRoundingPrice;

        this.refundProductPrice = refundProductPrice;
        this.refundAverageProductPrice = refundAverageProductPrice;
    }

    public double getItemRefundAmount() {
        return itemRefundAmount;
    }

    public void setItemRefundAmount(double itemRefundAmount) {
        this.itemRefundAmount = itemRefundAmount;
    }

    public double getItemSuggestAmount() {
        return itemSuggestAmount;
    }

    public void setItemSuggestAmount(double itemSuggestAmount) {
        this.itemSuggestAmount = itemSuggestAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getSuggestAmount() {
        return suggestAmount;
    }

    public void setSuggestAmount(double suggestAmount) {
        this.suggestAmount = suggestAmount;
    }

    public double getRefundCount() {
        return refundCount;
    }

    public double getRefundDiscountPrice() {
        return refundDiscountPrice;
    }

    public void setRefundDiscountPrice(double refundDiscountPrice) {
        this.refundDiscountPrice = refundDiscountPrice;
    }

    public double getRefundAverageDiscountPrice() {
        return refundAverageDiscountPrice;
    }

    public void setRefundAverageDiscountPrice(double refundAverageDiscountPrice) {
        this.refundAverageDiscountPrice = refundAverageDiscountPrice;
    }

    public double getRefundServiceDiscountPrice() {
        return refundServiceDiscountPrice;
    }

    public void setRefundServiceDiscountPrice(double refundServiceDiscountPrice) {
        this.refundServiceDiscountPrice = refundServiceDiscountPrice;
    }

    public double getRefundAverageServiceDiscountPrice() {
        return refundAverageServiceDiscountPrice;
    }

    public void setRefundAverageServiceDiscountPrice(double refundAverageServiceDiscountPrice) {
        this.refundAverageServiceDiscountPrice = refundAverageServiceDiscountPrice;
    }

    public double getRefundTaxAmount() {
        return refundTaxAmount;
    }

    public void setRefundTaxAmount(double refundTaxAmount) {
        this.refundTaxAmount = refundTaxAmount;
    }

    public double getRefundAverageTaxAmount() {
        return refundAverageTaxAmount;
    }

    public void setRefundAverageTaxAmount(double refundAverageTaxAmount) {
        this.refundAverageTaxAmount = refundAverageTaxAmount;
    }

    public double getRefundServiceChargeAmount() {
        return refundServiceChargeAmount;
    }

    public void setRefundServiceChargeAmount(double refundServiceChargeAmount) {
        this.refundServiceChargeAmount = refundServiceChargeAmount;
    }

    public double getRefundAverageServiceChargeAmount() {
        return refundAverageServiceChargeAmount;
    }

    public void setRefundAverageServiceChargeAmount(double refundAverageServiceChargeAmount) {
        this.refundAverageServiceChargeAmount = refundAverageServiceChargeAmount;
    }

    @Nullable
    public List<Tax> getRefundTaxs() {
        // The cast is unchecked. Reading elements as Tax works for any list the setter accepted,
        // but adding a plain Tax through the returned view is only sound when the stored list
        // really holds Tax.
        return (List<Tax>) refundTaxs;
    }

    public void setRefundTaxs(@Nullable List<? extends Tax> refundTaxs) {
        this.refundTaxs = refundTaxs;
    }

    @Nullable
    public List<Tax> getRefundAverageTaxs() {
        // Same unchecked cast as getRefundTaxs, applied to the Average tax list; a null field
        // returns null.
        return (List<Tax>) refundAverageTaxs;
    }

    public void setRefundAverageTaxs(@Nullable List<? extends Tax> refundAverageTaxs) {
        this.refundAverageTaxs = refundAverageTaxs;
    }

    @Nullable
    public List<ServiceChargeResult> getRefundChargeResults() {
        // Casts the wildcard service charge list to List<ServiceChargeResult> without copying it,
        // so the caller gets the stored list itself.
        return (List<ServiceChargeResult>) refundChargeResults;
    }

    public void setRefundChargeResults(@Nullable List<? extends ServiceChargeResult> refundChargeResults) {
        this.refundChargeResults = refundChargeResults;
    }

    @Nullable
    public List<ServiceChargeResult> getRefundAverageChargeResults() {
        return (List<ServiceChargeResult>) refundAverageChargeResults;
    }

    public void setRefundAverageChargeResults(@Nullable List<? extends ServiceChargeResult> refundAverageChargeResults) {
        this.refundAverageChargeResults = refundAverageChargeResults;
    }

    public double getRefundRoundingPrice() {
        return refundRoundingPrice;
    }

    public void setRefundRoundingPrice(double refundRoundingPrice) {
        this.refundRoundingPrice = refundRoundingPrice;
    }

    public double getRefundAverageRoundingPrice() {
        return refundAverageRoundingPrice;
    }

    public void setRefundAverageRoundingPrice(double refundAverageRoundingPrice) {
        this.refundAverageRoundingPrice = refundAverageRoundingPrice;
    }

    public double getRefundProductPrice() {
        return refundProductPrice;
    }

    public void setRefundProductPrice(double refundProductPrice) {
        this.refundProductPrice = refundProductPrice;
    }

    public double getRefundAverageProductPrice() {
        return refundAverageProductPrice;
    }

    public void setRefundAverageProductPrice(double refundAverageProductPrice) {
        this.refundAverageProductPrice = refundAverageProductPrice;
    }

    @NonNull
    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(@NonNull String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    @NonNull
    public String getRefundOrderNumber() {
        return refundOrderNumber;
    }

    public void setRefundOrderNumber(@NonNull String refundOrderNumber) {
        this.refundOrderNumber = refundOrderNumber;
    }

    /**
     * Holds nothing, and its private constructor limits creation to the enclosing class.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
