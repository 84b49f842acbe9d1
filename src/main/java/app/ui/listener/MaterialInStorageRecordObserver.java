/*
 * Connects an observed integer value to the activity's view model: each change calls loadPage
 * there, so the paging logic stays in the view model.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageRecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialInStorageRecordObserver implements Observer {
    public final MaterialInStorageRecordActivity activity;

    public MaterialInStorageRecordObserver(MaterialInStorageRecordActivity materialInStorageRecordActivity) {
        this.activity = materialInStorageRecordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MaterialInStorageRecordActivity activity = this.activity;
        // The emitted value, including null, is ignored. Any emission reloads the current page.
        Integer num = (Integer) obj;
        int defaultIndex = MaterialInStorageRecordActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The view model is fetched on each call rather than stored, so the listener uses
        // whichever view model the activity returns at that moment.
        activity.getViewModel().loadPage();
    }
}
