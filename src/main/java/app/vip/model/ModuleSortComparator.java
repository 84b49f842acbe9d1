/*
 * Orders SettingModuleConfig objects by ascending sort value; Kotlin's compareValues places a null
 * sort value before any non-null one.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ModuleSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object moduleA, Object moduleB) {
        return ComparisonsKt.compareValues(((SettingModuleConfig) moduleA).getSort(), ((SettingModuleConfig) moduleB).getSort());
    }
}
