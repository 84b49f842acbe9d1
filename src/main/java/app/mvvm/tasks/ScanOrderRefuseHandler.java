/*
 * Handles the reply to a request to refuse scanned orders. It receives a message and a refuse
 * result, and a null result counts as a failed refusal. A failure logs a warning with the message
 * and the ids of the given orders, and shows a long toast with the refuse_fail text. A non-null
 * result is passed to toJson2, and nothing else happens.
 */
package app.mvvm.tasks;

import android.content.Context;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseResult;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.AppHelper;
import app.core.BaseApplication;
import app.report.settlement.AppLogger;
import app.response.util.FormatUtils;
import app.util.ToastUtils;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ScanOrderRefuseHandler extends Lambda implements Function2 {
    /**
     * The orders the refusal covered; only their ids are read, for the failure log.
     */
    public final List<ScanOrderDto> refundList;

    public ScanOrderRefuseHandler(List<? extends ScanOrderDto> list) {
        super(2);
        this.refundList = (List<ScanOrderDto>) list;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so the first must be a String and the second a
        // ScanOrderRefuseResult or null.
        invoke((String) obj, (ScanOrderRefuseResult) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(String msg, ScanOrderRefuseResult scanOrderRefuseResult) {
        // msg must be non-null even on success, or this throws NullPointerException.
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (scanOrderRefuseResult != null) {
            ExtUtilKt.toJson2(scanOrderRefuseResult);
        }
        if (scanOrderRefuseResult == null) {
            StringBuilder newBuilderThree = FormatUtils.newBuilderThree("副机拒单失败: ", msg, " ,订单id:");
            List<ScanOrderDto> list = this.refundList;
            // The list is sized to the order count and filled with ids in list order, so two
            // orders give a log entry like [idA, idB].
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ScanOrderDto scanOrderDto : list) {
                arrayList.add(scanOrderDto.getId());
            }
            AppLogger.logWarning(newBuilderThree.append(arrayList).toString());
            Context context = BaseApplication.context;
            ToastUtils.showLongToast(AppHelper.getStringById(R.string.refuse_fail));
        }
    }
}
