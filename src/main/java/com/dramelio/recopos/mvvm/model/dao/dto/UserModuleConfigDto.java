/*
 * Carries one user's list of SettingModuleConfig entries with an update time, and its nested
 * converter turns that list into JSON text and back through the app's JsonUtil.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.util.JsonUtil;
import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Per-user configuration of the setting modules.
 */
public class UserModuleConfigDto {

    private String userId;
    private List<SettingModuleConfig> configList;
    private long updateTime;

    public UserModuleConfigDto() {
    }

    public UserModuleConfigDto(String userId, List<SettingModuleConfig> configList, long updateTime) {
        this.userId = userId;
        this.configList = configList;
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<SettingModuleConfig> getConfigList() {
        return configList;
    }

    public void setConfigList(List<SettingModuleConfig> configList) {
        this.configList = configList;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /** Stores the module config list as JSON text. */
    public static class ConfigListConverter {

        /**
         * Writes with JsonUtil.toJson while the reverse reads with JsonUtil.gson, so both must
         * agree on the JSON form of SettingModuleConfig.
         */
        public String convertToDatabaseValue(List<SettingModuleConfig> entityProperty) {
            return JsonUtil.toJson(entityProperty);
        }

        public List<SettingModuleConfig> convertToEntityProperty(String databaseValue) {
            // The anonymous TypeToken subclass keeps the generic element type at run time, so Gson
            // builds SettingModuleConfig objects instead of generic maps.
            return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<SettingModuleConfig>>() {
            }.getType());
        }
    }
}
