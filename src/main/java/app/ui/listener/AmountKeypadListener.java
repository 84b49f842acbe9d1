/*
 * Turns keypad presses into the refund amount of the payment row that is selected in the
 * refund-or-cancel-card screen. onKeyInput appends a key, delete drops the last digit and clear
 * sets the amount to zero. After each change the row is redrawn and the summary text is reset from
 * the stored amount. Under es-MX the amount keeps two decimals and is shifted with FormatUtils
 * helpers. Otherwise it is a whole number built from text, so amount 12 with key "5" gives
 * "12"+"5" = 125, and a zero amount uses "" so key "7" gives 7.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.RechargePayment;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.activity.VipOperateRefundOrCancelCardActivity;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

/**
 * 金额键盘输入监听器，处理键盘输入、删除、清空等操作
 */
public final class AmountKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    /**
     * All three handlers read the payment adapter, the card and card-type info, and the view
     * binding from this activity.
     */
    public final VipOperateRefundOrCancelCardActivity activity;
    
    public AmountKeypadListener(VipOperateRefundOrCancelCardActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理键盘输入
     */
    @Override
    public void onKeyInput(String key) {
        Intrinsics.checkNotNullParameter(key, "text");
        
        // A position of -1 means no payment row is selected, and every handler then does nothing.
        int selectedIndex = activity.getPaymentAdapter().getSelectedPosition();
        
        // 确保有选中的支付方式
        if (selectedIndex != -1) {
            // The cast requires the adapter's list to hold RechargePayment items.
            RechargePayment payment = (RechargePayment) activity.getPaymentAdapter().getCurrentList().get(selectedIndex);
            double currentAmount = payment.getAmount();
            
            // 特殊处理零值输入
            if ((0.0 == currentAmount) && (Intrinsics.areEqual(key, "0") || Intrinsics.areEqual(key, "00"))) {
                // Zero keys on a zero amount would leave it at zero, so the method returns before
                // clamping and redrawing.
                return;
            }
            
            // 根据不同语言国家处理不同的金额格式
            if (LanguageCountry.isEsMx()) {
                // 限制最大金额
                if (currentAmount >= 9.999999999E7 ||
                        (currentAmount > 999999.99 && Intrinsics.areEqual("00", key)) ||
                        (currentAmount > 99999.99 && Intrinsics.areEqual("000", key))) {
                    // Keys are rejected near the limit. Any key is refused at 9.999999999E7 or
                    // more, "00" above 999999.99 and "000" above 99999.99.
                    return;
                }
                
                // 处理数字输入
                Intrinsics.checkNotNullParameter(key, "addValue");
                // A key containing "." leaves the amount unchanged, but the value is still clamped
                // and redisplayed below.
                if (!StringsKt.contains(key, ".", false)) {
                    // Locale.ENGLISH writes "%.2f" with a "." decimal point whatever the device
                    // locale, so the text can be read back as a double.
                    Locale locale = Locale.ENGLISH;
                    Object[] args = new Object[1];
                    StringBuilder builder = new StringBuilder();
                    double appended = FormatUtils.parseFormattedWithBuilder(new Object[]{currentAmount}, 1, locale,
                            "%.2f", "format(locale, format, *args)", builder, key);
                    args[0] = FormatUtils.powerScaled(10.0, key.length(), appended);
                    // The shifted value is formatted again with "%.2f", so the stored amount keeps
                    // two decimals.
                    currentAmount = FormatUtils.parseFormattedDouble(args, 1, locale, "%.2f", "format(locale, format, *args)");
                }
            } else {
                // 默认处理整数
                currentAmount =
                        Double.parseDouble((currentAmount == 0.0 ? "" : Integer.valueOf((int) currentAmount)) + key);
            }
            
            // 限制最大金额不超过本金+押金
            MemberCardTypeInfoDto memberCardTypeInfoDto = activity.getMemberCardTypeInfo();
            // checkNotNull throws if the card-type info is null, so the activity must load it
            // before any keypad input.
            Intrinsics.checkNotNull(memberCardTypeInfoDto);
            double deposit = memberCardTypeInfoDto.getDeposit();
            MemberCardInfo memberCardInfo = activity.getMemberCardInfo();
            Intrinsics.checkNotNull(memberCardInfo);
            // The cap is principal plus deposit. With principal 80 and deposit 20, any entry above
            // 100 is stored as 100.
            double maxAmount = memberCardInfo.getPrincipal() + deposit;
            payment.setAmount(currentAmount > maxAmount ? maxAmount : currentAmount);
            
            // 更新UI
            activity.getPaymentAdapter().notifyItemChanged(selectedIndex);
            // The text shows the stored amount after clamping, not the raw value that was typed.
            activity.Binding
                    .refundInfoFirst.amountText.setText(PosHelper.formatCurrency(payment.getAmount(), false));
        }
    }

    /**
     * 处理清空操作
     */
    @Override
    public void clear() {
        // Clearing sets zero, which can never exceed the cap, so no clamp is needed here.
        int selectedIndex = activity.getPaymentAdapter().getSelectedPosition();
        
        // 确保有选中的支付方式
        if (selectedIndex != -1) {
            RechargePayment payment = (RechargePayment) activity.getPaymentAdapter().getCurrentList().get(selectedIndex);
            
            // 清空金额
            payment.setAmount(0.0);
            
            // 更新UI
            activity.getPaymentAdapter().notifyItemChanged(selectedIndex);
            activity.Binding
                    .refundInfoFirst.amountText.setText(PosHelper.formatCurrency(payment.getAmount(), false));
        }
    }

    /**
     * 处理删除最后一位操作
     */
    @Override
    public void delete() {
        int selectedIndex = activity.getPaymentAdapter().getSelectedPosition();
        
        // 确保有选中的支付方式
        if (selectedIndex != -1) {
            RechargePayment payment = (RechargePayment) activity.getPaymentAdapter().getCurrentList().get(selectedIndex);
            double currentAmount = payment.getAmount();
            
            // 处理删除最后一位的逻辑
            if (LanguageCountry.isEsMx()) {
                // The amount is formatted with "%.2f" in English, a substring of that text is
                // parsed and divided by 10, and the result is formatted again to two decimals.
                currentAmount = FormatUtils.parseFormattedDouble(new Object[]{FormatUtils.parseSubstringDouble(new Object[]{currentAmount},
                        1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", 1,
                        FormatUtils.formatCheckedLocale(new Object[]{currentAmount}, 1, Locale.ENGLISH,
                                "%.2f", "format(locale, format, *args)"), 0,
                        "this as java.lang.String\u2026ing(startIndex, endIndex)") / 10}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)");
            } else {
                // Integer division by truncation drops the last digit: 125 becomes 12, and 7
                // becomes 0.
                currentAmount = (int) (currentAmount / 10);
            }
            
            // The amount is stored first, and the cap check below reads it back from the payment.
            payment.setAmount(currentAmount);
            
            // 确保不超过本金+押金
            MemberCardTypeInfoDto memberCardTypeInfoDto = activity.getMemberCardTypeInfo();
            Intrinsics.checkNotNull(memberCardTypeInfoDto);
            double deposit = memberCardTypeInfoDto.getDeposit();
            MemberCardInfo memberCardInfo = activity.getMemberCardInfo();
            Intrinsics.checkNotNull(memberCardInfo);
            double maxAmount = memberCardInfo.getPrincipal() + deposit;
            if (payment.getAmount() > maxAmount) {
                payment.setAmount(maxAmount);
            }
            
            // 更新UI
            activity.getPaymentAdapter().notifyItemChanged(selectedIndex);
            activity.Binding
                    .refundInfoFirst.amountText.setText(PosHelper.formatCurrency(payment.getAmount(), false));
        }
    }
}
