/*
 * Rebuilds the MoreFragment settings list whenever the observed module config list changes.
 * Configs that pass IsAvailableModuleFilter are mapped by SettingItemMapper, and the entry fetched
 * with key 6 from the companion's id-item mapper is put first.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ModuleConfigObserver implements Observer {
    public final MoreFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MoreFragment moreFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(moreFragment, "this$0");
        // Throws when a null list is delivered.
        Intrinsics.checkNotNullExpressionValue(list, "configList");
        Sequence sequence = CollectionsKt.asSequence(list);
        IsAvailableModuleFilter predicate = IsAvailableModuleFilter.INSTANCE;
        // The sequence is lazy, so the filtering and mapping run only when toMutableList collects
        // them into a new list.
        List configs = SequencesKt.toMutableList(SequencesKt.map(SequencesKt.filter(sequence, predicate), SettingItemMapper.INSTANCE));
        Object firstItem = SettingModuleConfig.Companion.getIdItemMapper().get(6);
        ((ArrayList) configs).add(0, firstItem);
        // The adapter gets the whole rebuilt list, which replaces the previous items.
        moreFragment.settingAdapter.setItems(configs);
    }

    public ModuleConfigObserver(MoreFragment fragment) {
        this.fragment = fragment;
    }
}
