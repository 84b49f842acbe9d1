package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;

import i.n;
import i.u.b.a;
import i.u.b.l_2;
import i.u.c.k_2;

/**
 * A no-argument callback that passes the stored dto to onCompleted and returns n.a.
 */
public final class SubmitCallback extends k_2 implements a {
    public final l_2<SplitBillInfoTempDto, n> onCompleted;
    public final SplitBillInfoTempDto dto;

    @Override
    public Object invoke() {
        this.notifyCompleted();
        return n.a;
    }

    public final void notifyCompleted() {
        this.onCompleted.invoke(this.dto);
    }

    public SubmitCallback(l_2<? super SplitBillInfoTempDto, n> onCompleted, SplitBillInfoTempDto dto) {
        super(0);
        // The cast drops the wildcard. Only the SplitBillInfoTempDto stored here is ever passed to
        // onCompleted.
        this.onCompleted = (l_2<SplitBillInfoTempDto, n>) onCompleted;
        this.dto = dto;
    }
}
