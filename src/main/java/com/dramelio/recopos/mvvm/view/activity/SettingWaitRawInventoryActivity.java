/*
 * Shows the pending raw-material inventory screen, backed by a WaitRawInventoryViewModel created
 * lazily from this activity's ViewModelStore and default factory. init binds that view model to
 * the layout and forwards changes in its inventoryProducts to WaitRawInventoryObserver. Clicks on
 * the three listened views are wrapped into an AspectJ join point and handed to
 * AspectUtil.onSingleClick; the click body itself sits in WaitRawInventoryClickAdvice. A launcher
 * registered at construction passes returned activity results to WaitRawInventoryResultCallback.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.aspect.AspectUtil;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.ActivitySettingWaitRawInventoryBinding;
import com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.WaitRawInventoryClickAdvice;
import app.ui.listener.WaitRawInventoryObserver;
import app.ui.listener.WaitRawInventoryResultCallback;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class SettingWaitRawInventoryActivity extends BaseActivity<ActivitySettingWaitRawInventoryBinding> {

    /**
     * Built once in the static block and reused for every click, so only a per-click join point is
     * created in onClick.
     */
    public static JoinPoint.StaticPart onClickJoinPoint;
    public final Lazy viewModelLazy;

    static {
        Factory factory = new Factory("SettingWaitRawInventoryActivity.kt", SettingWaitRawInventoryActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.dramelio.recopos.mvvm.view.activity.SettingWaitRawInventoryActivity", "android.view.View", "v", "",
                        "void"), 95);
    }

    public SettingWaitRawInventoryActivity() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WaitRawInventoryViewModel.class), new WaitRawInventoryStoreProvider(this), new WaitRawInventoryFactoryProvider(this));
        // Registration happens in the constructor because registering after the activity reaches
        // STARTED throws IllegalStateException.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WaitRawInventoryResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…)\n            }\n        }");
        this.permissionLauncher = registerForActivityResult;
    }

    public final ActivityResultLauncher<Intent> permissionLauncher;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_wait_raw_inventory;
    }

    @Override
    public void init() {
        // Setting the lifecycle owner lets LiveData exposed by the bound view model refresh the
        // layout.
        this.Binding.setLifecycleOwner(this);
        this.Binding.setWaitRawInventoryViewModel(getViewModel());
        getViewModel().inventoryProducts.observe(this, new WaitRawInventoryObserver(this));
    }

    public final WaitRawInventoryViewModel getViewModel() {
        // The first call creates or fetches the view model from the store; later calls return the
        // same instance.
        return (WaitRawInventoryViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void setListeners() {
        this.Binding.contentLayout.setOnClickListener(this);
        this.Binding.countText.setOnClickListener(this);
        this.Binding.emptyText.setOnClickListener(this);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Packs the activity, the clicked view and the join point into the advice closure, which
        // AspectUtil.onSingleClick receives.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        AspectUtil aspectUtil = AspectUtil.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspectUtil.onSingleClick(new WaitRawInventoryClickAdvice(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
