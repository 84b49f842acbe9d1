/*
 * Kotlin Function1 lambda called with a department position: it looks up that department in the
 * view model's departments LiveData and opens the semi-finished product making screen for the
 * department's id.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.activity.MakeSemiFinishedProductMainActivity;
import com.dramelio.recopos.mvvm.view.activity.ToMakingSemiFinishedProductActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DepartmentSelectedListener extends Lambda implements Function1 {

    public final MakeSemiFinishedProductMainActivity activity;


    public DepartmentSelectedListener(MakeSemiFinishedProductMainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object position) {
        // The boxed argument is unboxed through Number, so any boxed numeric type works, and then
        // passed to the int overload; Unit is returned to satisfy the Kotlin function contract.
        invoke(((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int index) {
        MakeSemiFinishedProductMainActivity activity = this.activity;
        List<DepartmentDto> data = activity.getViewModel().departments.getValue();
        DepartmentDto department;
        String id;

        // If the list is not loaded yet or holds null at that index, id stays null and the screen
        // opens with an empty string id; an index outside the list throws from data.get.
        if (data != null && (department = data.get(index)) != null) {
            id = department.getId();
        } else {
            id = null;
        }
        activity.startActivity(ToMakingSemiFinishedProductActivity.Companion.
                createIntent(activity,false,null, id == null ? "" : id));
    }
}
