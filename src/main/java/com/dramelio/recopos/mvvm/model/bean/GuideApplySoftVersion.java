/*
 * Software variants for guided installation, which Gson reads and writes as the strings "0", "1"
 * and "2".
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 引导安装软件版本类型
 */
public enum GuideApplySoftVersion {
    @SerializedName("0") None,
    @SerializedName("1") Lite,
    @SerializedName("2") Dine,
}
