/*
 * Starts VipModel's device member card role download, passing three nulls and false.
 */
package app.vip.model

/**
 * 会员卡下载
 */
class MemberCardDownloadTask {

    suspend fun execute() {
        VipModel.downloadDeviceMemberCardRole(null, null, null, false)
    }


}
