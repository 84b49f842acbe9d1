package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import f.b.t.CoroutineUtils;

import java.util.Comparator;

public final class HardwareDefaultComparator<T> implements Comparator {
    @Override
    public final int compare(Object b, Object a) {
        return CoroutineUtils.compareBooleans(((HardwareDto) a).getIsDefault(), ((HardwareDto) b).getIsDefault());
    }
}
