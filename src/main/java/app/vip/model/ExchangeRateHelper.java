package app.vip.model;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.ExchangeRate;
import com.dramelio.recopos.mvvm.model.bean.Rate;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import app.model.email.api.PosApi;
import app.response.util.FormatUtils;
import app.check.util.AppUtils;
import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class for managing exchange rates and applying them to payments.
 * <p>
 * This class loads the exchange rates of the shop, names them by currency type and
 * adds payment entries for the currencies that have a positive rate.
 * </p>
 */
public final class ExchangeRateHelper {
    public static final ExchangeRateHelper INSTANCE;
    public static final PosApi.ExchangeRateApi service;


    /**
     * Applies exchange rates to a list of payments.
     * <p>
     * When exchange rates are enabled and the list contains a payment of type 1, a copy of that
     * payment is inserted after it for each currency with a positive rate, carrying the currency
     * type and the exchange rate.
     * </p>
     *
     * @param list The list of payments to which the exchange rates will be applied.
     * @return The same list, with the added payments.
     */
    public final List<Payment> applyExchangeRates(List<Payment> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Each call reads the shop settings again, so changes to the rates are seen at once.
        ExchangeRate exchangeRate = this.loadExchangeRate();
        List<Rate> validRates = new ArrayList<>();

        for (Rate rate : exchangeRate.getRates()) {
            // Only rates that are set and above zero can produce a payment.
            if (AppUtils.isNotEmpty(rate.getRate()) && rate.getRate() > 0.0D) {
                validRates.add(rate);
            }
        }

        // Finds the index of the first payment of type 1, or -1 when there is none.
        if (AppUtils.isNotEmpty(list)) {
            Iterator<Payment> iterator = list.iterator();
            int paymentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    paymentIndex = -1;
                    break;
                }
                if (iterator.next().getType() == 1) {
                    break;
                }
                paymentIndex++;
            }

