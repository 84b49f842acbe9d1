/*
 * Shared no-argument callback that closes the progress dialog; VipPhoneKeypadListener passes
 * INSTANCE as the onFinal callback of a phone number update.
 */
package app.ui.listener;

import app.bean.util.PosHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinalCallbackAction extends Lambda<Unit> implements Function0<Unit> {

	public static final FinalCallbackAction INSTANCE = new FinalCallbackAction();

	public FinalCallbackAction() {
		super(0);
	}

	public final void invokeAction() {
		PosHelper.dismissProgressDialog();
	}

	@Override
	public Unit invoke() {
		invokeAction();
		return Unit.INSTANCE;
	}
}
