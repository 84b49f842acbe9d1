/*
 * Singleton one-argument callback that shows its String argument as a long toast;
 * VipPhoneKeypadListener passes it as the onFail handler of a phone number update.
 */
package app.ui.listener;

import app.util.ToastUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowMessageAction extends Lambda implements Function1 {

	public static final ShowMessageAction INSTANCE = new ShowMessageAction();

	public ShowMessageAction() {
		super(1);
	}

	public final void invoke(String msg) {
		Intrinsics.checkNotNullParameter(msg, "msg");

		ToastUtils.showLongToast(msg);
	}

	@Override
	public Object invoke(Object o) {
		invoke((String) o);
		return Unit.INSTANCE;
	}
}
