/*
 * Maps one member card to the permissions it has on each device. Each Device keeps five
 * permissions as Int flags, exposed as booleans through the is* getters and changed through the
 * updatePermit* methods. Each of those methods also records who changed the flag and when.
 * convert2Dto passes the card id, the card value and the devices list to MemberCardDeviceDto.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.business.SessionState
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto

/**
 * 会员卡设备管理 MemberCard 在多个 Device 的权限
 */
data class MemberCardDevice(
    var memberCardId: String,
    var memberCard: String,
    val devices: MutableList<Device> = mutableListOf()
) {
    /**
     * Only a flag value of exactly 1 counts as granted, so 0, 2 or -1 all read as false through
     * the is* getters.
     */
    data class Device(
        val deviceId: String,
        var devicesName: String,
        /**
         * 是否获取过会员卡信息权限（读卡权限）
         */
        var permitReadCard: Int,
        /**
         * 是否获取过开卡权限
         */
        var permitOpenCard: Int,
        /**
         * 是否获取过充值权限（是否可以给客人充值）
         */
        var permitRecharge: Int,
        /**
         * 是否获取过退卡权限
         */
        var permitRefundCard: Int,
        /**
         * 是否获取过销卡权限
         */
        var permitDestroyCard: Int,

        var updateBy: String?,

        var updateTime: Long
    ) {
        /**
         * 是否获取过会员卡信息权限（读卡权限）
         */
        val isPermitReadCard get() = permitReadCard == 1

        /**
         * 是否获取过开卡权限
         */
        val isPermitOpenCard get() = permitOpenCard == 1

        /**
         * 是否获取过充值权限（是否可以给客人充值）
         */
        val isPermitRecharge get() = permitRecharge == 1

        /**
         * 是否获取过退卡权限
         */
        val isPermitRefundCard get() = permitRefundCard == 1

        /**
         * 是否获取过销卡权限
         */
        val isPermitDestroyCard get() = permitDestroyCard == 1

        /**
         * Each updatePermit call writes 1 or 0, then stamps updateBy with the current user's id
         * (null when SessionState has no current user) and updateTime in epoch milliseconds.
         */
        fun updatePermitReadCard(permitReadCard: Boolean) {
            this.permitReadCard = if (permitReadCard) 1 else 0
            // The session is read at call time, so an update made with no current user overwrites
            // any earlier updateBy with null.
            this.updateBy = SessionState.currentUser?.id
            this.updateTime = System.currentTimeMillis()
        }

        /**
         * Stamps updateBy and updateTime the same way as updatePermitReadCard; only the flag being
         * written differs.
         */
        fun updatePermitOpenCard(permitOpenCard: Boolean) {
            this.permitOpenCard = if (permitOpenCard) 1 else 0
            this.updateBy = SessionState.currentUser?.id
            this.updateTime = System.currentTimeMillis()
        }

        fun updatePermitRecharge(permitRecharge: Boolean) {
            this.permitRecharge = if (permitRecharge) 1 else 0
            this.updateBy = SessionState.currentUser?.id
            this.updateTime = System.currentTimeMillis()
        }

        fun updatePermitRefundCard(permitRefundCard: Boolean) {
            this.permitRefundCard = if (permitRefundCard) 1 else 0
            this.updateBy = SessionState.currentUser?.id
            this.updateTime = System.currentTimeMillis()
        }

        fun updatePermitDestroyCard(permitDestroyCard: Boolean) {
            this.permitDestroyCard = if (permitDestroyCard) 1 else 0
            this.updateBy = SessionState.currentUser?.id
            this.updateTime = System.currentTimeMillis()
        }
    }

    /**
     * Passes the current devices list to the DTO, so flag changes made through updatePermit*
     * before this call are included.
     */
    fun convert2Dto(): MemberCardDeviceDto {
        return MemberCardDeviceDto(memberCardId, memberCard, devices)
    }
}
