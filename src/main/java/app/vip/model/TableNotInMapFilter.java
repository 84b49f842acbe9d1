/*
 * Predicate over shop tables: true when no map was given or when the map's value for the table's
 * uuid counts as empty to AppUtils.isEmptyValue, and false for tables with a non-empty entry.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.check.util.AppUtils;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class TableNotInMapFilter implements Function1 {
    public final Map tableMap;

    public TableNotInMapFilter(Map map) {
        this.tableMap = map;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = this.tableMap;
        ShopTableDto shopTableDto = (ShopTableDto) obj;
        return (map == null || AppUtils.isEmptyValue(map.get(shopTableDto.getTableUuid()))) ? true : false;
    }
}
