package com.dramelio.recopos.mvvm.model.lan.andserver;

import i.u.c.Intrinsics;

public final class DispatchDelSplitBillInfoTemp extends Source {

    private String delTempId;

    public DispatchDelSplitBillInfoTemp(String sourceIp, String delTempId) {
        super(sourceIp);
        Intrinsics.h(sourceIp, "sourceIp");
        Intrinsics.h(delTempId, "delTempId");
        this.delTempId = delTempId;
    }

    public final String getDelTempId() {
        return delTempId;
    }

    public final void setDelTempId(String delTempId) {
        Intrinsics.h(delTempId, "<set-?>");
        this.delTempId = delTempId;
    }
}
