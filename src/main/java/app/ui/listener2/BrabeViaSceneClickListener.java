/*
 * Passes one fixed BrabeVia.Scene to SettingBrabeViaAdapter's onSceneClick callback. Unlike the
 * holder-based listener, it captures the scene when the listener is made.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.adapter.SettingBrabeViaAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BrabeViaSceneClickListener implements View.OnClickListener {
    public final SettingBrabeViaAdapter adapter;
    public final BrabeVia.Scene scene;

    public BrabeViaSceneClickListener(SettingBrabeViaAdapter settingBrabeViaAdapter, BrabeVia.Scene scene) {
        this.adapter = settingBrabeViaAdapter;
        this.scene = scene;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingBrabeViaAdapter adapter = this.adapter;
        BrabeVia.Scene scene = this.scene;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1 onItemClick = adapter.onSceneClick;
        if (onItemClick != null) {
            // A null scene throws here, but only when a callback is set; with no callback the
            // click returns before this check.
            Intrinsics.checkNotNullExpressionValue(scene, "item");
            onItemClick.invoke(scene);
        }
    }
}
