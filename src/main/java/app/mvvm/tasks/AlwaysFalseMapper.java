/*
 * Maps every input to Boolean.FALSE; the input is cast to ShopTableDto, so another type throws,
 * but none of its fields are read.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

public final class AlwaysFalseMapper implements Function {
    public static final AlwaysFalseMapper INSTANCE = new AlwaysFalseMapper();

    @Override
    public final Object apply(Object obj) {
        ShopTableDto shopTableDto = (ShopTableDto) obj;
        return Boolean.FALSE;
    }
}
