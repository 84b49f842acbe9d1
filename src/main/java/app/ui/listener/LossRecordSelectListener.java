/*
 * Handles the confirm button of the add-loss-record screen by returning the chosen items to the
 * screen that started it. If the view model's list is null or empty, it shows a toast and stays
 * open. The toast asks for an option when addType is 1 and for a product otherwise. If the list
 * has items, it copies them into an ArrayList, sets RESULT_OK with that list and finishes.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.LossRecordAddOptionOrProductActivity;

import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import app.core.BaseApplication;

/**
 * 表示添加损耗记录选择监听器的类
 */
public final class LossRecordSelectListener implements View.OnClickListener {
    public final LossRecordAddOptionOrProductActivity activity;
    
    public LossRecordSelectListener(LossRecordAddOptionOrProductActivity activity) {
        this.activity = activity;
    }

    /**
     * 添加损耗记录活动中的“确定”按钮
     * */
    @Override
    public final void onClick(View view) {
        int i = LossRecordAddOptionOrProductActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        
        Collection value = activity.getViewModel().lossRecordAddList.getValue();
        // A null LiveData value counts as empty, just like an empty list.
        if (value == null || value.isEmpty()) {
            String string = activity.getString(activity.addType == 1 ? R.string.toast_please_add_option
                    : R.string.toast_please_add_product);
            Intrinsics.checkNotNullExpressionValue(string, "if(addType == 1) getStri\u2026toast_please_add_product)");
            Context context = BaseApplication.appContext;
            ToastUtils.showShortToast(string);
            return;
        }
        
        Intent intent = new Intent();
        // putParcelableArrayListExtra needs an ArrayList whose elements are Parcelable, so the
        // LiveData value is copied into one.
        ArrayList list = new ArrayList<>();
        
        Object value2 = activity.getViewModel().lossRecordAddList.getValue();
        // The value is read again here, and checkNotNull throws if it became null after the
        // emptiness check.
        Intrinsics.checkNotNull(value2);
        list.addAll((Collection) value2);
        
        intent.putParcelableArrayListExtra("selectList", list);
        // The caller reads the list under "selectList".
        activity.setResult(Activity.RESULT_OK, intent);
        // Finishing the activity delivers the result to the caller.
        activity.finish();
    }
}
