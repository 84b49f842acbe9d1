/*
 * Source for an RxJava Observable used when ending a handover. On subscribe, it starts a member
 * statement data download through StatementCache and passes the activity, the handover and this
 * subscription's emitter to a HandoverEndCallback.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.view.activity.SettingEndHandoverActivity;

import app.vip.model.StatementCache;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

public final class HandoverCallback implements ObservableOnSubscribe {
    public final SettingEndHandoverActivity activity;
    public final HandoverDto handover;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        SettingEndHandoverActivity settingEndHandoverActivity = this.activity;
        HandoverDto handoverDto = this.handover;
        Objects.requireNonNull(settingEndHandoverActivity);
        // Each subscription starts its own download request, and each one gets the emitter of that
        // subscription.
        StatementCache.INSTANCE.downLoadVipStatementData(new HandoverEndCallback(settingEndHandoverActivity, handoverDto, emitter));
    }

    public HandoverCallback(SettingEndHandoverActivity settingEndHandoverActivity, HandoverDto handoverDto) {
        this.activity = settingEndHandoverActivity;
        this.handover = handoverDto;
    }
}
