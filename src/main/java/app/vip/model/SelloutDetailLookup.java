/*
 * Two-argument function that resolves a sellout detail by type string and index through
 * SelloutUtils. The generic invoke unboxes the arguments and calls the typed one.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 沽清详情查找函数：按 typeId 取缓存中的沽清详情，不存在时创建。
 */
public final class SelloutDetailLookup extends Lambda implements Function2 {
    public static final SelloutDetailLookup INSTANCE = new SelloutDetailLookup();

    public SelloutDetailLookup() {
        super(2);
    }

    @Override
    public Object invoke(Object type, Object index) {
        // Any Number is accepted for the index and truncated by intValue, so 2.9 becomes 2. A type
        // that is not a String fails the cast.
        return invoke((String) type, ((Number) index).intValue());
    }

    public final SelloutDetailDto invoke(String type, int index) {
        Intrinsics.checkNotNullParameter(type, "type");
        // get-or-create：先查缓存，未命中则创建并回填缓存
        return SelloutUtils.INSTANCE.getOrCreateDetail(type, index);
    }
}
