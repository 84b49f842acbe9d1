package com.dramelio.recopos.mvvm.model.bean

import app.business.SessionState

/**
 * 当前登录的门店；未登录时为null
 */
fun shop(): Shop? = SessionState.getShop()

/**
 * 当前门店的设置(Shop本身就是ShopSetting)
 */
fun shopSetting(): ShopSetting? = SessionState.getShop()
