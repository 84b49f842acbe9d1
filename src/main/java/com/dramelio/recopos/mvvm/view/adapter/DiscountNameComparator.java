/*
 * Compares discount proxies by name in upper case under the default locale, giving a
 * case-insensitive alphabetical order; each element is cast to CommonDiscountProxy, so any other
 * type throws ClassCastException.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

public final class DiscountNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        String it = ((CommonDiscountProxy) a).getDisCountName();
        Locale locale = Locale.getDefault();
        // A null discount name throws NullPointerException here.
        it = it.toUpperCase(locale);
        String it2 = ((CommonDiscountProxy) b).getDisCountName();
        locale = Locale.getDefault();
        it2 = it2.toUpperCase(locale);
        return ComparisonsKt.compareValues(it, it2);
    }
}
