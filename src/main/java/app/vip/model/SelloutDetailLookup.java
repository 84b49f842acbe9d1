package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelloutDetailLookup extends Lambda implements Function2 {
    public static final SelloutDetailLookup INSTANCE = new SelloutDetailLookup();

    public SelloutDetailLookup() {
        super(2);
    }

    @Override
    public Object invoke(Object type, Object index) {
        return invoke((String) type, ((Number) index).intValue());
    }

    public final SelloutDetailDto invoke(String type, int index) {
        Intrinsics.checkNotNullParameter(type, "type");
        return SelloutUtils.INSTANCE.getOrCreateDetail(type, index);
    }
}
