/*
 * Rounds a bill amount. It gets the rounding difference from BillPrintUtil, publishes that
 * difference to the given live data, and returns the amount plus the difference.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;

import app.bean.util.PosHelper;
import app.report.settlement.BillPrintUtil;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RoundingMapper implements Function {
    public final MutableLiveData liveData;

    public RoundingMapper(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final Object apply(Object obj) {
        MutableLiveData mutableLiveData = this.liveData;
        double doubleValue = ((Double) obj).doubleValue();
        Intrinsics.checkNotNullParameter(mutableLiveData, "$rounding");
        double calcRoundingDifference = BillPrintUtil.calcRoundingDifference(doubleValue);
        // LiveData.setValue must run on the main thread, so this mapper has to be applied there.
        mutableLiveData.setValue(Double.valueOf(calcRoundingDifference));
        return PosHelper.addDecimal(doubleValue, calcRoundingDifference).doubleValue();
    }
}
