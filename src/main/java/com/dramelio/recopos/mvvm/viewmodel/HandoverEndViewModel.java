/*
 * Holds cash-count state in four denomination lists: one local list, picked by a locale check, and
 * three fixed foreign lists whose labels come from string resources. Totals are computed only on
 * request. refreshTotals and updateTotals read the cashPays list into cashTotal and sum all four
 * lists into allCashTotal through calculateTotal. calculateTotal adds count × amount × unitRatio ×
 * exchangeRate in BigDecimal, counting only entries with a positive count. hasExchangeRate asks
 * the shared ExchangeRateHelper whether rates are enabled and whether one exists for a currency.
 * After the constructor, only the two refresh methods write the totals, so a caller must invoke
 * one of them after counts change.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.R;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.Rate;
import com.dramelio.recopos.mvvm.model.bean.handover.CashPay;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.vip.model.ExchangeRateHelper;
import app.bean.util.PosHelper;


import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.check.util.AppUtils;
import app.business.AppHelper;

public final class HandoverEndViewModel extends ViewModel {

    /**
     * Shared singleton instance. hasExchangeRate calls loadExchangeRate on it on every check, and
     * nothing from it is cached in this ViewModel.
     */
    public final ExchangeRateHelper exchangeRateHelper = ExchangeRateHelper.INSTANCE;

    /**
     * Starts at 0 and is set to 0 again in the constructor; no method here reads or changes it
     * afterwards.
     */
    public final MutableLiveData<Integer> currencyType = new MutableLiveData<>(0);

    /**
     * Starts as an empty list. Both refresh methods read it for cashTotal and treat a null value
     * as a total of 0.
     */
    public final MutableLiveData<List<CashPay>> cashPays = new MutableLiveData<>(new ArrayList());

    /**
     * Total of the cashPays entries only; the constructor seeds it with 0.0, and after that only
     * refreshTotals and updateTotals write it.
     */
    public final MutableLiveData<Double> cashTotal;

    /**
     * Total across all four denomination lists with each entry's exchange rate applied; seeded
     * with 0.0.
     */
    public final MutableLiveData<Double> allCashTotal;

    /**
     * Filled once in the constructor from one of two fixed sets chosen by
     * LanguageCountry.isEsMx(). The totals read whatever its CashPay objects hold at refresh time.
     */
    public final List<CashPay> defaultCurrencyList;

    /**
     * Entries here are built with 1 as their last constructor argument; the second and third
     * foreign lists use 2 and 3 the same way.
     */
    public final List<CashPay> firstForeignList;

    public final List<CashPay> secondForeignList;

    public final List<CashPay> thirdForeignList;

    public HandoverEndViewModel() {
        // One boxed zero is shared as the start value of both totals.
        Double value = 0.0;
        this.cashTotal = new MutableLiveData<>(value);
        this.allCashTotal = new MutableLiveData<>(value);
        this.currencyType.setValue(0);
        ArrayList defaultCurrencies = new ArrayList();
        // The locale check runs only here, so this ViewModel's default list does not follow a
        // later locale change.
        if (LanguageCountry.isEsMx()) {
            defaultCurrencies.add(new CashPay(1, 0, "MXP"));
            defaultCurrencies.add(new CashPay(2, 0, "MXP"));
            defaultCurrencies.add(new CashPay(5, 0, "MXP"));
            defaultCurrencies.add(new CashPay(10, 0, "MXP"));
            defaultCurrencies.add(new CashPay(20, 0, "MXP"));
            defaultCurrencies.add(new CashPay(50, 0, "MXP"));
            defaultCurrencies.add(new CashPay(100, 0, "MXP"));
            defaultCurrencies.add(new CashPay(200, 0, "MXP"));
            defaultCurrencies.add(new CashPay(500, 0, "MXP"));
            defaultCurrencies.add(new CashPay(1000, 0, "MXP"));
            // The cent rows use an overload with an extra 0.01 argument, passed here as a boxed
            // Double and in the foreign lists as a primitive double.
            defaultCurrencies.add(new CashPay(5, 0, "CENTAVOS", Double.valueOf(0.01d)));
            defaultCurrencies.add(new CashPay(10, 0, "CENTAVOS", Double.valueOf(0.01d)));
            defaultCurrencies.add(new CashPay(20, 0, "CENTAVOS", Double.valueOf(0.01d)));
            defaultCurrencies.add(new CashPay(50, 0, "CENTAVOS", Double.valueOf(0.01d)));
        } else {
            // ArrayList keeps insertion order, so large and small values stay interleaved as
            // written rather than sorted.
            defaultCurrencies.add(new CashPay(100000, 0));
            defaultCurrencies.add(new CashPay(2000, 0));
            defaultCurrencies.add(new CashPay(50000, 0));
            defaultCurrencies.add(new CashPay(1000, 0));
            defaultCurrencies.add(new CashPay(20000, 0));
            defaultCurrencies.add(new CashPay(500, 0));
            defaultCurrencies.add(new CashPay(10000, 0));
            defaultCurrencies.add(new CashPay(200, 0));
            defaultCurrencies.add(new CashPay(5000, 0));
            defaultCurrencies.add(new CashPay(100, 0));
        }
        this.defaultCurrencyList = defaultCurrencies;
        ArrayList firstForeignCurrencies = new ArrayList();
        // Each label is resolved through AppHelper.getStringById when the ViewModel is built and
        // passed in as a String, so later resource changes are not picked up.
        firstForeignCurrencies.add(new CashPay(1, 0, AppHelper.getStringById(R.string.handover_over_name_of_dollar), 1));
        firstForeignCurrencies.add(new CashPay(5, 0, AppHelper.getStringById(R.string.handover_over_name_of_dollar), 1));
        firstForeignCurrencies.add(new CashPay(10, 0, AppHelper.getStringById(R.string.handover_over_name_of_dollar), 1));
        firstForeignCurrencies.add(new CashPay(20, 0, AppHelper.getStringById(R.string.handover_over_name_of_dollar), 1));
        firstForeignCurrencies.add(new CashPay(50, 0, AppHelper.getStringById(R.string.handover_over_name_of_dollar), 1));
        firstForeignCurrencies.add(new CashPay(100, 0, AppHelper.getStringById(R.string.handover_over_name_of_dollar), 1));
        // Cent rows add 0.01 before the list tag, the same pattern the euro and CAD cent rows use.
        firstForeignCurrencies.add(new CashPay(1, 0, AppHelper.getStringById(R.string.handover_over_name_of_usd_cent), 0.01d, 1));
        firstForeignCurrencies.add(new CashPay(5, 0, AppHelper.getStringById(R.string.handover_over_name_of_usd_cent), 0.01d, 1));
        firstForeignCurrencies.add(new CashPay(10, 0, AppHelper.getStringById(R.string.handover_over_name_of_usd_cent), 0.01d, 1));
        firstForeignCurrencies.add(new CashPay(25, 0, AppHelper.getStringById(R.string.handover_over_name_of_usd_cent), 0.01d, 1));
        firstForeignCurrencies.add(new CashPay(50, 0, AppHelper.getStringById(R.string.handover_over_name_of_usd_cent), 0.01d, 1));
        this.firstForeignList = firstForeignCurrencies;
        ArrayList secondForeignCurrencies = new ArrayList();
        secondForeignCurrencies.add(new CashPay(5, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro), 2));
        secondForeignCurrencies.add(new CashPay(10, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro), 2));
        secondForeignCurrencies.add(new CashPay(20, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro), 2));
        secondForeignCurrencies.add(new CashPay(50, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro), 2));
        secondForeignCurrencies.add(new CashPay(100, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro), 2));
        secondForeignCurrencies.add(new CashPay(200, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro), 2));
        secondForeignCurrencies.add(new CashPay(500, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro), 2));
        secondForeignCurrencies.add(new CashPay(1, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro_cent), 0.01d, 2));
        secondForeignCurrencies.add(new CashPay(2, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro_cent), 0.01d, 2));
        secondForeignCurrencies.add(new CashPay(5, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro_cent), 0.01d, 2));
        secondForeignCurrencies.add(new CashPay(10, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro_cent), 0.01d, 2));
        secondForeignCurrencies.add(new CashPay(20, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro_cent), 0.01d, 2));
        secondForeignCurrencies.add(new CashPay(50, 0, AppHelper.getStringById(R.string.handover_over_name_of_euro_cent), 0.01d, 2));
        this.secondForeignList = secondForeignCurrencies;
        ArrayList thirdForeignCurrencies = new ArrayList();
        thirdForeignCurrencies.add(new CashPay(1, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad), 3));
        thirdForeignCurrencies.add(new CashPay(2, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad), 3));
        thirdForeignCurrencies.add(new CashPay(5, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad), 3));
        thirdForeignCurrencies.add(new CashPay(10, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad), 3));
        thirdForeignCurrencies.add(new CashPay(20, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad), 3));
        thirdForeignCurrencies.add(new CashPay(50, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad), 3));
        thirdForeignCurrencies.add(new CashPay(100, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad), 3));
        thirdForeignCurrencies.add(new CashPay(1, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad_cent), 0.01d, 3));
        thirdForeignCurrencies.add(new CashPay(5, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad_cent), 0.01d, 3));
        thirdForeignCurrencies.add(new CashPay(10, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad_cent), 0.01d, 3));
        thirdForeignCurrencies.add(new CashPay(25, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad_cent), 0.01d, 3));
        thirdForeignCurrencies.add(new CashPay(50, 0, AppHelper.getStringById(R.string.handover_over_name_of_cad_cent), 0.01d, 3));
        this.thirdForeignList = thirdForeignCurrencies;
    }

    /**
     * Recomputes the shown list's total and the total over all four currency lists.
     */
    public final void refreshTotals() {
        // A null list gives 0.0 instead of reaching calculateTotal, whose parameter check would
        // throw.
        List<CashPay> shown = cashPays.getValue();
        cashTotal.setValue(shown == null ? 0.0 : calculateTotal(shown));
        // Summing the four list totals matches calculateTotal over their concatenation, which is
        // how updateTotals does it, except for rounding in the final double additions.
        allCashTotal.setValue(calculateTotal(defaultCurrencyList) + calculateTotal(firstForeignList)
                + calculateTotal(secondForeignList) + calculateTotal(thirdForeignList));
    }

    /**
     * Adds count × amount × unitRatio × exchangeRate for each entry with a positive count,
     * multiplying through PosHelper.multiplyDecimal into BigDecimal. For example, count 4, amount
     * 25, unitRatio 0.01 and exchangeRate 1.0 give 100, then 1.00, then 1.00. An empty list
     * returns 0.0.
     */
    public final double calculateTotal(List<? extends CashPay> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        List positiveList = new ArrayList();
        for (Object entry : list) {
            // Entries with a count of 0 or below are skipped entirely, so a negative count never
            // lowers the total.
            if (((CashPay) entry).getCount() > 0) {
                positiveList.add(entry);
            }
        }
        BigDecimal total = BigDecimal.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(total, "valueOf(this.toLong())");
        Iterator it = positiveList.iterator();
        while (it.hasNext()) {
            CashPay cashPay = (CashPay) it.next();
            BigDecimal amount = PosHelper.multiplyDecimal(cashPay.getCount(), cashPay.getAmount());
            Intrinsics.checkNotNullExpressionValue(amount, "it.count.MUL(it.amount)");
            // A null unitRatio or exchangeRate on a counted entry makes the Intrinsics check that
            // follows throw a NullPointerException.
            Double unitRatio = cashPay.getUnitRatio();
            Intrinsics.checkNotNullExpressionValue(unitRatio, "it.unitRatio");
            BigDecimal ratioAmount = PosHelper.multiplyDecimal(amount, unitRatio);
            Intrinsics.checkNotNullExpressionValue(ratioAmount, "it.count.MUL(it.amount).MUL(it.unitRatio)");
            Double exchangeRate = cashPay.getExchangeRate();
            Intrinsics.checkNotNullExpressionValue(exchangeRate, "it.exchangeRate");
            BigDecimal exchangedAmount = PosHelper.multiplyDecimal(ratioAmount, exchangeRate);
            Intrinsics.checkNotNullExpressionValue(exchangedAmount, "it.count.MUL(it.amount).…tio).MUL(it.exchangeRate)");
            total = total.add(exchangedAmount);
            Intrinsics.checkNotNullExpressionValue(total, "this.add(other)");
        }
        // The additions stay in BigDecimal; conversion to double happens only once, here.
        return total.doubleValue();
    }

    /**
     * Produces the same two outputs as refreshTotals but computes them inline. The cashTotal part
     * multiplies only count, amount and unitRatio, while allCashTotal goes through calculateTotal
     * and applies each exchange rate.
     */
    public final void updateTotals() {
        List<CashPay> value = this.cashPays.getValue();
        double totalValue = 0.0d;
        if (value != null) {
            ArrayList countedPays = new ArrayList();
            for (Object entry : value) {
                if (((CashPay) entry).getCount() > 0) {
                    countedPays.add(entry);
                }
            }
            BigDecimal total = BigDecimal.valueOf(0L);
            Intrinsics.checkNotNullExpressionValue(total, "valueOf(this.toLong())");
            Iterator it = countedPays.iterator();
            while (it.hasNext()) {
                CashPay cashPay = (CashPay) it.next();
                BigDecimal amount = PosHelper.multiplyDecimal(cashPay.getCount(), cashPay.getAmount());
                Intrinsics.checkNotNullExpressionValue(amount, "it.count.MUL(it.amount)");
                Double unitRatio = cashPay.getUnitRatio();
                Intrinsics.checkNotNullExpressionValue(unitRatio, "it.unitRatio");
                BigDecimal ratioAmount = PosHelper.multiplyDecimal(amount, unitRatio);
                Intrinsics.checkNotNullExpressionValue(ratioAmount, "it.count.MUL(it.amount).MUL(it.unitRatio)");
                // There is no exchange-rate factor here, unlike calculateTotal. A foreign entry
                // with count 1, amount 5, unitRatio 1 and rate 20 adds 5 here, where
                // calculateTotal would add 100.
                total = total.add(ratioAmount);
                Intrinsics.checkNotNullExpressionValue(total, "this.add(other)");
            }
            totalValue = total.doubleValue();
        }
        this.cashTotal.setValue(Double.valueOf(totalValue));
        // The four lists are copied into a new list, so the fields themselves are not changed and
        // calculateTotal makes a single pass.
        ArrayList allCurrencies = new ArrayList();
        allCurrencies.addAll(this.defaultCurrencyList);
        allCurrencies.addAll(this.firstForeignList);
        allCurrencies.addAll(this.secondForeignList);
        allCurrencies.addAll(this.thirdForeignList);
        this.allCashTotal.setValue(Double.valueOf(calculateTotal(allCurrencies)));
    }

    /**
     * Returns true only when rate configuration is enabled and the rate found for this currency
     * passes the AppUtils.isNotEmpty check. Otherwise it returns false.
     */
    public final boolean hasExchangeRate(int currency) {
        // loadExchangeRate is called on every check, so the enable flag is read each time; when it
        // is off, findRateByCurrency is never called.
        if (this.exchangeRateHelper.loadExchangeRate().getEnable()) {
            Rate rateFindRateByCurrency = this.exchangeRateHelper.findRateByCurrency(currency);
            Handler handler = ExtUtilKt.mainHandler;
            if (AppUtils.isNotEmpty(rateFindRateByCurrency)) {
                return true;
            }
        }
        return false;
    }
}
