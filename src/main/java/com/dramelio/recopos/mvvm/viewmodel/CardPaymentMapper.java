/*
 * Maps the entered pay amount to the card payment LiveData of the view model; the one shared
 * instance keeps no state.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.arch.core.util.Function;

//不预设支付方式，始终返回 null
public final class CardPaymentMapper<I, O> implements Function {
    public static final CardPaymentMapper INSTANCE = new CardPaymentMapper();

    @Override
    public Object apply(Object input) {
        return null;
    }
}
