/*
 * Switches the main screen between modules as the user picks tabs in a TabLayout, where each tab's
 * tag holds the SettingModuleConfig that describes its module. onTabSelected either hands the
 * config to showModule, which shows that module's fragment in R.id.frameLayout, or it runs a
 * permission check or starts the module's own activity and then moves the selection back to the
 * previous tab. showModule finds fragments by an id-based tag, so each module keeps one instance
 * and all the others are hidden. The onCreate and onDestroy hooks attach and remove the tab
 * listener, and they run only once this object is registered as a lifecycle observer.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.SettingModuleConfigListLiveData
import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment
import com.dramelio.recopos.mvvm.view.fragment.SellOutFragment
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment
import com.google.android.material.tabs.TabLayout

import app.check.util.AppUtils
import app.business.SessionState
import app.ui.listener.EnterKeyListener
import app.ui.listener.MainTabObserver
import app.ui.listener.MainTabSelectionCallback
import app.ui.listener.ModuleItemClickListener
import app.report.settlement.PermissionChecker
import app.util.ToastUtils

import kotlin.jvm.internal.Ref

class MainTabManager(
    val activity: FragmentActivity,
    val tabLayout: TabLayout
) : LifecycleObserver, TabLayout.OnTabSelectedListener {
    /**
     * Maps each module id to the permission it needs. It is filled once in init from
     * SettingModuleConfig.idTitleMapper, and ids with no permissionEnum or no permission are left
     * out, so a missing key means no check.
     */
    val permissionMap: SparseArray<UserPermission>

    /**
     * A tab whose data equals this config is shown as a fragment, like modules 1 to 4, 14 and 26.
     */
    val defaultConfig = SettingModuleConfig(-1, 1, 4, 4)

    init {
        var permissionMap = SparseArray<UserPermission>()
        var idTitleMapper = SettingModuleConfig.idTitleMapper
        for (index in 0 until idTitleMapper.size()) {
            var id = idTitleMapper.keyAt(index)
            var titleItem = idTitleMapper.valueAt(index)
            titleItem.permissionEnum?.apply {
                this.permission?.run {
                    permissionMap.put(id, this)
                }
            }
        }
        this.permissionMap = permissionMap
    }

    /**
     * This is the position of the last tab whose module was shown. It stays -1 until the first
     * showModule, and while it is -1 getTabAt returns null, so the restore steps select nothing.
     */
    var previousTabPosition = -1
    var currentModuleId = -1

    fun showModule(tabData: SettingModuleConfig, permissionChecked: Boolean) {
        // Shared with the permission callback, which reads it once the check completes
        val tabPosition = Ref.IntRef()
        tabPosition.element = tabLayout.selectedTabPosition
        // The permission check runs only for ids in permissionMap, and only when the caller has
        // not already checked.
        if (this.permissionMap.indexOfKey(tabData.id) >= 0 && !permissionChecked) {
            // If checkPermission returns false, the selection goes back to previousTabPosition
            // with the listener detached, so the revert does not re-enter onTabSelected. The
            // method returns in both outcomes without showing the module.
            if (!PermissionChecker.checkPermission(
                activity, this.permissionMap[tabData.id],
                    MainTabSelectionCallback(
                        this,
                        tabPosition,
                        tabData
                    )
                )
            ) {
                tabPosition.element = tabLayout.selectedTabPosition
                val targetIndex = previousTabPosition
                tabLayout.removeOnTabSelectedListener(this)
                tabLayout.getTabAt(targetIndex)?.select()
                tabLayout.addOnTabSelectedListener(this)
            }
            return
        }

        val tag = "moduleFragmentTag${tabData.id}"
        val fragmentManager = activity.supportFragmentManager

        // An existing fragment is reused by its tag; otherwise one is created from the id. Id 26
        // gets an empty arguments Bundle, and any unlisted id gets a MoreFragment.
        val targetFragment: Fragment = fragmentManager.findFragmentByTag(tag) ?: when (tabData.id) {
            1 -> OrderingFragment()
            2 -> ShopTableFragment()
            3 -> SellOutFragment()
            4 -> ReportFragment()
            14 -> TakeAwayDynamicFragment()
            26 -> SupermarketOrderingFragment().apply {
                arguments = Bundle()
            }

            else -> MoreFragment()
        }
        val currentFragments = fragmentManager.fragments
        val ft = fragmentManager.beginTransaction()
        if (!currentFragments.contains(targetFragment)) {
            ft.add(R.id.frameLayout, targetFragment, tag)
        }
        // Every other fragment in the manager is hidden. The target is shown if it is already
        // added, and added under its tag if it is not.
        currentFragments.forEach {
            if (it != targetFragment) {
                ft.hide(it)
            } else if (it.isAdded) {
                ft.show(it)
            } else {
                ft.add(R.id.frameLayout, it, tag)
            }
        }
        // This lets the switch commit even after the activity's state is saved, at the cost that
        // the change may be missing when state is restored.
        ft.commitAllowingStateLoss()
        previousTabPosition = tabLayout.selectedTabPosition
        // The !! expects a selected tab, and the cast expects its tag to be a SettingModuleConfig.
        val tab = tabLayout.getTabAt(tabLayout.selectedTabPosition)!!
        currentModuleId = (tab.tag as SettingModuleConfig).id
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        tabLayout.addOnTabSelectedListener(this)
        tabLayout.setOnKeyListener(EnterKeyListener.INSTANCE)
        // The !! needs tabLayout to be attached to a view tree that has a lifecycle owner when
        // ON_CREATE fires.
        SettingModuleConfigListLiveData()
            .observe(tabLayout.findViewTreeLifecycleOwner()!!, MainTabObserver(this))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        tabLayout.removeOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabData = tab.tag as SettingModuleConfig
        // These modules are only available to the master shop
        if (!SessionState.getShop().isMaster()) {
            // For a shop that is not the master, these ids show a toast and reselect the previous
            // tab. The listener stays attached here, so that reselection runs onTabSelected again
            // for the previous tab's module.
            if (tabData.id == 11 || tabData.id == 12 || tabData.id == 13 || tabData.id == 10 || tabData.id == 18 || tabData.id == 19 || tabData.id == 21 || tabData.id == 25) {
                ToastUtils.showLongToast(activity.getString(R.string.nopermission))
                val targetIndex = previousTabPosition
                val targetTab = tabLayout.getTabAt(targetIndex)
                targetTab?.select()
                return
            }
        }
        // Modules shown as fragments in the main container; the others open their own screen
        if (tabData.id in 1 until 5 || tabData == defaultConfig || tabData.id == 14 || tabData.id == 26) {
            showModule(tabData, false)
        } else {
            // A module with a mapped permission goes through checkPermission with a
            // ModuleItemClickListener. Without one, the activity class from idItemMapper is
            // started directly.
            if (permissionMap[tabData.id] != null) {
                PermissionChecker.checkPermission(
                    activity, permissionMap[tabData.id],
                        ModuleItemClickListener(
                            this,
                            tabData
                        )
                )
            } else {
                val settingItem = SettingModuleConfig.idItemMapper.get(tabData.id)
                activity.startActivity(
                    Intent(
                        activity,
                        settingItem.activityClass
                    )
                )
            }
            // The listener is detached so that reselecting the previous tab does not re-enter
            // onTabSelected.
            tabLayout.removeOnTabSelectedListener(this)
            tabLayout.getTabAt(previousTabPosition)?.select()
            tabLayout.addOnTabSelectedListener(this)
        }
        // This event is posted after every selection that gets past the master-shop refusal above,
        // including those that only reopen the previous tab.
        AppUtils.postEvent("Main_Switch_Fragment")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
