/*
 * Carries the OrderDto type to Gson for deserializing.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.google.gson.reflect.TypeToken;

public final class OrderDtoTypeToken extends TypeToken<OrderDto> {
}
