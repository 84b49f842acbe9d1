package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.R;

import app.business.AppHelper;

/**
 * Reasons the POS gives on its own when it refuses a takeaway order. The code goes to the cloud
 * with the reason text; 1060 is the code the refuse dialog sends for a reason given as text.
 */
public enum RefuseReasonEnum {
    /** Refused automatically because stock is short. */
    REFUSE_ORDER_REASON_01(1060, R.string.take_away_refuse_reason_option_1);

    private final int code;
    private final int reasonRes;

    RefuseReasonEnum(int code, int reasonRes) {
        this.code = code;
        this.reasonRes = reasonRes;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return AppHelper.getStringById(reasonRes);
    }
}
