/*
 * Loads province data for the given language from the model's repository, passing null first, and
 * stores it in provinces.
 */
package app.mvvm.tasks

import com.dramelio.recopos.mvvm.viewmodel.AreaPickViewModel

class LoadProvinceData(private val model:AreaPickViewModel,private val countryLanguage: String) {
    suspend fun execute()
    {
        model.provinces.value = model.repository.provinceCityDistrict(null, countryLanguage) 
    }
}
