/*
 * Replaces the stored BrabeVia scene that has the same id and saves the BrabeVia. It then feeds
 * the reloaded scene list to the adapter and makes the repository rebuild its scenes.
 */
package app.mvvm.tasks

import app.brabevia.BrabeViaStore
import com.dramelio.recopos.mvvm.model.bean.BrabeVia
import com.dramelio.recopos.mvvm.viewmodel.BrabeViaEditViewModel

fun saveBrabeViaSceneTask(
    viewModel: BrabeViaEditViewModel,
    scene: BrabeVia.Scene
) {
    viewModel.repository.run {
        val brabeVia = BrabeViaStore.INSTANCE.getBrabeVia()
        val index =
            brabeVia.sceneList.indexOfFirst { originScene -> originScene.id == scene.id }
        // The scene must already exist: with no id match, index is -1 and the assignment throws.
        brabeVia.sceneList = brabeVia.sceneList.toMutableList().also { scenes ->
            scenes[index] = scene
        }
        BrabeViaStore.INSTANCE.saveBrabeVia(brabeVia)
        // 通知页面数据更新
        viewModel.adapter.submitList(BrabeViaStore.INSTANCE.getBrabeVia().sceneList)
        // 通知Model层数据更新
        viewModel.repository.initSceneList()
    }
}
