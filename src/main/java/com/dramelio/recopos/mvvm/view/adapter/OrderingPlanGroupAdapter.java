/*
 * Shows the groups of an ordering plan, each group holding a nested list of product slots, and
 * keeps track of the one slot the user is working on. The current slot is held as a group index
 * and a slot index. setSelectedPosition moves it, and selectProduct and unselectProduct fill or
 * empty it. Each change writes SessionState and posts an event through AppUtils. Stock is adjusted
 * through AvailableStockCalculator whenever a slot's product is swapped, removed or all selections
 * are cleared. One nested food adapter per group is cached by position and reused across rebinds,
 * so its checked states survive scrolling.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderingPlanGroupBinding;
import com.dramelio.recopos.databinding.ItemOrderingPlanGroupFoodBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Food;
import com.dramelio.recopos.mvvm.model.bean.order.Group;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.AvailableStockCalculator;
import app.ui.listener2.OrderingPlanGroupClickListener;
import app.check.util.AppUtils;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderingPlanGroupAdapter extends BaseRecyclerViewAdapter {

    /**
     * The current slot: the group index and the slot index inside that group. setSelectedPosition
     * writes both, and bindItem and selectProduct read them, so the two are meant to change
     * together.
     */
    public int groupPosition;
    public int foodPosition;

    /**
     * One flag per group, rebuilt as all false by setItems.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Nested adapters cached by group position, so a rebind reuses the same adapter with its items
     * and checked states.
     */
    public SparseArray<OrderingPlanGroupFoodAdapter> foodAdapters = new SparseArray<>();

    public OnFoodItemClickListener foodItemClickListener;


    @Override
    public int getLayoutResId() {
        return R.layout.item_ordering_plan_group;
    }

    public OrderingPlanGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates = new ArrayList<>();
        // Cleared because the positions now refer to the new groups, so bindItem builds fresh food
        // adapters from their selected lists.
        foodAdapters.clear();
        for (Group item : (List<Group>) this.items) {
            // Groups that already have a selection keep it. Otherwise a max of 3 gives three
            // placeholder Products, so slot indexes 0 to 2 exist before anything is picked.
            if (item.getSelected() == null) {
                // One empty slot per selectable product in the group
                List<Product> selected = new ArrayList<>();
                for (int i = 0; i < item.getMax(); i++) {
                    selected.add(new Product());
                }
                item.setSelected(selected);
            }
            checkedStates.add(false);
        }
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemOrderingPlanGroupBinding planGroupBinding = (ItemOrderingPlanGroupBinding) binding;
        Group group = (Group) item;
        // The count in the title is 0 without foods and the number of foods for type 0. For other
        // types it is the sum of food quantities truncated to int, e.g. quantities 1, 2 and 2 give
        // 5.
        int currency = 0;
        if (group.getFoods() == null) {
            currency = 0;
        } else if (group.getType() == 0) {
            currency = group.getFoods().size();
        } else {
            currency = (int) ListUtils.sumBy(group.getFoods(), Food::getQuantity);
        }

        // With name Drinks, count 3 and max 2, the title is Drinks, then " (3", then the select
        // string, then "2)".
        String title = group.getName() +
                " (" + currency + context.getResources().getString(R.string.layout_ordering_plan_select)
                + group.getMax() + ')';
        planGroupBinding.titleText.setText(title);
        planGroupBinding.itemList.setLayoutManager(new LinearLayoutManager(context));

        OrderingPlanGroupFoodAdapter foodAdapter = foodAdapters.get(position);
        // groupType is set before setItems because setItems triggers notifyDataSetChanged and the
        // rows read groupType when bound.
        if (foodAdapter == null) {
            foodAdapter = new OrderingPlanGroupFoodAdapter(context);
            foodAdapters.put(position, foodAdapter);
            foodAdapter.groupType = group.getType();
            foodAdapter.setItems(group.getSelected());
        }

        planGroupBinding.itemList.setAdapter(foodAdapter);
        planGroupBinding.itemList.setItemAnimator(null);

        // Only the current group shows its slot as checked. Every other group clears just the flag
        // at index foodPosition, if that index exists there.
        if (groupPosition == position) {
            foodAdapter.selectPosition(foodPosition);
        } else {
            if (foodPosition < foodAdapter.getItemCount()) {
                foodAdapter.checkedStates.set(foodPosition, false);
                foodAdapter.notifyItemChanged(foodPosition);
            }
        }

        // A new listener each bind captures this adapter, the group and its position.
        foodAdapter.setOnItemClickListener(new OrderingPlanGroupClickListener(this, group, position));


    }


    /**
     * The slot filled is chosen by the fields groupPosition and foodPosition. The groupPosition
     * argument is only written to SessionState.syncCounter.
     */
    public void selectProduct(Food food, int groupPosition) {

        List<Product> selectedList = ((Group) getItem(this.groupPosition)).getSelected();

        Product newProduct = food.getProduct();
        Product oldProduct = null;
        if (selectedList.size() > this.foodPosition) {
            oldProduct = selectedList.get(foodPosition);
        }

        // With no product, or a slot index past the list, the list and stock are left alone and
        // only the checked event is posted.
        if (newProduct == null || oldProduct == null) {
            SessionState.selectedProduct = newProduct;
            SessionState.syncCounter = groupPosition;
            AppUtils.postEvent("Order_Packet_Product_Checked");
            return;
        }


        String newProductSpecId = "";
        String oldProductSpecId = "";
        if (newProduct.getSpecs() != null && newProduct.getSpecs().size() > 0) {
            newProductSpecId = newProduct.getSpecs().get(0).getId();
        }
        if (oldProduct.getSpecs() != null && oldProduct.getSpecs().size() > 0) {
            oldProductSpecId = oldProduct.getSpecs().get(0).getId();
        }


        // Give back the stock of the replaced product and take one unit for the new one
        if (!TextUtils.isEmpty(oldProduct.getId()) && oldProduct.getSpecs() != null && oldProduct.getSpecs().size() > 0) {
            AvailableStockCalculator.INSTANCE.isSpecsAvailable(oldProduct.getSpecs().get(0), -1.0);
        }
        if (!TextUtils.isEmpty(newProduct.getId()) && newProduct.getSpecs() != null && newProduct.getSpecs().size() > 0) {
            AvailableStockCalculator.INSTANCE.isSpecsAvailable(newProduct.getSpecs().get(0), 1.0);
        }

        // Count 1 and the food's fluctuation and member prices are copied onto the product before
        // it fills the slot.
        newProduct.setCompatCount(1.0);
        newProduct.setFluctuation(food.getFluctuation());
        newProduct.setMemberPrice1(food.getMemberPrice1());
        newProduct.setMemberPrice2(food.getMemberPrice2());
        newProduct.setMemberPrice3(food.getMemberPrice3());
        selectedList.set(foodPosition, newProduct);


        OrderingPlanGroupFoodAdapter foodAdapter = getFoodAdapter(this.groupPosition);
        if (foodAdapter != null) {
            // The nested adapter gets the group's list again, and only the changed row is rebound.
            foodAdapter.items = selectedList;
            foodAdapter.notifyItemChanged(foodPosition);
        }
        // SessionState is written before the event is posted, so receivers can read the product
        // and the group index.
        SessionState.selectedProduct = newProduct;
        SessionState.syncCounter = groupPosition;
        AppUtils.postEvent("Order_Packet_Product_Checked");
    }


    /**
     * Releases stock for all selected products in one call, then empties each group's selection.
     */
    public void clearAllSelections() {
        List<Product> selectedProducts = PosHelper.getSelectedProducts(items);
        if (AppUtils.isNotEmpty(selectedProducts)) {
            AvailableStockCalculator.INSTANCE.applyProductsStock(selectedProducts, false, true);
        }

        // The lists become empty rather than holding max placeholders as setItems builds them. The
        // nested adapters get their items field replaced directly, which leaves their
        // checkedStates and selectedPosition unchanged.
        for (int i = 0; i < items.size(); i++) {
            ((Group) items.get(i)).setSelected(new ArrayList<Product>());
            OrderingPlanGroupFoodAdapter foodAdapter = getFoodAdapter(i);
            if (foodAdapter != null) {
                foodAdapter.items = new ArrayList<Product>();
                foodAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Precondition: foodPosition lies inside the group's selected list, or get throws.
     */
    public void unselectProduct(int groupPosition, int foodPosition) {
        List<Product> selected = ((Group) getItem(groupPosition)).getSelected();

        Product oldProduct = selected.get(foodPosition);
        if (!TextUtils.isEmpty(oldProduct.getId()) && oldProduct.getSpecs() != null && oldProduct.getSpecs().size() > 0) {
            AvailableStockCalculator.INSTANCE.isSpecsAvailable(oldProduct.getSpecs().get(0), -1.0);
        }


        // A fresh placeholder keeps the list length equal to the slot count, so later slot indexes
        // still line up.
        selected.set(foodPosition, new Product());


        OrderingPlanGroupFoodAdapter foodAdapter = getFoodAdapter(groupPosition);
        if (foodAdapter != null) {
            foodAdapter.items = selected;
            foodAdapter.notifyItemChanged(foodPosition);
        }

        // SessionState is not touched here.
        AppUtils.postEvent("Order_Product_Unchecked");
    }

    public OrderingPlanGroupFoodAdapter getFoodAdapter(int position) {
        // Returns null for positions that have no cached adapter.
        return foodAdapters.get(position);
    }

    /**
     * Example: moving from group 0 slot 1 to group 2 slot 0 unchecks row 1 in group 0 and checks
     * row 0 in group 2. If neither index changes, nothing is unchecked first.
     */
    public void setSelectedPosition(int groupPosition, int foodPosition) {
        if (this.groupPosition != groupPosition || this.foodPosition != foodPosition) {
            OrderingPlanGroupFoodAdapter lastGroupAdapter = getFoodAdapter(this.groupPosition);
            if (lastGroupAdapter != null && this.foodPosition < lastGroupAdapter.getItemCount()) {
                lastGroupAdapter.checkedStates.set(this.foodPosition, false);
                lastGroupAdapter.notifyItemChanged(this.foodPosition);
            }
        }
        this.groupPosition = groupPosition;
        this.foodPosition = foodPosition;
        OrderingPlanGroupFoodAdapter foodAdapter = getFoodAdapter(groupPosition);
        if (foodAdapter != null) foodAdapter.selectPosition(foodPosition);

        // A filled slot (non-empty id) becomes SessionState.selectedProduct. An empty placeholder
        // sets syncCounter to -1 and posts the unchecked event. A slot index past the list posts
        // nothing.
        if (((Group) getItem(groupPosition)).getSelected().size() > foodPosition) {
            Product product = ((Group) getItem(groupPosition)).getSelected().get(foodPosition);
            if (!TextUtils.isEmpty(product.getId())) {
                SessionState.selectedProduct = product;
                SessionState.syncCounter = groupPosition;
                AppUtils.postEvent("Order_Packet_Product_Checked");
            } else {
                SessionState.syncCounter = -1;
                AppUtils.postEvent("Order_Product_Unchecked");
            }
        }
    }

    /**
     * Rebinds only the current slot's row in the current group.
     */
    public void refreshSelectedItem() {
        OrderingPlanGroupFoodAdapter foodAdapter = getFoodAdapter(groupPosition);
        if (foodAdapter != null) foodAdapter.notifyItemChanged(foodPosition);
    }

    /**
     * Callback for a slot click, carrying the slot's binding, its group, the group index and the
     * slot index.
     */
    public interface OnFoodItemClickListener {
        void onItemClick(View view, ItemOrderingPlanGroupFoodBinding foodBinding, Group group, int parentPosition, int position);
    }

    public void setOnFoodItemClickListener(OnFoodItemClickListener onItemClickListener) {
        this.foodItemClickListener = onItemClickListener;
    }
}
