/*
 * Function that inserts one split-bill temp record through SplitBillHelper's DAO and then runs the
 * completion function. invoke returns Unit after both steps.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplitBillInsertAction extends Lambda implements Function0 {

    public final SplitBillInfoTempDto infoDto;
    public final Function0<Unit> onCompleted;

    public SplitBillInsertAction(SplitBillInfoTempDto dto, Function0<Unit> function0) {
        super(0);
        this.infoDto = dto;
        this.onCompleted = function0;
    }

    public final void insertSplitBill() {
        BaseDao.insert(SplitBillHelper.splitBillInfoTempDao, infoDto);
        // Runs only after the insert returns, so the completion sees the record already written.
        // If the insert throws, the completion is not called.
        this.onCompleted.invoke();
    }

    @Override
    public Object invoke() {
        insertSplitBill();
        return Unit.INSTANCE;
    }
}
