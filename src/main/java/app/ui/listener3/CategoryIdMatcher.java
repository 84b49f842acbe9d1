/*
 * Predicate that answers whether a category item has the same id as the category captured at
 * construction, so it can be passed where a one-argument Kotlin function is expected.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import org.aspectj.lang.JoinPoint;

import kotlin.jvm.functions.Function1;

public final class CategoryIdMatcher implements Function1 {
    public final CategoryDto category;

    @Override
    public final Object invoke(Object it) {
        CategoryDto item = (CategoryDto) it;
        JoinPoint.StaticPart staticPart = OrderingFragment.clickJoinPoint;
        // The item's id must be non-null, because equals is called on it; a null id on the
        // captured category simply never matches.
        return item.getId().equals(this.category.getId());
    }

    public CategoryIdMatcher(CategoryDto categoryDto) {
        this.category = categoryDto;
    }
}
