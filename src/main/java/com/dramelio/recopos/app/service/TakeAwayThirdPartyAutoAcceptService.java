/*
 * Handles one third-party takeaway order by id. Auto handling needs the shop's takeaway auto order
 * flag and a delivery status of at most 100. Within it, missing products lead to a redispatch
 * under ask or a rejection under refuse, an out-of-time order is left alone, and any other order
 * is accepted and printed. Outside auto handling the order is always redispatched with an optional
 * sound, and an order with a delivery status above 100 is also printed once.
 */
package com.dramelio.recopos.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;
import com.dramelio.recopos.mvvm.model.dao.dto.RefuseReasonEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.SoundEffectPlayer;
import app.vip.model.ScanTakeAwayOrderManager;
import app.vip.model.SoundPlayMode;
import app.vip.model.TakeawayDispatcher;


import kotlin.Pair;

import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.collections.CollectionsKt;

/**
 * 接收第三方外卖
 */
public final class TakeAwayThirdPartyAutoAcceptService extends IntentService {

    public final ScanTakeAwayOrderManager takeAwayRepository;

    public TakeAwayThirdPartyAutoAcceptService() {
        super("TakeAwayThirdPartyAutoAccept");
        takeAwayRepository = ScanTakeAwayOrderManager.INSTANCE;
    }

    public static Intent createIntent(final Context context, final String id) {
        // Puts the order id under "id", the key onHandleIntent reads.
        return AnkoInternals.createIntent(context, TakeAwayThirdPartyAutoAcceptService.class, new Pair[]{new Pair<>("id", id)});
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

        final List<ScanTakeAwayOrderDto> scanTakeAwayOrderDtoList = CollectionsKt.listOf(scanTakeAwayOrderDto);

        //执行自动接单判断
        final ShopScanCode scanCode = SessionState.getShop().getScanCode();
        //开启了自动接单、并且配送状态不大于100才自动接单
        if (scanCode != null && scanCode.isTakeAwayAutoOrder() && scanTakeAwayOrderDto.getDeliveryStatus() <= 100) {
            //判断食物库存是否足够
            final List<?> specAndShortage = takeAwayRepository.findMissingProducts(scanTakeAwayOrderDtoList);

            if (!specAndShortage.isEmpty()) {
                // Ask wins over refuse when both are set, and when neither is set the order is
                // left untouched. Every path through this block returns before the out-of-time
                // check.
                if (scanCode.isTakeawayUnderStockAsk()) {
                    //拒绝或询问 执行询问
                    TakeawayDispatcher.redispatchTakeAwayOrder(id);
                    //播放外卖声音
                    if (SoundPlayMode.INSTANCE.isTakeAwayOrderSoundEnabled((SessionState.getShop().getDeviceId()))) {
                        SoundEffectPlayer.playTakeAwaySound();
                    }
                } else if (scanCode.isTakeawayUnderStockRefuse()) {
                    //拒绝： 库存不足时 自动拒绝
                    final List<?> specAndShortage2 = takeAwayRepository.findMissingProducts(scanTakeAwayOrderDtoList);
                    if (!specAndShortage2.isEmpty()) {
                        takeAwayRepository.rejectOrder(scanTakeAwayOrderDto, RefuseReasonEnum.REFUSE_ORDER_REASON_01.getReason(), RefuseReasonEnum.REFUSE_ORDER_REASON_01.getCode());
                    }
                }

                return;
            }

            // The time check runs only after stock passes, so an out-of-time order with missing
            // products is still redispatched or rejected above.
            if (scanTakeAwayOrderDto.isOutTime()) {
                return;
            }

            takeAwayRepository.acceptOrders(scanTakeAwayOrderDtoList);

            ExtUtilKt.toJson2(scanTakeAwayOrderDto);

            BillPrintUtil.dispatchPrintTask(null, scanTakeAwayOrderDto, 5, null);
        } else {
            //未开启自动接单则询问
            TakeawayDispatcher.redispatchTakeAwayOrder(id);
            //播放外卖声音
            if (SoundPlayMode.INSTANCE.isTakeAwayOrderSoundEnabled((SessionState.getShop().getDeviceId()))) {
                SoundEffectPlayer.playTakeAwaySound();
            }

            //配送状态大于100时需要打印一次
            if (scanTakeAwayOrderDto.getDeliveryStatus() > 100) {
                ExtUtilKt.toJson2(scanTakeAwayOrderDto);
                BillPrintUtil.dispatchPrintTask(null, scanTakeAwayOrderDto, 5, null);
            }
        }

    }
}
