/*
 * Changes a table's number of people, writing through ShopTableRepository when the current shop is
 * the master and sending a LAN request otherwise. The top activity's safeCallApiCoroutine runs on
 * the main thread before either branch, and safeCallApiEndCoroutine runs in finally, so the end
 * call follows success, failure and exceptions alike.
 */
package app.mvvm.tasks

import app.business.AppHelper
import app.business.SessionState
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.vip.model.LanShopTableModel
import app.vip.model.ShopTableRepository
import app.vip.model.OrderRepository
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.ModifyShopTableNumberOfPeopleReq
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

/**
 * 修改餐桌人数
 * @param table 餐桌
 * @param numberOfPeople 人数
 * @param onCompleted 完成
 * @param onFail 失败
 * */
suspend fun modifyShopTableNumberOfPeople(
    table: ShopTableDto,
    numberOfPeople: Int,
    onCompleted: () -> Unit,
    onFail: (String?) -> Unit
) {
    try {
        ActivityStack.getTopActivity()?.let {
            withContext(Dispatchers.Main) { it.safeCallApiCoroutine() }
        }

        val shop = SessionState.getShop()
        // A null shop takes the same LAN branch as a non-master shop.
        if (shop != null && shop.isMaster) {
            ShopTableRepository.getInstance().changeNumberOfPeople(table, numberOfPeople)
            // On the master branch, onCompleted is explicitly switched to the main thread.
            withContext (Dispatchers.Main) {
                onCompleted()
            }
        } else {
            val req = ModifyShopTableNumberOfPeopleReq(table.tableUuid, numberOfPeople)
            LanShopTableModel.modifyShopTableNumberOfPeople(req, {
                OrderRepository.getInstance().sourceChangedTimeLiveData.postValue(
                    System.currentTimeMillis()
                )

                // Both repositories get the current time posted, so their observers can refresh;
                // onCompleted runs after both posts.
                ShopTableRepository.getInstance().updateFromLanLiveData.postValue(System.currentTimeMillis())
                onCompleted()
            }, {
                // A null failure message falls back to the generic operation-failed string.
                onFail(it ?: AppHelper.getStringById(R.string.tv_op_fail))
            })
        }

    } catch (e: Exception) {
        e.printStackTrace()
        // Connection and socket errors show the network-disconnected string, and other exceptions
        // show their own message or the generic failure string; this path calls showMessage, not
        // onFail.
        val message = if (e is ConnectException || e is SocketException) {
            AppHelper.getStringById(R.string.tv_net_break_off)
        } else e.message ?: AppHelper.getStringById(R.string.tv_op_fail)
        showMessage(message)
    } finally {
        withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
    }
}
