/*
 * Applies the server's response to a ready request. A code of 200 reports true, sets the order's
 * delivery status, refreshes the order list and redispatches the order. A null bean or any other
 * code reports false.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.MqttTakeAwayOrderStatus
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.melvitix.tool.bean.Bean

class DineOrderResultCoroutine(private val bean: Bean<Map<String,String>>?, private val result: (Boolean)->Unit,
    private val scanTakeAwayOrderDto: ScanTakeAwayOrderDto) {

    suspend fun run(){
        if(bean?.code == 200){
            // The callback runs before the local status update, so it sees the status from before
            // this change.
            result(true)
            // Coming orders get status 700, all others 300
            if(scanTakeAwayOrderDto.isComingOrder()){
                ScanTakeAwayOrderManager.INSTANCE.updateDeliveryStatus(MqttTakeAwayOrderStatus(scanTakeAwayOrderDto.id, 700,
                    null, System.currentTimeMillis()))
            }else{
                ScanTakeAwayOrderManager.INSTANCE.updateDeliveryStatus(MqttTakeAwayOrderStatus(scanTakeAwayOrderDto.id, 300,
                    null, System.currentTimeMillis()))
            }
            // This runs after the status update, so observers see the new status.
            ScanTakeAwayOrderManager.INSTANCE.notifyDataChanged()
            TakeawayDispatcher.redispatchTakeAwayOrder(scanTakeAwayOrderDto.id)
        }else{
            result(false)
        }
    }
}
