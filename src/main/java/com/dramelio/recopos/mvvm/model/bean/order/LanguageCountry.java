/*
 * Answers locale questions from the language_country value of the shop in SessionState, and picks
 * the matching currency unit name from string resources.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.Shop;

import app.business.AppHelper;
import app.business.SessionState;

import kotlin.jvm.internal.Intrinsics;

/**
 * 语言代码
 */
public final class LanguageCountry {
    public static final LanguageCountry INSTANCE = new LanguageCountry();

    private LanguageCountry() {
    }

    public static final String currencyUnitName() {
        // in-ID is tested before es-MX; with no shop or any other code, both checks are false and
        // the result is an empty string.
        if (isInId()) {
            return AppHelper.getStringById(R.string.language_country_currency_name_idr);
        }
        if (isEsMx()) {
            return AppHelper.getStringById(R.string.language_country_currency_name_mxn);
        }
        return "";
    }

    public static final boolean isEsMx() {
        Shop shop = SessionState.getShop();
        // Intrinsics.areEqual compares null-safely, so a missing shop yields false rather than an
        // exception.
        return Intrinsics.areEqual(shop != null ? shop.getLanguage_country() : null, "es-MX");
    }

    public static final boolean isInId() {
        Shop shop = SessionState.getShop();
        return Intrinsics.areEqual(shop != null ? shop.getLanguage_country() : null, LanguageCountrySource.IN_ID);
    }
}
