/*
 * Gson type token for a list of SettlementCreditStatement.CreditDetail.Turnover, so Gson sees the
 * nested element type despite erasure.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TurnoverListToken extends TypeToken<List<? extends SettlementCreditStatement.CreditDetail.Turnover>> {
}
