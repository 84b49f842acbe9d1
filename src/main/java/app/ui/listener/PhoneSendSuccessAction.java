/*
 * No-argument callback that VipPhoneKeypadListener passes as onSuccess, built with the trimmed
 * number the user entered. It shows a long success toast, then finishes the change activity with
 * that number through finishWithPhoneNum.
 */
package app.ui.listener;

import app.util.ToastUtils;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.VipChangePhoneNumActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PhoneSendSuccessAction extends Lambda<Unit> implements Function0<Unit> {

	public final VipChangePhoneNumActivity activity;
	public final String phoneNum;

	public PhoneSendSuccessAction(VipChangePhoneNumActivity activity, String phoneNum) {
		super(0);
		this.activity = activity;
		this.phoneNum = phoneNum;
	}

	public final void invokeAction() {
		ToastUtils.showLongToast(activity.getString(R.string.vip_update_phone_num_success));
		VipChangePhoneNumActivity.finishWithPhoneNum(activity, phoneNum);
	}

	@Override
	public Unit invoke() {
		invokeAction();
		return Unit.INSTANCE;
	}
}
