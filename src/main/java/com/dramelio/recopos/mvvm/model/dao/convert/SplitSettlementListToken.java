/*
 * Gson type token for a list of SplitSettlement, so Gson can see the element type despite erasure.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.order.SplitSettlement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SplitSettlementListToken extends TypeToken<List<? extends SplitSettlement>> {
}
