/*
 * Stores the nested Turnover entries of SettlementCreditStatement.CreditDetail as JSON via
 * PropertyJsonConverter.gson and parses them back. The Object overloads cast and delegate to the
 * typed pair.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class TurnoverConvert {
    public Object convertToDatabaseValue(Object value) {
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<SettlementCreditStatement.CreditDetail.Turnover> entityProperty) {
        String json = PropertyJsonConverter.gson.toJson(entityProperty);

        return json;
    }

    public List<SettlementCreditStatement.CreditDetail.Turnover> convertToEntityProperty(String databaseValue) {
        // The Type from TurnoverListToken gives the parser the nested element class, which erasure
        // would otherwise drop.
        Type type = new TurnoverListToken().getType();
        List<SettlementCreditStatement.CreditDetail.Turnover> list =PropertyJsonConverter.gson.fromJson(databaseValue, type);

        // A null parse result is swapped for an empty ArrayList, so this method never returns
        // null.
        if (list==null) list=new ArrayList<SettlementCreditStatement.CreditDetail.Turnover>();
        return list;
    }
}
