/*
 * Decides what to do with one incoming takeaway order by id, based on the pre-order settings. With
 * no settings, or with auto receiving off, the order is redispatched and an alert sound may play.
 * With auto receiving on, missing products cause a redispatch under the ask strategy or a
 * rejection with reason 01 under the refuse strategy. If neither strategy is set, nothing happens.
 * An order with no missing products is accepted and queued for printing.
 */
package com.dramelio.recopos.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;
import com.dramelio.recopos.mvvm.model.dao.dto.RefuseReasonEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.SoundEffectPlayer;
import app.vip.pos.mvvm.model.PreOrderModel;
import app.vip.model.ScanTakeAwayOrderManager;
import app.vip.model.SoundPlayMode;
import app.vip.model.TakeawayDispatcher;


import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * 接收外卖通
 */
public final class TakeAwayComingAutoAcceptService extends IntentService {
    public static final int defaultCode = 0;

    public final ScanTakeAwayOrderManager takeAwayRepository = ScanTakeAwayOrderManager.INSTANCE;

    public TakeAwayComingAutoAcceptService() {
        super("TakeAwayComingAutoAccept");
    }

    /**
     * Starts the service for the takeaway order with this id; onHandleIntent reads it from "id".
     */
    public static void start(Context context, String id) {
        context.startService(new Intent(context, TakeAwayComingAutoAcceptService.class).putExtra("id", id));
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

        final ScanTakeAwayOrderDto scanTakeAwayOrderDto = takeAwayRepository.findById(id);
        if (scanTakeAwayOrderDto == null) {
            //外卖通点单不存在
            return;
        }
        // A one-element list, because the repository's check and accept methods take collections.
        final List<ScanTakeAwayOrderDto> scanTakeAwayOrderDtoList = CollectionsKt.listOf(scanTakeAwayOrderDto);

        PreOrderSettingBean preOrderSetting = PreOrderModel.INSTANCE.getPreOrderSetting();
        if (preOrderSetting == null || !preOrderSetting.isAutoReceivingOrder()) {
            // The redispatch happens whether or not the sound plays, and the sound setting is
            // looked up per device id.
            TakeawayDispatcher.redispatchTakeAwayOrder(id);
            //播放外卖声音
            if (SoundPlayMode.INSTANCE.isTakeAwayOrderSoundEnabled((SessionState.getShop().getDeviceId()))) {
                SoundEffectPlayer.playTakeAwaySound();
            }
            return;
        }

        //自动接单，判断是否售罄，有则不接单
        final List<?> specAndShortage = takeAwayRepository.findMissingProducts(scanTakeAwayOrderDtoList);
        // Ask is checked before refuse, so with both strategies set the order is redispatched and
        // never rejected.
        if (!specAndShortage.isEmpty()) {
            if (preOrderSetting.isStockStrategyAsk()) {
                //拒绝或询问 执行询问
                TakeawayDispatcher.redispatchTakeAwayOrder(id);
                //播放外卖声音
                if (SoundPlayMode.INSTANCE.isTakeAwayOrderSoundEnabled((SessionState.getShop().getDeviceId()))) {
                    SoundEffectPlayer.playTakeAwaySound();
                }
            } else if (preOrderSetting.isStockStrategyRefuse()) {
                //拒绝： 库存不足时 自动拒绝
                if (!takeAwayRepository.findMissingProducts(scanTakeAwayOrderDtoList).isEmpty()) {
                    takeAwayRepository.rejectOrder(scanTakeAwayOrderDto, RefuseReasonEnum.REFUSE_ORDER_REASON_01.getReason(), RefuseReasonEnum.REFUSE_ORDER_REASON_01.getCode());
                }
            }
        } else {
            // After acceptance the order is queued for printing, with 5 as the third argument,
            // just as in the other takeaway services.
            takeAwayRepository.acceptOrders(scanTakeAwayOrderDtoList);
            ExtUtilKt.toJson2(scanTakeAwayOrderDto);
            BillPrintUtil.dispatchPrintTask(null, scanTakeAwayOrderDto, 5, null);
        }
    }
}
