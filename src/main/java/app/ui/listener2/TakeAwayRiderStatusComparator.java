package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto;

import java.util.Comparator;

// Orders rider status entries by their update time
public final class TakeAwayRiderStatusComparator<T> implements Comparator {
    /**
     * Raw Comparator: both arguments must be TakeAwayOrderRiderStatusDto, or the casts throw
     * ClassCastException.
     */
    @Override
    public final int compare(Object first, Object second) {
        return f.b.t.a.C(((TakeAwayOrderRiderStatusDto) first).getUpdateTime(), ((TakeAwayOrderRiderStatusDto) second).getUpdateTime());
    }
}
