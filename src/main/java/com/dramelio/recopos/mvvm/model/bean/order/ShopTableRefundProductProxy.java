/*
 * Wraps one ordered Product for a refund, keeping how many units can still be refunded, the
 * quantity chosen for refund, the reasons given, and the product's default spec and options.
 * getName builds a styled label whose badges are drawn by BackgroundSpan. orderRefundPrice turns
 * the chosen quantity into an amount, picking one of three formulas from the order's version. Set
 * the quantity through setCompatRefundQuantity first, since both formulas computed here multiply
 * by it.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.RefundRecord;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.vip.model.RefundCalculator;

import app.util.ListUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShopTableRefundProductProxy implements IShopTableRefundProduct, Serializable {
    private Product product;
    /**
     * Starts empty and is replaced as a whole by setRefundReason(list, custom); getSelectedReasons
     * returns this live list.
     */
    private ArrayList<String> selectedReasons = new ArrayList<>();
    private String refundReason;
    private String customReason;
    private Specs currentSpec;
    private List<Option> options;
    /**
     * Units still refundable, fixed at construction unless setCompatMaxCount changes it;
     * compatRefundQuantity holds the user's choice within it.
     */
    private double compatMaxCount;
    private double compatRefundQuantity;
    private RefundRecord refundRecord;
    /**
     * Copied from the product once, so isCommodity and isDishes read this snapshot, while getName
     * and equals ask the product directly.
     */
    private int type;

    /**
     * Example: 5 ordered with 2 already refunded leaves a maximum of 3. Each spec flagged as
     * default becomes currentSpec, so with several default specs the last one wins, while the
     * default options of every default spec are collected into options. Without specs, currentSpec
     * stays null and options stays empty.
     */
    public ShopTableRefundProductProxy(Product product) {
        this.product = product;
        this.compatMaxCount = product.getCompatCount() - product.getCompatRefundQuantity();

        this.options = new ArrayList<>();
        this.type = product.getType();

        if (product.getSpecs() == null) {
            return;
        }

        for (Specs specs : product.getSpecs()) {
            if (specs.getIsDefault() == 1) {
                currentSpec = specs;
                // A default spec must carry a non-null option list, as it is iterated directly.
                for (Option option : currentSpec.getOption()) {
                    if (option.getIsDefault() == 1) {
                        this.options.add(option);
                    }
                }
            }
        }
    }

    public boolean isCommodity() {
        return type == 1;
    }

    public boolean isDishes() {
        return type == 0;
    }

    public boolean isPacket() {
        return this.product.isPacket();
    }

    public boolean isWeight() {
        return isWeightType();
    }

    public boolean isWeightProduct() {
        return this.product.isWeightProduct();
    }

    public boolean isWeightType() {
        return this.product.isWeightType();
    }

    public double getCompatMaxCount() {
        return compatMaxCount;
    }

    public void setCompatMaxCount(double compatMaxCount) {
        this.compatMaxCount = compatMaxCount;
    }

    /**
     * Weighed products keep the fraction, so 1.5 gives "1.5"; others are cast to int, so 3.0 gives
     * "3" and 2.7 gives "2".
     */
    public String getCompatMaxCountStr() {
        if (isWeightType()) {
            return String.valueOf(this.compatMaxCount);
        }
        return String.valueOf((int) this.compatMaxCount);
    }

    @Override
    public double getCompatRefundQuantity() {
        return compatRefundQuantity;
    }

    @Override
    public void setCompatRefundQuantity(double compatRefundQuantity) {
        this.compatRefundQuantity = compatRefundQuantity;
    }

    public String getCompatRefundQuantityStr() {
        if (isWeightType()) {
            return String.valueOf(this.compatRefundQuantity);
        }
        return String.valueOf((int) this.compatRefundQuantity);
    }

    @Override
    public String getId() {
        return this.product.getId();
    }

    public String getCustomReason() {
        return customReason == null ? "" : customReason;
    }

    public RefundRecord getRefundRecord() {
        return refundRecord;
    }

    public void setRefundRecord(RefundRecord refundRecord) {
        this.refundRecord = refundRecord;
    }

    public Product getProduct() {
        return product;
    }

    public ArrayList<String> getSelectedReasons() {
        return selectedReasons;
    }

    /**
     * Builds the label: the name, then "/unit" for a commodity with a non-empty unit, or "/spec"
     * for any other product that has a default spec, then gift and discount badges. Options go on
     * a separate line only when this.options is non-empty. Their text, though, is read from the
     * product's specs through PosHelper.getDefaultOptionDisplayNames.
     */
    public CharSequence getName(Context context) {
        SpannableStringBuilder str = SpannableStringBuilder.valueOf(this.product.getDisPlayName());
        if (product.isCommodity()) {
            if (AppUtils.isNotEmpty(this.product.getCommodityUnit())) {
                str.append("/").append(this.product.getCommodityUnit());
            }
        } else {
            if (this.currentSpec != null)
                str.append("/").append(this.currentSpec.getDisplayName());
        }

        if (this.product.getIsGive() == 1) {
            String given = context.getString(R.string.given);
            // start marks where the badge text begins, so the span covers only the appended label
            // and not the name before it.
            int start = str.length();
            str.append(given);
            str.setSpan(new BackgroundSpan(context.getResources().getDrawable(R.drawable.given_shape)), start, str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (this.product.getIsDiscount() == 1) {
            int start = str.length();
            // The badge text is "-", the raw discount rate and "%", all inside one pill span.
            str.append("-").append(String.valueOf(this.product.getDiscountRate())).append("%");
            str.setSpan(new BackgroundSpan(context.getResources().getDrawable(R.drawable.discount_shape)), start, str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!this.options.isEmpty()) {
            // The blank line separates the options from the name; with no options the label ends
            // here without the small grey text.
            str.append("\n\n");
        } else {
            return str;
        }
        int start = str.length();
        str.append(TextUtils.join("/", PosHelper.getDefaultOptionDisplayNames(product.getSpecs())));
        // Option names are drawn at 10sp in grey so they read as secondary to the name above.
        str.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen._10sp)), start, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.checkout_grey)), start, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return str;
    }

    /**
     * Needs the same product, and then either a dish with the same current spec and options, or a
     * commodity with the same unit and commodity spec. A product that is neither a dish nor a
     * commodity only equals itself, and for commodities getCommoditySpec must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopTableRefundProductProxy)) return false;
        ShopTableRefundProductProxy that = (ShopTableRefundProductProxy) o;
        return product.equals(that.product) &&
                ((product.isDishes()
                        && Objects.equals(currentSpec, that.currentSpec)
                        && options.equals(that.options))
                // 只判断同单位
                || product.isCommodity()
                && Objects.equals(product.getCommodityUnit(), that.product.getCommodityUnit())
                && product.getCommoditySpec().equals(that.product.getCommoditySpec()));
    }

    @Override
    public int hashCode() {
        // Hashes product, spec and options, the fields that dishes are compared on.
        return Objects.hash(product, currentSpec, options);
    }

    @Override
    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * Joins the chosen reasons with ";" and appends the custom text, adding a separator only when
     * both parts exist. Example: ["A","B"] with "C" gives "A;B;C", [] with "C" gives "C", and
     * ["A"] with "" gives "A".
     */
    public void setRefundReason(ArrayList<String> selectedReasons, String customReason) {
        this.selectedReasons = selectedReasons;
        this.customReason = customReason;

        StringBuilder str = new StringBuilder(TextUtils.join(";", selectedReasons));
        if (!TextUtils.isEmpty(customReason)) {
            if (str.length() != 0) {
                str.append(";");
            }
            str.append(customReason);
        }

        setRefundReason(str.toString());
    }

    /**
     * A version code above 49 delegates to RefundCalculator. A code below 48, or one of the three
     * listed 1.4.3 version names, uses the legacy formula below. Any other order (codes 48 and 49
     * with other names) falls through to the last branch.
     */
    public double orderRefundPrice(OrderDto orderDto) {
        if (orderDto.getVersionCode() > 49) {
            return RefundCalculator.computeRefundAmount(this);
        }

        if (orderDto.getVersionCode() < 48 || orderDto.getVersionName().equals("1.4.3")
                || orderDto.getVersionName().equals("1.4.3.1")
                || orderDto.getVersionName().equals("1.4.3.2")) {
            Product orderProduct = this.product;
            List<Tax> taxes = orderDto.getTaxes();

            // Keeps taxes that apply to every product (useType 0), and product-specific ones
            // (useType 1) whose product list contains this product's id. A useType 1 tax with an
            // empty list applies to nothing.
            List<Tax> taxList = new ArrayList<>();
            if (AppUtils.isNotEmpty(taxes)) {
                for (Tax tax : taxes) {
                    if (tax.getUseType() == 1 && AppUtils.isNotEmpty(tax.getProductList())) {
                        if (tax.getProductList().contains(orderProduct.getId())) {
                            taxList.add(tax);
                        }
                    } else if (tax.getUseType() == 0) {
                        taxList.add(tax);
                    }
                }
            }

            // 消费税
            double tax = 0;
            // Tax rates are summed first, so rates of 8 and 5 act as one 13 percent rate. The
            // division keeps the scale of the product, so price 10.0 times rate 16.0 gives 160.00,
            // and dividing by 100 gives 1.60.
            if (AppUtils.isNotEmpty(taxList)) {
                if (LanguageCountry.isEsMx()) {
                    // 墨西哥：单品价格 * 税率 / 100
                    tax = BigDecimal.valueOf(ProductExtensionKt.getItemPrice(orderProduct))
                            .multiply(BigDecimal.valueOf(ListUtils.sumByDouble(taxList, Tax::getValue)))
                            .divide(BigDecimal.valueOf(100), RoundingMode.HALF_UP)
                            .doubleValue();
                } else {
                    // 除墨西哥之外的国家：(菜品售价 - 平均折扣金额 - 平均服务折扣金额) * 税率/ 100
                    tax = BigDecimal.valueOf(orderProduct.getFinalPrice())
                            .subtract(BigDecimal.valueOf(orderProduct.getAverageDiscountPrice()))
                            .subtract(BigDecimal.valueOf(orderProduct.getAverageServiceDiscountPrice()))
                            .multiply(BigDecimal.valueOf(ListUtils.sumByDouble(taxList, Tax::getValue)))
                            .divide(BigDecimal.valueOf(100), RoundingMode.HALF_UP)
                            .doubleValue();
                }
            }

            double takeaway = 0;
            // The DAO session is attached before the takeaway relation is read. The takeaway fee
            // is computed from the same net price that the non-Mexico tax uses.
            orderDto.__setDaoSession(BaseDao.getDaoSession());
            if (orderDto.getOrderTakeawayDto() != null)
                takeaway = orderDto.getOrderTakeawayDto().getTakeaway().calcTakeawayPrice(BigDecimal.valueOf(orderProduct.getFinalPrice())
                        .subtract(BigDecimal.valueOf(orderProduct.getAverageDiscountPrice()))
                        .subtract(BigDecimal.valueOf(orderProduct.getAverageServiceDiscountPrice()))
                        .doubleValue());

            // Per unit: net price + tax + takeaway + service charge ÷ remaining quantity, all
            // multiplied by the refund quantity. The remaining quantity must be non-zero. The
            // service charge is divided to two decimals, so 1.0 ÷ 3 gives 0.33.
            return BigDecimal.valueOf(orderProduct.getFinalPrice())
                    .subtract(BigDecimal.valueOf(orderProduct.getAverageDiscountPrice()))
                    .subtract(BigDecimal.valueOf(orderProduct.getAverageServiceDiscountPrice()))
                    .add(BigDecimal.valueOf(tax))
                    .add(BigDecimal.valueOf(takeaway))
                    // 单品服务费 / (数量 - 已退数量)
                    .add(BigDecimal.valueOf(orderProduct.getServiceChargeAmount())
                            .divide(BigDecimal.valueOf(orderProduct.getCompatCount())
                                    .subtract(BigDecimal.valueOf(orderProduct.getCompatRefundQuantity())), 2, RoundingMode.HALF_UP))
                    // 退款数量
                    .multiply(BigDecimal.valueOf(this.getCompatRefundQuantity()))
                    .doubleValue();
        }

        // Used for codes 48 and 49 outside the listed names: the single-product price from
        // ProductExtensionKt, called with the flags true and false, times the refund quantity.
        return BigDecimal.valueOf(ProductExtensionKt.getSingleProductPrice(this.product, true, false))
                .multiply(BigDecimal.valueOf(this.getCompatRefundQuantity()))
                .doubleValue();
    }

    @Override
    public String getRefundReason() {
        return this.refundReason;
    }

    /**
     * Draws its text in white on a drawable pill. getSize and draw apply the same font size,
     * margin and padding, so the reserved width matches what is painted.
     */
    public static class BackgroundSpan extends ReplacementSpan {
        private Drawable drawable;
        /**
         * Dimensions are read from BaseApplication.appContext when the span is created, so the
         * application context must already be set.
         */
        private int margin = BaseApplication.appContext.getResources().getDimensionPixelOffset(R.dimen.margin_M);
        private int paddingLeft = BaseApplication.appContext.getResources().getDimensionPixelOffset(R.dimen._4dp);
        private int fontSize = BaseApplication.appContext.getResources().getDimensionPixelOffset(R.dimen.check_hint_text_size);

        public BackgroundSpan(Drawable drawable) {
            super();
            this.drawable = drawable;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            // The text size is set on the Paint passed in, and so is the white color below, so
            // that paint keeps both values after drawing.
            paint.setTextSize(fontSize);
            int actuallyStart = (int) (x + margin);
            // The pill starts margin pixels after x and spans the text width plus the padding on
            // both sides.
            int actuallyEnd = (int) (actuallyStart + paint.measureText(text, start, end) + paddingLeft * 2);
            drawable.setBounds(actuallyStart, top, actuallyEnd, bottom);
            drawable.draw(canvas);

            paint.setColor(0xffffffff);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Centres the text vertically: baseline = top + (line height + font height) / 2 -
            // fontMetrics.bottom. Example: top 0, bottom 40, fontMetrics.top -20 and bottom 5 give
            // 0 + (40 + 25) / 2 - 5 = 27.5.
            canvas.drawText(text, start, end, x + margin + paddingLeft, top + (bottom - top + fontMetrics.bottom - fontMetrics.top) / 2
                    - fontMetrics.bottom, paint);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // fm is left untouched, so the span does not change the line height. Its width is the
            // margin, plus twice the padding, plus the text width at fontSize.
            paint.setTextSize(fontSize);
            return (int) (margin + paddingLeft * 2 + paint.measureText(text, start, end));
        }
    }
}
