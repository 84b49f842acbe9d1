/*
 * Kotlin lambda for a callback that takes a boolean. On false it posts StartupTask to the UI
 * thread. On true it appends to the shared statusList an entry with the LAN master's IP and a
 * reset result string.
 */
package app.vip.model;

import app.business.AppHelper;
import app.business.SessionState;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class StatusMessageLambda extends Lambda implements Function1 {

    public final List<Pair<Pair<String, String>, Boolean>> statusList;

    public StatusMessageLambda(List<Pair<Pair<String, String>, Boolean>> statusList) {
        super(1);
        this.statusList = statusList;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point unboxes its argument, so a null or non-Boolean argument throws
        // instead of reaching the typed overload.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean connected) {
        if (!connected) {
            UIThreadUtil.INSTANCE.postUI(StartupTask.INSTANCE);
            return;
        }
        List<Pair<Pair<String, String>, Boolean>> list = statusList;
        // Each entry pairs the message text and an empty string, together with the connected flag,
        // which is true on this path.
        list.add(new Pair(new Pair<>(AppHelper.getStringById(R.string.lan_master) + SessionState.getShop().getMasterIp() + ":  " + AppHelper.getStringById(connected ? R.string.reset_success : R.string.reset_fail), ""), Boolean.valueOf(connected)));
    }

}
