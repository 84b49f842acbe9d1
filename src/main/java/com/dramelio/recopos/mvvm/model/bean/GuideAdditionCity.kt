/*
 * Immutable city record pairing an integer id with a string nameId.
 */
package com.dramelio.recopos.mvvm.model.bean

/**
 * 城市，toString 返回 nameId
 */
data class GuideAdditionCity(val id: Int, val nameId: String) {
    /**
     * String form is nameId alone, so id never appears in it.
     */
    override fun toString(): String {
        return nameId
    }
}
