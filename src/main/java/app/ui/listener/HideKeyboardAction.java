/*
 * No-argument callback that shows the progress dialog over the given phone number change activity.
 * VipPhoneKeypadListener passes it as onStart, and FinalCallbackAction's dismissal is its
 * counterpart.
 */
package app.ui.listener;

import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.view.activity.VipChangePhoneNumActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HideKeyboardAction extends Lambda<Unit> implements Function0<Unit> {

	public final VipChangePhoneNumActivity activity;

	public HideKeyboardAction(VipChangePhoneNumActivity activity) {
		super(0);
		this.activity = activity;
	}

	public final void invokeAction() {
		PosHelper.showProgressDialog(activity);
	}

	@Override
	public Unit invoke() {
		invokeAction();
		return Unit.INSTANCE;
	}
}
