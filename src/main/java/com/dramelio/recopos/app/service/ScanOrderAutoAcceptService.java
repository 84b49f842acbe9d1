/*
 * Handles one incoming scan-to-order by id on the IntentService worker thread. It loads the order
 * and, when its table is missing or has status -1, publishes a reject receipt over MQTT and
 * deletes the order. Otherwise the order either goes to the LAN upload with an optional alert
 * sound, or its dishes are added to the table. Auto-add runs only when the shop's scan code
 * enables auto order and the order passes three checks in turn: unavailable products, spec
 * sell-out counts and price changes. The first check that finds anything stops processing, and the
 * final add also depends on the table lock and the static last reverse-settled table id.
 */
package com.dramelio.recopos.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.mvvm.model.RefreshInfoFragmentIfCheckLiveData;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.ScanOrderAcceptResult;
import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;

import app.util.JsonUtil;
import app.business.SessionState;
import app.report.settlement.SoundEffectPlayer;
import app.vip.model.ScanOrderModel;
import app.vip.model.ShopTableLockManager;
import app.vip.model.SoundPlayMode;


import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 接收扫码点单
 */
public final class ScanOrderAutoAcceptService extends IntentService {

    /**
     * Shared by all service instances and written through Companion.setLastReverseTableId. When
     * the shop auto-clears on reverse settlement, an order for this table id is not auto-added.
     */
    public static String lastReverseTableId = "";//最后反结餐的桌台id

    public final ScanOrderModel scanOrderRepository;
    public final ShopTableDtoDao shopTableDao;

    public ScanOrderAutoAcceptService() {
        super("AutoAccept");
        scanOrderRepository = ScanOrderModel.INSTANCE;
        shopTableDao = BaseDao.getDaoSession().getShopTableDtoDao();
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }

        final String id = intent.getStringExtra("id");
        if (id == null) {
            return;
        }


        ScanOrderDto scanOrderDto = scanOrderRepository.getScanOrderById(id);
        //扫码点单不存在
        if (scanOrderDto == null) {
            return;
        }
        // Wraps the single order in a list because the repository checks and the reject path all
        // take collections, so every list here has exactly one element.
        List<ScanOrderDto> scanOrderDtoList = CollectionsKt.listOf(scanOrderDto);

        //扫码点单对应的桌台不存在
        ShopTableDto shopTableDto = shopTableDao.load(scanOrderDto.getTableUuid());
        // A table uuid that loads nothing and a table with status -1 both take the reject path.
        // For example, an order whose table does not load yields one result carrying code 2, and
        // the order is then removed locally.
        if (shopTableDto == null || shopTableDto.getStatus() == -1) {

            //批量拒绝
            List<ScanOrderAcceptResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scanOrderDtoList, 10));
            for (ScanOrderDto it : scanOrderDtoList) {
                results.add(new ScanOrderAcceptResult(2, it.getId()));
            }
            MqttBean<List<ScanOrderAcceptResult>> mqttBean = new MqttBean<>();
            mqttBean.setType("orderReceipt");
            mqttBean.setData(results);
            MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));

            scanOrderRepository.deleteScanOrders(scanOrderDtoList);
            return;
        }

        final ShopScanCode scanCode = SessionState.getShop().getScanCode();
        //未开启自动接单
        if (scanCode == null || !scanCode.isAutoOrder()) {
            // Without auto order the order is only handed to the LAN upload and nothing is added
            // to the table. The sound plays only if it is enabled for this device id, and the
            // three check blocks below end the same way.
            LanModel.INSTANCE.upLoadScanOrderFromLan(CollectionsKt.mutableListOf(scanOrderDto));

            if (SoundPlayMode.INSTANCE.isScanOrderSoundEnabled((SessionState.getShop().getDeviceId()))) {
                SoundEffectPlayer.playScanOrderSound();
            }

            return;
        }

        // 自动接单，判断是否有未建商品、已售罄商品、改价商品，有则不接单，播放声音并上传局域网
        final List<?> unmatchedProducts = scanOrderRepository.filterUnavailableProducts(scanOrderDtoList);
        if (!unmatchedProducts.isEmpty()) {
            LanModel.INSTANCE.upLoadScanOrderFromLan(CollectionsKt.mutableListOf(scanOrderDto));

            if (SoundPlayMode.INSTANCE.isScanOrderSoundEnabled((SessionState.getShop().getDeviceId()))) {
                SoundEffectPlayer.playScanOrderSound();
            }

            return;
        }

        // 自动接单，判断是否售罄，有则不接单，播放声音并上传局域网
        final Map<?, ?> specAndShortage = scanOrderRepository.computeSpecSelloutCounts(scanOrderDtoList, null);
        if (!specAndShortage.isEmpty()) {
            LanModel.INSTANCE.upLoadScanOrderFromLan(CollectionsKt.mutableListOf(scanOrderDto));

            if (SoundPlayMode.INSTANCE.isScanOrderSoundEnabled((SessionState.getShop().getDeviceId()))) {
                SoundEffectPlayer.playScanOrderSound();
            }

            return;
        }

        // 自动接单，判断是否改价，有则不接单，播放声音并上传局域网
        final List<?> changedPrices = scanOrderRepository.findPriceChangedSpecs(scanOrderDtoList);
        if (!changedPrices.isEmpty()) {
            LanModel.INSTANCE.upLoadScanOrderFromLan(CollectionsKt.mutableListOf(scanOrderDto));

            if (SoundPlayMode.INSTANCE.isScanOrderSoundEnabled((SessionState.getShop().getDeviceId()))) {
                SoundEffectPlayer.playScanOrderSound();
            }

            return;
        }

        // A null lock status skips the add entirely, as does any lock status other than 0.
        final ShopTablePayLockStatusDto payLockStatusDto = ShopTableLockManager.instance.loadPayLockStatus(scanOrderDto.getTableUuid());
        // Worked cases: lock 0 with auto-clear off adds the dishes. Lock 0 with auto-clear on adds
        // them only if this table differs from lastReverseTableId, compared null-safely. There is
        // no else branch, so a skipped order gets no sound and no LAN upload.
        if (
        //未锁台
                payLockStatusDto != null && payLockStatusDto.getLockStatus() == 0
                        //未锁台并且 (反结不清台 || (反结清台 && 非目标桌台id))
                        && (SessionState.getShop().isAutoClearWhenReverse() && !Intrinsics.areEqual(lastReverseTableId, scanOrderDto.getTableUuid())
                        || !SessionState.getShop().isAutoClearWhenReverse())
        ) {
            //执行添菜 并刷新信息界面
            scanOrderRepository.processScanOrders(scanOrderDtoList, true);
            RefreshInfoFragmentIfCheckLiveData.INSTANCE.loadShopTable(scanOrderDto.getTableUuid());
        }
    }

    /**
     * Static helpers for other code: one builds the start intent and the other records the last
     * reverse-settled table.
     */
    public static final class Companion {
        public static final Intent createIntent(final Context context, final String id) {
            // The intent carries the order id under "id", the key that onHandleIntent reads.
            return AnkoInternals.createIntent(context, ScanOrderAutoAcceptService.class, new Pair[]{new Pair<>("id", id)});
        }

        public static final void setLastReverseTableId(String tableId) {
            lastReverseTableId = tableId;
        }
    }
}
