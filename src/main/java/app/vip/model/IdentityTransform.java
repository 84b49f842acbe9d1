package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialCategoryDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityTransform extends Lambda<k.d.b.j.i_2<MaterialCategoryDto>>
        implements Function1<k.d.b.j.i_2<MaterialCategoryDto>, k.d.b.j.i_2<MaterialCategoryDto>> {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    public IdentityTransform() {
        super(1);
    }

    /**
     * Returns its argument unchanged and only rejects null. It fits where a transform is required
     * but nothing should change.
     */
    @Override
    public final k.d.b.j.i_2<MaterialCategoryDto> invoke(k.d.b.j.i_2<MaterialCategoryDto> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
