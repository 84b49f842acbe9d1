/*
 * Holds category data for a supermarket ordering screen: the normal category list is queried once,
 * when the view model is built, and productsByCategory starts empty.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SupermarketOrderingProductViewModel extends ViewModel {

    public final List<CategoryDto> categories = GreenDaoUtil.queryNormalCategoryList();

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order in which categories were
     * put in.
     */
    public final Map<CategoryDto, List<ProductDto>> productsByCategory = new LinkedHashMap<>();

}
