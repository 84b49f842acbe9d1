/*
 * Keeps the locally stored BrabeVia settings in step with the server and publishes their scene
 * list into SessionState. Reads go straight to BrabeViaStore. getBrabeViaFromServer fetches on an
 * IO coroutine and compares updateTime: it then merges type 0 reasons, replaces the local copy, or
 * pushes the local copy up. It finally refreshes SessionState.brabeViaScenes through
 * initSceneList.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.BrabeVia
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.dramelio.recopos.mvvm.view.util.extensions.toArrayList
import app.bean.util.PosHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.model.email.api.PosApi
import app.brabevia.BrabeViaStore
import app.core.BaseApplication
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrabeViaModel {

    private val repository = BrabeViaStore.INSTANCE
    val api: PosApi.BrabeViaApi = BaseApplication.getRetrofit().create(PosApi.BrabeViaApi::class.java)

    fun getBrabeVia() = repository.getBrabeVia()

    fun getReasonsBySceneId(sceneId: Int): ArrayList<BrabeVia.Reason> {
        val sceneList = getBrabeVia().sceneList
        // An unknown sceneId gives an empty list rather than null.
        val reasonList = sceneList.firstOrNull { it.id == sceneId }?.reasons ?: arrayListOf()
        return reasonList.toArrayList()
    }

    /**
     * 从服务器请求最新数设置
     */
    fun getBrabeViaFromServer() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = api.fetchBrabeVia(SessionState.getShop().token) as Bean<BrabeVia>?
                if (response.isSuccessWithData && response?.data != null) {
                    val serverReason = response!!.data!!
                    if (serverReason.updateTime == 0L) {
                        // 服务端没有更新时间：用服务端 type 为 0 的原因替换本地同场景的
                        val reason = getBrabeVia()
                        // Reasons of other types stay. Scenes that exist only on the server are
                        // not added. The cast needs each scene's reasons to be mutable at runtime.
                        reason.sceneList.forEach { scene ->
                            (scene.reasons as MutableList).removeAll { it.type == 0 }
                            // If the server has no scene with this local id, it contributes no
                            // type 0 reasons to it.
                            val sceneReasons = serverReason.sceneList.firstOrNull { it.id == scene.id }?.reasons.orEmpty()
                                .filter { it.type == 0 }
                            (scene.reasons as MutableList).addAll(sceneReasons)
                        }
                        repository.saveBrabeVia(reason)
                    } else if (serverReason.updateTime >= getBrabeVia().updateTime) {
                        repository.saveBrabeVia(serverReason)
                    } else if (serverReason.updateTime < getBrabeVia().updateTime) {
                        // 本地数据是较新的数据，需要更新到服务端
                        val reason = getBrabeVia()
                        // Runs in its own coroutine, so initSceneList below does not wait for the
                        // upload.
                        GlobalScope.launch(Dispatchers.IO) {
                            updateBrabeViaCoroutine(this@BrabeViaModel, reason)
                        }
                    }
                }
                // Runs even when the response has no data, but is skipped after an exception.
                BrabeViaModel().initSceneList()
            } catch (exception: Exception) {
                exception.printStackTrace()
                ExceptionLogger.reportException(exception, "")
            }
        }
    }

    fun initSceneList() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // Clearing and then adding replaces the shared list's contents rather than
                // appending to them.
                SessionState.brabeViaScenes.clear()
                SessionState.brabeViaScenes.addAll(repository.getBrabeVia().sceneList)
            }
        }
    }

    fun getSceneList(): List<BrabeVia.Scene> {
        return getBrabeVia().sceneList
    }
}
