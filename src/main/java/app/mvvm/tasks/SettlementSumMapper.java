/*
 * Maps an order to its settlement sum passed through PosHelper.roundAmount. A null order throws
 * when its getter is called.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.bean.util.PosHelper;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

public final class SettlementSumMapper implements Function {
    public static final SettlementSumMapper INSTANCE = new SettlementSumMapper();

    @Override
    public final Object apply(Object obj) {
        return PosHelper.roundAmount(((OrderDto) obj).getSettlementSum());
    }
}
