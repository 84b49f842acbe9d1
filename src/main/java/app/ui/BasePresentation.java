/*
 * Base for secondary-screen presentations whose layouts use data binding. onCreate inflates the
 * subclass layout, binds it and shows it, then calls initViews and initData in that order.
 */
package app.ui;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 这里提供基础的Presentation，完成一些基础功能的设置
 *
 * @param <T> 对应页面布局的ViewDataBinding
 */
public abstract class BasePresentation<T extends ViewDataBinding> extends Presentation implements View.OnClickListener {

    public T binding;

    public BasePresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        View rootView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        // Set before initViews and initData so both can use it; it is null if the layout has no
        // data binding root.
        binding = DataBindingUtil.bind(rootView);

        setContentView(rootView);

        initViews();

        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Receives String events on the main thread only after the instance is registered with
     * EventBus. The empty body leaves handling to subclasses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {

    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

}
