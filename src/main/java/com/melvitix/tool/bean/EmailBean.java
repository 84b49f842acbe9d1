package com.melvitix.tool.bean;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Bean that carries several orders at once in datas, for sending them by email in one request.
 */
public class EmailBean extends Bean<Object> {
    private List<JsonObject> datas;

    public List<JsonObject> getDatas() {
        return datas;
    }

    public void setDatas(List<JsonObject> datas) {
        this.datas = datas;
    }
}
