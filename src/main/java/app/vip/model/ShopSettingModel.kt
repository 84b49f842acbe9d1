/*
 * Keeps one takeaway aggregation setting in an in-memory field, backed by a stored JSON string,
 * and updates it from a server fetch or a pushed message. loadSetting fills the cache on first
 * read. fetchSettingFromServer and updateSettingFromMq compare updateTime against the loaded value
 * and pass only newer data to saveSetting, which writes the cache and storage and then posts an
 * event. isPlatformTakeawayEnabled reads through the same cache. The scan-code update instead
 * writes into the session shop and saves it through ShopInfoStore, and uploadSetting sends a
 * copied ShopSetting from a background coroutine.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.core.BaseApplication
import app.crash.ExceptionLogger
import app.model.email.api.PosApi
import app.report.settlement.ShopInfoStore
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.bean.MqttTakeAwaySetting
import com.dramelio.recopos.mvvm.model.bean.Rounding
import com.dramelio.recopos.mvvm.model.bean.Shop
import com.dramelio.recopos.mvvm.model.bean.ShopScanCode
import com.dramelio.recopos.mvvm.model.bean.ShopSetting
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSettingMQ
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 店铺设置Model.
 *
 * 负责店铺级的各类设置数据管理，核心是外卖聚合(TakeAway)配置：
 * - 加载/保存外卖聚合配置（本地存储 + 内存缓存双层）
 * - MQTT推送更新外卖聚合配置
 * - MQTT推送更新扫码外卖配置
 * - 上传门店设置到服务端
 * - 从服务端拉取聚合配置并与本地比较
 * - 判断外卖平台在指定门店是否可用
 * - Rounding/ExchangeRate 默认值初始化
 */
class ShopSettingModel {

    /**
     * 内存缓存：避免每次都读取本地存储.
     * loadSetting()首次调用从本地加载，后续直接返回缓存.
     */
    private var cachedSetting: TakeawayAggregationSetting? = null

    // ========================
    // 外卖聚合判断
    // ========================

    /**
     * 判断外卖平台在指定门店是否可用.
     *
     * 仅当当前门店为分店(isBranch)时读取聚合配置，否则直接返回false.
     *
     * @param shopUuid 目标门店UUID
     * @param platform 平台标识：
     *   - "rappiTakeawayOrder" Rappi平台
     *   - "didTakeawayOrder" Didi平台
     *   - "uberTakeawayOrder" Uber Eats平台
     * @return true=该平台在该门店可用；false=不可用（含未配置场景）
     */
    fun isPlatformTakeawayEnabled(shopUuid: String, platform: String): Boolean {
        // Both early exits look at the session shop, while the store lookup uses the shopUuid
        // argument, so a session shop that is not a branch returns false even if the setting lists
        // the target store.
        val shop = SessionState.shop ?: return false
        if (!shop.isBranch) return false
        val setting = loadSetting() ?: return false
        // The flag is an integer; only 0 turns everything off, and any other value lets the
        // per-store entry decide.
        if (setting.takeawayPolymerizationIsOpen == 0) return false
        // Only the first entry with a matching uuid counts. For example, with platform
        // "uberTakeawayOrder" and an entry whose enableUberTakeAway is true, the result is true;
        // any platform string not listed below gives false.
        val storeDetail = setting.posShopSettings.firstOrNull { it.shopUuid == shopUuid } ?: return false
        return when (platform) {
            "uberTakeawayOrder" -> storeDetail.enableUberTakeAway
            "didTakeawayOrder" -> storeDetail.enableDidiTakeAway
            "rappiTakeawayOrder" -> storeDetail.enableRappiTakeAway
            else -> false
        }
    }

    /**
     * 确保门店配置的默认值.
     * 若Rounding为空则按地区设置默认（es-MX为0.1，其他为100）,
     * 若ExchangeRate为空则创建默认汇率.
     */
    fun ensureShopDefaults(shop: Shop) {
        // An existing rounding is kept; only a value that isEmptyValue reports as empty is
        // replaced.
        if (AppUtils.isEmptyValue(shop.rounding)) {
            // The other constructor arguments differ as well: es-MX gets (1, 0.1, 0) and every
            // other locale gets (1, 100.0, 1).
            val rounding = if (LanguageCountry.isEsMx()) {
                Rounding(1, 0.1, 0)
            } else {
                Rounding(1, 100.0, 1)
            }
            shop.rounding = rounding
        }
        // Unlike rounding, the exchange rate is checked only for null.
        if (shop.exchangeRate == null) {
            shop.exchangeRate = ExchangeRateHelper.INSTANCE.createDefaultRates()
        }
    }

