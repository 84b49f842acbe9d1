/*
 * Asks Google Play for an in-app review once the local order count is above ten. It first requests
 * a ReviewInfo and launches the review flow over the given activity only if that request succeeds.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import com.dramelio.recopos.mvvm.view.activity.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory

class GooglePlayReviewTask(private val activity: MainActivity) {

    fun execute() {
        val totalOrders = GreenDaoUtil.queryOrderCount()
        // With exactly 10 orders nothing happens; 11 or more start the request.
        if (totalOrders > 10) {
            // 创建 ReviewManager 实例
            val manager =
                ReviewManagerFactory.create(activity)
            // 请求一个应用内评论流程
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // 用户可以从任务中获得 ReviewInfo 对象
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    // The outcome of the flow is not acted on.
                    flow.addOnCompleteListener { }
                }
            }
        }
    }
}
