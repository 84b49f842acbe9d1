/*
 * Loads the child areas of the chosen area from the repository, using the view model's country
 * code, and publishes them through the given LiveData.
 */
package app.mvvm.tasks

import androidx.lifecycle.MutableLiveData
import app.vip.model.ApplyModel
import com.dramelio.recopos.mvvm.model.bean.ApplyProvinceCityDistrict
import com.dramelio.recopos.mvvm.viewmodel.AreaPickViewModel

/**
 * 获取服务器区域列表
 *
 */
internal suspend fun AreaPickSpinnerCoroutine(
    it: MutableLiveData<List<ApplyProvinceCityDistrict>>,
    viewModel: AreaPickViewModel,
    currentItem: ApplyProvinceCityDistrict,
) {
    val repository: ApplyModel = viewModel.repository
    // Setting value, not posting it, requires the main thread, and observers get the new list at
    // once.
    it.value =
        repository.provinceCityDistrict(currentItem.id, viewModel.countryCode)
}