    // ========================
    // 外卖聚合配置 - 加载
    // ========================

    /**
     * 从本地存储加载外卖聚合配置.
     *
     * 优先返回内存缓存，首次加载时从本地读取并缓存.
     * @return TakeawayAggregationSetting 配置对象，加载失败或未配置返回null
     */
    fun loadSetting(): TakeawayAggregationSetting? {
        // 先返回缓存
        if (cachedSetting != null) {
            // The cache is replaced only by saveSetting, so a stored value rewritten elsewhere is
            // not seen by this instance once it has loaded.
            return cachedSetting
        }
        return try {
            val json = AppUtils.getSharedString(BaseApplication.appContext, "TakeAwayAggregationSetting")
            // A missing or blank string returns null without caching, so each later call reads
            // storage again until a setting is saved.
            if (json.isNullOrBlank()) return null
            // A parse failure lands in the catch below and leaves the cache null, so the next call
            // retries the read.
            cachedSetting = JsonUtil.fromJson(json, TakeawayAggregationSetting::class.java)
            cachedSetting
        } catch (e: Exception) {
            null
        }
    }

    // ========================
    // 外卖聚合配置 - 从服务端拉取并合并
    // ========================

    /**
     * 从服务端拉取外卖聚合配置，并与本地版本比较后保存.
     *
     * 仅当当前门店category==4时执行.
     * 在GlobalScope启动协程，通过PosApi.BranchApi接口请求.
     * 服务端配置更新时间 > 本地配置更新时间时才覆盖.
     * 保存后由saveSetting发送"UpdateTakeAwayAggregationSetting"事件.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun fetchSettingFromServer() {
        // These checks run synchronously on the caller's thread; without a current shop of
        // category 4 no request is made.
        val currentShop = ShopInfoStore.getCurrentShop() ?: return
        if (currentShop.category != 4) return
        val api = BaseApplication.getRetrofit().create(PosApi.TakeawayAggregationApi::class.java)
        // The job is not bound to any lifecycle, and the caller receives no result or completion
        // signal.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // 默认不上报异常
                val reportError = false
                try {
                    // The token comes from the shop captured before launch, not from whatever shop
                    // is current when the request runs.
                    val response = api.fetchBranchDetail(currentShop.token) as Bean<*>
                    if (response.isSuccessWithData) {
                        val newSetting = response.data as TakeawayAggregationSetting
                        val newUpdateTime = newSetting.updateTime
                        val cached = loadSetting()
                        val cachedTime = cached?.updateTime ?: 0L
                        // This compares against the local setting, read from storage if not yet
                        // cached. With no local setting, cachedTime is 0, so any server setting
                        // with updateTime above 0 is saved.
                        if (newUpdateTime > cachedTime) {
                            // saveSetting runs on the IO thread here, so the cache write and the
                            // event both happen off the calling thread.
                            saveSetting(newSetting)
                        }
                    }
                } catch (e: Exception) {
                    // A failure is only printed; nothing is saved and there is no retry.
                    e.printStackTrace()
                    if (reportError) {
                        ExceptionLogger.reportException(e, "")
                    }
                    e.message
                }
            }
        }
    }

    // ========================
    // 外卖聚合配置 - 保存
    // ========================

    /**
     * 保存外卖聚合配置到缓存和本地存储.
     *
     * 双层缓存：内存缓存 + 本地持久化.
     * 保存后发送"UpdateTakeAwayAggregationSetting"事件.
     * @param setting 新的聚合配置
     */
    fun saveSetting(setting: TakeawayAggregationSetting) {
        // The cache is set before the storage write, so loadSetting on this instance returns the
        // new value right away.
        cachedSetting = setting
        // This writes the same key that loadSetting reads, serialized with toJson2 and read back
        // with JsonUtil.fromJson.
        AppUtils.setSharedString(BaseApplication.appContext, "TakeAwayAggregationSetting", setting.let { toJson2(it) })
        // The event is posted after both writes, so a listener that calls loadSetting gets the new
        // setting.
        AppUtils.postEvent("UpdateTakeAwayAggregationSetting")
    }

