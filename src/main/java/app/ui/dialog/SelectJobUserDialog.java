/*
 * Builds and shows a centred, non-cancelable dialog listing stored users for picking one. Users
 * are loaded from the DAO session, filtered and handed to an OptionAdapter, and the one whose id
 * matches userId is pre-checked. The two text views get listeners built from this instance;
 * onConfirm reaches only the cancelText listener, together with the adapter whose checked list
 * holds the choice.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogShopTableSelectJobUserBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;

import java.util.ArrayList;
import java.util.List;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectJobUserDialog {
    public final DialogShopTableSelectJobUserBinding binding;
    public final ViewDialog dialog;

    public SelectJobUserDialog(Activity activity, String userId, Function1<? super String, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        DialogShopTableSelectJobUserBinding inflate = DialogShopTableSelectJobUserBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog viewDialog = new ViewDialog(activity, inflate.getRoot(), Gravity.CENTER);
        // Outside touches go to the registered listener, while setCancelable(false) stops the back
        // key from closing the dialog.
        viewDialog.dialog.setOnTouchOutsideListener(new DismissPayRootAction(this));
        viewDialog.dialog.setCancelable(false);
        viewDialog.applyConfig();
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b…lse)\n            .build()");
        this.dialog = viewDialog;
        OptionAdapter optionAdapter = new OptionAdapter();
        optionAdapter.setSelectable(false);
        inflate.userRecyclerView.setAdapter(optionAdapter);
        List<UserDao> loadAll = BaseDao.getDaoSession().getUserDaoDao().loadAll();
        // checkNotNullExpressionValue throws if loadAll returns null; an empty table gives an
        // empty list.
        Intrinsics.checkNotNullExpressionValue(loadAll, "getDaoSession().userDaoDao.loadAll()");
        // Skip users whose number is the literal text "null"
        ArrayList<UserDao> users = new ArrayList<>();
        // DAO order is kept. Example: users numbered "7", "null" and "9" leave the first and the
        // third.
        for (UserDao userDao : loadAll) {
            if (!Intrinsics.areEqual(userDao.getUserNumber(), "null")) {
                users.add(userDao);
            }
        }
        optionAdapter.setData(users);
        // Pre-selection needs both a non-empty user list and a userId that passes
        // AppUtils.isNotEmpty; otherwise checkedItemList stays as the adapter has it.
        if (AppUtils.isNotEmpty(users) && AppUtils.isNotEmpty(userId)) {
            ArrayList<UserDao> matching = new ArrayList<>();
            for (UserDao userDao : users) {
                if (Intrinsics.areEqual(userDao.getId(), userId)) {
                    matching.add(userDao);
                }
            }
            // Only the first user with a matching id is checked, replacing anything already
            // checked; no match leaves the list untouched.
            if (AppUtils.isNotEmpty(matching)) {
                optionAdapter.checkedItemList.clear();
                optionAdapter.checkedItemList.add(matching.get(0));
            }
        }
        inflate.confirmText.setOnClickListener(new PayCancelClickListener(this));
        inflate.cancelText.setOnClickListener(new UserSelectConfirmListener(optionAdapter, onConfirm, this));
        // show() comes last, after the data and listeners are in place.
        viewDialog.show();
    }
}
