/*
 * Predicate that matches a table whose tableUuid equals that of the table captured at
 * construction.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableMiddleListFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class TableUuidMatcher implements Function1 {
    public final ShopTableDto table;

    public TableUuidMatcher(ShopTableDto table) {
        this.table = table;
    }

    @Override
    public final Object invoke(Object obj) {
        ShopTableDto shopTableDto2 = (ShopTableDto) obj;
        int defaultMode = ShopTableMiddleListFragment.DEFAULT_MODE;
        // Objects.equals treats two null uuids as a match and never throws on them; the captured
        // table itself must not be null.
        return Objects.equals(this.table.getTableUuid(), shopTableDto2.getTableUuid());
    }
}
