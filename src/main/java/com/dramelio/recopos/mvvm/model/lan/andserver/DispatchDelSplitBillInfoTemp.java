/*
 * Carries the id of a split-bill temp record to delete, with the sourceIp given to Source.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchDelSplitBillInfoTemp extends Source {

    private String delTempId;

    public DispatchDelSplitBillInfoTemp(String sourceIp, String delTempId) {
        // Java runs super first, so Source receives sourceIp before the null checks below run.
        super(sourceIp);
        Intrinsics.checkNotNullParameter(sourceIp, "sourceIp");
        Intrinsics.checkNotNullParameter(delTempId, "delTempId");
        this.delTempId = delTempId;
    }

    public final String getDelTempId() {
        return delTempId;
    }

    public final void setDelTempId(String delTempId) {
        // Rejects null; "<set-?>" is the parameter name shown in the failure.
        Intrinsics.checkNotNullParameter(delTempId, "<set-?>");
        this.delTempId = delTempId;
    }
}
