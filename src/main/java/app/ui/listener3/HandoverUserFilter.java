/*
 * Predicate over handover records that accepts a record when the signed-in user is its start user
 * or its end user.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment;

import app.business.SessionState;

import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;

public final class HandoverUserFilter implements Function1 {
    public static final HandoverUserFilter INSTANCE = new HandoverUserFilter();

    @Override
    public final Object invoke(Object obj) {
        HandoverDto handoverDto = (HandoverDto) obj;
        // equals is called on the record's start user id, so a null start id throws
        // NullPointerException, while a null end id simply fails the second test.
        return handoverDto.getStartUserId().equals(SessionState.currentUser.getId()) ||
                SessionState.currentUser.getId().equals(handoverDto.getEndUserId());
    }
}
