/*
 * Selects the main screen tab whose label equals the title registered under key 2 in
 * SettingModuleConfig's id-to-title mapper.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;
import com.dramelio.recopos.mvvm.model.bean.TitleItem;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityTabSelector implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        TabLayout tabLayout = activity.Binding.tabLayout;
        // The title is resolved through the activity's string resources, so the match follows the
        // current locale.
        String string = activity.getString(((TitleItem) SettingModuleConfig.Companion.getIdTitleMapper().get(2)).getTitleId());
        Intrinsics.checkNotNullParameter(tabLayout, "<this>");
        Intrinsics.checkNotNullParameter(string, "text");
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // Every tab is compared by its text, and tabs without a matching label are skipped; if
            // several match, each is selected in turn, so the last one stays selected.
            if (tabAt != null && Intrinsics.areEqual(tabAt.getText(), string)) {
                tabLayout.selectTab(tabAt);
            }
        }
    }

    public MainActivityTabSelector(MainActivity activity) {
        this.activity = activity;
    }
}
