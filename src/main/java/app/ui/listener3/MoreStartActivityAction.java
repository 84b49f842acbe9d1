/*
 * No-argument Kotlin function that, when invoked, opens the activity class held by the captured
 * SettingItem from the fragment's context and returns Unit.
 */
package app.ui.listener3;

import android.content.Intent;

import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;

import app.model.setting.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoreStartActivityAction extends Lambda implements Function0 {
    public final MoreFragment fragment;
    public final SettingItem data;

    @Override
    public Object invoke() {
        startSettingActivity();
        return Unit.INSTANCE;
    }

    public final void startSettingActivity() {
        // requireContext throws if the fragment is detached when the function is invoked.
        fragment.startActivity(new Intent(fragment.requireContext(), data.activityClass));
    }

    public MoreStartActivityAction(MoreFragment moreFragment, SettingItem settingItem) {
        super(0);
        this.fragment = moreFragment;
        this.data = settingItem;
    }
}
