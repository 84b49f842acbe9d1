/*
 * Holds one settings module's display state, read by Gson from an "id" or "moduleId" key, plus two
 * static lookup tables keyed by that same module id. The display predicates and setters all work
 * on displayConfig against three constants. The companion tables map an id to a title with an
 * optional permission and, for a subset of ids, to a SettingItem with an icon, title and Activity
 * class to open. A caller holding a config looks up idTitleMapper or idItemMapper by its id, and
 * an id missing from a table yields null from SparseArray.get.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.util.SparseArray
import app.model.setting.SettingItem
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum
import com.dramelio.recopos.mvvm.view.activity.AttendanceClockIndexActivity
import com.dramelio.recopos.mvvm.view.activity.BasicSettingsActivity
import com.dramelio.recopos.mvvm.view.activity.BookTableActivity
import com.dramelio.recopos.mvvm.view.activity.CreditReportActivity
import com.dramelio.recopos.mvvm.view.activity.LossRecordActivity
import com.dramelio.recopos.mvvm.view.activity.MakeSemiFinishedProductMainActivity
import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageRecordActivity
import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity
import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity
import com.dramelio.recopos.mvvm.view.activity.SettingHandoverAndDailyActivity
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew
import com.dramelio.recopos.mvvm.view.activity.SettingSystemActivity
import com.dramelio.recopos.mvvm.view.activity.SettingWaitRawInventoryActivity
import com.dramelio.recopos.mvvm.view.activity.SoundPlaySettingActivity
import com.dramelio.recopos.mvvm.view.activity.TakeawayPlatformReconciliationActivity
import com.dramelio.recopos.mvvm.view.activity.VipOperateActivity
import com.dramelio.recopos.mvvm.view.activity.VipOperateManageActivity
import com.dramelio.recopos.mvvm.view.activity.VipStatementActivity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 设置模块配置
 */
