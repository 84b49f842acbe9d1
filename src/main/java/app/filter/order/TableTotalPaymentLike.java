/*
 * Builds a LIKE condition on the order TableTotalPayment column that matches values containing the
 * given string; "12" becomes "%12%", and a null becomes "%null%".
 */
package app.filter.order;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;

import kotlin.jvm.functions.Function1;

public final class TableTotalPaymentLike implements Function1 {
    public static final TableTotalPaymentLike INSTANCE = new TableTotalPaymentLike();
    @Override
    public final Object invoke(Object obj) {
        return OrderDtoDao.Properties.TableTotalPayment.like('%' + ((String) obj) + '%');
    }
}
