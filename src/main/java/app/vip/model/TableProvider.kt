/*
 * Produces takeaway order numbers made of 'P' plus a zero-padded counter. The counter lives in a
 * single database row with the key 'coming_take_away_order_table', and a default row is created
 * when none is stored. Each call loads the row and restarts the counter at min in three cases: on
 * a new calendar day, when the shop's begin time has passed since the last reset, or when the
 * counter would leave the min–max range. Otherwise the counter goes up by one. The row is then
 * saved, and the number is formatted.
 */
package app.vip.model

import app.business.SessionState
import app.util.DateUtils
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ComingTakeAwayOrderTable
import java.util.Date

//桌号生成
object TableProvider {
    /**
     * The DAO is fetched once, when the object is first initialized, and reused by every call.
     */
    private val orderTableDao = BaseDao.getDaoSession().comingTakeAwayOrderTableDao

    @JvmStatic fun nextOrderNumber(): String{
        val sb = StringBuilder()
        val orderNumEntity = (orderTableDao.load("coming_take_away_order_table") ?:
        ComingTakeAwayOrderTable("coming_take_away_order_table", "P", 0, 1, 9999, System.currentTimeMillis()))
        val resetArray = IntArray(6)
        resetArray[0] = DateUtils.getYear(Date(orderNumEntity.resetTime))
        resetArray[1] = DateUtils.getMonth(Date(orderNumEntity.resetTime))
        resetArray[2] = DateUtils.getDay(Date(orderNumEntity.resetTime))
        resetArray[3] = DateUtils.getHour(Date(orderNumEntity.resetTime))
        resetArray[4] = DateUtils.getMinute(Date(orderNumEntity.resetTime))
        resetArray[5] = DateUtils.getSecond(Date(orderNumEntity.resetTime))
        val now = Date()
        val currentArray = intArrayOf(DateUtils.getYear(now), DateUtils.getMonth(now), DateUtils.getDay(now))

        // Only the date decides this step. For example, a reset at 23:50 yesterday followed by a
        // call at 00:05 today restarts the counter at min.
        if ((resetArray[0] != currentArray[0]) || (resetArray[1] != currentArray[1]) || (resetArray[2] != currentArray[2])){
            // 1. 不是同一天，初始化
            orderNumEntity.num = orderNumEntity.min
            orderNumEntity.resetTime = now.time
        } else {
            // beginTime must be two integer parts separated by ':'. Any other shape throws at the
            // indexing or at toInt.
            val beginTime = SessionState.getShop().beginTime.split(":".toRegex()).toTypedArray()
            val beginTimeArray = intArrayOf(beginTime[0].toInt(), beginTime[1].toInt())

            // Compares time of day by hours and minutes only, ignoring seconds. A reset at 08:30
            // with beginTime 09:00 gives 30,600,000 < 32,400,000, so the counter restarts once the
            // current time reaches 09:00.
            if ((resetArray[3] * 60 + resetArray[4]) * 60 * 1000.toLong() <  (beginTimeArray[0] * 60 + beginTimeArray[1]) * 60 * 1000.toLong()
                && (DateUtils.getHour(now) * 60 + DateUtils.getMinute(now)) >= (beginTimeArray[0] * 60 + beginTimeArray[1])){
                // 2. 同一天，但上次重置在开始营业时间之前，初始化
                orderNumEntity.num = orderNumEntity.min
                orderNumEntity.resetTime = now.time
            } else {
                // 3. 同一天，且上次重置在开始营业时间之后，累加
                val tempNum = orderNumEntity.num +1
                // If the counter passes max, for example 9999 + 1 = 10000 with max 9999, it goes
                // back to min and the reset time moves to now.
                if (tempNum > orderNumEntity.max){
                    orderNumEntity.num = orderNumEntity.min
                    orderNumEntity.resetTime = now.time
                } else if (tempNum < orderNumEntity.min){
                    orderNumEntity.num = orderNumEntity.min
                    orderNumEntity.resetTime = now.time
                } else {
                    orderNumEntity.num = tempNum
                }
            }
        }
        // The new counter is saved before the string is built, so every call uses up one number.
        BaseDao.insert(orderTableDao,orderNumEntity)
        sb.append('P')
        val num = orderNumEntity.num
        val max = orderNumEntity.max
        val sBuilder = StringBuilder()
        // The counter is padded to the number of digits in max. With max 9999 and num 7, diff is 3
        // and the result is 'P0007'. A counter with as many digits as max gets no padding.
        val diff = max.toString().length - num.toString().length
        if (diff > 0){
            for (i in 0 until diff){
                sBuilder.append("0")
            }
            sBuilder.append(num)
        } else {
            sBuilder.append(num)
        }
        sb.append(sBuilder.toString())
        return sb.toString()
    }
}
