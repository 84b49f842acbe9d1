/*
 * Sends a list of unpack entries to CommodityModel.unpack with two callback objects. One shows any
 * message as a toast. The other launches a main-dispatcher coroutine in the view model's scope
 * that runs the caller's completion callback.
 */
package app.mvvm.tasks

import androidx.lifecycle.viewModelScope
import app.vip.model.CommodityModel
import com.dramelio.recopos.mvvm.model.bean.UnpackInfo
import com.dramelio.recopos.mvvm.view.util.extensions.showToast
import com.dramelio.recopos.mvvm.viewmodel.SupermarketUnpackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SupermarketUnpackTask(
    private val unPackList: List<UnpackInfo>,
    private val model: SupermarketUnpackViewModel,
    private val onComplete: () -> Unit
) {

    suspend fun run() {
        CommodityModel.unpack(
            unPackList,
            UnpackCompleteAction(model, onComplete),
            ShowMessageAction
        )
    }

    object ShowMessageAction : (String) -> Unit {
        override fun invoke(msg: String) {
            msg.showToast()
        }
    }

    class UnpackCompleteAction(
        private val model: SupermarketUnpackViewModel,
        private val onComplete: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            // viewModelScope is cancelled when the view model is cleared, so completion is tied to
            // its lifetime and runs on the main thread whichever thread unpack calls back on.
            model.viewModelScope.launch(Dispatchers.Main) {
                UnpackCompleteTask(onComplete).run()
            }
        }

        class UnpackCompleteTask(private val onComplete: () -> Unit) {
            suspend fun run() {
                onComplete.invoke()
            }
        }
    }
}
