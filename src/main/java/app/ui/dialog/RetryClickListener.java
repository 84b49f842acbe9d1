/*
 * Retry button of the internet-check dialog: it shows the loading view, starts the dot animation,
 * then asks a new OrderStatusLoader to load status for isOnline. The two callbacks it passes are
 * built from the owner dialog, that flag and the adapter.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.view.dialog.InternetStatusAdapter;

import app.vip.model.OrderStatusLoader;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {

    public final CheckInternetDialog owner;

    /**
     * Fixed at construction, so every retry from this listener repeats the same kind of check.
     */
    public final boolean isOnline;

    public final InternetStatusAdapter adapter;

    @Override
    public final void onClick(View v) {
        CheckInternetDialog owner = this.owner;
        boolean isOnline = this.isOnline;
        InternetStatusAdapter internetStatusAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(internetStatusAdapter, "$internetStatusAdapter");
        // Loading feedback appears before the load starts, so it is visible from the moment of the
        // click.
        owner.binding.loadingView.setVisibility(View.VISIBLE);
        owner.dotAnimator.start();
        // A new loader is created for each click rather than reused.
        OrderStatusLoader orderStatusLoader = new OrderStatusLoader();
        orderStatusLoader.loadStatus(isOnline, new InternetStatusLiveDataAction(owner, isOnline, internetStatusAdapter), new InternetStatusPostAction(owner, isOnline));
    }

    /**
     * 创建 RetryClickListener 的实例。
     *
     * @param owner 父对话框，用于获取父对话框中的视图和方法
     */
    public RetryClickListener(CheckInternetDialog owner, boolean isOnline, InternetStatusAdapter adapter) {
        this.owner = owner;
        this.isOnline = isOnline;
        this.adapter = adapter;
    }
}
