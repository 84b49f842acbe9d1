/*
 * Gson TypeToken subclass that keeps the generic type List<? extends Product> at runtime so lists
 * of products can be deserialised.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProductListTypeToken extends TypeToken<List<? extends Product>> {
}
