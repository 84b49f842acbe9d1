package com.dramelio.recopos.mvvm.model.bean

/**
 * 外币汇率类
 *
 * @property enable 设置是否启用外币
 * @property rates 外币汇率列表：(string 外币名称,float 汇率比值,float 收银端录入汇率值)
 * @property updateTime 更新时间
 */
data class ExchangeRate(
    var enable: Boolean,
    var rates: List<Rate>,
    var updateTime: Long
)
