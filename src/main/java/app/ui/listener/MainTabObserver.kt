/*
 * Rebuilds the main tab bar each time the observed module list changes. Modules not marked
 * stick-display are dropped, and any cached fragment tagged for them is removed. Modules whose id
 * is missing from idTitleMapper are also dropped, and tabManager.defaultConfig is appended last.
 * Each kept config becomes a tab whose tag holds that config, so selection later reads it back
 * from the tab. On the first call it selects the first tab the current user may open; after that
 * it reselects the tab of currentModuleId.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import app.report.settlement.PermissionChecker
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig
import com.dramelio.recopos.mvvm.view.activity.MainTabManager
import java.util.ArrayList

import app.business.SessionState
class MainTabObserver(private val tabManager: MainTabManager) : Observer<Any?> {
    override fun onChanged(content: Any?) {
        val apps = content as List<SettingModuleConfig>
        // A previousTabPosition of -1 means no tab was selected before, and this flag picks the
        // selection branch at the end.
        val init = tabManager.previousTabPosition == -1
        tabManager.tabLayout.apply {
            removeAllTabs()

            // 只保留常驻模块
            val displayApps = apps.filterTo(ArrayList()) {
                // Fragment removal is a side effect inside the filter, and commit() applies it
                // asynchronously rather than before the tabs are built.
                if (!it.isStickDisplay) {
                    // 如果 fragment 缓存存在，清理掉
                    tabManager.activity.supportFragmentManager.findFragmentByTag("moduleFragmentTag${it.id}")
                        ?.let { tabFragment ->
                            tabManager.activity.supportFragmentManager
                                .beginTransaction()
                                .remove(tabFragment)
                                .commit()
                        }
                    return@filterTo false
                }
                true
            }.filterTo(ArrayList()) {
                // 保留现在还存在的功能
                SettingModuleConfig.idTitleMapper.indexOfKey(it.id) >= 0
            }.apply {
                // Inserting at lastIndex + 1 appends, so the default entry is always the last tab.
                // For example, two kept modules give tabs 0 and 1, with the default at 2.
                add(
                    lastIndex + 1,
                    tabManager.defaultConfig
                )
            }.onEach {
                // Passing false to addTab leaves the tab unselected, so selection is decided only
                // by the code after the loop.
                addTab(newTab().apply {
                    setCustomView(R.layout.widget_main_tab_item)
                    // The default config is recognised by equality, so it gets the fixed default
                    // text instead of a lookup in idTitleMapper.
                    if (it == tabManager.defaultConfig) {
                        setText(R.string.default_text)
                    } else {
                        setText(SettingModuleConfig.idTitleMapper[it.id]!!.titleId)
                    }
                    tag = it
                    view.isFocusable = false
                    view.isFocusableInTouchMode = false
                }, false)
            }

            if (!init) {
                // No tab is selected if currentModuleId is not among the displayed modules.
                getTabAt(displayApps.indexOfFirst { it.id == tabManager.currentModuleId })?.select()
            } else {
                // 选中第一个无需权限或已有权限的 tab
                getTabAt((0..tabCount).asSequence().first {
                    // A tab needs no check when permissionMap has no entry for its id; otherwise
                    // the current user's permissions must contain that entry.
                    val config = getTabAt(it)!!.tag as SettingModuleConfig
                    val permission = tabManager.permissionMap[config.id]
                    permission == null || PermissionChecker.containsPermission(SessionState.currentUser.permissions, permission)
                })?.select()
            }
        }
    }
}
