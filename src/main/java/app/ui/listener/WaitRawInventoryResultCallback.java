/*
 * Refreshes the waiting raw inventory records when a launched screen returns RESULT_OK. The
 * records are fetched from ProductCacheManager for the department selected in the view model. They
 * are then written into recordList, whose observers receive the new list.
 */
package app.ui.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import app.vip.model.ProductCacheManager;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDto;
import com.dramelio.recopos.mvvm.view.activity.SettingWaitRawInventoryActivity;
import com.dramelio.recopos.mvvm.viewmodel.WaitRawInventoryViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;

public final class WaitRawInventoryResultCallback implements ActivityResultCallback {
    public final SettingWaitRawInventoryActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        SettingWaitRawInventoryActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A cancelled or any other result leaves the record list as it
        // was.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            WaitRawInventoryViewModel viewModel = activity.getViewModel();
            MutableLiveData<List<WaitRawInventoryRecordDto>> mutableLiveData = viewModel.recordList;
            ProductCacheManager waitRawInventoryModel = ProductCacheManager.INSTANCE;
            // With no department selected, the lookup is made with a null id rather than skipped.
            DepartmentDto value = viewModel.selectedDepartment.getValue();
            // setValue delivers on the calling thread, which for an activity result callback is
            // the main thread.
            mutableLiveData.setValue(waitRawInventoryModel.getRecords(value != null ? value.getId() : null));
        }
    }

    public WaitRawInventoryResultCallback(SettingWaitRawInventoryActivity activity) {
        this.activity = activity;
    }
}
