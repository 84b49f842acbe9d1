/*
 * Updates a member's phone number: onStart runs first, then VipModel.updateInfo receives the id
 * and the number.
 */
package app.mvvm.tasks

import app.vip.model.VipModel

//更新用户信息
internal suspend fun updatePhoneNumCoroutine(
    onStart: () -> Unit,
    id: String,
    phoneNumber: String,
    onSuccess: () -> Unit,
    onFail: (String?) -> Unit,
    onFinal: () -> Unit
) {
    onStart.invoke()
    // The three other fields are passed as null, and the three callbacks are passed through
    // unchanged.
    VipModel.updateInfo(
        id,
        phoneNumber, null, null, null,
        onSuccess, onFail, onFinal
    )
}
