package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * 局域网数据同步 记录类型
 */
public final class LanAnnotationKt {

    public static final int RECORD_TYPE_ORDER = 1; //订单
    public static final int RECORD_TYPE_DAILY = 2; //日结记录
    public static final int RECORD_TYPE_SELLOUT = 3; //估清
    public static final int RECORD_TYPE_SHOPSETTING = 4; //店铺设置

    public static final int RECORD_TYPE_SHOP_TABLE_STATUS = 5; //桌台状态
    public static final int RECORD_TYPE_SHOP_TABLE_ORDERS = 6; //桌台订单
    public static final int RECORD_TYPE_SHOP_TABLE_MERGES = 7; //桌台合并
    public static final int RECORD_TYPE_ORDER_DELETE = 8; //已删除的订单
    public static final int RECORD_TYPE_SCAN_ORDER = 9; //scan order
    public static final int RECORD_TYPE_SERVICES_DISCOUNT_STATUS = 10; //service and discount status
    public static final int RECORD_TYPE_VIP_OPERATE_MANAGE = 11; // 会员管理操作

}
