/*
 * Compares rider status records by update time in descending order. Because the arguments are
 * swapped, records with a null update time end up after all the others.
 */
package app.report.settlement;


import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TakeAwayStatusTimeComparator<T> implements Comparator {@Override public final int compare(Object obj, Object obj2) {return ComparisonsKt.compareValues(((TakeAwayOrderRiderStatusDto) obj2).getUpdateTime(), ((TakeAwayOrderRiderStatusDto) obj).getUpdateTime());}}