data class SettingModuleConfig(
    @SerializedName(value = "id", alternate = ["moduleId"]) val id: Int,
    var displayConfig: Int,
    var displayButtonFlag: Int,
    var sort: Int,
): Serializable {
    /**
     * Each predicate tests displayConfig by exact equality. Although the constants are 1, 2 and 4,
     * a combined value such as 3, or any other number, makes all three predicates false.
     * displayButtonFlag is not consulted by any of them.
     */
    val isStickDisplay: Boolean
        get() = displayConfig == DISPLAY_BUTTON_FLAG_STICKY
    val isNormalDisplay: Boolean
        get() = displayConfig == DISPLAY_BUTTON_FLAG_NORMAL
    val isHidden: Boolean
        get() = displayConfig == DISPLAY_BUTTON_FLAG_HIDDEN

    /**
     * Only a true argument changes state. Passing false leaves displayConfig as it was rather than
     * clearing the sticky mode, so switching modes means calling the target mode's setter with
     * true.
     */
    fun setStickDisplay(stick: Boolean) {
        if (stick) {
            displayConfig = DISPLAY_BUTTON_FLAG_STICKY
        }
    }
    /**
     * Same pattern as setStickDisplay: false is a no-op, and true overwrites whatever mode was set
     * before.
     */
    fun setNormalDisplay(normal: Boolean) {
        if (normal) {
            displayConfig = DISPLAY_BUTTON_FLAG_NORMAL
        }
    }
    /**
     * Same pattern as the other setters. The last true call among the three decides the mode,
     * because each one replaces the whole field.
     */
    fun setHidden(hidden: Boolean) {
        if (hidden) {
            displayConfig = DISPLAY_BUTTON_FLAG_HIDDEN
        }
    }

    companion object {
        /**
         * These are the values stored in displayConfig. Any other value received from JSON is kept
         * as is, and it matches none of the predicates.
         */
        const val DISPLAY_BUTTON_FLAG_STICKY = 1
        const val DISPLAY_BUTTON_FLAG_NORMAL = 2
        const val DISPLAY_BUTTON_FLAG_HIDDEN = 4

        /**
         * Maps a module id to its title string resource and the permission paired with it, or null
         * where none is given. SparseArray keeps its keys sorted, so walking it by index yields
         * ascending ids regardless of put order: id 26 is put right after 2 but is reached after
         * 25.
         */
        val idTitleMapper = SparseArray<TitleItem>().apply {
            // Ids 1, 2, 26, 3, 4, 5 and 14 have a title here but no entry in idItemMapper, so
            // looking up their item returns null.
            put(1, TitleItem(R.string.base_settings_cashier, null))
            put(2, TitleItem(R.string.base_settings_update, null))
            put(26, TitleItem(R.string.title_tb_version, null))
            put(3, TitleItem(R.string.base_settings_store_info, UserPermissionEnum.SetUpSell))
            put(4, TitleItem(R.string.base_settings_sales_stat, UserPermissionEnum.ViewReport))
            put(5, TitleItem(R.string.base_settings_pos, UserPermissionEnum.CashRegisterSettings))
            // Here id 6 uses base_settings_system_settings with no permission, while idItemMapper
            // pairs id 6 with title_setting_system. The same module can therefore show different
            // text depending on which table is read.
            put(6, TitleItem(R.string.base_settings_system_settings, null))
            put(7, TitleItem(R.string.title_setting_hardware, UserPermissionEnum.HardwareManagement))
            put(8, TitleItem(R.string.title_replenish_material, UserPermissionEnum.HandoverAndDailySettlement))
            put(9, TitleItem(R.string.title_bill_formatter, UserPermissionEnum.BillFormatter))
            put(
                10,
                TitleItem(R.string.title_cash_report, UserPermissionEnum.CashPayRecord)
            )
            put(11, TitleItem(R.string.title_raw_inventory, UserPermissionEnum.MaterialCheck))
            put(12, TitleItem(R.string.title_material_in_storage_record, UserPermissionEnum.MaterialIn))
            put(13, TitleItem(R.string.title_material_operate_record, UserPermissionEnum.MaterialOperationStatistics))
            put(14, TitleItem(R.string.title_takeaway, UserPermissionEnum.TakeawayDynamic))
            put(18, TitleItem(R.string.title_make_semi_finished_product, UserPermissionEnum.MakeSemiFinishedProduct))
            put(
                19,
                TitleItem(R.string.title_loss_record, UserPermissionEnum.Loss)
            )
            put(20, TitleItem(R.string.title_vip_operate, UserPermissionEnum.VipOperate))
            put(21, TitleItem(R.string.title_vip_operate_manage, UserPermissionEnum.VipOperateManage))
            put(22, TitleItem(R.string.title_settle_report, UserPermissionEnum.VipStatement))
            put(24, TitleItem(R.string.title_book_table, UserPermissionEnum.BookTable))
            put(25, TitleItem(R.string.title_sound_play_setting, UserPermissionEnum.SoundPlaySetting))
            put(28, TitleItem(R.string.title_takeaway_platform_reconciliation, UserPermissionEnum.TakeAwayPlatformReconciliation))
            put(32, TitleItem(R.string.title_basic_setting, UserPermissionEnum.BasicSetting)) //基本设置
            put(34, TitleItem(R.string.title_credit_report, UserPermissionEnum.CreditReport))
            // Id 36 carries a null permission here and in idItemMapper alike.
            put(36, TitleItem(R.string.title_employee_clock_in_index, null))
        }

        /**
         * Maps a module id to what is needed to show and open a module: icon drawable, title,
         * target Activity class and permission. Its ids are a subset of idTitleMapper's. For every
         * shared id except 6, the title resource and permission match the idTitleMapper entry, so
         * adding or changing an id in one table usually calls for the same change in the other.
         */
        val idItemMapper = SparseArray<SettingItem>().apply {
            put(32, SettingItem(R.drawable.ic_setting_basic, R.string.title_basic_setting, BasicSettingsActivity::class.java, UserPermissionEnum.BasicSetting))
            // This is the only entry built with the three-argument form and no permission
            // argument. Unlike id 36, it does not pass null explicitly.
            put(6, SettingItem(R.drawable.ic_setting_more, R.string.title_setting_system, SettingSystemActivity::class.java))
            put(7, SettingItem(R.drawable.ic_menu_hardware, R.string.title_setting_hardware, SettingHardwareActivityNew::class.java, UserPermissionEnum.HardwareManagement))
            put(8, SettingItem(R.drawable.ic_setting_replenish_materials, R.string.title_replenish_material, SettingHandoverAndDailyActivity::class.java, UserPermissionEnum.HandoverAndDailySettlement))
            put(9, SettingItem(R.drawable.ic_bill_content, R.string.title_bill_formatter, SettingBillFormatActivity::class.java, UserPermissionEnum.BillFormatter))
            put(10, SettingItem(R.drawable.ic_menu_report, R.string.title_cash_report, SettingCashPayReportActivity::class.java, UserPermissionEnum.CashPayRecord))
            put(11, SettingItem(R.drawable.ic_setting_waite_raw_inventory, R.string.title_raw_inventory, SettingWaitRawInventoryActivity::class.java, UserPermissionEnum.MaterialCheck))
            put(12, SettingItem(R.drawable.ic_recipe_record, R.string.title_material_in_storage_record, MaterialInStorageRecordActivity::class.java, UserPermissionEnum.MaterialIn))
            put(13, SettingItem(R.drawable.log, R.string.title_material_operate_record, MaterialOperationStatisticsActivity::class.java, UserPermissionEnum.MaterialOperationStatistics))
            put(18, SettingItem(R.drawable.make_semi_finished, R.string.title_make_semi_finished_product, MakeSemiFinishedProductMainActivity::class.java, UserPermissionEnum.MakeSemiFinishedProduct))
            put(19, SettingItem(R.drawable.ic_loss, R.string.title_loss_record,
                LossRecordActivity::class.java, UserPermissionEnum.Loss))
            put(20, SettingItem(R.drawable.vip_operate, R.string.title_vip_operate, VipOperateActivity::class.java, UserPermissionEnum.VipOperate))
            put(21, SettingItem(R.drawable.vip_operate_manage, R.string.title_vip_operate_manage, VipOperateManageActivity::class.java, UserPermissionEnum.VipOperateManage))
            put(22, SettingItem(R.drawable.icon_settle_report, R.string.title_settle_report, VipStatementActivity::class.java, UserPermissionEnum.VipStatement))
            put(24, SettingItem(R.drawable.icon_book_table, R.string.title_book_table, BookTableActivity::class.java, UserPermissionEnum.BookTable))
            put(25, SettingItem(R.drawable.icon_sound_play_set, R.string.title_sound_play_setting, SoundPlaySettingActivity::class.java, UserPermissionEnum.SoundPlaySetting))
            put(28, SettingItem(R.drawable.icon_takeaway_reconciliation, R.string.title_takeaway_platform_reconciliation, TakeawayPlatformReconciliationActivity::class.java, UserPermissionEnum.TakeAwayPlatformReconciliation))
            put(34, SettingItem(R.drawable.ic_baseline_bar_chart_24, R.string.title_credit_report, CreditReportActivity::class.java, UserPermissionEnum.CreditReport))
            // The last entry, like every other, is keyed by the same id used in idTitleMapper. A
            // module config whose id is absent here has no icon or Activity to open.
            put(36, SettingItem(R.drawable.label_earnings, R.string.title_employee_clock_in_index, AttendanceClockIndexActivity::class.java, null))
        }
    }
}
