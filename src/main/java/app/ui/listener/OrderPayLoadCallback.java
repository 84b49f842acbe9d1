/*
 * Runs once the pay screen reports its data as loaded: it reloads the order from storage, decides
 * whether tipping is offered, prepares and shows the checkout dialog, updates the second screen
 * and then starts a background task. Every later step reads the activity's order field, which is
 * replaced here, so the reload must come first. Nothing happens when the loaded flag is false, and
 * the callback returns null either way.
 */
package app.ui.listener;

import android.view.View;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.secondscreen.presentation.OrderSummaryBuilder;
import app.secondscreen.presentation.SecondScreenPresentation;
import app.vip.model.FunsCache;
import app.vip.model.ScanOrderModel;
import app.vip.model.SupermarketOrderStockFixer;

import com.dramelio.recopos.mvvm.model.AntiShopTableLiveData;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OrderPayLoadCallback implements Function1 {
   public final OrderPayActivity activity;

   public OrderPayLoadCallback(OrderPayActivity activity) { this.activity = activity; }

   @Override
   public final Object invoke(Object value) {
      OrderPayActivity activity = this.activity;
      Boolean loaded = (Boolean)value;
      // Unboxing the flag means a null value would throw here instead of being treated as false.
      if(loaded) {
         // When the activity's isAnti flag is set, the order's table is checked for emptiness and
         // its table data is reloaded, both by the table id of the order as it stood before the
         // reload.
         if(activity.isAnti) {
            ScanOrderModel.INSTANCE.checkTableEmpty(activity.order.getTableUuid());
            AntiShopTableLiveData.INSTANCE.loadShopTable(activity.order.getTableUuid());
         }

         // Types 0 and 5 are read only from cold data; other types try the main order table first
         // and fall back to cold data by the same id when no row is found.
         if(activity.order.getType() != 0 && activity.order.getType() != 5) {
            String id = activity.order.getId();
            activity.order = BaseDao.getDaoSession().getOrderDtoDao().load(id);
            if(activity.order == null) {
               activity.order = GreenDaoUtil.queryOrderByIdFromColdData(id);
            }
         } else {
            activity.order = GreenDaoUtil.queryOrderByIdFromColdData(activity.order.getId());
         }

         SupermarketOrderStockFixer.INSTANCE.clearOrderCache();
         // The change amount is read before the dialog is built; it is shown as text and also
         // passed to the tip button's listener.
         double changeSum = activity.changeSum;
         OrderDto order = activity.order;
         // tips can be added only while the order and its parent order carry no tip yet
         boolean showTip;
         // Example: with tips enabled, the order not daily-settled, feature 15 present, and a type
         // 2 order that has a parent and no tips of its own, the button shows only if the parent
         // has no tips of tip type 1.
         if(SessionState.getShop().getEnableTips() && order.getIsDailySettlement() != 1) {
            if(FunsCache.hasFun(15) && order.getOrderType() != 3 && order.getType() != 5) {
               if(order.getType() == 0) {
                  showTip = AppUtils.isEmptyValue(order.getOrderTips());
               } else if(order.getParentId() == null) {
                  showTip = AppUtils.isEmptyValue(order.getOrderTips());
               } else if(AppUtils.isEmptyValue(order.getOrderTips())) {
                  Iterable parentTips = GreenDaoUtil.queryOrderById(order.getParentId()).getOrderTips();
                  ArrayList typeOneTips;
                  if(parentTips != null) {
                     typeOneTips = new ArrayList();
                     for(Object tip : parentTips) {
                        if(((Tip)tip).getOrderTipType() == 1) {
                           typeOneTips.add(tip);
                        }
                     }
                  } else {
                     typeOneTips = null;
                  }

                  showTip = AppUtils.isEmptyValue(typeOneTips);
               } else {
                  showTip = false;
               }
            } else {
               showTip = false;
            }
         } else {
            showTip = false;
         }

         if(showTip) {
            activity.checkOutBinding.tipButton.setVisibility(View.VISIBLE);
            activity.checkOutBinding.tipButton.setOnClickListener(new OrderPayTipClickListener(activity, changeSum));
         } else {
            activity.checkOutBinding.tipButton.setVisibility(View.GONE);
         }

         List<String> emailList = activity.order.getEmailList();
         if(AppUtils.isNotEmpty(emailList)) {
            // Only the last address in the order's email list is prefilled, with the cursor placed
            // after it.
            String email = (String)CollectionsKt.last(emailList);
            if(AppUtils.isNotEmpty(email)) {
               activity.checkOutBinding.emailEdit.setText(email);
               activity.checkOutBinding.emailEdit.setSelection(email.length());
            }
         }

         if(SessionState.getShop().getIsOpenInvoice() == 1 && !activity.order.isSuperMarketOrder()) {
            activity.checkOutBinding.invoiceView.setVisibility(View.VISIBLE);
         }

         // The invoice switch and both buttons get their listeners set before the dialog is shown;
         // the email field's text watcher is added rather than replaced.
         activity.checkOutBinding.invoiceSwitch.setOnCheckedChangeListener(new SettlementToggleListener(activity, false));
         String changeText = PosHelper.formatCurrencyPlain(changeSum);
         activity.checkOutBinding.amountText.setText(changeText);
         activity.checkOutBinding.submitButton.setOnClickListener(new OrderPayCheckOutDismissClickListener(activity));
         activity.checkOutBinding.emailEdit.setAdapter(activity.cardReadHelper);
         activity.checkOutBinding.emailEdit.addTextChangedListener(new OrderPayAmountWatcher(activity));
         activity.checkOutBinding.emailButton.setOnClickListener(new OrderPayEmailClickListener(activity));
         // The email button starts unclickable even though its click listener is already set.
         activity.checkOutBinding.emailButton.setClickable(false);
         activity.checkOutDialog.show();
         OrderDto currentOrder = activity.order;
         List<Product> products = SessionState.productBuffer;
         SecondScreenPresentation secondScreen = PosHelper.secondScreenView;
         // A non-empty order sets the second screen to state 3 and builds its summary on a single
         // thread. Otherwise the settlement panel is hidden.
         if(secondScreen != null && currentOrder != null) {
            if(AppUtils.isNotEmpty(currentOrder)) {
               secondScreen.state = 3;
               ExtUtilKt.runOnSingleThread(null, new OrderSummaryBuilder(secondScreen, products, currentOrder));
               secondScreen.showSettlement();
            } else {
               secondScreen.hideSettlement();
            }
         }

         // This task starts after the dialog is shown and the second screen is updated, on a
         // cached pool instead of the single thread used for the summary.
         ExtUtilKt.runOnCachedPool(null, new OrderPayInvoker(activity));
      }

      return null;
   }
}
