/*
 * Binds a completion callback to the split-bill dto it should receive, so code expecting a plain
 * no-argument function can finish a submit.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback that passes the stored dto to onCompleted and returns Unit.INSTANCE.
 */
public final class SubmitCallback extends Lambda implements Function0 {
    public final Function1<SplitBillInfoTempDto, Unit> onCompleted;
    public final SplitBillInfoTempDto dto;

    @Override
    public Object invoke() {
        this.notifyCompleted();
        return Unit.INSTANCE;
    }

    public final void notifyCompleted() {
        this.onCompleted.invoke(this.dto);
    }

    public SubmitCallback(Function1<? super SplitBillInfoTempDto, Unit> onCompleted, SplitBillInfoTempDto dto) {
        // An arity of 0 matches the Function0 this class implements.
        super(0);
        // The cast narrows the wildcard type so that the field can be invoked with the dto.
        this.onCompleted = (Function1<SplitBillInfoTempDto, Unit>) onCompleted;
        this.dto = dto;
    }
}
