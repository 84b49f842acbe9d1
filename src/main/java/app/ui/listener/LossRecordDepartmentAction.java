/*
 * Reacts to a department pick on the loss record screen. It takes the first picked position and
 * checks it against the view model's department list. When the position is valid it starts
 * AddLossRecordActivity with that DepartmentDto as the "departmentDto" extra; otherwise nothing
 * happens.
 */
package app.ui.listener;

import android.app.Activity;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.activity.AddLossRecordActivity;
import com.dramelio.recopos.mvvm.view.activity.LossRecordActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class LossRecordDepartmentAction extends Lambda implements Function1 {
    public final LossRecordActivity activity;

    public LossRecordDepartmentAction(LossRecordActivity lossRecordActivity) {
        super(1);
        this.activity = lossRecordActivity;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Kotlin entry point: casts the argument to a list, delegates, and always returns
        // Unit.
        invoke((List<Integer>) o);
        return Unit.INSTANCE;
    }

    /**
     * Only the first entry of positionList is used; later picks are ignored.
     */
    public final void invoke(List<Integer> positionList) {
        int position;
        boolean valid;
        Intrinsics.checkNotNullParameter(positionList, "positionList");
        Integer integer = CollectionsKt.firstOrNull(positionList);
        // An empty list becomes -1, which fails the range check and starts nothing.
        if (integer == null) {
            position = -1;
        } else {
            position = integer.intValue();
        }
        if (position >= 0) {
            LossRecordActivity lossRecordActivity = this.activity;
            int defaultType = LossRecordActivity.DEFAULT_TYPE;
            // Valid only for 0 ≤ position < departments.size(); with two departments, position 2
            // is rejected.
            valid = position < lossRecordActivity.getViewModel().departments.size();
        } else {
            valid = false;
        }
        if (valid) {
            LossRecordActivity lossRecordActivity2 = this.activity;
            int defaultType = LossRecordActivity.DEFAULT_TYPE;
            DepartmentDto departmentDto = lossRecordActivity2.getViewModel().departments.get(position);
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(departmentDto, "departmentDto");
            // The department goes across as an Intent extra under the "departmentDto" key, built
            // by Anko's createIntent.
            activity.startActivity(AnkoInternals.createIntent(activity, AddLossRecordActivity.class,
                    new Pair[]{new Pair<>("departmentDto", departmentDto)}));
        }
    }
}
