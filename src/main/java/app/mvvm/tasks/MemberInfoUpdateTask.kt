/*
 * Suspending wrapper that passes the member id, the optional phone and name, the password, the
 * captcha and all three callbacks unchanged to VipModel.updateInfo.
 */
package app.mvvm.tasks

import app.vip.model.VipModel

suspend fun memberInfoUpdateTask(
    id: String,
    phoneNum: String?,
    password: String,
    captcha: String,
    memberName: String?,
    onSuccess: () -> Unit,
    onFail: (String?) -> Unit,
    onFinal: () -> Unit
) {
    VipModel.updateInfo(
        id,
        phoneNum,
        password,
        captcha,
        memberName,
        onSuccess,
        onFail,
        onFinal
    )
}
