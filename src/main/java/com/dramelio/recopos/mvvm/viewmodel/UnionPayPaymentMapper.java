/*
 * Maps the entered pay amount to the UnionPay payment LiveData of the view model; the one shared
 * instance keeps no state.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.arch.core.util.Function;

//不预设支付方式，始终返回 null
public final class UnionPayPaymentMapper<I, O> implements Function {
    public static final UnionPayPaymentMapper INSTANCE = new UnionPayPaymentMapper();

    @Override
    public Object apply(Object input) {
        return null;
    }
}
