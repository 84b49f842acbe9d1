/*
 * Settings screen for BrabeVia scenes. It binds SettingBrabeViaViewModel, whose adapter reports
 * scene clicks, and each click launches BrabeViaEditActivity for a result. The launcher is
 * registered at construction with a BrabeViaResultCallback bound to this fragment, which handles
 * what the activity returns. The view model comes from a lazy that is scoped to this fragment's
 * own store through BrabeViaStoreProvider and BrabeViaOwnerProvider.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingBrabeViaBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.activity.BrabeViaEditActivity;
import com.dramelio.recopos.mvvm.viewmodel.SettingBrabeViaViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.BrabeViaResultCallback;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingBrabeViaFragment extends BaseFragment<FragmentSettingBrabeViaBinding> {
    /**
     * A null factory producer makes createViewModelLazy use the fragment's default factory. The
     * instance is built on the first getViewModel call and reused after that.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SettingBrabeViaViewModel.class),
            new BrabeViaStoreProvider(new BrabeViaOwnerProvider(this)),
            null
    );
    public final ActivityResultLauncher<Intent> launcher;

    /**
     * registerForActivityResult has to run before the fragment is created, so it is called from
     * the constructor. The check throws if it returned null.
     */
    public SettingBrabeViaFragment() {
        ActivityResultContract contract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultLauncher resultLauncher = this.registerForActivityResult(contract, new BrabeViaResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResul\u2026oadData()\n        }\n    }");
        this.launcher = resultLauncher;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_quick_reason;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void init() {
        binding.setViewModel(getViewModel());

        // Local Function1 that is handed to the adapter. Its invoke(Object) casts the argument to
        // BrabeVia.Scene and returns Unit.
        final class SceneSelectHandler extends Lambda implements Function1 {
            public Object invoke(Object scene) {
                this.invoke((BrabeVia.Scene)scene);
                return Unit.INSTANCE;
            }

            public final void invoke(BrabeVia.Scene scene) {
                // The clicked scene is only checked for null, and the launch starts
                // BrabeViaEditActivity with a plain intent.
                Intrinsics.checkNotNullParameter(scene, "it");
                SettingBrabeViaFragment.this.launcher.launch(new Intent(SettingBrabeViaFragment.this.requireContext(), BrabeViaEditActivity.class));
            }

            public SceneSelectHandler() {
                super(1);
            }
        }

        SceneSelectHandler handler = new SceneSelectHandler();
        getViewModel().brabeViaAdapter.setOnSceneClick(handler);
    }

    /**
     * Every call reads the same lazily created view model.
     */
    public final SettingBrabeViaViewModel getViewModel() {
        return (SettingBrabeViaViewModel)viewModelLazy.getValue();
    }
}
