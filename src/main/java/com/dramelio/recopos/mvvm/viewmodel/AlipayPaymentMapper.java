/*
 * Maps the entered pay amount to the Alipay payment LiveData of the view model; the one shared
 * instance keeps no state.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.arch.core.util.Function;

//不预设支付方式，始终返回 null
public final class AlipayPaymentMapper<I, O> implements Function {
    public static final AlipayPaymentMapper INSTANCE = new AlipayPaymentMapper();

    @Override
    public Object apply(Object input) {
        return null;
    }
}
