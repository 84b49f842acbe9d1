/*
 * Lets the user enter or edit a member name on an on-screen letter keypad and hands it back to the
 * caller as an activity result. init reads the member id, the isUpdate flag and any existing name
 * from the launching Intent. It then builds the keypad and fills the name field. setListeners
 * wires the back, confirm and clear buttons, plus a text watcher that toggles the clear icon.
 * finishWithMemberName packages a name under dataCode 101 and closes the screen.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipChangeNameBinding;
import com.dramelio.recopos.mvvm.viewmodel.VipChangeNameViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.NameAppendListener;
import app.ui.listener.VipChangeNameClearClickListener;
import app.ui.listener.VipChangeNameClickListener;
import app.ui.listener.VipNameKeypadListener;
import app.core.BaseApplication;
import app.util.ToastUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class VipChangeNameActivity extends BaseActivity<ActivityVipChangeNameBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * True when launched to edit an existing member; taken from the isUpdate extra in init, false
     * when that extra is absent.
     */
    public boolean isUpdate;
    /**
     * Id of the member being edited; never null, because a missing id extra becomes an empty
     * string.
     */
    public String memberId;
    public final Lazy<VipChangeNameViewModel> viewModel$delegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public VipChangeNameActivity() {
        // The view model is built lazily from this activity's ViewModelStore and default factory,
        // so it is created on first access and kept across configuration changes.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipChangeNameViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());
        this.memberId = "";
    }

    /**
     * dataCode 101 marks a name result, while the phone screen sends
     * 102 under the same key.
     */
    public final void finishWithMemberName(String memberName) {
        Intent intent = new Intent();
        intent.putExtra("dataCode", 101);
        intent.putExtra("memberName", memberName);
        // The result has to be set before finish() so the caller's result callback receives
        // RESULT_OK with these extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void init() {
        Context context;
        String stringExtra = getIntent().getStringExtra("id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.memberId = stringExtra;
        this.isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        // Updating an existing member needs its id
        if (this.isUpdate && stringExtra.length() == 0) {
            context = BaseApplication.appContext;
            ToastUtils.showLongToast(getString(R.string.member_user_info_error));
            // finish() does not end init, so the keypad and name field below are still set up for
            // an activity that is already closing.
            finish();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("backspace");
        // The span covers all 9 characters of "backspace", so the key shows the key_back drawable
        // instead of the word. The same literal is passed to the keypad listener below.
        spannableStringBuilder.setSpan(new ImageSpan(getActivity(), R.drawable.key_back), 0, 9, 33);
        // 28 keys in order: the 26 Latin letters with Ñ placed right after N, then the backspace
        // key at index 27.
        this.Binding.keyboardView.setKeys(new CharSequence[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "Ñ", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", spannableStringBuilder});
        this.Binding.keyboardView.setTextSizes(0.0f, 33.0f);
        this.Binding.keyboardView.setOnClickListener(new VipNameKeypadListener("backspace", this));
        String memberName = getIntent().getStringExtra("memberName");
        if (memberName == null) {
            memberName = "";
        }
        this.Binding.etMemberName.setText(memberName);
        // Putting the cursor at the end lets typing continue after the prefilled name. A missing
        // memberName extra leaves the field empty with the cursor at 0.
        this.Binding.etMemberName.setSelection(memberName.length());
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_vip_change_name;
    }

    @Override
    public void setListeners() {
        this.Binding.btnBack.setOnClickListener(new VipChangeNameClickListener(this));
        this.Binding.btnConfirm.setOnClickListener(new NameAppendListener(this));
        TextView textView = this.Binding.etMemberName;
        // afterTextChanged fires on every edit, including keypad input and clears, so the icon
        // stays in step with the field.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only when there is text.
                if (VipChangeNameActivity.this.Binding.etMemberName.getText().toString().length() > 0) {
                    VipChangeNameActivity.this.Binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    VipChangeNameActivity.this.Binding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // The clear icon's listener is given this activity, and the watcher above hides the icon
        // once the field is empty.
        this.Binding.ivClear.setOnClickListener(new VipChangeNameClearClickListener(this));
    }
}
