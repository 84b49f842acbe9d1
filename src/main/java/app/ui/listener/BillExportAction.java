/*
 * Exports every stored bill format to a text file. It reads all BillFormatDto rows, takes each
 * row's custom format or falls back to the default, and launches one IO coroutine per row to save
 * that text. The singleton is used as a Function1 that ignores its argument and always returns
 * null.
 */
package app.ui.listener;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.report.settlement.PrinterHelper;
import app.report.settlement.SaveStringToFileCoroutineKt;
import app.util.ToastUtils;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BillExportAction implements Function1<Object, Object> {

    public final static BillExportAction INSTANCE = new BillExportAction();

    @Override
    public final Object invoke(Object obj) {
        String time = AppUtils.getLocaleTag();
        // Each bill format is written to its own text file in the "temp" folder
        for (BillFormatDto item : BaseDao.getDaoSession().getBillFormatDtoDao().queryBuilder().list()) {
            // When AppUtils.isEmptyValue reports the custom format as empty, the default format is
            // written instead.
            String content = AppUtils.isEmptyValue(item.getCustomFormat()) ? item.getDefaultFormat() : item.getCustomFormat();
            // The tag is read once before the loop, so all files from one export share the same
            // suffix after the bill type name.
            String name = PrinterHelper.getTypeName(BaseApplication.appContext, item.getBillType()) + "_" + time + ".txt";
            // Each save runs in a fresh IO scope and is not awaited.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> SaveStringToFileCoroutineKt.saveStringToFileCoroutine(BaseApplication.appContext, "temp", name, content, continuation));
        }
        // The toast appears as soon as the coroutines are launched, without waiting for any write
        // to finish.
        ToastUtils.showLongToast("导出票据成功");
        return null;
    }

}
