/*
 * Gson TypeToken subclass that captures the OrderNumber type for deserialization.
 */
package app.business;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderNumber;
import com.google.gson.reflect.TypeToken;

public final class OrderNumberTypeToken extends TypeToken<OrderNumber> {
}
