/*
 * Calls onStart, then passes the member name to VipModel.updateInfo for the id, with null for
 * three other arguments, and hands the success, failure and final callbacks through.
 */
package app.mvvm.tasks

import app.vip.model.VipModel

class UpdateMemberNameTask(
    private val onStart:() -> Unit,
    private val id:String,
    private val memberName:String,
    private val onSuccess:() -> Unit,
    private val onFail:(String?) -> Unit,
    private val onFinal:() -> Unit
) {

    suspend fun execute() {
        onStart()
        VipModel.updateInfo(id, null, null, null, memberName, onSuccess, onFail, onFinal)
    }
}
