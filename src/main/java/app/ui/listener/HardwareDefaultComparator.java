package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;


import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class HardwareDefaultComparator<T> implements Comparator {
    @Override
    public final int compare(Object b, Object a) {
        return ComparisonsKt.compareValues(((HardwareDto) a).getIsDefault(), ((HardwareDto) b).getIsDefault());
    }
}
