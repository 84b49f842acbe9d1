package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A function that retrieves the sellout detail for a type id and an integer parameter.
 * <p>
 * This class extends {@link Lambda} to define a function that takes two parameters:
 * a {@link String} type id and an {@code int}.
 * It returns a {@link SelloutDetailDto} object.
 * </p>
 */
public final class SelloutDetailQuery extends Lambda implements Function2 {
    public static final SelloutDetailQuery INSTANCE;


    static {
        // The instance holds no state, so the single shared instance serves every call.
        INSTANCE = new SelloutDetailQuery();
    }

    @Override
    public Object invoke(Object typeId, Object type) {
        // The untyped call needs a String and a Number; any other argument types throw a
        // ClassCastException.
        return invoke((String) typeId, ((Number) type).intValue());
    }

    /**
     * Invokes the function to get the sellout detail DTO.
     * <p>
     * This method calls {@link SelloutCalculator#getSelloutDetail} to retrieve the sellout detail
     * for the given parameters.
     * </p>
     *
     * @param typeId The type id.
     * @param type The integer passed on to the lookup.
     * @return The {@link SelloutDetailDto} corresponding to the provided parameters.
     */
    public final SelloutDetailDto invoke(String typeId, int type) {
        Intrinsics.checkNotNullParameter(typeId, "typeId");
        return SelloutCalculator.INSTANCE.getDetail(typeId, type);
    }


    public SelloutDetailQuery() {
        // The arity of 2 matches the two parameters of invoke.
        super(2);
    }
}
