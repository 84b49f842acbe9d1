/*
 * Receives the result of the user-permission screen and tells onResult whether the returned user
 * may grant the discount held in item. It passes (true, id) when the user is allowed and (false,
 * "") otherwise.
 */
package app.report.settlement;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;

import app.check.util.AppUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * 授权用户选择结果的回调
 */
public final class AuthorizedUserCallback implements ActivityResultCallback {

    public final CommonDiscountProxy item;
    public final Function2 onResult;

    public AuthorizedUserCallback(CommonDiscountProxy item, Function2 onResult) {
        this.item = item;
        this.onResult = onResult;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(onResult, "$onResult");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only RESULT_OK (-1) is handled. A cancelled or other result never invokes onResult, so
        // the caller gets no answer at all.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            String authorizedUserId = data != null ? data.getStringExtra("authorizedUserId") : "";

            // The id must be non-empty by AppUtils.isNotEmpty and must appear in the item's
            // discount user list. For example, id "7" with the list ["3","7"] passes.
            if (AppUtils.isNotEmpty(authorizedUserId) && CollectionsKt.contains(item.getDiscountUserList(), authorizedUserId)) {
                onResult.invoke(true, authorizedUserId);
            } else {
                onResult.invoke(false, "");
            }
        }
    }
}
