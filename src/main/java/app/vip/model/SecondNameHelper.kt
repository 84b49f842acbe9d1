/*
 * Holds the second-name setting and finds display names for materials. The setting is read from
 * shared preferences and parsed only on first access, then kept, so later changes to the
 * preference are not picked up. Material names come from the session cache first, then from the
 * database.
 */
package app.vip.model

import android.net.Uri
import app.business.SessionState
import app.check.util.AppUtils
import app.core.BaseApplication
import app.provider.CustomProvider
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.bean.SecondNameSetting
import com.dramelio.recopos.mvvm.model.dao.BaseDao

/**
 * 商家商品别名获取帮助类
 */
object SecondNameHelper {

    @JvmField val baseUri: Uri = Uri.parse(CustomProvider.CUSTOM_CONTENT_URI + "SecondNameSetting/")
    // 别名配置
    private val settingHolder = lazy {
        val settingStr = AppUtils.getSharedString(BaseApplication.getAppContext(), "second_name_setting")
        var setting: SecondNameSetting? = null
        if (settingStr != null && !AppUtils.isEmptyValue(settingStr)) {
            setting = JsonUtil.fromJson(settingStr, SecondNameSetting::class.java)
        }
        // If nothing is stored, or parsing gives null, SecondNameSetting(false) is used.
        setting ?: SecondNameSetting(false)
    }

    @JvmStatic val secondNameSetting
        get() = settingHolder.value

    /**
     * 获取原料的显示名字
     */
    fun getMaterialDisplayName(materialId: String?): String? {
        if(materialId.isNullOrEmpty()) return null
        // Falls back to loading from the DAO only when the session cache has no entry or gives a
        // null name.
        return SessionState.getMaterialCache()[materialId]?.disPlayName()
               ?: BaseDao.getDaoSession().materialDtoDao.load(materialId)?.disPlayName()
    }

    /**
     * 复制配置
     */
    @JvmStatic fun copySecondNameSetting(): SecondNameSetting {
        // Returns a copy, so changing its fields leaves the cached setting as it is.
        return secondNameSetting.copy()
    }
}
