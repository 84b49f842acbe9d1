/*
 * Lets the user edit the setting module list and persists the result when the view model is
 * cleared. Construction keeps the original entries and gives the adapter a list of copies;
 * onCleared renumbers sort by position and, only if that list then differs from the originals,
 * saves it on the shop, notifies observers of the settings module URI and uploads the config.
 */
package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.dramelio.recopos.mvvm.model.SettingModuleConfigListLiveData
import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig
import com.dramelio.recopos.mvvm.model.bean.ShopSettingModuleConfig
import com.dramelio.recopos.mvvm.view.adapter.SettingModuleConfigAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.business.SessionState
import app.vip.model.ConfigUploadTask
import app.vip.model.ModuleConfigLoader
import app.core.BaseApplication

import app.report.settlement.ShopInfoStore
class SettingModuleConfigViewModel : ViewModel() {
    private val settingRepository: ModuleConfigLoader = ModuleConfigLoader()
    private val originalConfigList: MutableList<SettingModuleConfig> = mutableListOf()
    private val configList: MutableList<SettingModuleConfig> = mutableListOf()
    private val configListLiveData: SettingModuleConfigListLiveData = SettingModuleConfigListLiveData()
    @JvmField val configAdapter: SettingModuleConfigAdapter = SettingModuleConfigAdapter()

    init {
        // The LiveData must already hold a value here; only entries whose id is a key of
        // idTitleMapper are kept.
        val currentConfigList = configListLiveData.value!!.filter {
            SettingModuleConfig.idTitleMapper.indexOfKey(it.id) >= 0
        }
        currentConfigList.forEach {
            // Copies keep adapter edits away from originalConfigList, so the comparison in
            // onCleared can detect them.
            configList.add(it.copy())
        }
        configAdapter.submitList(configList)
        originalConfigList.addAll(currentConfigList)
    }

    override fun onCleared() {
        super.onCleared()

        configList.forEachIndexed { index, settingModuleConfig ->
            settingModuleConfig.sort = index
        }

        // 配置有变化时保存到店铺信息并通知刷新
        if (originalConfigList != configList) {
            val settingModuleUri = ModuleConfigLoader.settingModuleUri
            val timeStamp = System.currentTimeMillis()
            SessionState.getShop().setShopModuleAuthorityList(
                ShopSettingModuleConfig(
                    configList,
                    timeStamp
                )
            )
            ShopInfoStore.saveShop(SessionState.getShop())
            BaseApplication.appContext.contentResolver.notifyChange(settingModuleUri, null)
            // GlobalScope is used because viewModelScope is cancelled as the view model is
            // cleared, which would stop the upload.
            GlobalScope.launch { ConfigUploadTask.uploadConfig() }
        }
    }
}
