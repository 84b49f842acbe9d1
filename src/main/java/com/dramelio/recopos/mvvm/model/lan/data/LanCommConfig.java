package com.dramelio.recopos.mvvm.model.lan.data;

/**
 * 注重于通信的配置参数管理
 */
public class LanCommConfig {

    /*
     * 接收数据超时时间
     */
    public static final int RECEIVE_TIME_OUT = 1000;
}