    // ========================
    // 外卖聚合配置 - MQTT推送更新
    // ========================

    /**
     * 处理MQTT推送的外卖聚合配置更新.
     *
     * 仅当推送数据的updateTime > 本地配置时才执行更新.
     * 若当前无配置，则以当前门店id为基础创建新配置.
     * 若已有配置，则逐项更新posShopSettings中的门店配置，不存在的门店则新增.
     * 更新完成后调用saveSetting持久化并通知.
     *
     * @param dataMQ MQTT推送的聚合配置数据
     */
    fun updateSettingFromMq(dataMQ: TakeawayAggregationSettingMQ) {
        // When cached, this is the same object saveSetting stored, so the else branch mutates it
        // in place before saving.
        var setting = loadSetting()
        val newUpdateTime = dataMQ.updateTime
        val oldUpdateTime = setting?.updateTime ?: 0L
        // The comparison is strict, so a repeated push is ignored: with a local time of 1000, a
        // push at 1000 is skipped and one at 1001 is applied. With no local setting, any push time
        // above 0 is applied.
        if (newUpdateTime > oldUpdateTime) {
            if (setting == null) {
                // The new setting takes its shopUuid from the session shop id, and each new store
                // entry gets 0 as its last constructor value.
                setting = TakeawayAggregationSetting(
                    shopUuid = SessionState.shop.id,
                    takeawayPolymerizationIsOpen = dataMQ.takeawayPolymerizationIsOpen,
                    branchShopId = dataMQ.branchShopId,
                    posShopSettings = ArrayList(dataMQ.posShopSettings.map {
                        TakeawayAggregationSetting.ShopAggregationDetails(
                            it.shopUuid, it.shopName,
                            it.enableDidiTakeAway == 1,
                            it.didiPlatformExtraction,
                            it.enableRappiTakeAway == 1,
                            it.rappiPlatformExtraction,
                            it.enableUberTakeAway == 1,
                            it.uberEatsPlatformExtraction,
                            0L
                        )
                    }),
                    updateTime = dataMQ.updateTime
                )
            } else {
                setting.takeawayPolymerizationIsOpen = dataMQ.takeawayPolymerizationIsOpen
                setting.branchShopId = dataMQ.branchShopId
                val settingMQ = dataMQ.posShopSettings
                // The merge only adds or overwrites entries; stores absent from the push stay as
                // they were.
                for (store in settingMQ) {
                    val storeSetting = setting.posShopSettings.firstOrNull { it.shopUuid == store.shopUuid }
                    if (storeSetting == null) {
                        setting.posShopSettings.add(
                            TakeawayAggregationSetting.ShopAggregationDetails(
                                store.shopUuid, store.shopName,
                                store.enableDidiTakeAway == 1, store.didiPlatformExtraction,
                                store.enableRappiTakeAway == 1, store.rappiPlatformExtraction,
                                store.enableUberTakeAway == 1, store.uberEatsPlatformExtraction,
                                0
                            )
                        )
                    } else {
                        // For an existing entry, only the name, the three flags and the three
                        // extraction values are overwritten; its last constructor field keeps its
                        // value.
                        storeSetting.shopName = store.shopName
                        storeSetting.enableDidiTakeAway = store.enableDidiTakeAway == 1
                        storeSetting.didiPlatformExtraction = store.didiPlatformExtraction
                        storeSetting.enableRappiTakeAway = store.enableRappiTakeAway == 1
                        storeSetting.rappiPlatformExtraction = store.rappiPlatformExtraction
                        storeSetting.enableUberTakeAway = store.enableUberTakeAway == 1
                        storeSetting.uberEatsPlatformExtraction = store.uberEatsPlatformExtraction
                    }
                }
                // The pushed time, not the local clock, is stored, so the next push is compared
                // against the sender's timestamp.
                setting.updateTime = dataMQ.updateTime
            }
            saveSetting(setting)
        }
    }

