/*
 * Int codes for LAN event types: 0 for keep-alive, 1 through 7 for commands, and 99 for
 * COMMAND_RESULT.
 */
package com.dramelio.recopos.mvvm.model.lan.data;

/**
 * 局域网通信的事件类型
 */
public final class EventType {

    public static final Companion Companion = new Companion();

    // 心跳检测
    public static final int KEEP_ALIVE = 0;

    // 首次连入
    public static final int COMMAND_REGISTER = 1;

    // 获取订单号
    public static final int COMMAND_GET_ORDER_NUMBER = 2;

    // 获取座位表
    public static final int COMMAND_GET_ORDER_TABLE = 3;

    // 上传订单
    public static final int COMMAND_UPLOAD_ORDER = 4;

    // 检查版本更新
    public static final int COMMAND_CHECK_VERSION_UPDATE = 5;

    // 获取最近的数据
    public static final int COMMAND_GET_RECENT_DATA = 6;

    // 退款
    public static final int COMMAND_REFUND_ORDER = 7;

    /**
     * Kept at 99, apart from the sequential 0 to 7 codes, so a new command code must not reuse it.
     */
    public static final int COMMAND_RESULT = 99;

    /**
     * Has no members and cannot be built outside this class, so the Companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
