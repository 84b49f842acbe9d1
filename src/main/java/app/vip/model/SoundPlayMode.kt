/*
 * Keeps a per-device sound-play setting in memory, saves it to shared preferences as JSON and
 * syncs it with a server. Lookups by device id or by IP read the in-memory list. saveSetting
 * replaces the list, saves it and can also upload it. The server sync compares updateTime values
 * so the newer copy wins, and its network calls run on IO coroutines.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.check.util.AppUtils
import app.core.BaseApplication
import app.crash.ExceptionLogger
import app.model.email.api.PosApi.SoundPlayApi
import com.melvitix.tool.bean.Bean
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.bean.SoundPlay
import com.dramelio.recopos.mvvm.model.bean.SoundPlaySetting
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SoundPlayMode {
   // Locally saved setting as JSON
   private val SETTING_KEY = AppUtils.getSharedString(BaseApplication.appContext, "Sound_Play_Setting")
   private val api = BaseApplication.getRetrofit().create(SoundPlayApi::class.java)
   private var currentSetting: SoundPlaySetting =
       if (AppUtils.isNotEmpty(SETTING_KEY)) {
           JsonUtil.fromJson(SETTING_KEY, SoundPlaySetting::class.java)
       } else {
           // With nothing stored, this builds one entry for each known LAN device that has a
           // serial number, with both sounds off. It is stamped with the current time, so it
           // counts as newer than any older server copy.
           SoundPlaySetting(LanDeviceManager.instance.getAllDevices().filter { AppUtils.isNotEmpty(it.devicesSn) }.map {
               SoundPlay(it.deviceId, it.devicesSn, false, false)
           } as MutableList<SoundPlay>, System.currentTimeMillis())
       }

   fun isScanOrderSoundEnabled(deviceId: String): Boolean {
       // An unknown device id gives false, not null.
       return findSoundPlayByDeviceId(deviceId)?.enableScanOrderPlaySound ?: false
   }

   fun isTakeAwayOrderSoundEnabled(deviceId: String): Boolean {
       return findSoundPlayByDeviceId(deviceId)?.enableTakeAwayOrderPlaySound ?: false
   }

   fun findSoundPlayByDeviceId(deviceId: String): SoundPlay? {
       return currentSetting.soundPlaySetting.find { it.deviceId == deviceId }
   }

   fun findSoundPlayByIp(ip: String): SoundPlay? {
       val deviceList = DeviceStatusStore.instance.devices.entries
       // Resolves the IP to a device serial through the status store keys, then matches the
       // setting by serial rather than by id; an unknown IP returns null.
       val deviceSn = deviceList.find {
           it.key.ip == ip
       } ?: return null
       return currentSetting.soundPlaySetting.find { it.devicesSn == deviceSn.key.sn }
   }

   fun getSoundPlaySettingFromServer() {
       GlobalScope.launch(Dispatchers.IO) {
           try {
               val res = api.fetchSoundPlaySetting() as Bean<SoundPlaySetting>?
               if (res.isSuccessWithData && AppUtils.isNotEmpty(res?.data)) {
                   val data = res!!.data!!
                   // For example, server 200 against local 100 adopts the server copy without
                   // posting it back, server 100 against local 200 uploads the local copy, and
                   // equal times change nothing.
                   if (data.updateTime > currentSetting.updateTime) {
                       saveSetting(data, false)
                   } else if (data.updateTime < currentSetting.updateTime) {
                       updateSoundPlaySetting(currentSetting)
                   }
               }
           } catch (e: Exception) {
               e.printStackTrace()
               ExceptionLogger.reportException(e, "")
           }
       }
   }

   fun saveSetting(soundPlaySetting: SoundPlaySetting, post: Boolean) {
       // Memory is updated before saving, so readers see the new value even if the upload later
       // fails.
       currentSetting = soundPlaySetting
       AppUtils.setSharedString(
           BaseApplication.appContext, "Sound_Play_Setting", JsonUtil.toJson(soundPlaySetting)
       )
       if (post) {
           updateSoundPlaySetting(soundPlaySetting)
       }
   }

   fun updateSoundPlaySetting(soundPlaySetting: SoundPlaySetting) {
       GlobalScope.launch(Dispatchers.IO) {
           try {
               val res = api.updateSoundPlaySetting(PosHelper.wrapBean(soundPlaySetting)) as Bean<String>?
               if (res.isSuccessWithData) {
                   AppUtils.isNotEmpty(res!!.data)
               }
           } catch (e: Exception) {
               e.printStackTrace()
               ExceptionLogger.reportException(e, "")
           }
       }
   }
}
