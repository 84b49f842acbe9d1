/*
 * Shows the attendance clock screen for a UserDao passed under the "user" extra, and without one
 * it shows an invalid-account message and closes. init binds the user and the ViewModel to the
 * layout and observes the ViewModel's currentPage LiveData through AttendanceClockObserver. The
 * ViewModel comes from a ViewModelLazy backed by this activity's store and default factory, and
 * onRestart sets currentPage back to "AttendanceClockLoginFragment".
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.databinding.ActivityAttendanceClockBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.AttendanceClockObserver;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 打卡
 */
public final class AttendanceClockActivity extends BaseActivity<ActivityAttendanceClockBinding> {

    /**
     * Resolved on the first getViewModel call from this activity's ViewModelStore with its default
     * factory, so the same instance survives configuration changes.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AttendanceClockViewModel.class),
            new AttendanceClockStoreProvider(this),
            new AttendanceClockFactoryProvider(this));


    public static final int DEFAULT_CODE = 0;

    @Override
    public void init() {
        Intent intent = getIntent();
        UserDao serializableExtra = (UserDao) intent.getSerializableExtra("user");

        // Without a user the screen cannot be bound, so it finishes and returns before any binding
        // or observer setup.
        if (serializableExtra == null) {
            String string = getString(R.string.invalid_employee_account);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.invalid_employee_account)");
            ExtUtilKt.showMessage(string);
            finish();
            return;
        }

        // The user is stored on the ViewModel first so the binding receives it through getUser.
        getViewModel().user = serializableExtra;
        Binding.setUser(getViewModel().getUser());
        Binding.setViewModel(getViewModel());

        // The observer is registered with this activity as lifecycle owner before refresh is
        // called on currentPage.
        getViewModel().currentPage.observe(this, new AttendanceClockObserver(this));
        ExtUtilKt.refresh(getViewModel().currentPage);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_attendance_clock;
    }

    @Override
    public void setListeners() {
    }

    /**
     * Lazily supplies the activity's default ViewModel factory to viewModel$delegate.
     */
    static final class AttendanceClockFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        private final ComponentActivity activity;

        AttendanceClockFactoryProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Lazily supplies the activity's ViewModelStore, so the ViewModel is scoped to this activity.
     */
    static final class AttendanceClockStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final ComponentActivity activity;

        AttendanceClockStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Each return to this activity after it was stopped resets the page to the
        // AttendanceClockLoginFragment name that the currentPage observer receives.
        getViewModel().currentPage.setValue("AttendanceClockLoginFragment");
    }

    public final AttendanceClockViewModel getViewModel() {
        return (AttendanceClockViewModel) viewModel$delegate.getValue();
    }


    /**
     * Starting this screen through this method keeps the extra key "user" in step with the key
     * init reads.
     */
    public static final Intent createIntent(Context context, UserDao userDao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userDao, "user");
        return AnkoInternals.createIntent(context, AttendanceClockActivity.class, new Pair[]{new Pair("user", userDao)});
    }

}
