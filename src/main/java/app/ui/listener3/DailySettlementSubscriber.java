/*
 * Starts a download of statement data from the shared StatementCache when subscribed, and hands
 * the fragment and emitter to a DailySettlementCheckCallback. Subscribe itself never calls the
 * emitter, so anything emitted comes from that callback.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementFragment;

import app.vip.model.StatementCache;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DailySettlementSubscriber implements ObservableOnSubscribe {
    public final SettingDailySettlementFragment fragment;

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        StatementCache.INSTANCE.downLoadVipStatementData(new DailySettlementCheckCallback(this.fragment, emitter));
    }

    public DailySettlementSubscriber(final SettingDailySettlementFragment fragment) {
        this.fragment = fragment;
    }
}
