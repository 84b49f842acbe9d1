/*
 * Handles numeric keypad input on the VIP phone number change screen, editing etPhoneNum one key
 * at a time. The key equal to the stored phoneNumber string acts as confirm, and the trimmed text
 * is then validated. A valid number is either sent through the view model's update coroutine, with
 * HideKeyboardAction, PhoneSendSuccessAction, ShowMessageAction and FinalCallbackAction as
 * callbacks, or returned directly via finishWithPhoneNum.
 */
package app.ui.listener;

import app.mvvm.tasks.UpdatePhoneNumCoroutineKt;

import android.text.Editable;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import app.bean.util.PosHelper;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.activity.VipChangePhoneNumActivity;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.VipChangePhoneNumViewModel;

import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Keypad input for VIP phone number entry/validation screen.
 */
public final class VipPhoneKeypadListener implements NumericKeypadView.OnKeypadInputListener {

	public final VipChangePhoneNumActivity activity;
	public final String phoneNumber;

	public VipPhoneKeypadListener(String phoneNumber, VipChangePhoneNumActivity activity, String otherKey) {
		super();
		this.phoneNumber = phoneNumber;
		this.activity = activity;
	}

	@Override
	public void onKeyInput(String key) {
		// A null key is ignored; any other key is treated as confirm, backspace or text to append,
		// checked in that order.
		if (key != null) {
			String phoneNumber = this.phoneNumber;
			VipChangePhoneNumActivity activity = this.activity;
			if (Intrinsics.areEqual(key, phoneNumber)) {
				VipChangePhoneNumActivity.Companion companion = VipChangePhoneNumActivity.Companion;
				Editable text = activity.Binding.etPhoneNum.getText();
				String str = text != null ? StringsKt.trim(text.toString()).toString() : "";
				boolean isValidPhone;
				// Empty or non-digit text is always invalid. Under isEsMx a number needs exactly
				// 10 digits and must not start with 0 or 1, so 5512345678 passes and 1512345678
				// fails. Under isInId it needs 9 to 12 digits starting with 8, so 812345678
				// passes. Any other locale accepts every non-empty digit string.
				if (!PosHelper.isNullOrEmpty(str) && TextUtils.isDigitsOnly(str)) {
					if (LanguageCountry.isEsMx()) {
						isValidPhone = !str.startsWith("0") && !str.startsWith("1") && str.length() == 10;
					} else if (LanguageCountry.isInId()) {
						isValidPhone = str.length() >= 9 && str.length() <= 12 && str.startsWith("8");
					} else {
						isValidPhone = true;
					}
				} else {
					isValidPhone = false;
				}

				if (isValidPhone) {
					// With isUpdate, the number is saved through the view model's update
					// coroutine; otherwise it is handed straight back through finishWithPhoneNum.
					if (activity.isUpdate) {
						VipChangePhoneNumViewModel viewModel = (VipChangePhoneNumViewModel) activity.viewModel$delegate.getValue();
						String memberId = activity.memberId;
						kotlin.jvm.functions.Function0 onStart = new HideKeyboardAction(activity);
						kotlin.jvm.functions.Function0 onSuccess = new PhoneSendSuccessAction(activity, str);
						kotlin.jvm.functions.Function1 onFail = ShowMessageAction.INSTANCE;
						kotlin.jvm.functions.Function0 onFinal = FinalCallbackAction.INSTANCE;

						Objects.requireNonNull(viewModel);
						Intrinsics.checkNotNullParameter(memberId, "id");
						Intrinsics.checkNotNullParameter(str, "phoneNumber");
						Intrinsics.checkNotNullParameter(onStart, "onStart");
						Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
						Intrinsics.checkNotNullParameter(onFail, "onFail");
						Intrinsics.checkNotNullParameter(onFinal, "onFinal");

						// The coroutine runs in viewModelScope, so it is cancelled when the view
						// model is cleared; it receives the member id, the number and the four
						// callbacks.
						BuildersKt.launch(
								ViewModelKt.getViewModelScope(viewModel),
								EmptyCoroutineContext.INSTANCE,
								CoroutineStart.DEFAULT,
								(scope, continuation) -> UpdatePhoneNumCoroutineKt.updatePhoneNumCoroutine(onStart, memberId, str, onSuccess, onFail, onFinal, continuation)
						);
					} else {
						VipChangePhoneNumActivity.finishWithPhoneNum(activity, str);
					}
				} else {
					ToastUtils.showShortToast(activity.getString(R.string.vip_invalid_phone_num_2));
				}
			} else if (Intrinsics.areEqual(key, "backspace")) {
				VipChangePhoneNumActivity.Companion companion = VipChangePhoneNumActivity.Companion;
				CharSequence text = activity.Binding.etPhoneNum.getText();
				Intrinsics.checkNotNullExpressionValue(text, "Binding.etPhoneNum.text");
				// Backspace on empty text does nothing; otherwise the last character is removed,
				// so 8123 becomes 812.
				if (text.length() > 0) {
					Editable editable = activity.Binding.etPhoneNum.getEditableText();
					int start = editable.length() - 1;
					int end = editable.length();
					editable.delete(start, end);
				}
			} else {
				VipChangePhoneNumActivity.Companion companion = VipChangePhoneNumActivity.Companion;
				StringBuilder builder = new StringBuilder(activity.Binding.etPhoneNum.getText());
				activity.Binding.etPhoneNum.setText(builder.append(key).toString());
				// Any other key is appended as text, so 81 plus 2 gives 812, and the cursor moves
				// to the end so the next key lands after it.
				activity.Binding.etPhoneNum.setSelection(activity.Binding.etPhoneNum.length());
			}
		}
	}

	@Override
	public void clear() {
		// No-op.
	}

	@Override
	public void delete() {
		// No-op.
	}
}
