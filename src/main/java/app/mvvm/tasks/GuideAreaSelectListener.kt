/*
 * Handles selections in cascading province, city and district spinners: a province or city pick
 * stores its nameId on the view model and launches loadDistrictsCoroutine in the view model's
 * scope to fill the next level's list, while any other spinner writes the combined area name.
 */
package app.mvvm.tasks

import android.view.View
import android.widget.AdapterView
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.ApplyProvinceCityDistrict
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyAdditionViewModel
import kotlinx.coroutines.launch

class GuideAreaSelectListener(
    val viewModel: GuideApplyAdditionViewModel
) : AdapterViewBindingAdapter.OnItemSelected {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val bean = parent.adapter.getItem(position) as ApplyProvinceCityDistrict
        val liData : MutableLiveData<List<ApplyProvinceCityDistrict>>? = when (parent.id) {
            R.id.spinnerProvince -> {
                viewModel.province = bean.nameId
                viewModel.cities
            }

            R.id.spinnerCity -> {
                viewModel.city = bean.nameId
                viewModel.districts
            }

            else -> {
                // Joins the stored province and city with this pick, so picks P, C and D give
                // P/C/D.
                viewModel.submitAdditionInfo.areaName = viewModel.province +
                        "/" + viewModel.city + "/" + bean.nameId
                null
            }
        }
        liData?.apply {
            viewModel.viewModelScope.launch {
                loadDistrictsCoroutine(this@apply, viewModel, bean)
            }
        }

    }
}
