/*
 * Lists the payments of an order being re-settled and lets a numeric keypad edit the amount of the
 * selected row. The keypad callbacks onKeyInput, delete and clear all act on the payment at
 * selectedIndex. Each one writes that payment's value or currency amount, redraws its row and
 * stamps the view model's receiptedPriceInput so totals are recomputed. Typed amounts are capped
 * at the view model's changePrice plus the payment's present value. In es-MX, digits go through
 * PriceUtils.addToPrice; in other locales, digits are appended to the whole-number part. A row
 * must be selected before any keypad callback runs.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.vip.model.ExchangeRateHelper;
import app.vip.model.PriceUtils;
import app.ui.listener2.AntiSettlementClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class OrderAntiSettlementPaymentAdapter
        extends RecyclerView.Adapter<ViewHolder<ItemOrderPayPaymentBinding>> implements NumericKeypadView.OnKeypadInputListener {

    /**
     * Shared with the screen: it supplies changePrice, used as the entry cap, and receives the
     * total-changed signal.
     */
    public final OrderAntiSettlementViewModel viewModel;
    public final List<Payment> payments = new ArrayList<>();
    /**
     * Row being edited, where -1 means none; getSelectedPayment then fails on the list lookup, so
     * keypad input needs a prior setSelectedIndex.
     */
    public int selectedIndex;

    public OrderAntiSettlementPaymentAdapter(OrderAntiSettlementViewModel orderAntiSettlementViewModel) {
        super();
        Intrinsics.checkNotNullParameter(orderAntiSettlementViewModel, "viewModel");
        viewModel = orderAntiSettlementViewModel;
        selectedIndex = -1;
    }

    public final Payment getPayment(int i) {
        return payments.get(i);
    }

    public final Payment getSelectedPayment() {
        return getPayment(selectedIndex);
    }

    /**
     * Redraws both the old and the new row so the selection frame moves; an old index of -1 is
     * skipped, and nothing happens if the index is unchanged.
     */
    public final void setSelectedIndex(int i) {
        if (i != selectedIndex) {
            int previousIndex = selectedIndex;
            selectedIndex = i;
            if (previousIndex != -1) {
                notifyItemChanged(previousIndex);
            }
            notifyItemChanged(selectedIndex);
        }
    }

    public double amount;

    @Override
    public void onKeyInput(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // A leading zero on a zero amount is ignored, so the amount never starts with 0.
        if (StringsKt.startsWith(str, "0", false) && getSelectedPayment().getValue() == 0.0) {
            return;
        }
        Payment selectedPayment = getSelectedPayment();
        Double changePrice = viewModel.changePrice.getValue();
        if (changePrice == null) {
            changePrice = 0.0;
        }
        double value = PosHelper.addDecimal(changePrice, selectedPayment.getValue()).doubleValue();
        // With no room left (cap at or below zero) the key press is ignored.
        if (value <= 0.0) {
            return;
        }
        double doubleValue = 0.0;
        if (LanguageCountry.isEsMx()) {
            if (selectedPayment.isForeignCurrency()) {
                // The digit is added to the currency amount and converted with the exchange rate;
                // the currency amount is stored as entered, and only the converted local value
                // passes through the cap.
                double addToPrice = PriceUtils.addToPrice(String.valueOf(selectedPayment.getCurrencyAmount()), str);
                doubleValue = Math.min(value, ExchangeRateHelper.INSTANCE.multiply(addToPrice, selectedPayment.getExchangeRate()));
                selectedPayment.setCurrencyAmount(addToPrice);
                applyValue(doubleValue);
                return;
            } else {
                double addToPrice2 = PriceUtils.addToPrice(String.valueOf(selectedPayment.getValue()), str);
                doubleValue = Math.min(value, addToPrice2);
                applyValue(doubleValue);
                return;
            }
        }
        if (selectedPayment.isForeignCurrency()) {
            // On a zero amount the digit becomes the whole currency amount.
            if (selectedPayment.getValue() == 0.0) {
                double parseDouble = Double.parseDouble(str);
                selectedPayment.setCurrencyAmount(parseDouble);
                doubleValue = Math.min(value, ExchangeRateHelper.INSTANCE.multiply(parseDouble, selectedPayment.getExchangeRate()));
                applyValue(doubleValue);
                return;
            } else {
                double doubleValue2 = selectedPayment.getCurrencyAmount().doubleValue();
                int intValue = (int) doubleValue2;
                // Digits are appended to the integer part of the currency amount, then converted
                // with the exchange rate. Both the currency amount and the local value are written here.
                double parseDouble2 = Double.parseDouble(intValue + str);
                selectedPayment.setCurrencyAmount(parseDouble2);
                doubleValue = Math.min(value, ExchangeRateHelper.INSTANCE.multiply(parseDouble2, selectedPayment.getExchangeRate()));
                applyValue(doubleValue);
                return;
            }
        } else if (selectedPayment.getValue() == 0.0) {
            // Local currency: the first digit starts the amount, and later digits are appended to
            // its whole-number part, so cents are dropped. For example, value 12.40 with
            // changePrice 49.6 gives a cap of 62; key "3" gives "123", and min(62, 123) = 62.
            double parseDouble3 = Double.parseDouble(str);
            doubleValue = Math.min(value, parseDouble3);
            applyValue(doubleValue);
            return;
        } else {
            double doubleValue3 = selectedPayment.getValue();
            int intValue2 = (int) doubleValue3;
            double parseDouble4 = Double.parseDouble(intValue2 + str);
            doubleValue = Math.min(value, parseDouble4);
            applyValue(doubleValue);
            return;
        }
    }

    @Override
    public void clear() {
        applyValue(0.0);
    }

    @Override
    public void delete() {
        String substring;
        Payment selectedPayment = getSelectedPayment();
        if (LanguageCountry.isEsMx()) {
            if (selectedPayment.isForeignCurrency()) {
                Number valueOf = selectedPayment.getCurrencyAmount();
                Intrinsics.checkNotNullExpressionValue(valueOf, "selectedPayment.currencyAmount");
                double doubleValue2 = valueOf.doubleValue();
                Locale locale = Locale.ENGLISH;
                Object[] args = new Object[1];
                String formatted = FormatUtils.formatCheckedLocale(new Object[]{Double.valueOf(doubleValue2)}, 1, locale, "%.2f", "format(locale, format, *args)");
                args[0] = FormatUtils.parseSubstringDouble(new Object[]{Double.valueOf(doubleValue2)}, 1, locale, "%.2f", "format(locale, format, *args)",
                        1, formatted, 0, "this as java.lang.String\u2026ing(startIndex, endIndex)") / 10;
                String format = String.format(locale, "%.2f", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                doubleValue2 = Double.parseDouble(format);
                applyCurrencyAmount(doubleValue2);
            } else {
                double doubleValue2 = selectedPayment.getValue();
                Locale locale = Locale.ENGLISH;
                Object[] args = new Object[1];
                String formatted = FormatUtils.formatCheckedLocale(new Object[]{Double.valueOf(doubleValue2)}, 1, locale, "%.2f", "format(locale, format, *args)");
                args[0] = FormatUtils.parseSubstringDouble(new Object[]{Double.valueOf(doubleValue2)}, 1, locale, "%.2f", "format(locale, format, *args)",
                        1, formatted, 0, "this as java.lang.String\u2026ing(startIndex, endIndex)") / 10;
                String format = String.format(locale, "%.2f", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                doubleValue2 = Double.parseDouble(format);
                applyValue(doubleValue2);
            }
        } else {
            if (selectedPayment.isForeignCurrency()) {
                Number valueOf = selectedPayment.getCurrencyAmount();
                double intValue;
                // For example, currency amount 123.75 becomes "123" and then "12", so the currency
                // amount is 12 and the value is recomputed from the rate.
                String input = String.valueOf((int) valueOf.doubleValue());
                if (input.length() <= 1) {
                    intValue = 0.0;
                    applyCurrencyAmount(intValue);
                } else {
                    substring = input.substring(0, input.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    intValue = Double.parseDouble(substring);
                    applyCurrencyAmount(intValue);
                }
            } else {
                double intValue;
                String input = String.valueOf((int) selectedPayment.getValue());
                if (input.length() <= 1) {
                    intValue = 0.0;
                    applyValue(intValue);
                } else {
                    substring = input.substring(0, input.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    intValue = Double.parseDouble(substring);
                    applyValue(intValue);
                }
            }
        }
    }

    /**
     * Writes the selected row's local value only, then redraws that row and signals the total
     * change.
     */
    public final void applyValue(double amount) {
        Payment selectedPayment = getSelectedPayment();
        selectedPayment.setValue(amount);
        notifyItemChanged(selectedIndex);
        notifyTotalChanged();
    }

    /**
     * Keeps both fields in step: the local value is derived as currency amount times exchange rate
     * through ExchangeRateHelper.
     */
    public final void applyCurrencyAmount(double value) {
        Payment selectedPayment = getSelectedPayment();
        selectedPayment.setCurrencyAmount(value);
        selectedPayment.setValue(ExchangeRateHelper.INSTANCE.multiply(value, selectedPayment.getExchangeRate()));
        notifyItemChanged(selectedIndex);
        notifyTotalChanged();
    }

    /**
     * Posts the current time rather than an amount, so every call delivers a changed value to
     * observers of receiptedPriceInput.
     */
    public final void notifyTotalChanged() {
        viewModel.receiptedPriceInput.setValue(System.currentTimeMillis());
    }

    /**
     * Leaves out payments whose local value is exactly 0.0; negative values are kept.
     */
    public final List<Payment> getNonZeroPayments() {
        Iterable<Payment> source = payments;
        List<Payment> result = new ArrayList<>();
        for (Payment payment : source) {
            if (!(payment.getValue() == 0.0)) {
                result.add(payment);
            }
        }
        return result;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemOrderPayPaymentBinding> holder, int i) {
        ItemOrderPayPaymentBinding binding = holder.binding;
        Payment payment = payments.get(i);
        // Type 3 rows show their value only as a hint, with the text emptied; foreign-currency
        // rows show the currency amount, and other rows show the local value.
        if (payment.getType() == 3) {
            binding.valueText.setHint(PosHelper.formatPrice(payment.getValue()));
            binding.nameText.setText(payment.getName());
            binding.valueText.setText(null);
        } else {
            Number currencyAmount;
            if (payment.isForeignCurrency()) {
                TextView textView = binding.valueText;
                currencyAmount = payment.getCurrencyAmount();
                Intrinsics.checkNotNullExpressionValue(currencyAmount, "currencyAmount");
                textView.setText(PosHelper.formatPrice(currencyAmount.doubleValue()));
            } else {
                binding.valueText.setText(PosHelper.formatPrice(payment.getValue()));
            }
            binding.nameText.setText(payment.getName());
        }
        // Only the row at selectedIndex shows the selection frame and mark.
        PosHelper.setVisibilityBinding(binding.selectedFrame, selectedIndex == i);
        PosHelper.setVisibilityBinding(binding.selectedMark, selectedIndex == i);
        binding.itemLayout.setOnClickListener(new AntiSettlementClickListener(this, holder));
    }

    @Override
    public ViewHolder<ItemOrderPayPaymentBinding> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemOrderPayPaymentBinding inflate = (ItemOrderPayPaymentBinding) FormatUtils.inflateBindingChecked(viewGroup, "parent",
                R.layout.item_order_pay_payment, viewGroup, false);
        // INVISIBLE hides the delete control while keeping its space in the row layout.
        inflate.deleteView.setVisibility(View.INVISIBLE);
        return new ViewHolder<>(inflate);
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    /**
     * Replaces all payments, signals the total and redraws everything; selectedIndex is not reset,
     * so it must fit the new list before keypad input.
     */
    public final void submitList(List<? extends Payment> data) {
        Intrinsics.checkNotNullParameter(data, "list");
        payments.clear();
        payments.addAll(data);
        notifyTotalChanged();
        notifyDataSetChanged();
    }
}
