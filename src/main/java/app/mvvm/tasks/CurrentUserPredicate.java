/*
 * Predicate over users that is true when a user's id equals the id of SessionState.currentUser.
 * The current user is read again at each call, so the predicate follows changes to the session.
 */
package app.mvvm.tasks;

import app.business.SessionState;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import kotlin.jvm.functions.Function1;

public final class CurrentUserPredicate implements Function1 {
    public static final CurrentUserPredicate instance = new CurrentUserPredicate();

    @Override
    public final Object invoke(Object o) {
        return Boolean.valueOf(((UserDao) o).getId().equals(SessionState.currentUser.getId()));
    }
}
