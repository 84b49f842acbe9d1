/*
 * Bundles a list of module settings with the time they were last updated.
 */
package com.dramelio.recopos.mvvm.model.bean

data class ShopSettingModuleConfig(
    var configList:List<SettingModuleConfig>,
    var updateTime:Long
)
