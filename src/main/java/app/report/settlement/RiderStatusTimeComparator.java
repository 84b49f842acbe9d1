package app.report.settlement;

import app.common.util.CoroutineUtils;

import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto;

import java.util.Comparator;

/**
 * Arguments are swapped relative to compare's inputs, reversing compareLong's order on update
 * time.
 */
public final class RiderStatusTimeComparator<T> implements Comparator {@Override public final int compare(Object obj, Object obj2) {return CoroutineUtils.compareLong(((TakeAwayOrderRiderStatusDto) obj2).getUpdateTime(), ((TakeAwayOrderRiderStatusDto) obj).getUpdateTime());}}
