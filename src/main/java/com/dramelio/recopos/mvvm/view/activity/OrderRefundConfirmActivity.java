/*
 * Shows the refund confirmation screen for the refund held in SessionState. The refund products
 * and draft order are copied into an activity-scoped view model that the layout binds to. Clicks
 * on the summary and action views go through the SingleClick aspect, not straight to handling
 * code. A result launcher, registered when the activity is constructed, hands any started
 * activity's result to OrderRefundResultCallback.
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
import com.dramelio.recopos.databinding.ActivityOrerRefundConfirmBinding;
import com.dramelio.recopos.mvvm.viewmodel.OrderRefundConfirmViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.business.SessionState;
import app.ui.listener.ClickAspectClosure;
import app.ui.listener.OrderRefundResultCallback;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 退款确认
 */
public final class OrderRefundConfirmActivity extends BaseActivity<ActivityOrerRefundConfirmBinding> {

    public static final Companion companion = new Companion(null);
    /**
     * The view model is not created here. ViewModelLazy builds or fetches it on the first
     * getValue, using the activity's ViewModelStore and default factory from the two provider
     * lambdas. Because it is kept in that store, it outlives configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderRefundConfirmViewModel.class), new OrderRefundConfirmStoreProvider(this), new OrderRefundConfirmFactoryProvider(this));
    public final ActivityResultLauncher<Intent> resultLauncher;

    public OrderRefundConfirmActivity() {
        // Registration happens in the constructor because the Activity Result API only accepts
        // registration before the activity reaches STARTED. Doing it later, for example in init,
        // would throw.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OrderRefundResultCallback(this));
        // This is Kotlin's non-null assertion. It throws if registration returned null.
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026y(intent)\n        }\n    }");
        this.resultLauncher = registerForActivityResult;
    }

    public final OrderRefundConfirmViewModel getViewModel() {
        return (OrderRefundConfirmViewModel) viewModel.getValue();
    }

    @Override
    public void init() {
        setSupportActionBar(Binding.toolbar);
        // Both values are read from SessionState at the moment init runs. They must be set before
        // binding so the first bind already sees them. LiveData.setValue also requires the main
        // thread.
        getViewModel().refundProducts.setValue(SessionState.refundProducts);
        getViewModel().refundOrder.setValue(SessionState.draftOrder);

        Binding.setViewModel(getViewModel());
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh
        // when the view model values change.
        Binding.setLifecycleOwner(this);
    }

    @SingleClick(time = 1000L)
    @Override
    public void onClick(View view) {
        AspectUtil aspectOf = AspectUtil.aspectOf();
        JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
        // The click is wrapped with this, the view and the join point into a closure and passed to
        // the aspect. The aspect decides whether the handling body runs, using the 1000 ms set on
        // @SingleClick.
        aspectOf.onSingleClick(new ClickAspectClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void setListeners() {
        // Both views share the aspect-wrapped onClick above.
        Binding.summaryText.setOnClickListener(this);
        Binding.actionText.setOnClickListener(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_orer_refund_confirm;
    }

    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        Factory factory = new Factory("OrderRefundConfirmActivity.kt", OrderRefundConfirmActivity.class);
        // The static join point is built once at class load. Every onClick call reuses it to
        // create its per-call JoinPoint.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.dramelio.recopos.mvvm.view.activity.OrderRefundConfirmActivity",
                        "android.view.View", "v", "", "void"), 0);
    }

    /**
     * Has no members and can only be built through the synthetic constructor that takes a marker
     * argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
