/*
 * Puts products on hold by category from a multi-select result. Selected positions become category
 * ids by indexing the keys of a sorted category map, so positions must follow the map's key order.
 * Each product in the view model's list is flagged 1 if its category is selected and 0 if not, and
 * packet sub-products copy their packet's flag. The product live data is then refreshed and the
 * view model's all-on-hold flag updated. An empty selection changes nothing.
 */
package app.ui.listener;

import android.os.Handler;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.activity.ProductOnHoldActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ProductOnHoldViewModel;

import app.check.util.AppUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class ProductOnHoldCategoryHandler extends Lambda implements Function1 {
   public final ProductOnHoldActivity activity;
   /**
    * Its sorted key order defines which category each selected position stands for.
    */
   public final SortedMap<String, String> categoryMap;

   public ProductOnHoldCategoryHandler(ProductOnHoldActivity activity, SortedMap<String, String> categoryMap) {
      super(1);
      this.activity = activity;
      this.categoryMap = categoryMap;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((List) value);
      return Unit.INSTANCE;
   }

   public final void invoke(List<Integer> positionList) {
      Intrinsics.checkNotNullParameter(positionList, "positionList");
      ProductOnHoldViewModel viewModel = this.activity.getViewModel();
      SortedMap categoryMap = this.categoryMap;
      // The list capacity is sized from the position list, which holds one id per position.
      Collection selectedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(positionList, 10));
      Iterator positions = positionList.iterator();

      // Map the selected positions to category ids
      while (positions.hasNext()) {
         int position = ((Number) positions.next()).intValue();
         Set keys = categoryMap.keySet();
         Intrinsics.checkNotNullExpressionValue(keys, "categoryMap.keys");
         // Positions index the sorted keys; for example, keys A1, B2 and C3 with positions [0, 2]
         // give [A1, C3]. A position past the last key throws IndexOutOfBoundsException.
         Object categoryId = CollectionsKt.toList(keys).get(position);
         selectedIds.add((String) categoryId);
      }

      List categoryIds = (List) selectedIds;
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(categoryIds, "categoryIds");
      // With no category selected, nothing is changed or refreshed, so existing hold flags stay as
      // they are.
      if (!AppUtils.isEmptyValue(categoryIds)) {
         List products = viewModel.productList.getValue();
         if (products != null) {
            Intrinsics.checkNotNullExpressionValue(products, "value");
            Iterator productIterator = ((Iterable) products).iterator();

            while (productIterator.hasNext()) {
               Product product = (Product) productIterator.next();
               // A product outside the selected categories is set to 0, so each selection replaces
               // the earlier hold state rather than adding to it.
               if (categoryIds.contains(product.getCategoryId())) {
                  product.setIsOnHold(1);
               } else {
                  product.setIsOnHold(0);
               }

               // Products inside a packet follow the packet's hold state
               if (product.isPacket()) {
                  List subProducts = product.getProducts();
                  Handler mainHandler = ExtUtilKt.mainHandler;
                  if (AppUtils.isNotEmpty(subProducts)) {
                     Iterable packetProducts = product.getProducts();
                     Intrinsics.checkNotNullExpressionValue(packetProducts, "it.products");
                     Iterator packetIterator = packetProducts.iterator();

                     while (packetIterator.hasNext()) {
                        Product packetProduct = (Product) packetIterator.next();
                        // Sub-products take the packet's flag whatever their own category, so a
                        // packet in a selected category holds all its contents.
                        packetProduct.setIsOnHold(product.getIsOnHold());
                     }
                  }
               }
            }
         }

         // The list is refreshed after every flag is set, so observers see one change.
         ExtUtilKt.refresh(viewModel.productList);
         viewModel.updateAllOnHoldFlag();
      }

   }
}
