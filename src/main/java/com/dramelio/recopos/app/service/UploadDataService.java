/*
 * Uploads a zip of the active data directory to object storage, using temporary credentials taken
 * from an MQTT upload command, then announces the object key on the posPush topic. The zip is
 * written to data.zip in the external cache dir and read fully into memory. It is stored under a
 * key built from the shop number, the base dir and the current time. Any exception from zipping,
 * uploading or publishing is printed and swallowed, so no announcement is sent after a failure.
 */
package com.dramelio.recopos.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;
import com.dramelio.recopos.mvvm.model.bean.Shop;

import app.util.JsonUtil;
import app.business.StoragePaths;
import app.bean.util.PosHelper;
import app.report.settlement.ShopInfoStore;


import kotlin.Pair;
import kotlin.io.FilesKt;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.MapsKt;

/**
 * 上传数据到OSS
 */
public final class UploadDataService extends IntentService {
    public static final int defaultCode = 0;

    public UploadDataService() {
        super("UploadDataService");
    }

    // 收到上传文件指令后启动本服务上传
    public static void start(Context context, MqttUploadFileParams params) {
        // Stores the params under "mqttUploadFileParams"; onHandleIntent throws a
        // NullPointerException if this extra is absent.
        context.startService(new Intent(context, UploadDataService.class).putExtra("mqttUploadFileParams", params));
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }

        final MqttUploadFileParams params = Objects.requireNonNull(intent.getParcelableExtra("mqttUploadFileParams"));
        //参数初始化
        final OSSClient ossClient = new OSSClient(
                this,
                params.getEndpoint(),
                new OSSStsTokenCredentialProvider(
                        params.getAccessKeyId(),
                        params.getAccessKeySecret(),
                        params.getSecurityToken()
                )
        );
        final File file = new File(getExternalCacheDir(), "data.zip");
        final Shop shop = ShopInfoStore.getCurrentShop();
        // Key example: shop number 1024, base dir pos and time 1234 give 1024_pos_1234.zip. With
        // no current shop, the prefix is the text null.
        final String url = (shop != null ? String.valueOf(shop.getShopNumber()) : "null") + "_" + StoragePaths.getBaseDir() + "_" + System.currentTimeMillis() + ".zip";
        try {
            PosHelper.zipDirectory(new File(StoragePaths.activeDir), file);
            ossClient.putObject(new PutObjectRequest(params.getBucketName(), url, FilesKt.readBytes(file)));
            final MqttBean<Map<String, String>> mqttBean = new MqttBean<>();
            mqttBean.setType("filePush");
            mqttBean.setData(MapsKt.mapOf(new Pair<>("url", url)));
            // Announced only after putObject returns without an exception.
            MyMqttService.publish("posPush", JsonUtil.toJson(mqttBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
