/*
 * Kotlin predicate for filtering products: invoke returns true for a ProductDto that is not a
 * packet; notPacket is a shared instance.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;

import kotlin.jvm.functions.Function1;

public final class NotPacketPredicate implements Function1 {
    public static final NotPacketPredicate notPacket = new NotPacketPredicate();

    public NotPacketPredicate() {
    }

    @Override
    public final Object invoke(Object product) {
        return !((ProductDto) product).isPacket();
    }
}
