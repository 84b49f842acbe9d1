/*
 * A zero-argument loader that returns RechargeModeFactory.INSTANCE.getAllRechargeModel().
 * PosDataCache wraps it in a lazy, so it runs at most once per cache instance and the same list is
 * reused.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.RechargeMode;
import com.dramelio.recopos.mvvm.model.bean.RechargeModeFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RechargeModeLoader extends Lambda<List<? extends RechargeMode>> implements Function0<List<? extends RechargeMode>> {
    public static final RechargeModeLoader INSTANCE = new RechargeModeLoader();

    public RechargeModeLoader() {
        super(0);
    }

    @Override
    public final List<RechargeMode> invoke() {
        return RechargeModeFactory.INSTANCE.getAllRechargeModel();
    }
}
