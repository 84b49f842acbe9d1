package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.WaitInventoryProduct;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts products by product name followed directly by specs name, with no separator, using
 * ComparisonsKt.compareValues.
 */
public final class WaitInventoryProductComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        WaitInventoryProduct p1 = (WaitInventoryProduct) first;
        WaitInventoryProduct p2 = (WaitInventoryProduct) second;
        return ComparisonsKt.compareValues(p1.getPeroductName() + p1.getSpecsName(), p2.getPeroductName() + p2.getSpecsName());
    }
}
