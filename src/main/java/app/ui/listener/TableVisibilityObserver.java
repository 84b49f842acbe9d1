/*
 * Shows the fourth button of the table booking screen only when the view model counts at least one
 * record for the observed table's uuid.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TableVisibilityObserver implements Observer {

	public final BookTableActivity activity;

	public TableVisibilityObserver(BookTableActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object value) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		ShopTableDto table = (ShopTableDto) value;
		// Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden button keeps its
		// space; a null table passes a null uuid to the count.
		activity.Binding.btnFourth.setVisibility(activity.getViewModel().countRecordsForTable(table != null ? table.getTableUuid() : null) > 0 ? 0 : 4);
	}
}
