/*
 * Kotlin one-argument callback that, once it receives a non-null SplitBillInfoTempDto, reopens the
 * split-name picker on its SplitBillByProductActivity with the confirm button shown.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckOutSuccessCallback extends Lambda implements Function1 {
    public final SplitBillByProductActivity activity;

    /**
     * Untyped entry point used by Kotlin callers: it casts the argument, delegates to the typed
     * overload and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((SplitBillInfoTempDto) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SplitBillInfoTempDto splitBillInfo) {
        Intrinsics.checkNotNullParameter(splitBillInfo, "splitBillInfo");
        this.activity.showSplitNamePicker(true);
    }

    public CheckOutSuccessCallback(SplitBillByProductActivity splitBillByProductActivity) {
        // Arity 1 matches the single SplitBillInfoTempDto argument.
        super(1);
        this.activity = splitBillByProductActivity;
    }
}
