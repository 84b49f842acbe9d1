/*
 * Lets the user enter or edit a member's phone number on a numeric keypad and returns it to the
 * caller as an activity result. All setup happens in init: it caps the field length by locale,
 * builds the keypad with backspace and confirm keys, and prefills any phone number passed in. It
 * also reads the id and isUpdate flag and attaches the text watcher and clear-button listener.
 * finishWithPhoneNum packages a number under dataCode 102 and closes the given activity.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipChangePhoneNumBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.viewmodel.VipChangePhoneNumViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.VipChangePhoneClearClickListener;
import app.ui.listener.VipPhoneKeypadListener;
import app.core.BaseApplication;
import app.util.ToastUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class VipChangePhoneNumActivity extends BaseActivity<ActivityVipChangePhoneNumBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * True when launched to edit an existing member; read from the isUpdate extra in init, false
     * when that extra is absent.
     */
    public boolean isUpdate;
    /**
     * Never null: init stores an empty string when the id extra is missing.
     */
    public String memberId = "";
    /**
     * Lazily creates the view model from this activity's ViewModelStore and default factory on
     * first access; it survives configuration changes.
     */
    public final Lazy<VipChangePhoneNumViewModel> viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipChangePhoneNumViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * dataCode 102 marks a phone result, while the name screen sends
     * 101 under the same key.
     */
    public static final void finishWithPhoneNum(VipChangePhoneNumActivity activity, String phoneNum) {
        Intent intent = new Intent();
        intent.putExtra("dataCode", 102);
        intent.putExtra("phoneNum", phoneNum);
        // Being static, callers pass the activity explicitly. The result is set before finish() so
        // the caller receives RESULT_OK with the phoneNum extra.
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void init() {
        Context context;
        if (LanguageCountry.isEsMx()) {
            // setFilters replaces any filters from the layout, so es-MX allows at most 10
            // characters and in-ID at most 12. Any other locale keeps the layout's own filters.
            this.Binding.etPhoneNum.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(10)});
        } else if (LanguageCountry.isInId()) {
            this.Binding.etPhoneNum.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(12)});
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("backspace");
        // The span covers all 9 characters of "backspace", so that key shows the key_back drawable
        // instead of the word.
        spannableStringBuilder.setSpan(new ImageSpan(getActivity(), R.drawable.key_back), 0, 9, 33);
        String string = getString(R.string.confirm);
        // Key indices: 0 to 8 hold 1 to 9, index 9 holds 0, index 10 is backspace and index 11 is
        // the confirm label, which setKeyStyle targets below.
        this.Binding.keyboardView.setKeys(new CharSequence[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", spannableStringBuilder, string});
        this.Binding.keyboardView.setTextSizes(39.0f, 26.0f);
        // The confirm key (index 11) gets its own background and color
        this.Binding.keyboardView.setKeyStyle(11, 0, R.drawable.bg_change_shop_common_btn, R.color.green);
        // The listener receives the same confirm label and backspace literal used as key texts
        // above, so changing either key text means changing it here too.
        this.Binding.keyboardView.setOnClickListener(new VipPhoneKeypadListener(string, this, "backspace"));
        String stringExtra = getIntent().getStringExtra("phoneNum");
        String str = stringExtra != null ? stringExtra : "";
        // An empty or missing phoneNum leaves the field untouched; otherwise the cursor is placed
        // after the last digit of the prefilled number.
        if (str.length() > 0) {
            this.Binding.etPhoneNum.setText(str);
            this.Binding.etPhoneNum.setSelection(str.length());
        }
        this.isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            id = "";
        }
        this.memberId = id;
        // Updating an existing member needs its id
        if (this.isUpdate && id.length() == 0) {
            context = BaseApplication.appContext;
            ToastUtils.showLongToast(getString(R.string.member_user_info_error));
            // finish() does not return from init, so the text watcher and clear listener below are
            // still attached.
            finish();
        }
        TextView textView = this.Binding.etPhoneNum;
        // The watcher is added after the prefill, so setting the initial number does not run it.
        // The clear icon keeps its layout visibility until the text next changes.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only when there is text.
                if (VipChangePhoneNumActivity.this.Binding.etPhoneNum.getText().toString().length() > 0) {
                    VipChangePhoneNumActivity.this.Binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    VipChangePhoneNumActivity.this.Binding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // The clear icon's listener gets this activity; the watcher above hides the icon once the
        // field becomes empty.
        this.Binding.ivClear.setOnClickListener(new VipChangePhoneClearClickListener(this));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_vip_change_phone_num;
    }

    /**
     * Every listener for this screen, including the keypad, watcher and clear icon, is attached in
     * init, so nothing is registered here.
     */
    @Override
    public void setListeners() {
    }
}
