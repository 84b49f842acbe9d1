/*
 * Receives incoming LAN traffic: broadcasts arrive as CommData, while each command comes with a
 * Kotlin callback that takes a CommandBean.
 */
package com.dramelio.recopos.mvvm.model.lan.inter;

import com.dramelio.recopos.mvvm.model.lan.data.CommData;
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 数据传递通道
 */
public interface DataListener {
    void onBroadcastArrive(CommData commData);
    void onCommandArrive(CommandBean commandBean, Function1<? super CommandBean, Unit> callback);
}
