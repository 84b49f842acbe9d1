/*
 * Sorts OrderDto objects by ascending create time; compareValues places a null create time before
 * any value.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class OrderCreateTimeComparator2<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((OrderDto) first).getCreateTime(), ((OrderDto) second).getCreateTime());
   }
}
