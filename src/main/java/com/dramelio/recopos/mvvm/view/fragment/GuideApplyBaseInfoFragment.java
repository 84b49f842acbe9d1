/*
 * Collects the applicant's birth date and country into a GuideApplyViewModel held in the
 * activity's store, so other fragments of the same activity get the same instance. init caps the
 * date picker at the current time, observes countryName with a LanguageChangeObserver and
 * preselects a country option from the supported locale. onClick writes the picked birth date and
 * a creation timestamp into submitInfo. It then navigates to the business info step with the view
 * model's country code, but only when validateInput passes.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;
import android.widget.DatePicker;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentGuideApplyBaseInfoBinding;
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitInfo;
import com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.LanguageChangeObserver;
import app.check.util.AppUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class GuideApplyBaseInfoFragment extends BaseFragment<FragmentGuideApplyBaseInfoBinding> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The activity is looked up only on first access, and requireActivity throws if the fragment
     * is not attached, so getViewModel must not run before attachment.
     */
    public final Lazy viewModel;

    public GuideApplyBaseInfoFragment() {
        // The view model is shared with the hosting activity
        final class BaseInfoActivityProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
            public BaseInfoActivityProducer() {
                super(0);
            }

            @Override
            public final ViewModelStoreOwner invoke() {
                return GuideApplyBaseInfoFragment.this.requireActivity();
            }
        }
        BaseInfoActivityProducer activityProducer = new BaseInfoActivityProducer();
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GuideApplyViewModel.class), new BaseInfoViewModelStoreProducer(activityProducer), null);
    }

    @Override
    public void init() {
        // Later dates cannot be picked, so a future birth date cannot be submitted.
        binding.datePicker.setMaxDate(System.currentTimeMillis());
        binding.setViewModel(getViewModel());

        getViewModel().countryName.observe(this, new LanguageChangeObserver(this));

        String locale = AppUtils.getSupportedLocale();
        // Only "es-MX" selects option 0; "in-ID" and any other locale, including null, select
        // option 1.
        if (Intrinsics.areEqual(locale, "es-MX")) {
            getViewModel().countryName.setValue(getViewModel().countryOptions[0]);
        } else if (Intrinsics.areEqual(locale, "in-ID")) {
            getViewModel().countryName.setValue(getViewModel().countryOptions[1]);
        } else {
            getViewModel().countryName.setValue(getViewModel().countryOptions[1]);
        }
    }

    @Override
    public void setListeners() {
        binding.titleView.setOnClickListener(this);
    }

    public final GuideApplyViewModel getViewModel() {
        return (GuideApplyViewModel) this.viewModel.getValue();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nextBtn) {
            ApplySubmitInfo submitInfo = getViewModel().submitInfo;
            DatePicker datePicker = binding.datePicker;
            int year = datePicker.getYear();
            // Builds yyyy-MM-dd from the picker; getMonth is zero-based, so month index 0 and day
            // 7 become "-01-07" after the year.
            String sb = year + "-" +
                    String.format("%02d", Arrays.copyOf(new Object[]{datePicker.getMonth() + 1}, 1)) +
                    "-" +
                    String.format("%02d", Arrays.copyOf(new Object[]{datePicker.getDayOfMonth()}, 1));
            submitInfo.setBirthDay(sb);
            // The creation time is the device's current time as yyyy-MM-dd HH:mm:ss, formatted
            // with a fixed locale so the output does not change with the device language.
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            submitInfo.setCreateDate(format);
            // Both fields are written before validation, so submitInfo keeps them even when
            // validation fails and no navigation happens.
            if (getViewModel().validateInput()) {
                NavController navController = NavHostFragment.findNavController(this);
                Pair[] pairs = new Pair[1];
                String countryCode = getViewModel().countryCode;
                // Sent under "country", the same key that GuideApplyAdditionFragment.init reads.
                pairs[0] = new Pair<>("country", countryCode);
                navController.navigate(R.id.action_man_apply_base_in_to_bus_info_nav, BundleKt.bundleOf(pairs));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_apply_base_info;
    }

    /**
     * Resolves the store from the owner the wrapped producer returns; here that owner is the
     * hosting activity.
     */
    public static final class BaseInfoViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0 ownerProducer;

        public BaseInfoViewModelStoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        }
    }
}
