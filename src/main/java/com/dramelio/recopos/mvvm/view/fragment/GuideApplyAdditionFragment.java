/*
 * Collects an application's extra details, a shop count and an email, in a
 * GuideApplyAdditionViewModel held in this fragment's own ViewModelStore, then moves on to the
 * base info step. init reads the "country" argument, falling back to "in-ID". It stores that code
 * in the view model, sets additionFlag only for "es-MX", and starts ProvinceDataTask in the view
 * model's coroutine scope. A text watcher on edShopCount holds the typed number within
 * 1..maxAmount and toggles cityEnabled. onClick recomputes provinceEnabled and cityEnabled from
 * the stored data and navigates only when both checks pass, passing the data and an isMx flag.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentGuideApplyAdditionBinding;
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo;
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyAdditionViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.mvvm.tasks.ProvinceDataTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GuideApplyAdditionFragment extends BaseFragment<FragmentGuideApplyAdditionBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created on the first getViewModel call from this fragment's own store, so the instance lasts
     * as long as the fragment and is not the activity-scoped one used by other steps.
     */
    public final Lazy viewModel;

    public GuideApplyAdditionFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // A null factory producer leaves the default ViewModel factory in use.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(GuideApplyAdditionViewModel.class),
                new AdditionViewModelStoreProducer(fragmentProducer),
                null
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_apply_addition;
    }

    @Override
    public void init() {
        binding.setViewModel(getViewModel());
        String countryCode;
        GuideApplyAdditionViewModel model = getViewModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            countryCode = arguments.getString("country");
        } else {
            countryCode = null;
        }
        // A missing bundle and a missing key both end here, so countryCode is never null; for
        // example, no arguments gives "in-ID".
        if (countryCode == null) countryCode = "in-ID";
        model.countryCode = countryCode;
        // True only when the code is exactly "es-MX", so the default "in-ID" gives false.
        binding.setAdditionFlag(Intrinsics.areEqual(getViewModel().countryCode, "es-MX"));
        GuideApplyAdditionViewModel model2 = getViewModel();
        // Runs in the view model's scope, so the load follows the view model's lifetime rather
        // than the view's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProvinceDataTask(model2).run(continuation));
    }

    @Override
    public void setListeners() {
        binding.labelText.setOnClickListener(this);

        TextView textView = binding.edShopCount;
        textView.addTextChangedListener(new TextWatcher() {
            // Keeps the shop count between 1 and the allowed maximum
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    int length = editable.toString().length();
                    boolean z = true;
                    // z stays true only for empty text; null or empty input both skip the parsing
                    // and reach the cityEnabled = false line below.
                    if (length != 0) {
                        z = false;
                    }
                    if (!z) {
                        int parseInt = Integer.parseInt(editable.toString());
                        GuideApplyAdditionFragment fragment = GuideApplyAdditionFragment.this;
                        // Example: with maxAmount 10, typing 25 rewrites the text to "10". That
                        // setText re-enters this watcher, and the second pass sees 10, which is in
                        // range, so cityEnabled becomes true.
                        if (parseInt > fragment.getViewModel().maxAmount) {
                            GuideApplyAdditionFragment fragment2 = GuideApplyAdditionFragment.this;
                            fragment2.binding.edShopCount.setText(String.valueOf(fragment2.getViewModel().maxAmount));
                            EditText etShopCode = GuideApplyAdditionFragment.this.binding.edShopCount;
                            Editable text = etShopCode.getText();
                            // Puts the cursor after the rewritten digits.
                            etShopCode.setSelection(text != null ? text.length() : 0);
                            return;
                        } else if (Integer.parseInt(editable.toString()) < 1) {
                            // A value such as 0 becomes "1"; the re-entrant pass then sets
                            // cityEnabled to true.
                            GuideApplyAdditionFragment.this.binding.edShopCount.setText("1");
                            EditText etShopCode2 = GuideApplyAdditionFragment.this.binding.edShopCount;
                            Editable text2 = etShopCode2.getText();
                            etShopCode2.setSelection(text2 != null ? text2.length() : 0);
                            return;
                        } else {
                            GuideApplyAdditionFragment.this.getViewModel().cityEnabled.setValue(true);
                            return;
                        }
                    }
                }
                // Reached for null or empty text, so clearing the field disables the city input.
                GuideApplyAdditionFragment fragment3 = GuideApplyAdditionFragment.this;
                fragment3.getViewModel().cityEnabled.setValue(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * The first call builds the view model through the lazy delegate; later calls return the same
     * instance.
     */
    public final GuideApplyAdditionViewModel getViewModel() {
        return (GuideApplyAdditionViewModel) this.viewModel.getValue();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nextBtn) {
            ApplySubmitAdditionInfo data = getViewModel().submitAdditionInfo;
            // The email counts as valid as soon as it contains an "@" anywhere; "a@" passes.
            boolean emailValid = StringsKt.contains(data.getUserEmail(), "@", false);
            getViewModel().provinceEnabled.setValue(emailValid);
            MutableLiveData<Boolean> cityEnabled = getViewModel().cityEnabled;
            // The stored amount is checked again here, independently of the watcher: "0" or any
            // value above maxAmount sets cityEnabled to false.
            int parseInt = Integer.parseInt(data.getShopAmount());
            GuideApplyAdditionViewModel viewModel = getViewModel();
            cityEnabled.setValue(1 <= parseInt && parseInt <= viewModel.maxAmount);
            // Both LiveData values are already updated at this point, whatever the outcome;
            // navigation needs both checks to pass.
            if (emailValid) {
                Boolean bool = getViewModel().cityEnabled.getValue();
                if (bool.booleanValue()) {
                    NavController navController = NavHostFragment.findNavController(this);
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("data", data);
                    Boolean isMx = Intrinsics.areEqual(getViewModel().countryCode, "es-MX");
                    pairs[1] = new Pair<>("isMx", isMx);
                    // The next screen receives the whole addition info under "data" and the
                    // "es-MX" test under "isMx".
                    navController.navigate(R.id.action_guide_apply_addition_to_man_apply_base_in, BundleKt.bundleOf(pairs));
                }
            }
        }
    }

    /**
     * Gives createViewModelLazy a store by asking the owner returned by the wrapped producer; in
     * this class that owner is the fragment itself.
     */
    public static final class AdditionViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0 ownerProducer;

        public AdditionViewModelStoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        }
    }

    /**
     * Returns the fragment it was built with, so the store is looked up only when the view model
     * is first requested.
     */
    public static final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }
}
