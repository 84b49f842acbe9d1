/*
 * Fixed LAN settings: a receive timeout and the adjacent TCP command and UDP broadcast ports.
 */
package com.dramelio.recopos.mvvm.model.lan.data;

/**
 * 注重于通信的配置参数管理
 */
public class LanCommConfig {

    /*
     * 接收数据超时时间
     */
    public static final int RECEIVE_TIME_OUT = 1000;

    // 点对点命令(TCP)与广播(UDP)的端口
    public static final int COMMAND_PORT = 1994;
    public static final int BROADCAST_PORT = 1995;
}
