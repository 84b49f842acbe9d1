/*
 * Predicate that is true for a table whose tableUuid equals the originTableUuid of the table given
 * at construction. The captured table's origin id is read again on each call.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import kotlin.jvm.functions.Function1;

public final class SameTablePredicate implements Function1 {
    public final ShopTableDto shopTable;

    @Override
    public final Object invoke(Object o) {
        ShopTableDto table = this.shopTable;
        return Boolean.valueOf(((ShopTableDto) o).getTableUuid().equals(table.getOriginTableUuid()));
    }

    public SameTablePredicate(ShopTableDto shopTableDto) {
        this.shopTable = shopTableDto;
    }
}
