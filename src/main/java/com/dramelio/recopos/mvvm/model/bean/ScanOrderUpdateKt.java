/*
 * Wraps a list of ScanOrderUpdate in an MqttBean whose type is "scanOrderUpdate" and returns it
 * serialized by JsonUtil.toJson. A null list is set as the data unchanged.
 */
package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;

import app.util.JsonUtil;

import java.util.List;

public final class ScanOrderUpdateKt {

    @NonNull
    public static String createScanOrderUpdate(List<ScanOrderUpdate> data){
        MqttBean resultBean = new MqttBean<List<ScanOrderUpdate>>();
        resultBean.setType("scanOrderUpdate");
        resultBean.setData(data);
        return JsonUtil.toJson(resultBean);
    }

}
