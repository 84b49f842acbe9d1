/*
 * Orders UnpackInfo items by their preview's name with Kotlin's compareValues, which ranks a null
 * name before any non-null name.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.UnpackInfo;


import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class UnpackInfoNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((UnpackInfo) obj).getPreview().getName(), ((UnpackInfo) obj2).getPreview().getName());
    }
}
