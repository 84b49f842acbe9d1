/*
 * Auto-accepts one takeaway scan order by id when the shop's scan code enables takeaway auto
 * order. The order must pass each missing-product check and the price-change check. Any failure
 * returns silently, with no redispatch, sound or rejection, and with auto order off nothing
 * happens at all. A passing order is accepted and queued for printing.
 */
package com.dramelio.recopos.app.service;

import android.app.IntentService;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.report.settlement.BillPrintUtil;
import app.vip.model.ScanTakeAwayOrderManager;


import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Has no start helper, so callers must put the order id under the "id" extra for onHandleIntent to
 * find it.
 */
public final class TakeAwayScanOrderAutoAcceptService extends IntentService {

    public final ScanTakeAwayOrderManager takeAwayRepository;

    public TakeAwayScanOrderAutoAcceptService() {
        super("TakeAwayAutoAccept");
        takeAwayRepository = ScanTakeAwayOrderManager.INSTANCE;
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
        // A one-element list, because the repository checks and acceptOrders take collections.
        final List<ScanTakeAwayOrderDto> scanTakeAwayOrderDtoList = CollectionsKt.listOf(scanTakeAwayOrderDto);

        //执行自动接单判断
        final ShopScanCode scanCode = SessionState.getShop().getScanCode();
        if (scanCode != null && scanCode.isTakeAwayAutoOrder()) {
            //自动接单，判断是否有未建商品，有则不接单
            if (!takeAwayRepository.findMissingProducts(scanTakeAwayOrderDtoList).isEmpty()) {
                return;
            }

            //自动接单，判断是否售罄，有则不接单
            if (!takeAwayRepository.findMissingProducts(scanTakeAwayOrderDtoList).isEmpty()) {
                return;
            }
            //自动接单，判断是否改价，有则不接单
            if (!takeAwayRepository.findPriceChangedSpecs(scanTakeAwayOrderDtoList).isEmpty()) {
                return;
            }
            // Reached only when every check above returns an empty list.
            takeAwayRepository.acceptOrders(scanTakeAwayOrderDtoList);

            ExtUtilKt.toJson2(scanTakeAwayOrderDto);
            BillPrintUtil.dispatchPrintTask(null, scanTakeAwayOrderDto, 5, null);
        }
    }
}
