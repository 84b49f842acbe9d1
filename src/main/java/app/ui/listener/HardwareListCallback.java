package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import app.check.util.AppUtils;
import app.util.JsonUtil;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class HardwareListCallback implements Function1 {
    public final SettingHardwareActivityNew activity;

    @Override
    public final Object invoke(Object obj) {
        SettingHardwareActivityNew activity = this.activity;
        List list = (List) obj;
        // An empty list leaves the adapter's current data unchanged rather than clearing it.
        if (AppUtils.isNotEmpty(list)) {
            // Entries are filtered first and then mapped into adapter items.
            List filtered = JsonUtil.filter(list, new HardwareListFilter(activity));
            activity.hardwareAdapter.setData(CollectionsKt.filter(filtered, HardwareListTransform.INSTANCE));
        }
        return null;
    }

    public HardwareListCallback(SettingHardwareActivityNew activity) {
        this.activity = activity;
    }
}