            // A disabled exchange rate, no type 1 payment or no valid rate leaves the list
            // unchanged.
            if (paymentIndex != -1 && exchangeRate.getEnable() && AppUtils.isNotEmpty(validRates)) {
                Payment payment = list.get(paymentIndex);
                int index = 0;
                for (Rate rate : validRates) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    // Each rate gets its own clone, so currency and rate are not shared between
                    // the added payments.
                    Payment clone = payment.clone();
                    clone.setCurrencyType(rate.getCurrencyType());
                    clone.setExchangeRate(rate.getRate());
                    Intrinsics.checkNotNullExpressionValue(clone, "payment.clone().apply {\n\u2026                        }");
                    // Example: the type 1 payment at index 2 and two valid rates give clones at 3
                    // and 4, in the order of the rates.
                    list.add(index + paymentIndex + 1, clone);
                    index = nextIndex;
                }
            }
            // The given list is changed in place, so the caller sees the added payments without
            // using the result.
            return list;
        }

        return list;
    }

    /**
     * Loads the exchange rate data from the shop settings.
     * <p>
     * This method retrieves the exchange rate data of the shop and sets the name of
     * each rate according to its currency type.
     * </p>
     *
     * @return The loaded exchange rate data with names for each currency type.
     */
    public final ExchangeRate loadExchangeRate() {
        ExchangeRate exchangeRate = SessionState.getShop().getExchangeRate();
        Intrinsics.checkNotNull(exchangeRate);
        Iterator iterator = ((Iterable) exchangeRate.getRates()).iterator();

        while (iterator.hasNext()) {
            Rate rate = (Rate) iterator.next();
            // Names are set anew on every load; rates of any other currency type keep their stored
            // name.
            switch (rate.getCurrencyType()) {
                case 1:
                    rate.setName(AppHelper.getStringById(R.string.app_currency_soles));
                    break;
                case 2:
                    rate.setName(AppHelper.getStringById(R.string.app_currency_usd));
                    break;
                case 3:
                    rate.setName(AppHelper.getStringById(R.string.app_currency_mxn));
            }
        }

        return exchangeRate;
    }

    /**
     * Retrieves the rate for a specific currency type.
     * <p>
     * This method checks the loaded exchange rates and retrieves the corresponding rate for the given currency type, ensuring that the rate is greater than zero.
     * </p>
     *
     * @param currencyType The currency type for which the exchange rate is to be retrieved.
     * @return The exchange rate for the specified currency type, or null if the rate is not available.
     */
    public final Rate findRateByCurrency(int currencyType) {
        ExchangeRate et = this.loadExchangeRate();
        Iterator it = ((Iterable) et.getRates()).iterator();

        Object next;
        boolean matchesCurrency;
        // Returns the first rate of the currency that is set and above zero, or null. A zero or
        // unset rate counts as missing.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }

            next = it.next();
            Rate rate = (Rate) next;
            matchesCurrency = false;
            if (rate.getCurrencyType() == currencyType && AppUtils.isNotEmpty(rate.getRate()) && rate.getRate() > 0.0) {
                matchesCurrency = true;
            }
        } while (!matchesCurrency);

        return (Rate) next;
    }

    /**
     * Creates default exchange rates for the supported currency types 1, 2 and 3.
     *
     * @return A new, disabled {@link ExchangeRate} object containing the default rates.
     */
    public final ExchangeRate createDefaultRates() {
        List<Rate> rates = new ArrayList<>();
        rates.add(new Rate(AppHelper.getStringById(R.string.app_currency_soles), 1, null));
        rates.add(new Rate(AppHelper.getStringById(R.string.app_currency_usd), 2, null));
        rates.add(new Rate(AppHelper.getStringById(R.string.app_currency_mxn), 3, null));
        return new ExchangeRate(false, rates, System.currentTimeMillis());
    }

    /**
     * Retrieves the name of a currency based on its type.
     * <p>
     * This method retrieves the name of the rate with the given currency type, provided that its rate is valid.
     * </p>
     *
     * @param currencyType The currency type for which the name is needed.
     * @return The name of the currency, or an empty string if no valid rate with a name is found.
     */
    public final String getCurrencyName(int currencyType) {
        ExchangeRate exchangeRate = this.loadExchangeRate();
        Iterator iterator = ((Iterable) exchangeRate.getRates()).iterator();

        Object candidate;
        boolean matches;
        // This is the same search as in findRateByCurrency.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
            Rate rate = (Rate) candidate;
            matches = false;
            if (rate.getCurrencyType() == currencyType && AppUtils.isNotEmpty(rate.getRate()) && rate.getRate() > 0.0D) {
                matches = true;
            }
        } while (!matches);

        // No valid rate, or a rate without a name, gives an empty string.
        Rate it = (Rate) candidate;
        if (it != null) {
            String name = it.getName();
            if (name != null) {
                return name;
            }
        }

        return "";
    }

    /**
     * Retrieves the exchange rate value for a specific currency type.
     * <p>
     * This method returns the exchange rate value for the given currency type. If no valid rate is found, it returns the default value of 1.0.
     * </p>
     *
     * @param currencyType The currency type for which the exchange rate value is needed.
     * @return The exchange rate value for the specified currency type.
     */
    public final double getRateValue(int currencyType) {
        Rate rate = this.findRateByCurrency(currencyType);
        if (rate != null) {
            Double rateValue = rate.getRate();
            if (rateValue != null) {
                return rateValue;
            }
        }

        // A missing or invalid rate gives 1.0, so callers always get a number.
        return 1.0D;
    }

    /**
     * Applies an exchange rate value to an amount.
     *
     * @param total The original total amount.
     * @param rateValue The exchange rate value to apply.
     * @return The resulting amount after applying the exchange rate.
     */
    public final double multiply(double total, double rateValue) {
        return PosHelper.multiplyDecimal(total, rateValue).doubleValue();
    }

    static {
        INSTANCE = new ExchangeRateHelper();
        // Both fields are created once when the class loads and are shared by every user.
        service = (PosApi.ExchangeRateApi) FormatUtils.getGsonList("getRetrofit()", PosApi.ExchangeRateApi.class);
    }
}
