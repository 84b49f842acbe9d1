package com.dramelio.recopos.mvvm.model.bean

/**
 * menuType and menuStatus are raw Int codes; nothing here rejects values outside the documented
 * sets.
 */
data class CustomMenu(
    val uuid: String,
    /**
     * 菜单类型生效类型 0:默认菜单 1:自定义菜单 2:实时更新菜单
     */
    val menuType: Int,
    /**
     * 自定义名称
     */
    val menuName: String,
    /**
     * 菜单场景
     */
    val menuScene: Int,
    /**
     * 菜单状态  0未生效 1生效中 2已过期 3被其他菜单覆盖
     */
    val menuStatus: Int,
    /**
     * 台桌列表
     */
    val tableList: List<String>,
    val categoryList: List<CustomMenuCategory>,
)
