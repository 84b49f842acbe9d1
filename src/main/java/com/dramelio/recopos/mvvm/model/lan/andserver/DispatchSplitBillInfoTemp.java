package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;

import i.u.c.Intrinsics;

public final class DispatchSplitBillInfoTemp extends Source {

    private SplitBillInfoTempDto tempDto;

    public DispatchSplitBillInfoTemp(String sourceIp, SplitBillInfoTempDto tempDto) {
        super(sourceIp);
        Intrinsics.h(sourceIp, "sourceIp");
        Intrinsics.h(tempDto, "tempDto");
        this.tempDto = tempDto;
    }

    public final SplitBillInfoTempDto getTempDto() {
        return tempDto;
    }

    public final void setTempDto(SplitBillInfoTempDto tempDto) {
        Intrinsics.h(tempDto, "<set-?>");
        this.tempDto = tempDto;
    }
}
