/*
 * Handles a selection in a province/city/district spinner. It stores the chosen item's nameId on
 * the view model. For the province and city spinners, it then launches AreaPickSpinnerCoroutine in
 * the view model's scope, passing the next level's LiveData, the view model and the selected item.
 */
package app.mvvm.tasks

import android.view.View
import android.widget.AdapterView
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.lifecycle.viewModelScope
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.ApplyProvinceCityDistrict
import com.dramelio.recopos.mvvm.viewmodel.AreaPickViewModel
import kotlinx.coroutines.launch

class AreaPickItemSelectedListener(private val viewModel: AreaPickViewModel) :
    AdapterViewBindingAdapter.OnItemSelected {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val item = parent.adapter.getItem(position) as ApplyProvinceCityDistrict
        // Any spinner id other than state or city counts as the district spinner, which has no
        // child list, so nothing is launched for it.
        val liveData = when (parent.id) {
            R.id.spinnerState -> {
                viewModel.selectedProvince = item.nameId
                viewModel.cities
            }

            R.id.spinnerCity -> {
                viewModel.selectedCity = item.nameId
                viewModel.districts
            }

            else -> {
                viewModel.selectedDistrict = item.nameId
                null
            }
        }
        liveData?.let {
            viewModel.viewModelScope.launch {
                AreaPickSpinnerCoroutine(
                    it,
                    viewModel,
                    item
                )
            }
        }
    }
}
