package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MqttTakeAwayOrderStatus;
import com.dramelio.recopos.mvvm.model.bean.PayTakeAwayOrderBean;
import com.dramelio.recopos.mvvm.model.bean.RefuseTakeAwayBean;
import com.dramelio.recopos.mvvm.model.bean.Rider;
import com.dramelio.recopos.mvvm.model.bean.ShopSetting;
import com.dramelio.recopos.mvvm.model.bean.TakeawayStatus;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.melvitix.tool.bean.Bean;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.ShopInfoStore;
import app.report.settlement.SoundEffectPlayer;
import app.vip.model.ScanTakeAwayOrderManager;
import app.vip.model.TakeawayDispatcher;
import app.util.JsonUtil;

import com.yanzhenjie.andserver.http.RequestBody;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import app.business.AppHelper;

public final class TakeawayControl {
    public final String syncTakeawayOrder(String ip, RequestBody requestBody) throws IOException {
        TakeawayStatus status = JsonUtil.fromJson(requestBody.string(), TakeawayStatus.class);
        if (!AppUtils.isEmptyValue(status) && !AppUtils.isEmptyValue(status.getTakeAwayOrderDto())) {
            BaseDao.insert(BaseDao.getDaoSession().getScanTakeAwayOrderDtoDao(), status.getTakeAwayOrderDto());
            BaseDao.insertList(BaseDao.getDaoSession().getTakeAwayOrderRiderStatusDtoDao(), status.getTakeAwayOrderDto().getTakeAwayOrderRiderStatusDtos());
            ScanTakeAwayOrderManager.INSTANCE.notifyDataChanged();
            if (status.getTakeAwayOrderDto().getDeliveryStatus() == 100 && status.getPlaySound()) {
                SoundEffectPlayer.playTakeAwaySound();
            }
            return ResponseUtil.INSTANCE.success("syncTakeawayOrder success.");
        } else {
            return ResponseUtil.INSTANCE.fail("data is null");
        }
    }


    /**
     * @param requestBody 需要关闭的订单id集合
     */
    public final String closeTakeawayOrder(String ip, RequestBody requestBody) throws IOException {
        List list = JsonUtil.fromJson(requestBody.string(), List.class);
        if (list.isEmpty()) {
            return ResponseUtil.INSTANCE.fail("data is null");
        }
        Iterable iterable = (Iterable) list;
        Collection dto = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Object item : iterable) {
            String id = (String) item;
            dto.add(ScanTakeAwayOrderManager.INSTANCE.findById(id));
        }
        List all = (List) dto;

