/*
 * Handles a tap in the country list by copying the tapped adapter item into the view model's
 * country name and closing the country popup.
 */
package app.mvvm.tasks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel;

public class GuideApplyItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final GuideApplyViewModel model;

    public GuideApplyItemClickListener(GuideApplyViewModel viewModel, ArrayAdapter arrayAdapter) {
        this.model = viewModel;
        this.adapter = arrayAdapter;
    }

    /**
     * Item clicks arrive on the main thread, which LiveData.setValue requires. Position indexes
     * the adapter that backs the list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((MutableLiveData) model.countryName).setValue(adapter.getItem(position));
        model.countryPopup.dismiss();
    }
}
