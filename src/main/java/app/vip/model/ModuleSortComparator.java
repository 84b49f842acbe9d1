package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;

import java.util.Comparator;

/**
 * Raw comparator over SettingModuleConfig, comparing getSort() values; other argument types throw
 * ClassCastException.
 */
public final class ModuleSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object moduleA, Object moduleB) {
        return f.b.t.a.C(((SettingModuleConfig) moduleA).getSort(), ((SettingModuleConfig) moduleB).getSort());
    }
}
