/*
 * Handles a pick in a list popup of business types. The tapped row's text goes into the view
 * model's addressText LiveData, and the row's position becomes the business type on the pending
 * addition info. The popup then closes.
 */
package app.mvvm.tasks;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.viewmodel.GuideApplyAdditionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GuideApplyTypeItemClickListener implements AdapterView.OnItemClickListener {
	public final GuideApplyAdditionViewModel viewModel;
	public final StringListAdapter adapter;
	public final ListPopupWindow popupWindow;

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
		GuideApplyAdditionViewModel viewModel = this.viewModel;
		StringListAdapter adapter = this.adapter;
		ListPopupWindow listPopupWindow = this.popupWindow;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(adapter, "$adapter");
		Intrinsics.checkNotNullParameter(listPopupWindow, "$this_apply");
		((MutableLiveData) viewModel.addressText).setValue(adapter.getItem(i));
		// Business types are one-based while adapter positions are zero-based, so the third row
		// (position 2) stores type 3.
		viewModel.submitAdditionInfo.setBusinessType(i + 1);
		listPopupWindow.dismiss();
	}

	public GuideApplyTypeItemClickListener(GuideApplyAdditionViewModel guideApplyAdditionViewModel, StringListAdapter stringListAdapter, ListPopupWindow listPopupWindow) {
		this.viewModel = guideApplyAdditionViewModel;
		this.adapter = stringListAdapter;
		this.popupWindow = listPopupWindow;
	}
}
