/*
 * Picks the category a product is shown under. Commodity products load their stored category by
 * the product's category id from a DAO fetched once when the class loads. When no row exists, a
 * placeholder with id "1" and the localized "other" string stands in. Other products get a new
 * category object filled from their own category id and name, without touching the database.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityCategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityCategoryDtoDao;

import app.business.AppHelper;

public final class CommodityCategoryResolver {
   public static final CommodityCategoryResolver INSTANCE = null;
   public static final CommodityCategoryDtoDao commodityCategoryDao = BaseDao.getDaoSession().getCommodityCategoryDtoDao();
   
   static {
      BaseDao.getDaoSession().getCategoryDtoDao();
   }
   
   public static final CommodityCategoryDto resolveCategory(Product product) {
      CommodityCategoryDto category;
      if (product.isCommodity()) {
         category = commodityCategoryDao.load(product.getCategoryId());
         if (category == null) {
            // Fallback category when the stored one is missing
            category = new CommodityCategoryDto();
            category.setCommodityCategoryId("1");
            category.setCommodityCategoryName(AppHelper.getStringById(R.string.other));
         }
      } else {
         category = new CommodityCategoryDto();
         category.setCommodityCategoryId(product.getCategoryId());
         category.setCommodityCategoryName(product.getCategoryName());
      }
      
      return category;
   }
}
