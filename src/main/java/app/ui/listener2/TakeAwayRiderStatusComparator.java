/*
 * Sorts ascending. compareValues puts a null update time before any time that is set, and each
 * argument must be a TakeAwayOrderRiderStatusDto.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Orders rider status entries by their update time
public final class TakeAwayRiderStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((TakeAwayOrderRiderStatusDto) first).getUpdateTime(), ((TakeAwayOrderRiderStatusDto) second).getUpdateTime());
    }
}
