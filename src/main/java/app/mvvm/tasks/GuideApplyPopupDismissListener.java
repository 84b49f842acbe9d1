/*
 * Restores the guide-application addition screen's icon when a popup closes. On dismiss it loads
 * the ic_arrows drawable through the held view's context and sets it on the view model's icon
 * LiveData.
 */
package app.mvvm.tasks;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyAdditionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GuideApplyPopupDismissListener implements PopupWindow.OnDismissListener {
	public final GuideApplyAdditionViewModel viewModel;
	public final View view;

	@Override
	public final void onDismiss() {
		GuideApplyAdditionViewModel viewModel = this.viewModel;
		View view = this.view;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(view, "$v");
		// LiveData.setValue must run on the main thread, which is where PopupWindow delivers its
		// dismiss callback.
		viewModel.icon.setValue(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_arrows));
	}

	public GuideApplyPopupDismissListener(GuideApplyAdditionViewModel guideApplyAdditionViewModel, View view) {
		this.viewModel = guideApplyAdditionViewModel;
		this.view = view;
	}
}
