/*
 * Replaces the takeaway store's data with newData and posts the store's result to observers.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.Takeaway

suspend fun TakeawayUpdateDataCoroutine(newData: List<Takeaway>) {
    val result = TakeawayModel.takeawayStore.updateData { newData }
    TakeawayModel.takeawayLiveData.postValue(result)
}
