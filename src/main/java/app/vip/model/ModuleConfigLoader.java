/*
 * Builds the list of setting modules the current shop may see. It reads the shop's module
 * authority list from the session and keeps a module when FunsCache.hasFun returns true for its id
 * or when the id is in excludedModuleIds. It then sorts the remaining modules by their sort value.
 * The lazy sequence is evaluated only by the final toList, so the predicate runs at that point.
 */
package app.vip.model;

import android.net.Uri;

import app.business.SessionState;
import app.provider.CustomProvider;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;
import com.dramelio.recopos.mvvm.model.bean.ShopSettingModuleConfig;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.List;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;

public final class ModuleConfigLoader {

    // Module ids that are shown regardless of the shop's permissions
    public final List<Integer> excludedModuleIds = CollectionsKt.mutableListOf(new Integer[]{5, 6});

    /**
     * Content URI formed by appending "SettingModuleConfig/" to the provider's base content URI,
     * built once when the class is initialized.
     */
    public static final Uri settingModuleUri = Uri.parse(CustomProvider.CUSTOM_CONTENT_URI + "SettingModuleConfig/");

    public ModuleConfigLoader() {
        BaseDao.getDaoSession().getUserModuleConfigDtoDao();
    }

    public final List<SettingModuleConfig> getVisibleModules() {
        ShopSettingModuleConfig shopModuleAuthorityList = SessionState.getShop().getShopModuleAuthorityList();
        if (shopModuleAuthorityList == null) {
            // A missing authority list is replaced by an empty config, so the method returns an
            // empty list instead of failing.
            shopModuleAuthorityList = new ShopSettingModuleConfig(new ArrayList(), System.currentTimeMillis());
        }
        Sequence sequence = CollectionsKt.asSequence(shopModuleAuthorityList.getConfigList());

        final class VisibleModulePredicate extends Lambda<Boolean> implements Function1<SettingModuleConfig, Boolean> {
            @Override
            public final Boolean invoke(SettingModuleConfig it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // For example, id 5 passes even when hasFun(5) is false, while id 7 passes only if
                // hasFun(7) is true.
                return FunsCache.hasFun(it.getId()) || excludedModuleIds.contains(it.getId());
            }

            public VisibleModulePredicate() {
                super(1);
            }
        }

        VisibleModulePredicate predicate = new VisibleModulePredicate();
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Sequence filtered = SequencesKt.filter(sequence, predicate);

        ModuleSortComparator comparator = new ModuleSortComparator();
        Intrinsics.checkNotNullParameter(filtered, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // Kotlin's sortedWith is stable, so modules with equal sort values keep their order from
        // the authority list.
        return SequencesKt.toList(SequencesKt.sortedWith(filtered, comparator));
    }
}
