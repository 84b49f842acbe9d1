/*
 * Opens the semi-finished packet screen for the department tapped in a list and passes that
 * department's id as the "departmentId" extra. The function wrapper takes a boxed position,
 * unboxes it and looks the department up in the view model's current department list. If the list,
 * the entry or its id is null, the screen still opens, with an empty id.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.activity.MakeSemiFinishedProductMainActivity;
import com.dramelio.recopos.mvvm.view.activity.SemiFinishedPacketActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;

public final class DepartmentClickHandler extends Lambda implements Function1 {
   public final MakeSemiFinishedProductMainActivity activity;

   public DepartmentClickHandler(MakeSemiFinishedProductMainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      // The boxed argument must be a Number, or the cast throws ClassCastException; the int
      // overload does the work, and Unit is returned to satisfy Function1.
      this.invoke(((Number) value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int position) {
      MakeSemiFinishedProductMainActivity context = this.activity;
      List<DepartmentDto> departments = context.getViewModel().departments.getValue();
      String departmentId;
      if (departments != null) {
         // The position must lie inside the list; an index past the end throws
         // IndexOutOfBoundsException rather than falling back.
         DepartmentDto department = departments.get(position);
         if (department != null) {
            departmentId = department.getId();
            if (departmentId != null) {
               Intrinsics.checkNotNullParameter(context, "context");
               Intrinsics.checkNotNullParameter(departmentId, "departmentId");
               // Returning here keeps the fallback start below from opening a second screen.
               context.startActivity(AnkoInternals.createIntent(context, SemiFinishedPacketActivity.class, new Pair[]{new Pair<>("departmentId", departmentId)}));
               return;
            }
         }
      }

      // Reached whenever the list, the entry or its id is null, so the packet screen always opens,
      // with "" as the department id.
      departmentId = "";
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(departmentId, "departmentId");
      context.startActivity(AnkoInternals.createIntent(context, SemiFinishedPacketActivity.class, new Pair[]{new Pair<>("departmentId", departmentId)}));
   }
}
