/*
 * Builds the order-editing dialogs of an ordering screen and applies their results to the
 * OrderingFragment passed in, whose order, adapters, view model and summary each method reads or
 * changes. Product edits share one path: record the product in SessionState.selectedProduct,
 * change the Product, refresh the view model's product list and the affected adapter rows,
 * recompute the order summary, then scroll the edited row to the top after 100 ms. Most dialogs
 * follow one setup order on ViewDialog: inflate the binding, turn off cancel on outside touch,
 * applyConfig, wire listeners, then show. Calls must come from a thread with a Looper, since each
 * delayed scroll goes through new Handler().
 */
package app.report.settlement;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.ui2.OutsideTouchDialog;
import app.ui2.ViewDialog;
import app.vip.model.AvailableStockCalculator;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogEditOrderProductPacketBinding;
import com.dramelio.recopos.databinding.DialogOrderProductRemarksBinding;
import com.dramelio.recopos.databinding.DialogOrderProductWaitBinding;
import com.dramelio.recopos.databinding.DialogOrderingCurrentPriceBinding;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.databinding.DialogOrderingMinCountBinding;
import com.dramelio.recopos.databinding.DialogOrderingTableBinding;
import com.dramelio.recopos.databinding.ItemOrderingInadequateBinding;
import com.dramelio.recopos.databinding.ItemOrderingMinCountBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.livedata.SelloutProductIdLiveData;
import com.dramelio.recopos.mvvm.view.adapter.OrderProductWaitAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderingInadequateAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderingMinCountAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderingProductAdapterKt;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;
import com.dramelio.recopos.mvvm.view.widget.WaitItemTouchHelper;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class OrderingDialogs implements Serializable {

    private OrderingFragment fragment;

    public OrderingDialogs(OrderingFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Copies the packet dialog's price and quantity into the product. The price input goes
     * straight to the revision price, while a quantity of zero or below becomes 1, so entering 0
     * or -2 leaves a count of 1. Stock is checked only when the count changes, with the difference
     * as delta: 3 to 5 checks +2, and 5 to 3 checks -2. The screen refresh then goes through
     * updateProduct and its fragment-type rule.
     */
    public final void applyPacketEdit(DialogEditOrderProductPacketBinding binding, Product product, int position) {
        product.setRevisionPrice(binding.priceInput.getValueOfDouble());
        double quantity = binding.quantityInput.getValueOfDouble() <= 0.0 ? 1.0 : binding.quantityInput.getValueOfDouble();
        if (quantity != product.getCompatCount()) {
            double delta = quantity - product.getCompatCount();
            AvailableStockCalculator.INSTANCE.isProductAvailable(product, delta);
        }
        product.setCompatCount(quantity);

        updateProduct(product, position);
    }

    /**
     * Sets a new count and refreshes both product views. The stock check is given the change
     * rather than the new total (count 2 set to 6 checks 4), and goes against the product's
     * default specs when it has one, otherwise against the product itself.
     */
    public void modifyProductCount(Product product, int position, double newCount) {
        SessionState.selectedProduct = product;
        double delta = newCount - product.getCompatCount();
        Specs specs = PosHelper.getDefaultSpecs(product.getSpecs());
        if (specs != null) {
            AvailableStockCalculator.INSTANCE.isSpecsAvailable(specs, delta);
        } else {
            AvailableStockCalculator.INSTANCE.isProductAvailable(product, delta);
        }
        product.setCompatCount(newCount);
        fragment.viewModel.updateProductList(NullListMapperTwo.INSTANCE);
        OrderingProductAdapterKt adapter = fragment.productAdapter;
        // Redraws the product grid cell that ProductIdMatchFilter matches for this product;
        // indexOfFirst gives -1 when no cell matches.
        adapter.notifyItemChanged(CollectionsKt.indexOfFirst(adapter.productDtos, new ProductIdMatchFilter(product)));
        fragment.orderOptionAdapter.notifyItemChanged(position);
        fragment.refreshOrderSummary();
        // The scroll waits 100 ms on a Handler tied to the calling thread's Looper; offset 0 puts
        // the edited row at the top edge of the list.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                fragment.layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }, 100);
        // Publishes the edited product's id, as updateProductReal also does.
        SelloutProductIdLiveData.INSTANCE.postProductId(product.getId());
        AppUtils.postEvent("Order_Product_Edit");
    }

    /**
     * Applies a percentage discount: the revision price is zeroed and the discount flag set.
     * modifyProductPrice does the reverse, so after either call a product carries a discount or a
     * revised price, not both. Both also clear the takeout flag, and unlike modifyProductCount
     * neither checks stock nor posts the product id.
     */
    public void modifyProductDiscount(Product product, int position, int discountPercent) {
        SessionState.selectedProduct = product;
        product.setRevisionPrice(0.0);
        product.setDiscountRate(discountPercent);
        product.setIsDiscount(1);
        product.setIsTakeout(0);

        fragment.viewModel.updateProductList(NullListFunction.instance);
        fragment.orderOptionAdapter.notifyItemChanged(position);
        fragment.refreshOrderSummary();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                fragment.layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }, 100);
        AppUtils.postEvent("Order_Product_Edit");
    }

    /**
     * Sets a revised price and clears the discount rate and flag; a 20 percent discount followed
     * by a price of 8.5 leaves rate 0 and revision price 8.5.
     */
    public void modifyProductPrice(Product product, int position, double newPrice) {

        SessionState.selectedProduct = product;
        product.setRevisionPrice(newPrice);
        product.setDiscountRate(0);
        product.setIsDiscount(0);
        product.setIsTakeout(0);
        fragment.viewModel.updateProductList(NullListMapperThree.INSTANCE);
        fragment.orderOptionAdapter.notifyItemChanged(position);
        fragment.refreshOrderSummary();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                fragment.layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }, 100);
        AppUtils.postEvent("Order_Product_Edit");
    }

    /**
     * Lets the user type a new price for the product's default specs on a numeric keypad. Without
     * default specs the dialog still opens, but only the close icon gets a handler here; the
     * keypad and both buttons are left unwired.
     */
    public void showCurrentPriceDialog(Product product) {

        DialogOrderingCurrentPriceBinding binding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_ordering_current_price, null, false);
        final ViewDialog viewDialog = new ViewDialog(fragment.getActivity(), binding.getRoot(), Gravity.CENTER);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();

        binding.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
            }
        });
        Specs specs = PosHelper.getDefaultSpecs(product.getSpecs());
        if (specs != null) {
            binding.secondTextView.setText(product.getDisPlayName() + "(" + specs.getDisplayName() + ")");
            binding.keypadView.setOnClickListener(new NumericKeypadView.OnKeypadInputListener() {

                @Override
                public void onKeyInput(String addValue) {
                    // In es-MX mode the price is handled as two-decimal text in Locale.ENGLISH, so
                    // formatting and Double parsing always use a dot separator whatever the device
                    // locale. A key that contains a dot skips the recomputation and writes the
                    // current price back unchanged.
                    if (LanguageCountry.isEsMx()) {
                        double formatD = binding.price;
                        if (!StringsKt.contains(addValue, ".", false)) {
                            formatD = FormatUtils.parseFormattedWithBuilder(new Object[]{formatD}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", new StringBuilder(), addValue);
                            formatD = FormatUtils.parseFormattedDouble(new Object[]{FormatUtils.powerScaled(10.0, addValue.length(), formatD)}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)");
                        }

                        // A result above 9.999999999E7 is dropped and the old price stays.
                        if (formatD <= 9.999999999E7) {
                            binding.setPrice(formatD);
                        }
                    } else {
                        // The key is appended to the integer part of the current price: 12 then 3
                        // gives 123, and from 0 the prefix is empty, so 3 gives 3. The cast drops
                        // any fraction, so 12.5 then 3 also gives 123. Results above 9.9999999E7
                        // are ignored.
                        double newPrice = Double.parseDouble(new StringBuilder()
                                .append(binding.price == 0 ? "" : (int) binding.price)
                                .append(addValue)
                                .toString());
                        if (newPrice <= 9.9999999E7) {
                            binding.setPrice(newPrice);
                        }
                    }
                }

                @Override
                public void clear() {
                    binding.setPrice(0);
                }

                @Override
                public void delete() {
                    if (LanguageCountry.isEsMx()) {
                        double value = binding.price;
                        String formatted = FormatUtils.formatCheckedLocale(new Object[]{value}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)");
                        Object[] args = new Object[1];
                        args[0] = FormatUtils.parseSubstringDouble(new Object[]{value}, 1, Locale.ENGLISH, "%.2f", "format(locale, format, *args)", 1, formatted, 0, "this as java.lang.String…ing(startIndex, endIndex)") / 10;
                        // The shortened value is rebuilt as two-decimal English text before
                        // parsing, so the stored price keeps two decimals.
                        String newValue = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(args, 1));
                        binding.setPrice(Double.parseDouble(newValue));
                    } else {
                        // Removes the last digit by integer division: 123 becomes 12, and 7
                        // becomes 0.
                        int newValue = (int) binding.price / 10;
                        binding.setPrice(newValue);
                    }
                }
            });
            binding.firstButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Restores the price stored for this specs in the ProductDto that PosHelper
                    // finds by product id; if the product or the specs is not found, the keypad
                    // value stays as it is.
                    ProductDto productDto = PosHelper.getProductById(product.getId());
                    if (productDto != null) {
                        Specs defaultSpecs = PosHelper.findSpecsInList(productDto.getSpecs(), specs.getId());
                        if (defaultSpecs != null) {
                            binding.setPrice(defaultSpecs.getPrice());
                        }
                    }
                }
            });
            binding.secondButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Confirming writes the keypad value onto the Specs object itself and zeroes
                    // the product's revision price; the whole order list is redrawn because this
                    // dialog has no row position.
                    specs.setPrice(binding.price);
                    product.setRevisionPrice(0);
                    fragment.orderOptionAdapter.notifyDataSetChanged();
                    fragment.refreshOrderSummary();
                    viewDialog.dismiss();
                }
            });
        }
        viewDialog.show();
    }

    /**
     * Opens the packet editor with the product bound to it. Confirming with an empty or blank
     * price input applies the edit at once. Any other text first goes through PermissionChecker,
     * and ProductPacketConfirmListener receives the outcome together with the binding, product,
     * position and dialog.
     */
    public void showEditPaketDialog(Product product, int position) {
        DialogEditOrderProductPacketBinding packetBinding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_edit_order_product_packet, null, false);
        ViewDialog viewDialog = new ViewDialog(fragment.getActivity(), packetBinding.getRoot(), Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new DialogViewHolder(packetBinding));
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();

        packetBinding.setProduct(product);
        packetBinding.headerText.setOnClickListener(new ProductEditClickListener(product, position, viewDialog));
        packetBinding.leftIcon.setOnClickListener(new QuantityDecreaseListener(packetBinding));
        packetBinding.rightIcon.setOnClickListener(new IncrementClickListener(packetBinding));
        packetBinding.leftButton.setOnClickListener(new CancelDialogClickListener(viewDialog));
        packetBinding.rightButton.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(packetBinding.priceInput.getText().toString().trim())) {
                // a changed price needs the price change permission
                ArrayList<UserPermission> permissionList = new ArrayList<>();
                permissionList.add(new UserPermission(UserPermissionEnum.FoodPriceChange.getType(), UserPermissionEnum.FoodPriceChange.getId()));
                PermissionChecker.checkPermissions(fragment.requireActivity(), permissionList, new ProductPacketConfirmListener(this, packetBinding, product, position, viewDialog));
            } else {
                applyPacketEdit(packetBinding, product, position);
                viewDialog.dismiss();
            }
        });
        viewDialog.show();
    }

    /**
     * The list is refreshed only for a ShopTableOrderFragment when orderFragmentType is 1, or for any
     * other fragment when orderFragmentType is 0. In every other case nothing on screen changes.
     */
    public void updateProduct(Product product, int position) {
        if (fragment instanceof ShopTableOrderFragment && SessionState.orderFragmentType == 1) {
            updateProductReal(product, position);
        } else if (!(fragment instanceof ShopTableOrderFragment) && SessionState.orderFragmentType == 0) {
            updateProductReal(product, position);
        }
    }

    /**
     * Unconditional refresh used by updateProduct. The adapter row is replaced with the product
     * before the view model list is updated and the row redrawn. The summary, delayed scroll,
     * sellout id post and edit event then follow as in modifyProductCount.
     */
    public void updateProductReal(Product product, int position) {
        SessionState.selectedProduct = product;
        fragment.orderOptionAdapter.replaceProduct(position, product);
        fragment.viewModel.updateProductList(NullListMapperOne.INSTANCE);
        fragment.orderOptionAdapter.notifyItemChanged(position);
        fragment.refreshOrderSummary();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                fragment.layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }, 100);
        SelloutProductIdLiveData.INSTANCE.postProductId(product.getId());
        AppUtils.postEvent("Order_Product_Edit");
    }

    /**
     * Shows the given products read-only through OrderingInadequateAdapter. The close icon and the
     * second button both only dismiss, and nothing is reported back to the caller.
     */
    public void showInadequateDialog(List<ProductDto> outdatedProducts) {
        DialogOrderingInadequateBinding binding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
        final ViewDialog viewDialog = new ViewDialog(fragment.getActivity(), binding.getRoot(), Gravity.CENTER);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        binding.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        BaseRecyclerViewAdapter<ProductDto, ItemOrderingInadequateBinding> adapter = new OrderingInadequateAdapter(fragment.getActivity());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        adapter.setItems(outdatedProducts);
        binding.secondButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
            }
        });
        viewDialog.show();
    }

    /**
     * Lists the given products and lets the user go on. The callback runs, with true, only from
     * the second button and after the dialog is dismissed. The close icon and the first button
     * dismiss without calling it, so the caller never receives false from here.
     */
    public void showMinCountDialog(List<ProductDto> outdatedProducts, Function1<Boolean, Unit> callback) {
        DialogOrderingMinCountBinding binding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_ordering_min_count, null, false);
        final ViewDialog viewDialog = new ViewDialog(fragment.getActivity(), binding.getRoot(), Gravity.CENTER);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        binding.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        BaseRecyclerViewAdapter<ProductDto, ItemOrderingMinCountBinding> adapter = new OrderingMinCountAdapter(fragment.getActivity());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        adapter.setItems(outdatedProducts);
        binding.firstButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
                callback.invoke(true);
            }
        });
        viewDialog.show();
    }

    /**
     * Edits the order's remarks. Because outside-cancel is off, a touch outside only hides the
     * keyboard. Confirm stores the trimmed text, so a blank entry is saved as an empty string
     * rather than null, and then refreshes the summary. An existing remark is prefilled with the
     * cursor after its last character.
     */
    public void showRemarksDialog() {
        DialogOrderProductRemarksBinding binding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_order_product_remarks, null, false);
        final ViewDialog viewDialog = new ViewDialog(fragment.getActivity(), binding.getRoot(), Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new OutsideTouchDialog.OnTouchOutsideListener() {

            @Override
            public void onTouchOutside() {
                AppUtils.hideKeyboard(binding.getRoot());
            }
        });
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        binding.clearIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String remark = binding.remarksInput.getText().toString().trim();
                fragment.order.setRemarks(remark);
                fragment.refreshOrderSummary();
                viewDialog.dismiss();
            }
        });

        if (fragment.order.getRemarks() != null) {
            binding.remarksInput.setText(fragment.order.getRemarks());
            binding.remarksInput.setSelection(fragment.order.getRemarks().length());
        }
        viewDialog.show();
    }

    /**
     * Asks for the table name. The close icon and confirmButton only dismiss. The cancelButton
     * handler stores the table as the table setting prefix plus the trimmed input on both the
     * order and the fragment, so prefix T and input " 12 " give T12. With mode 1 it then calls
     * submitOrder before closing; any other mode only stores the table.
     */
    public void showTableDialog(int mode) {

        DialogOrderingTableBinding binding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_ordering_table, null, false);
        final ViewDialog viewDialog = new ViewDialog(fragment.getActivity(), binding.getRoot(), Gravity.CENTER);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        binding.iconView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                viewDialog.dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                viewDialog.dismiss();
            }
        });

        binding.inputText.setFilters((InputFilter[]) InputFilters.filters.getValue());
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String orderTable = fragment.tableSetting.getPrefix() + binding.inputText.getText().toString().trim();
                fragment.order.setOrderTable(orderTable);
                fragment.setOrderTable(orderTable);
                if (mode == 1) {
                    fragment.submitOrder();
                }
                viewDialog.dismiss();
            }
        });
        viewDialog.show();
    }

    /**
     * Shows the view model's orderList as a horizontal full-screen list, oldest first. Tapping an
     * order or swiping it down makes it the fragment's current order and closes the dialog;
     * swiping it up discards it and its products. Every dismissal asks the view model to refresh
     * orderList through AdapterListRefresher, and if that list is then empty the summary is
     * recomputed.
     */
    public void showWaitDialog() {
        OrderProductWaitAdapter waitAdapter = new OrderProductWaitAdapter(fragment.getActivity());

        DialogOrderProductWaitBinding binding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_order_product_wait, null, false);
        final ViewDialog viewDialog = new ViewDialog(fragment.getActivity(), binding.getRoot(), Gravity.CENTER);
        // drop the default container so the content fills the whole window
        viewDialog.scrollView.container.removeAllViews();
        viewDialog.scrollView.release();
        viewDialog.scrollView = null;
        viewDialog.dialog.setContentView(viewDialog.contentView);
        // Width and height are both MATCH_PARENT so the window fills the screen; requestLayout
        // lets contentView measure again at the new size.
        WindowManager.LayoutParams layoutParams = viewDialog.layoutParams;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        viewDialog.contentView.requestLayout();
        viewDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                fragment.viewModel.updateOrderList(new AdapterListRefresher(waitAdapter));

                // requireNonNull throws a NullPointerException if orderList holds no list when the
                // dialog closes.
                Object value = fragment.viewModel.orderList.getValue();
                Objects.requireNonNull(value);

                List orderDtos = (List) value;
                if (orderDtos.size() == 0) {
                    fragment.refreshOrderSummary();
                }
            }
        });
        viewDialog.applyConfig();
        binding.loadingIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
            }
        });
        waitAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener() {

            @Override
            public void onItemClick(View view, Object itemBinding, Object item, int position) {

                // Taking an order back: it replaces fragment.order, restores its table, reloads
                // the product list from it through OrderProductsRefresher, leaves the wait list
                // and has its product counts collected, all before the dialog closes.
                OrderDto order = (OrderDto) item;
                fragment.order = order;
                fragment.setOrderTable(order.getOrderTable());

                fragment.viewModel.updateProductList(new OrderProductsRefresher(order));
                waitAdapter.remove(position);
                fragment.collectCounts(order.getProducts());
                viewDialog.dismiss();
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.productList.setLayoutManager(mLayoutManager);
        binding.productList.setAdapter(waitAdapter);
        binding.productList.setItemAnimator(null);
        // swiping up discards the waiting order, swiping down takes it back into the current order
        WaitItemTouchHelper swipeHelper = new WaitItemTouchHelper();
        swipeHelper.swipeListener = new WaitItemTouchHelper.SwipeListener() {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.UP) {
                    List<Product> products = ((OrderDto) waitAdapter.getItem(position)).getProducts();
                    if (products != null) {
                        fragment.removeProducts(products);
                    }
                    waitAdapter.remove(position);
                    // The dialog closes once the last waiting order has been discarded.
                    if (waitAdapter.getItemCount() == 0) {
                        viewDialog.dismiss();
                    }
                } else if (direction == ItemTouchHelper.DOWN) {
                    // This is the same hand-over as a tap, except that the order's products go
                    // straight into orderOptionAdapter rather than through the view model, and a
                    // Wait_Down event is posted.
                    fragment.order = (OrderDto) waitAdapter.getItem(position);
                    fragment.setOrderTable(fragment.order.getOrderTable());
                    fragment.orderOptionAdapter.setItems(fragment.order.getProducts());
                    waitAdapter.remove(position);
                    fragment.collectCounts(fragment.order.getProducts());
                    viewDialog.dismiss();
                    AppUtils.postEvent("Wait_Down");
                }
            }
        };
        // ItemTouchHelper drives the swipes and reports them through the swipeListener set above.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeHelper);
        itemTouchHelper.attachToRecyclerView(binding.productList);

        // requireNonNull throws before anything is shown if orderList holds no list.
        Object value = fragment.viewModel.orderList.getValue();
        Objects.requireNonNull(value);
        List list1 = (List) value;
        // Sorts in place by ascending createTime, so the oldest order comes first; Long.compare
        // avoids the overflow that subtracting two times could cause.
        Collections.sort(list1, new Comparator<OrderDto>() {

            @Override
            public int compare(OrderDto o1, OrderDto o2) {
                return Long.compare(o1.getCreateTime(), o2.getCreateTime());
            }
        });
        waitAdapter.setItems(list1);
        viewDialog.show();
    }

}
