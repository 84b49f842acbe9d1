/*
 * Toggles the selected employee in the table job user list and refreshes only the rows affected.
 * Tapping a different user moves the selection to them. Tapping the user who is already selected
 * clears the selection.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenJobUserAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class UserSelectionClickListener implements View.OnClickListener {
    public final ShopTableOpenJobUserAdapter adapter;
    public final UserDao user;

    public UserSelectionClickListener(ShopTableOpenJobUserAdapter adapter, UserDao user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int indexOld = adapter.getCurrentList().indexOf(adapter.getEmployee());
        int indexNew = adapter.getCurrentList().indexOf(user);
        // Selection is compared by list index. When they differ, both the old row and the new row
        // are redrawn, so the old one loses its mark. When they match, the employee is set to null
        // and only that row is refreshed.
        if (indexOld != indexNew) {
            adapter.setEmployee(user);
            adapter.notifyItemChanged(indexOld);
            adapter.notifyItemChanged(indexNew);
        } else {
            adapter.setEmployee(null);
            adapter.notifyItemChanged(indexNew);
        }
    }
}
