package com.dramelio.recopos.mvvm.model.bean

/**
 * 出单绑定时，二维码里面的信息.
 */
data class BindOrderDeviceQRInfoBean(var shopId:String,var shopName:String,var hostAddress:String)
