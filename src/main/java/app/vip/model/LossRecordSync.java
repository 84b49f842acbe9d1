/*
 * Helpers around loss records kept in the local greenDAO store. Records come in through
 * fetchLossRecords, whose callback inserts them. They leave through uploadLossRecords, which sends
 * pending rows and lets LossUploadCallback mark them uploaded; both calls need the shop token from
 * SessionState. The remaining methods read local data for display: a product's row label, a
 * formatted price, nicknames for a list of user ids, and the total loss of one material over a
 * time span.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.LossRecord;
import com.dramelio.recopos.mvvm.model.bean.LossRecordAddBean;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordMaterialMapperDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDaoDao;

import app.model.email.api.PosApi2;
import app.business.SessionState;
import app.bean.util.PosHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.text.StringsKt;
import app.check.util.AppUtils;
import app.core.BaseApplication;

public final class LossRecordSync {
   public static final LossRecordSync INSTANCE = new LossRecordSync();
   
   static {
      // The DAOs looked up here are not kept
      BaseDao.getDaoSession().getMaterialDtoDao();
      BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
      BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
   }
   
   /**
    * Text of a selected loss row: the product name, its spec in brackets when the product has
    * several, and the chosen option (searched in the spec's options and option groups).
    */
   public static final String makeProductName(LossRecordAddBean bean) {
      // An unknown product id gives an empty label rather than null.
      ProductDto product = PosHelper.getProductById(bean.getProductId());
      if (product == null) {
         return "";
      }
      StringBuilder name = new StringBuilder(product.getDisplayName());
      for (Specs specs : product.getSpecs()) {
         if (!specs.getId().equals(bean.getSpecId())) {
            continue;
         }
         // Brackets appear only when the product has more than one spec. For example, "Latte" with
         // specs Hot and Iced, and Iced chosen, gives "Latte(Iced)".
         if (product.getSpecs().size() > 1) {
            name.append("(").append(specs.getDisplayName()).append(")");
         }
         if (bean.getOptionId() != null) {
            for (Option option : specs.getOption()) {
               // An option of type 0 is itself a choice; any other type is a group whose
               // getOptions list is searched, with null treated as empty. Each match appends a
               // space and its name, so choosing Oat gives "Latte(Iced) Oat".
               for (Option item : option.getType() == 0 ? java.util.Collections.singletonList(option) : option.getOptions() != null ? option.getOptions() : java.util.Collections.<Option>emptyList()) {
                  if (bean.getOptionId().equals(item.getId())) {
                     name.append(" ").append(item.getDisplayName());
                  }
               }
            }
         }
      }
      return name.toString();
   }

   /**
    * Sends the shop token and the value 30 to the fetch endpoint through
    * AppUtils.loadWithConnectionCheck; LossFetchCallback stores whatever comes back.
    */
   public final void fetchLossRecords() {
      AppUtils.loadWithConnectionCheck(BaseApplication.getRetrofit().create(PosApi2.LossRecordApi.class).getLossRecord(SessionState.getShop().getToken(), 30), new LossFetchCallback());
   }
   
   /**
    * Uses two decimals for es-MX and whole numbers otherwise. English symbols keep a comma for
    * grouping and a dot for decimals whatever the device locale, so 1234.56 gives "1,234.56" or
    * "1,235".
    */
   public final String formatPrice(double price) {
      String pattern;
      if (LanguageCountry.isEsMx()) {
         pattern = "#,##0.00";
      } else {
         pattern = "#,##0";
      }
      DecimalFormat df = new DecimalFormat(pattern);
      df.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
      return df.format(price);
   }
   
   /**
    * Expects a non-null comma-separated id string; an empty string gives "". Names are joined in
    * the order the unordered IN query returns them, and ids with no stored user are dropped. So
    * "3,7" with only user 3 stored gives that user's nickname alone.
    */
   public final String resolveNicknames(String responsibleIds) {
      if (responsibleIds.length() == 0) {
         return "";
      } else {
         StringBuilder sb = new StringBuilder("");
         Collection ids = StringsKt.split(responsibleIds, new String[]{","}, false, 0);
         if (ids.isEmpty()) {
            return sb.toString();
         } else {
            List users;
            if (ids.isEmpty()) {
               users = new ArrayList<>();
            } else {
               org.greenrobot.greendao.query.QueryBuilder queryBuilder = BaseDao.getDaoSession().getUserDaoDao().queryBuilder();
               org.greenrobot.greendao.query.WhereCondition condition = UserDaoDao.Properties.Id.in(ids);
               org.greenrobot.greendao.query.WhereCondition[] moreConditions = new org.greenrobot.greendao.query.WhereCondition[0];
               queryBuilder.where(condition, moreConditions);
               users = queryBuilder.list();
            }
            if (users.isEmpty()) {
               return sb.toString();
            } else {
               int index = 0;
               for (Object user : users) {
                  sb.append(((UserDao) user).getNickName());
                  // A comma follows every name except the last.
                  if (index < users.size() - 1) {
                     sb.append(",");
                  }
                  index++;
               }
               
               return sb.toString();
            }
         }
      }
   }
   
   /**
    * Both time bounds are inclusive. The method sums the loss amount of materialId across records
    * timed in that span, and returns 0 when there are no records. For example, two records in
    * range holding 2.5 and 1.0 of the material give 3.5.
    */
   public final double sumLossAmount(long startTime, long endTime, String materialId) {
      org.greenrobot.greendao.query.QueryBuilder queryBuilder = BaseDao.getDaoSession().getLossRecordDtoDao().queryBuilder();
      org.greenrobot.greendao.Property timeProperty = LossRecordDtoDao.Properties.Time;
      org.greenrobot.greendao.query.WhereCondition condition = timeProperty.ge(startTime);
      org.greenrobot.greendao.query.WhereCondition[] moreConditions = new org.greenrobot.greendao.query.WhereCondition[]{timeProperty.le(endTime)};
      queryBuilder.where(condition, moreConditions);
      List records = queryBuilder.list();
      double total = 0.0;
      if (records != null && !records.isEmpty()) {
         for (LossRecordDto record : (List<LossRecordDto>) records) {
            Collection lossMaterials = record.getLossMaterials();
            if (lossMaterials != null && !lossMaterials.isEmpty()) {
               // Only the first matching material of each record is counted
               for (LossRecordMaterialMapperDto material : record.getLossMaterials()) {
                  if (Objects.equals(materialId, material.getMaterialId())) {
                     total += material.getLossAmount();
                     break;
                  }
               }
            }
         }
      }
      
      return total;
   }
   
   /**
    * Takes at most limit rows with UploadStatus 0, newest UpdateTime first, and converts them to
    * LossRecord for the request. The original DTO list goes to LossUploadCallback, so those same
    * rows are marked after a 200 reply. Nothing is sent when no row is pending.
    */
   public final void uploadLossRecords(int limit) {
      org.greenrobot.greendao.query.QueryBuilder queryBuilder = BaseDao.getDaoSession().getLossRecordDtoDao().queryBuilder();
      org.greenrobot.greendao.query.WhereCondition condition = LossRecordDtoDao.Properties.UploadStatus.eq(0);
      org.greenrobot.greendao.query.WhereCondition[] moreConditions = new org.greenrobot.greendao.query.WhereCondition[0];
      queryBuilder.where(condition, moreConditions);
      queryBuilder.orderDesc(LossRecordDtoDao.Properties.UpdateTime);
      queryBuilder.limit(limit);
      List queryList = queryBuilder.list();
      if (queryList == null || queryList.isEmpty()) {
         return;
      } else {
         Collection<LossRecord> records = new ArrayList<>(queryList.size());
         for (LossRecordDto dto : (List<LossRecordDto>) queryList) {
            LossRecord.Companion companion = LossRecord.Companion;
            records.add(companion.convert4Dto(dto));
         }
         
         AppUtils.loadWithConnectionCheck(BaseApplication.getRetrofit().create(PosApi2.LossRecordApi.class).uploadLossRecord(SessionState.getShop().getToken(), (com.melvitix.tool.bean.Bean) PosHelper.wrapBean(records)),
               new LossUploadCallback(queryList));
      }
   }
}
