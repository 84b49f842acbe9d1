/*
 * One difference entry for a shop, with its payload kept as a JSON string. getOrderData parses
 * that payload into an order, daily-settlement or handover DTO depending on the type field. The
 * other getters return an empty string for a null field.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.response.util.FormatUtils;
import app.util.JsonUtil;

public class DifferenceData {
    private String id;
    private String shopId;
    private String orderData;
    private String type;

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Parses again on every call, so each call returns a new object. A null or unknown type, for
     * example "4", returns the raw JSON string unchanged, so callers must check the runtime type
     * of the result.
     */
    public Object getOrderData() {
        if ("1".equals(type)) {
            return JsonUtil.fromJson(orderData, OrderDto.class);
        } else if ("2".equals(type)) {
            return JsonUtil.fromJson(orderData, DailySettlementDto.class);
        }else if ("3".equals(type)) {
            return JsonUtil.fromJson(orderData, HandoverDto.class);
        }else {
            return orderData;
        }
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderData(String orderData) {
        this.orderData = orderData;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * type is appended with StringBuilder.append, so a null type prints as "null", unlike getType,
     * which returns an empty string.
     */
    @Override
    public String toString() {
        final StringBuilder builder = FormatUtils.newBuilderString("DifferenceData{id='");
        FormatUtils.appendWithChar(builder, id, '\'',", shopId='");
        FormatUtils.appendWithChar(builder, shopId, '\'',", orderData='");
        FormatUtils.appendWithChar(builder, orderData, '\'',", type='");
        return builder.append(type).append('\'')
                .append('}').toString();
    }
}