        if (all.isEmpty()) {
            return ResponseUtil.INSTANCE.fail("data is null");
        } else {
            ScanTakeAwayOrderManager.INSTANCE.setFinish(all);
            ResponseUtil rs = ResponseUtil.INSTANCE;
            Collection closedOrders = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for (Object closedItem : iterable) {
                String closedId = (String) closedItem;
                closedOrders.add(ScanTakeAwayOrderManager.INSTANCE.findById(closedId));
            }
            return rs.success((List) closedOrders);
        }
    }

    /**
     * @param requestBody 需要处理的订单ID
     */
    public final String receiveTakeawayOrder(String ipAddress, RequestBody requestBody) throws IOException {

        List<String> list = (List<String>) JsonUtil.fromJson(requestBody.string(), List.class);
        if (!list.isEmpty()) {

            List<ScanTakeAwayOrderDto> dtoList = new ArrayList();
            for (String orderId : list) {
                ScanTakeAwayOrderDto dto = ScanTakeAwayOrderManager.INSTANCE.findById(orderId);
                dtoList.add(dto);
            }
            if (dtoList.isEmpty()) {
                return ResponseUtil.INSTANCE.fail("data is null");
            } else {
                List<ScanTakeAwayOrderDto> filterList = new ArrayList<>();
                for (ScanTakeAwayOrderDto item : dtoList) {
                    if (item != null && item.getDeliveryStatus() == 100) {
                        filterList.add(item);
                    }
                }
                if (AppUtils.isNotEmpty(filterList)) {
                    ScanTakeAwayOrderManager.INSTANCE.acceptOrders(filterList);
                }
                ResponseUtil rs = ResponseUtil.INSTANCE;
                Collection output = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

                for (String orderId : list) {
                    ScanTakeAwayOrderDto order = ScanTakeAwayOrderManager.INSTANCE.findById(orderId);
                    output.add(order);
                }
                return rs.success((List) output);
            }

        } else {
            return ResponseUtil.INSTANCE.fail("data is null");
        }

    }


    public final String payTakeawayOrder(String ipAddress, RequestBody requestBody) throws IOException {

        PayTakeAwayOrderBean dto = JsonUtil.fromJson(requestBody.string(), PayTakeAwayOrderBean.class);

        if (!AppUtils.isEmptyValue(dto) && !dto.getIds().isEmpty()) {
            Iterable idList = dto.getIds();

            List<ScanTakeAwayOrderDto> itemList = new ArrayList();
            for (Object item : idList) {
                ScanTakeAwayOrderDto idItem = ScanTakeAwayOrderManager.INSTANCE.findById((String) item);
                itemList.add(idItem);
            }

            if (itemList.isEmpty()) {
                return ResponseUtil.INSTANCE.fail("data is null");
            } else {
                List<ScanTakeAwayOrderDto> filterList = new ArrayList<>();
                for (ScanTakeAwayOrderDto item : itemList) {
                    if (!item.getPaid()) {
                        filterList.add(item);
                    }
                }
                if (AppUtils.isNotEmpty(filterList)) {
                    ScanTakeAwayOrderManager.INSTANCE.markPaid(filterList, dto);
                }

                ResponseUtil rs = ResponseUtil.INSTANCE;
                Object iterable = dto.getIds();

                Collection idatas = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) iterable, 10));
                for (Object item2 : ((Iterable) iterable)) {
                    ScanTakeAwayOrderDto itemdto = ScanTakeAwayOrderManager.INSTANCE.findById((String) item2);
                    idatas.add(itemdto);
                }

                return rs.success((List) idatas);
            }
        } else {
            return ResponseUtil.INSTANCE.fail("data is null");
        }
    }


    public final String refuseTakeawayOrder(String ipAddress, RequestBody requestBody) throws IOException {

        RefuseTakeAwayBean dto = JsonUtil.fromJson(requestBody.string(), RefuseTakeAwayBean.class);
        if (!AppUtils.isEmptyValue(dto) && !AppUtils.isEmptyValue(dto.getId())) {
            ScanTakeAwayOrderDto item = ScanTakeAwayOrderManager.INSTANCE.findById(dto.getId());
            if (AppUtils.isEmptyValue(item)) {
                return ResponseUtil.INSTANCE.fail("data is null");
            } else {
                if (item.getDeliveryStatus() == 100) {
                    ScanTakeAwayOrderManager.INSTANCE.rejectOrder(item, dto.getReason(), dto.getCode());
                }

                return ResponseUtil.INSTANCE.success(ScanTakeAwayOrderManager.INSTANCE.findById(dto.getId()));
            }
        } else {
            return ResponseUtil.INSTANCE.fail("data is null");
        }
    }


    public final String dineTakeawayOrder(String ipAddress, RequestBody requestBody) throws IOException {

        String orderId = JsonUtil.fromJson(requestBody.string(), String.class);

        if (AppUtils.isEmptyValue(orderId)) {
            return ResponseUtil.INSTANCE.fail("data is null");
        }

        ScanTakeAwayOrderDto dto = ScanTakeAwayOrderManager.INSTANCE.findById(orderId);
        if (AppUtils.isEmptyValue(dto)) {
            return ResponseUtil.INSTANCE.fail("data is null");
        } else {
            Ref.ObjectRef result = new Ref.ObjectRef();
            String msg = AppHelper.getStringById(R.string.take_away_dynamic_dine_fail);
            result.element = ResponseUtil.INSTANCE.fail(msg);

            if (dto.getDeliveryStatus() == 200) {

                String orderIdItem = dto.getId();

                int channel = 0;
                if (dto.isDiDiOrder()) {
                    channel = 1;
                } else if (dto.isRappiOrder()) {
                    channel = 2;
                } else if (dto.isComingOrder()) {
                    channel = 4;
                } else if (dto.isGrabOrder()) {
                    channel = 5;
                }

                Function1 cb = new DineTakeawayOrderCallback(dto, result);

                ShopSetting local = ShopInfoStore.getCurrentShop();
                String localId;
                if (local != null && local.getId() != null) {
                    localId = local.getId();
                } else {
                    localId = "";
                }

                Bean body = PosHelper.wrapBean(MapsKt.mapOf(
                        new Pair("orderId", orderIdItem),
                        new Pair("channel", channel),
                        new Pair("shopId", localId)
                ));

                try {
                    Call response = ScanTakeAwayOrderManager.api.markTakeawayOrderReadyCall(body, SessionState.getShop().getToken());
                    Response build = response.execute();
                    // an unsuccessful HTTP response leaves the default failure result untouched
                    if (build.isSuccessful()) {
                        Bean responseBean = (Bean) build.body();
                        if (responseBean != null && responseBean.getCode() == 200) {

                            cb.invoke(true);

                            dto.setDeliveryStatus(300);
                            String orderId2 = dto.getId();
                            long optTime = System.currentTimeMillis();
                            ScanTakeAwayOrderManager.INSTANCE.updateDeliveryStatus(new MqttTakeAwayOrderStatus(orderId2, 300, (Rider) null, optTime));
                            BaseDao.insert(ScanTakeAwayOrderManager.scanTakeAwayOrderDtoDao, dto);
                            ScanTakeAwayOrderManager.INSTANCE.notifyDataChanged();
                            TakeawayDispatcher.redispatchTakeAwayOrder(dto.getId());

                        } else {
                            cb.invoke(false);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ex.getMessage();
                    cb.invoke(false);
                }

            }
            return (String) result.element;
        }
    }


}
