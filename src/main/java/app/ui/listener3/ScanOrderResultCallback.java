/*
 * Forwards an activity result to the function the scan order fragment currently holds in
 * activityResultCallback. The field is read when the result arrives, so a value set after
 * registration still receives it. When the field is null, the result is dropped.
 */
package app.ui.listener3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScanOrderResultCallback implements ActivityResultCallback {
    public final ShopTableInfoStatusScanOrderFragment fragment;

    public ScanOrderResultCallback(ShopTableInfoStatusScanOrderFragment shopTableInfoStatusScanOrderFragment) {
        this.fragment = shopTableInfoStatusScanOrderFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ShopTableInfoStatusScanOrderFragment shopTableInfoStatusScanOrderFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
        Intrinsics.checkNotNullParameter(shopTableInfoStatusScanOrderFragment, "this$0");
        Function1 function1 = shopTableInfoStatusScanOrderFragment.activityResultCallback;
        if (function1 != null) {
            // A null result throws NullPointerException here instead of being passed on.
            Intrinsics.checkNotNullExpressionValue(activityResult, "it");
            // The function's return value is discarded.
            function1.invoke(activityResult);
        }
    }
}
