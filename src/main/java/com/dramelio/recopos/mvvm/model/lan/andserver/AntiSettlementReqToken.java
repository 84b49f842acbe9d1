/*
 * Gson type token for reading a JSON body into an AntiSettlementReq.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.recoposorder.AntiSettlementReq;
import com.google.gson.reflect.TypeToken;

public final class AntiSettlementReqToken extends TypeToken<AntiSettlementReq> {
}
