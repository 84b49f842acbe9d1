/*
 * Kotlin predicate that answers whether a product's id equals the id captured at construction. It
 * returns a boxed Boolean, and Objects.equals treats two null ids as equal.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class ProductIdMatcher implements Function1 {
    public final String productId;

    public ProductIdMatcher(String productId) {
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object obj) {
        String id = this.productId;
        ProductDto dto = (ProductDto) obj;
        return Objects.equals(dto.getId(), id);
    }
}
