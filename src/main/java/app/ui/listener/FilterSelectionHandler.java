/*
 * Applies a choice from a filter picker to a VIP statement query. The first selected index picks
 * an entry from the view model's cached filter options. That entry's first value becomes the query
 * type, and its second value becomes the confirm button's text.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FilterSelectionHandler extends Lambda implements Function1 {

	public final VipStatementFilterConditionActivity activity;

	public FilterSelectionHandler(VipStatementFilterConditionActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object o) {
		invoke((List) o);
		return Unit.INSTANCE;
	}

	public final void invoke(List<Integer> select) {
		Intrinsics.checkNotNullParameter(select, "select");
		VipStatementReq condition = activity.condition;
		// The activity's condition must already be set, or checkNotNull throws before any option
		// is looked up.
		Intrinsics.checkNotNull(condition);

		//noinspection ConstantConditions
		condition.type = (Integer) ((Pair) activity.getViewModel().posDataCache.getFilterOptions().get(((Number) ExtUtilKt.firstOrDefault(select, 0)).intValue())).getFirst();
		// Repeats the lookup on the line above, with the same fallback index 0, so the button
		// label always matches the type just stored.
		activity.Binding.confirmText.setText((CharSequence) ((Pair) activity.getViewModel().posDataCache.getFilterOptions().get(((Number) ExtUtilKt.firstOrDefault(select, Integer.valueOf(0))).intValue())).getSecond());
	}
}
