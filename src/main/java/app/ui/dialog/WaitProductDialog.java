/*
 * Shows a full-screen list of held orders from SupermarketOrderingViewModel.orders and lets one be
 * brought back into the cart. The constructor builds the non-cancelable dialog, sets up a
 * horizontal RecyclerView with a swipe helper, submits the current orders once and shows the
 * dialog. Tapping an order runs WaitProductRemoveAction, which replaces the cart contents with
 * that order's products, removes the order from the list and closes the dialog. returnProducts
 * walks a product list, recursing into packets, to adjust counts and specs stock and to post each
 * product id.
 */
package app.ui.dialog;

import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import app.vip.model.AvailableStockCalculator;

import com.dramelio.recopos.databinding.DialogOrderProductWaitBinding;
import com.dramelio.recopos.databinding.ItemSupermarketOrderProductWaitBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.livedata.SelloutProductIdLiveData;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderProductWaitAdapter;
import com.dramelio.recopos.mvvm.view.widget.WaitItemTouchHelper;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class WaitProductDialog {

  public final DialogOrderProductWaitBinding binding;
  public final ViewDialog dialog;
  public final SupermarketOrderProductWaitAdapter adapter;

  public WaitProductDialog(ComponentActivity activity, SupermarketOrderingViewModel viewModel) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    DialogOrderProductWaitBinding inflate =
        DialogOrderProductWaitBinding.inflate(activity.getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
    this.binding = inflate;
    ViewDialog viewDialog = new ViewDialog(activity, inflate.getRoot(), Gravity.CENTER);
    // Outside touches go only to OwnerDismissCallback. With setCancelable(false) and
    // cancelOnTouchOutside false, neither the back key nor an outside touch cancels the dialog on
    // its own.
    viewDialog.dialog.setOnTouchOutsideListener(new OwnerDismissCallback(this));
    viewDialog.dialog.setCancelable(false);
    viewDialog.cancelOnTouchOutside = false;
    viewDialog.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    viewDialog.applyConfig();
    Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b\u2026_PARENT)\n        .build()");
    this.dialog = viewDialog;
    this.adapter = new SupermarketOrderProductWaitAdapter();
    binding.loadingIcon.setOnClickListener(new DismissDialogListener(this));
    adapter.setOnClickHandler(new WaitProductRemoveAction(viewModel, this));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    binding.productList.setLayoutManager(linearLayoutManager);
    binding.productList.setAdapter(adapter);
    // With no item animator, list changes appear without change animations.
    binding.productList.setItemAnimator(null);
    WaitItemTouchHelper waitItemTouchHelper = new WaitItemTouchHelper();
    // Swipes detected by WaitItemTouchHelper are forwarded to SwipeActionCallback, which receives
    // this dialog and the view model.
    waitItemTouchHelper.swipeListener = new SwipeActionCallback(this, viewModel);
    new ItemTouchHelper(waitItemTouchHelper).attachToRecyclerView(binding.productList);
    // The orders value is read and submitted once, at construction time.
    adapter.submitList(viewModel.orders.getValue());
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  /**
   * Walks a product list and skips products that are not dishes. For each dish, adjustProductNum
   * receives the negative of its compat count, for example -2 for a count of 2. A plain product
   * also passes that negative count to checkSpecsStock for its default specs when they are present
   * and not empty. A packet instead recurses into its sub-products. Every dish, packet or not,
   * then has its id posted to SelloutProductIdLiveData.
   */
  public void returnProducts(List<? extends Product> list) {
    for (Product product : list) {
      if (!product.isDishes()) {
        continue;
      }
      PosHelper.adjustProductNum(product.getId(), -product.getCompatCount());
      if (!product.isPacket()) {
        Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(product);
        if (defaultSpecs != null && !AppUtils.isEmptyValue(defaultSpecs)) {
          AvailableStockCalculator.INSTANCE.checkSpecsStock(defaultSpecs,
                  -product.getCompatCount(), true, true);
        }
      } else {
        Collection products = product.getProducts();
        // A null or empty sub-product list stops the recursion for that packet.
        if (products != null && !products.isEmpty()) {
          List<Product> products1 = product.getProducts();
          Intrinsics.checkNotNullExpressionValue(products1, "product.products");
          returnProducts(products1);
        }
      }
      SelloutProductIdLiveData instance = SelloutProductIdLiveData.INSTANCE;
      String id = product.getId();
      Intrinsics.checkNotNullExpressionValue(id, "product.id");
      instance.postProductId(id);
    }
  }

  /**
   * Item click action installed on the adapter. The Object overload casts its four arguments,
   * calls the typed overload and returns Unit.
   */
  public static final class WaitProductRemoveAction extends Lambda implements Function4 {
    public final SupermarketOrderingViewModel viewModel;
    public final WaitProductDialog outer;

    public WaitProductRemoveAction(SupermarketOrderingViewModel viewModel,
                                   WaitProductDialog outer) {
      super(4);
      this.viewModel = viewModel;
      this.outer = outer;
    }

    @Override
    public Object invoke(Object view, Object binding, Object data, Object index) {
      invoke((View) view, (ItemSupermarketOrderProductWaitBinding) binding, (OrderDto) data,
              ((Number) index).intValue());
      return Unit.INSTANCE;
    }

    public final void invoke(View view, ItemSupermarketOrderProductWaitBinding binding, OrderDto data,
                             int index) {
      SupermarketOrderingViewModel viewModel = this.viewModel;
      WaitProductDialog outer = this.outer;
      Intrinsics.checkNotNullParameter(binding, "<anonymous parameter 1>");
      Intrinsics.checkNotNullParameter(data, "data");

      // Clearing the cart before addProducts means earlier cart items are dropped rather than
      // merged with the order.
      List<Product> value = viewModel.cartList.getValue();
      if (value != null) {
        value.clear();
      }
      viewModel.addProducts(data.getProducts());
      // The order is removed directly from the list object held by orders; a null value skips this
      // step.
      List<OrderDto> value2 = viewModel.orders.getValue();
      if (value2 != null) {
        value2.remove(data);
      }
      outer.dialog.dismiss();
    }
  }
}
