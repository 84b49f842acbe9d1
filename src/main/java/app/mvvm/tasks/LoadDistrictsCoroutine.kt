/*
 * Requests the province/city/district list for the current item's id and the view model's country
 * code, and stores the result in the given LiveData.
 */
package app.mvvm.tasks

import androidx.lifecycle.MutableLiveData
import com.dramelio.recopos.mvvm.model.bean.ApplyProvinceCityDistrict
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyAdditionViewModel

suspend fun loadDistrictsCoroutine(
    data: MutableLiveData<List<ApplyProvinceCityDistrict>>,
    viewModel: GuideApplyAdditionViewModel,
    currentItem: ApplyProvinceCityDistrict
) {
    // Assigning value instead of posting it requires this to run on the main thread.
    data.value = viewModel.applyRepository.provinceCityDistrict(currentItem.id, viewModel.countryCode)
}
