package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Confirms the job user picked in SelectJobUserDialog: the id of the checked user goes to
 * onConfirm, then the dialog closes. With no user checked only the dialog closes.
 */
public final class UserSelectConfirmListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final Function1<? super String, Unit> onConfirm;
    public final SelectJobUserDialog host;

    public UserSelectConfirmListener(OptionAdapter adapter, Function1<? super String, Unit> onConfirm, SelectJobUserDialog host) {
        this.adapter = adapter;
        this.onConfirm = onConfirm;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (!adapter.checkedItemList.isEmpty()) {
            onConfirm.invoke(((UserDao) adapter.checkedItemList.get(0)).getId());
        }
        host.dialog.dismiss();
    }
}
