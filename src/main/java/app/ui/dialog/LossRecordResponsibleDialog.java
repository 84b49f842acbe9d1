/*
 * Builds and immediately shows a modal, fixed-size dialog listing stored users, marking as
 * selected those whose IDs appear in a comma-separated string. The constructor inflates the layout
 * and configures the window. It then loads users from the database and hands them, with the
 * selected IDs, to the adapter. The cancel and confirm buttons are wired to listener classes that
 * hold this instance. The confirm listener also gets the adapter and the onConfirm callback, which
 * takes a list of users.
 */
package app.ui.dialog;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Gravity;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.DialogLossRecordResponsibleBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordResponsibleAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseApplication;
import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LossRecordResponsibleDialog {
    public final DialogLossRecordResponsibleBinding binding;
    public final ViewDialog dialog;
    
    public LossRecordResponsibleDialog(Activity activity, String selectUserIds, Function1<? super List<? extends UserDao>, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(selectUserIds, "selectUserIds");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
		boolean buf = false;
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		DialogLossRecordResponsibleBinding inflate = DialogLossRecordResponsibleBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog viewDialog = new ViewDialog(activity, this.binding.getRoot(), Gravity.CENTER);
			CloseCallback lis = new CloseCallback(this);
			// A touch outside the dialog goes to a callback holding this instance. The dialog is
			// also made non-cancelable, so the back key does not close it.
			viewDialog.dialog.setOnTouchOutsideListener(lis);
		viewDialog.dialog.setCancelable(false);
            // Width is 480 dp converted to pixels with the application's display metrics, so at
            // density 2.0 it is 960 pixels. Height comes from dpToPx(510).
            viewDialog.setSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 480.0f, BaseApplication.appContext.getResources().getDisplayMetrics()), ExtUtilKt.dpToPx(510));
            viewDialog.applyConfig();
            Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity,bi\u2026\n                .build()");
        this.dialog = viewDialog;
        LossRecordResponsibleAdapter lossRecordResponsibleAdapter = new LossRecordResponsibleAdapter();
		// The split keeps empty pieces and limit 0 means no cap. "a,,b" yields "a", "", "b", and
		// an empty string yields a single empty ID.
		Iterable split = (Iterable) StringsKt.split(selectUserIds, 
														new String[]{","}, false, 0);
		List lrap = CollectionsKt.toMutableList(split);
        Iterable iterable = BaseDao.getDaoSession().getUserDaoDao().loadAll();
        Intrinsics.checkNotNullExpressionValue(iterable, "getDaoSession().userDaoDao.loadAll()");
		// Users stored with the placeholder number "null" are left out
		ArrayList dst = new ArrayList();
		for(Object retreat : iterable) {
			if(!(Intrinsics.areEqual(((UserDao) retreat).getUserNumber(), "null"))) {
				dst.add(retreat);
			}
		}
        List users = CollectionsKt.toMutableList(dst);
        // The adapter receives every remaining user plus the selected ID list, and it decides
        // which rows start checked.
        lossRecordResponsibleAdapter.submitCheckedList(users, lrap);
        this.binding.setAdapter(lossRecordResponsibleAdapter);
        this.binding.cancelButton.setOnClickListener(new LossRecordResponsibleDismissClickListener(this));
        this.binding.confirmButton.setOnClickListener(new LossRecordConfirmClickListener(lossRecordResponsibleAdapter, onConfirm, this));
        // The dialog is shown from the constructor, so creating an instance is enough to display
        // it.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }
}
