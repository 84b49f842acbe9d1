/*
 * Suspending wrapper passing id, phone number and callbacks straight to VipModel.getSmsCaptcha.
 */
package app.mvvm.tasks

import app.vip.model.VipModel

suspend fun smsCaptchaTask(
    id: String,
    phoneNum: String,
    onSuccess: () -> Unit,
    onFail: (String) -> Unit,
    onFinal: () -> Unit
) {
    VipModel.getSmsCaptcha(id, phoneNum, onSuccess, onFail, onFinal)
}
