package com.dramelio.recopos.mvvm.model.dao.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 权限类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SoftwarePosFunsType {

    /**
     * 点餐
     */
    int ORDING = 1;

    /**
     * 桌台
     */
    int TABLE = 2;

    /**
     * 沽清
     */
    int SELL_OUT = 3;

    /**
     * 报表
     */
    int REPORT = 4;

    /**
     * 结账设置
     */
    int CHECK_OUT_SETTING = 5;

    /**
     * 系统设置
     */
    int SYSTEM_SETTING = 6;

    /**
     * 硬件设置
     */
    int HARD_WARE_SETTING = 7;

    /**
     * 交接日结设置
     */
    int HANDOVER_DAILY_SETTING = 8;

    /**
     * 小票格式化设置
     */
    int BILL_FORMATTER_SETTING = 9;

    /**
     *  是否有现金缴款设置权限
     */
    int CASH_PAY_REPORT = 10;

    /**
     * 食材盘点 权限
     */
    int MATERIAL_CHECK = 11;

    /**
     * 是否有入库
     */
    int IN_MATERIAL = 12;

    /**
     * 是否有食材统计
     */
    int MATERIAL_OPERATION_STATISTICS = 13;

    /**
     * 外卖动态
     */
    int TAKE_AWAY_DYNAMIC = 14;

    /**
     * 打赏
     */
    int TIPS = 15;

    /**
     * 滴滴外卖
     */
    int DIDI_TAKE_AWAY = 16;

    /**
     *  Rappi外卖
     */
    int RAPPI_TAKE_AWAY = 17;

    /**
     * 制作半成品权限
     */
    int MAKE_SEMI_FINISH_PRODUCT = 18;

    /**
     * 损益
     */
    int LOSS = 19;

    /**
     * 会员运营
     */
    int VIP_OPERATE = 20;

    /**
     * 会员运营管理
     */
    int VIP_OPERATE_MANAGE = 21;

    /**
     * 会员数据报表
     */
    int VIP_STATEMENT = 22;

    /**
     * Uber外卖
     */
    int UBER_TAKE_AWAY = 23;

    /**
     * 订台菜单
     */
    int BOOK_TABLE = 24;

    /**
     * 播报设置
     */
    int SOUND_PLAY_SETTING = 25;

    /**
     * 超市数据 权限
     */
    int SUPERMARKET = 26;

    /**
     * 预制单设置菜单
     */
    int PRE_ORDER_SETTING = 27;

    /**
     * 外卖平台对账
     */
    int TAKEAWAY_PLATFORM_RECONCILIATION = 28;

    /**
     * 外卖设置
     */
    int TAKEAWAY_SETTING = 29;

    /**
     * 外卖聚合设置
     */
    int TAKEAWAY_AGGREGATION_SETTING = 30;

    /**
     *  绑定点餐机器设置
     */
    int BIND_RECOPOS_ORDER_DEVICE = 31;

    /**
     * 基础设置页面
     */
    int BASIC_SETTINGS = 32;

    /**
     * Grab外卖
     */
    int GRAB_TAKE_AWAY = 33;

    /**
     * 挂账报表
     */
    int CREDIT_REPORT = 34;

    /**
     * 考勤
     */
    int ATTENDANCE = 36;
}
