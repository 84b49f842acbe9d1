/*
 * Handles keyboard actions on the material search field: the search action makes the activity's
 * view model reload its materials.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsSelectMaterialActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 物料搜索输入
 */
public final class MaterialSearchEditorListener implements TextView.OnEditorActionListener {

    public final MaterialOperationStatisticsSelectMaterialActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultIndex = MaterialOperationStatisticsSelectMaterialActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean flag = false;
        // Only the search action is consumed by returning true. Any other action, such as
        // IME_ACTION_DONE, returns false, so the text view falls back to its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.getViewModel().reloadMaterials();
            flag = true;
        }
        return flag;
    }

    public MaterialSearchEditorListener(MaterialOperationStatisticsSelectMaterialActivity activity) {
        this.activity = activity;
    }
}
