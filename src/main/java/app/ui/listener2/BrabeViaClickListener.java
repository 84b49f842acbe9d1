/*
 * Handles a click on a row of SettingBrabeViaAdapter by passing the scene of the given
 * ReasonAdapter holder to the adapter's onSceneClick callback.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.SettingBrabeViaAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BrabeViaClickListener implements View.OnClickListener {
    public final SettingBrabeViaAdapter adapter;
    public final SettingBrabeViaAdapter.ReasonAdapter holder;

    public BrabeViaClickListener(SettingBrabeViaAdapter settingBrabeViaAdapter, SettingBrabeViaAdapter.ReasonAdapter reasonAdapter) {
        this.adapter = settingBrabeViaAdapter;
        this.holder = reasonAdapter;
    }

    @Override
    public final void onClick(View view) {
        SettingBrabeViaAdapter adapter = this.adapter;
        SettingBrabeViaAdapter.ReasonAdapter holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The callback is read at click time, not at construction, so an onSceneClick set later
        // still takes effect. When it is null the click does nothing.
        Function1 onItemClick = adapter.onSceneClick;
        if (onItemClick != null) {
            onItemClick.invoke(holder.getScene());
        }
    }
}
