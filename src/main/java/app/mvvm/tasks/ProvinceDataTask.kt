/*
 * Loads the province, city and district data for the view model's country code into provinces.
 */
package app.mvvm.tasks

import com.dramelio.recopos.mvvm.viewmodel.GuideApplyAdditionViewModel

class ProvinceDataTask(private val model: GuideApplyAdditionViewModel) {

    suspend fun run() {
        model.provinces.value = model.applyRepository.provinceCityDistrict(
            null,
            model.countryCode
        )
    }
}
