/*
 * A predicate on a ShopTableDto. It returns TRUE when the table has no child merge records or when
 * at least one of them is the main table, and FALSE otherwise.
 */
package app.mvvm.tasks;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChildTableMergeCheck implements Function1 {
    public static final ChildTableMergeCheck INSTANCE = new ChildTableMergeCheck();

    @Override
    public final Object invoke(Object obj) {
        ShopTableDto shopTableDto = (ShopTableDto) obj;
        // firstOrNull yields null only when no record has isMainTable set, so the second test
        // fails only in that case.
        if (AppUtils.isEmptyValue(shopTableDto.getAsChildTableMergeDto()) || AppUtils.isNotEmpty(CollectionsKt.firstOrNull(shopTableDto.getAsChildTableMergeDto(), ShopTableMergeDto::isMainTable))) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
