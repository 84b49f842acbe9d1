/*
 * Turns a search string into a LIKE condition on the order Payments column that matches any value
 * containing it, so "ab" becomes "%ab%".
 */
package app.filter.order;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;

import kotlin.jvm.functions.Function1;

public final class PaymentsLike implements Function1 {
    public static final PaymentsLike INSTANCE = new PaymentsLike();
    @Override
    public final Object invoke(Object obj) {
        return OrderDtoDao.Properties.Payments.like('%' + ((String) obj) + '%');
    }
}
