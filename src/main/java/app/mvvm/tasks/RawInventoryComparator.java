/*
 * Orders raw inventory material rows so that larger counts come first. Elements of any other type
 * throw ClassCastException.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMaterialAdapter;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * 按数量降序比较原料库存项
 */
public final class RawInventoryComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // The arguments are swapped to get descending order; for example, counts 7 and 3 put 7
        // first. compareValues ranks null below any count, so null counts sort last.
        return ComparisonsKt.compareValues(
            ((RawInventoryMaterialAdapter.MaterialRawInventoryMaterial) second).getCount(),
            ((RawInventoryMaterialAdapter.MaterialRawInventoryMaterial) first).getCount()
        );
    }

}
