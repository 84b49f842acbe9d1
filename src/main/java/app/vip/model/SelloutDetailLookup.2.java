package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;

import i.u.b.Function2;

import i.u.c.Intrinsics;

import i.u.c.Lambda;

/**
 * 沽清详情查找函数：按 typeId 取缓存中的沽清详情，不存在时创建。
 */
public final class SelloutDetailLookup extends Lambda implements Function2 {
    /**
     * Shared instance passed to AvailableStockCalculator as the detail lookup.
     */
    public static final SelloutDetailLookup INSTANCE = new SelloutDetailLookup();

    public SelloutDetailLookup() {
        // Declares an arity of two arguments.
        super(2);
    }

    @Override
    public Object invoke(Object typeId, Object type) {
        // Generic bridge: the second argument must be a Number, otherwise the cast throws.
        return invoke((String) typeId, ((Number) type).intValue());
    }

    public final SelloutDetailDto invoke(String typeId, int type) {
        Intrinsics.h(typeId, "typeId");
        // get-or-create：先查缓存，未命中则创建并回填缓存
        return SelloutStockHelper.getOrCreateDetail(typeId, type);
    }
}
