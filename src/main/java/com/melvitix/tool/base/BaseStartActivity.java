/*
 * Base for swipe-back activities with the swipe gesture turned off; each one registers itself and
 * joins ActivityStack before init, and onDestroy undoes both. Permission results for its request
 * code are reduced to one boolean callback, as in BaseActivity.
 */
package com.melvitix.tool.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitix.tool.widget.swipeback.SwipeBackActivity;

import app.check.util.AppUtils;
import app.util.ActivityStack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseStartActivity extends SwipeBackActivity {

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT on the launch intent, the activity finishes and
        // returns before registration, stack entry and init; onDestroy still runs its unregister
        // and remove calls.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        swipeBackHelper.swipeBackLayout.setEnableGesture(false);
        AppUtils.registerIfNotRegistered(this);
        ActivityStack.activityStack.add(this);
        init();
    }

    @Override
    public void onDestroy() {
        AppUtils.unregisterIfRegistered(this);
        ActivityStack.activityStack.remove(this);
        super.onDestroy();
    }


    public void onRequestPermissionsResult(boolean isGranted) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same request code as BaseActivity: any non-zero grant result reports false once, and an
        // empty result array reports true.
        if (requestCode == 43096) {
            boolean b = true;
            for (int i : grantResults) {
                if (i != 0) {
                    onRequestPermissionsResult(b = false);
                    break;
                }
            }
            if (b) this.onRequestPermissionsResult(b);
        }
    }

    public abstract void init();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String string) {

    }


}
