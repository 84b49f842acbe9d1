/*
 * Models a discount applied at settlement: each subclass turns an origin amount into the discount
 * to subtract and supplies a label and value text for display. FixedDiscount treats amount as a
 * money value, and PercentDiscount treats it as a whole percentage. SettlementDataLoader shows
 * getDisplayName of the selected option as a charge row.
 */
package app.model.setting;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.core.BaseApplication;
import app.bean.util.PosHelper;
import app.response.util.FormatUtils;

public abstract class DiscountOption {

    /**
     * A money amount for FixedDiscount and a whole percentage for PercentDiscount, whose
     * constructor accepts only an int.
     */
    public double amount;
    public int type;

    public DiscountOption(double amount, int type) {
        this.amount = amount;
        this.type = type;
    }

    public abstract double applyDiscount(double amount);

    /**
     * 用于结算界面显示的完整名
     */
    public abstract String getDisplayName();

    /**
     * 折扣名称
     */
    public abstract String getName();

    /**
     * 数值文本，不含百分号
     */
    public abstract String getValueText();

    /**
     * 固定金额折扣
     */
    public static class FixedDiscount extends DiscountOption {

        /**
         * Resolved once when the class is initialized, so BaseApplication.appContext must already
         * be set by then.
         */
        public final static String label = BaseApplication.appContext.getString(R.string.cutPrice);

        public FixedDiscount(double amount, int type) {
            super(amount, type);
        }

        @Override
        public double applyDiscount(double originAmount) {
            // Caps the discount at the origin amount, so 10 off an 8.00 total yields 8.00 and 10
            // off 25.00 yields 10.
            return amount > originAmount ? originAmount : amount;
        }

        @Override
        public String getValueText() {
            return PosHelper.formatAmount(amount).replace(",", "");
        }

        @Override
        public String getName() {
            return label;
        }

        @Override
        public String getDisplayName() {
            return label;
        }
    }

    /**
     * 百分比折扣
     */
    public static class PercentDiscount extends DiscountOption {

        public final static String label = BaseApplication.appContext.getString(R.string.discount);

        public PercentDiscount(int amount, int type) {
            super(amount, type);
        }

        @Override
        public double applyDiscount(double originAmount) {
            // Returns originAmount × amount / 100 through the ExtUtilKt helpers, so amount 15 on
            // 25.00 gives 375 and then 3.75.
            return ExtUtilKt.divideHalfUp(
                    ExtUtilKt.multiplyHalfUp(originAmount, (int) amount),
                    100.0
            );
        }

        @Override
        public String getValueText() {
            return PosHelper.formatAmount(amount).replace(",", "");
        }

        @Override
        public String getName() {
            return label;
        }

        @Override
        public String getDisplayName() {
            // %d%% prints the truncated amount followed by a literal percent sign, so 15 appears
            // as (15%) after the label.
            return String.format(
                    FormatUtils.appendTwo(
                            new StringBuilder(),
                            label, "(%d%%)"),
                    (int) amount
            );
        }
    }
}
