/*
 * Callback run with the table once opening it succeeds. It hides the progress dialog, returns
 * RESULT_OK to the caller with the extras request "openTable", the orderNow flag fixed at
 * construction and the table uuid, and finishes the activity.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOpenActivity;

import app.bean.util.PosHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopTableOpenResultListener extends Lambda implements Function1 {

    public final ShopTableOpenActivity activity;
    public final boolean orderNow;

    public ShopTableOpenResultListener(ShopTableOpenActivity activity, boolean orderNow) {
        super(1);
        this.activity = activity;
        this.orderNow = orderNow;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ShopTableDto) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ShopTableDto it) {
        final boolean orderNow = this.orderNow;
        final ShopTableOpenActivity activity = this.activity;

        // A null table throws here, before the dialog is dismissed or any result is set.
        Intrinsics.checkNotNullParameter(it, "it");
        PosHelper.dismissProgressDialog();

        Intent result = new Intent();
        result.putExtra("request", "openTable");
        result.putExtra("orderNow", orderNow);
        // The uuid is read from the activity's current table, and the caller finds it under
        // "selectShopTableId".
        result.putExtra("selectShopTableId", activity.getTable().getTableUuid());
        // setResult comes before finish so the result and its extras are delivered to the calling
        // activity.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
