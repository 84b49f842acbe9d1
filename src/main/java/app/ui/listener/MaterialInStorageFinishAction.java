/*
 * Zero-argument function that sets RESULT_OK on the material in-storage activity and then finishes
 * it, so the launching screen gets a success result with no data.
 */
package app.ui.listener;

import android.app.Activity;

import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaterialInStorageFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final MaterialInStorageActivity activity;

    public MaterialInStorageFinishAction(MaterialInStorageActivity materialInStorageActivity) {
        super(0);
        this.activity = materialInStorageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        MaterialInStorageActivity materialInStorageActivity = this.activity;
        // The result is set before finish so that it is delivered to the caller.
        materialInStorageActivity.setResult(Activity.RESULT_OK);
        materialInStorageActivity.finish();
    }
}
