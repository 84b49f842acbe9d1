/*
 * Fetches the scene list from the view model's repository and resubmits it to its adapter.
 */
package app.mvvm.tasks

import com.dramelio.recopos.mvvm.viewmodel.SettingBrabeViaViewModel

/**
 * 加载快捷理由列表并刷新适配器
 */
suspend fun loadQuickReasons(viewModel: SettingBrabeViaViewModel) {
    val sceneList = viewModel.brabeViaRepository.getSceneList()
    // Submitting null first empties the adapter before the fresh list is shown.
    viewModel.brabeViaAdapter.submitList(null)
    viewModel.brabeViaAdapter.submitList(sceneList)
}
