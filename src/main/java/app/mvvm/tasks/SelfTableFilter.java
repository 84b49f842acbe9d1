/*
 * A Kotlin predicate that keeps merge entries whose self table differs from the captured shop
 * table, returning false for the captured table itself.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;

import kotlin.jvm.functions.Function1;

public final class SelfTableFilter implements Function1 {
    public final ShopTableDto shopTable;

    @Override
    public final Object invoke(Object obj) {
        // Equality is decided by equals on the entry's self table, so a merge entry with a null
        // self table throws.
        return Boolean.valueOf(!((ShopTableMergeDto) obj).getSelfTable().equals(this.shopTable));
    }

    public SelfTableFilter(ShopTableDto shopTableDto) {
        this.shopTable = shopTableDto;
    }
}
