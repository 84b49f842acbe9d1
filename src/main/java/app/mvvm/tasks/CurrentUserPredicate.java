package app.mvvm.tasks;

import app.business.SessionState;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

public final class CurrentUserPredicate implements i.u.b.l_2 {
    public static final CurrentUserPredicate instance = new CurrentUserPredicate();

    @Override
    public final Object invoke(Object o) {
        // True for the signed-in user's entry. SessionState.currentUser must be set, and the
        // candidate's id must be non-null.
        return Boolean.valueOf(((UserDao) o).getId().equals(SessionState.currentUser.getId()));
    }
}
