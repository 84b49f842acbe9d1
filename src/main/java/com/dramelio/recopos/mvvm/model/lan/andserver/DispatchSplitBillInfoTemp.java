/*
 * Pairs a SplitBillInfoTempDto with the sourceIp given to Source; both are checked for null on
 * construction, and the dto can later be replaced through its setter.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchSplitBillInfoTemp extends Source {

    private SplitBillInfoTempDto tempDto;

    public DispatchSplitBillInfoTemp(String sourceIp, SplitBillInfoTempDto tempDto) {
        // super must come first in Java, so Source gets sourceIp before it is checked for null.
        super(sourceIp);
        Intrinsics.checkNotNullParameter(sourceIp, "sourceIp");
        Intrinsics.checkNotNullParameter(tempDto, "tempDto");
        this.tempDto = tempDto;
    }

    public final SplitBillInfoTempDto getTempDto() {
        return tempDto;
    }

    public final void setTempDto(SplitBillInfoTempDto tempDto) {
        // A null dto throws, naming the parameter "<set-?>".
        Intrinsics.checkNotNullParameter(tempDto, "<set-?>");
        this.tempDto = tempDto;
    }
}