    // ========================
    // 扫码外卖配置 - MQTT推送更新
    // ========================

    /**
     * 处理MQTT推送的扫码外卖配置更新.
     *
     * 该配置直接存于当前门店的ShopSetting（而非聚合配置）.
     * 仅当推送数据的updateTime > 本地scanCode.updateTime 才执行更新.
     * 更新范围：scanCode(自动接单/库存) + enableXxxTakeAway 平台开关 + 平台抽成.
     * 更新后保存门店并发送"UpdateTake_Away_Setting"事件.
     *
     * @param data MQTT推送的扫码外卖配置数据
     */
    fun updateScanSettingFromMqtt(data: MqttTakeAwaySetting) {
        val newUpdateTime = data.updateTime
        // A shop without scanCode counts as time 0, so its first push with a positive time is
        // applied.
        val oldUpdateTime = SessionState.shop.scanCode?.getUpdateTime() ?: 0L
        if (newUpdateTime > oldUpdateTime) {
            if (SessionState.shop.scanCode == null) {
                SessionState.shop.apply {
                    // The new ShopScanCode is built with updateTime 0; the block below sets
                    // auto-order and stock again and replaces updateTime with the pushed time.
                    this.scanCode = ShopScanCode(
                        0L, 0, 0, 0,
                        data.takeawayIsAutoOrder,
                        data.takeawayUnderStock,
                        0L
                    )
                }
            }
            SessionState.shop.apply {
                scanCode!!.apply {
                    // The constructor receives takeawayIsAutoOrder as the raw integer, while this
                    // setter gets it as a boolean that is true only for 1.
                    setTakeAwayAutoOrder(data.takeawayIsAutoOrder == 1)
                    setTakeawayUnderStock(data.takeawayUnderStock)
                }
                // scanCode.updateTime takes the pushed time, not the local clock, so the next push
                // is compared against the sender's timestamp.
                scanCode = scanCode!!.copy(updateTime = newUpdateTime)
                // Five platform flags are set here, including Grab, each true only when the pushed
                // value is 1.
                enableScanTakeAway = data.enableScanTakeAway == 1
                enableDidiTakeAway = data.enableDidiTakeAway == 1
                enableRappiTakeAway = data.enableRappiTakeAway == 1
                enableUberTakeAway = data.enableUberTakeAway == 1
                enableGrabTakeAway = data.enableGrabTakeAway == 1
                didiPlatformExtraction = data.didiPlatformExtraction
                rappiPlatformExtraction = data.rappiPlatformExtraction
                uberEatsPlatformExtraction = data.uberEatsPlatformExtraction
                grabPlatformExtraction = data.grabPlatformExtraction
                // The shop's own updateTime uses the local clock, unlike scanCode.updateTime,
                // which keeps the pushed time.
                updateTime = System.currentTimeMillis()
            }
            // The shop is saved only after every field is set, and the event is posted afterwards,
            // so listeners read the complete update.
            ShopInfoStore.saveShop(SessionState.shop)
            AppUtils.postEvent("UpdateTake_Away_Setting")
        }
    }

    // ========================
    // 上传门店设置到服务端
    // ========================

    /**
     * 上传门店设置到服务端.
     *
     * 使用PosApi接口，将ShopSetting复制后通过PosHelper包装发送.
     *
     * @param shopSetting 门店设置数据
     * @param shop 门店完整数据（含token）
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun uploadSetting(shopSetting: ShopSetting, shop: Shop) {
        // The service is created on the caller's thread; the copy and the request run inside the
        // IO coroutine.
        val apiService = BaseApplication.getRetrofit().create(PosApi::class.java)
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The copy is taken when the coroutine runs, so what is sent is shopSetting's
                    // state at that moment rather than at call time.
                    val settingJson = JsonUtil.deepCopyByClass(shopSetting, ShopSetting::class.java)
                    val bean = PosHelper.wrapBean(settingJson)
                    JsonUtil.toJson(bean)
                    // The token comes from the shop argument. The response is not inspected, and
                    // any exception is only printed.
                    apiService.updateShopSetting(bean, shop.token)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
