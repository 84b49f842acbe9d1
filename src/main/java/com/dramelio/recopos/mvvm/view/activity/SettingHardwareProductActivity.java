/*
 * Lets the user choose which products are bound to the printer hardware held in SessionState. The
 * screen has three lists: categories, the products of the chosen category in a four-column grid,
 * and the products chosen so far. init fills all three each time SessionState.categoriesLiveData
 * emits, and restores earlier choices from printerHardware's product ids. Clicks in the grid
 * toggle productAdapter.checkedStates and keep selectedAdapter in step. The save case writes the
 * chosen ids back to printerHardware, persists it through BaseDao, posts an event and closes.
 * setListeners uses the adapters created in init, so it only works after init has run.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingHardwareProductBinding;
import com.dramelio.recopos.databinding.ItemSettingHardwareProductBinding;
import com.dramelio.recopos.databinding.ItemSettingHardwareProductCategoryBinding;
import com.dramelio.recopos.databinding.ItemSettingHardwareProductSelectedBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareProductCategoryAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareProductSelectedAdapter;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingHardwareProductActivity extends BaseActivity<ActivitySettingHardwareProductBinding> {

    public SettingHardwareProductCategoryAdapter categoryAdapter;
    public SettingHardwareProductAdapter         productAdapter;
    public SettingHardwareProductSelectedAdapter selectedAdapter;
    /**
     * One product list per category, looked up by the clicked category's position, so entry i must
     * belong to categoryAdapter item i; stays null until categories first arrive.
     */
    public List<List<ProductDto>>                productGroups;
    @Override
    public void onCreate (@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_hardware_product;
    }

    @Override
    public void init() {
        categoryAdapter = new SettingHardwareProductCategoryAdapter(getActivity());
        Binding.firstList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        Binding.firstList.setAdapter(categoryAdapter);
        // With no item animator, the many notifyItemChanged calls made when toggling checks redraw
        // rows directly instead of running the default change animation.
        Binding.firstList.setItemAnimator(null);

        productAdapter = new SettingHardwareProductAdapter(getActivity());
        // Four products per row.
        Binding.secondList.setLayoutManager(new GridLayoutManager( getActivity(), 4));
        //设置适配器
        Binding.secondList.setAdapter(productAdapter);
        Binding.secondList.setItemAnimator(null);

        selectedAdapter = new SettingHardwareProductSelectedAdapter(getActivity());
        Binding.thirdList.setLayoutManager(new LinearLayoutManager( getActivity()));
        //设置适配器
        Binding.thirdList.setAdapter(selectedAdapter);
        Binding.thirdList.setItemAnimator(null);

        // Runs on every emission and rebuilds all three lists; a null or empty category list
        // returns early and leaves the lists as they were.
        SessionState.categoriesLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The observer is raw, so the payload is cast here without a type check.
                List<CategoryDto> categoryDtos = (List<CategoryDto>) o;
                if(categoryDtos == null || categoryDtos.size() <= 0) return;

                categoryAdapter.setItems(categoryDtos);
                // the category with id "0" is not offered here
                int index = -1;
                // Linear search that stops at the first match, so at most one category with that
                // id is removed.
                for (int i = 0; i < categoryAdapter.items.size(); i++) {
                    if (((CategoryDto) categoryAdapter.getItem(i)).getId().equals("0")) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) categoryAdapter.remove(index);
                // Selection is reset to the first category, which matches the productGroups.get(0)
                // list shown in the grid below.
                categoryAdapter.setSelectedPosition(0);

                //绑定数据
                productGroups = PosHelper.getProductsByCategory(categoryAdapter.items);
                // Without groups the grid stays as before and the saved selection is not restored.
                if(productGroups == null || productGroups.size() <= 0) return;
                productAdapter.setItems(productGroups.get(0));

                // Product ids saved earlier on the printer hardware rebuild the selected list.
                List<String> selectIds = SessionState.printerHardware.getProductIds();
                if(selectIds != null && selectIds.size() > 0){
                    //Map<id, ProductDto>
                    Map<String, ProductDto> allProducts = new HashMap<>();
                    // Indexes every product of every group by id; if two products share an id, the
                    // one put last wins.
                    for(List<ProductDto> items : productGroups){
                        for(ProductDto item : items){
                            allProducts.put(item.getId(), item);
                        }
                    }

                    ArrayList<ProductDto> selectedProducts = new ArrayList<>();
                    // Keeps the order of the saved ids and drops any id with no matching product,
                    // e.g. saved [a, x, b] where no group holds x gives [a, b].
                    for(String id : selectIds){
                        ProductDto item = allProducts.get(id);
                        if(item != null) selectedProducts.add(item);
                    }
                    // When there are no saved ids, selectedAdapter keeps whatever items it already
                    // had.
                    selectedAdapter.setItems(selectedProducts);
                }

                //选中绑定的商品
                List<String> ids = selectedAdapter.getIdsByCategory(((CategoryDto) categoryAdapter.getItem(0)).getId());
                if(ids.size() <= 0) return;

                // Checks the products of the first category that are already in the selected list,
                // so the grid matches that list.
                for(String id : ids){
                    productAdapter.selectById(id);
                }
            }
        });
    }

    @Override
    public void setListeners() {
        Binding.topLayout.setOnClickListener(this);
        Binding.bottomLayout.setOnClickListener(this);

        categoryAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareProductCategoryBinding, CategoryDto>() {
            @Override
            public void onItemClick(View v, ItemSettingHardwareProductCategoryBinding binding, CategoryDto item, int position) {
                // Switching category swaps the grid to that category's group and re-checks its
                // products that are already selected.
                categoryAdapter.setSelectedPosition(position);

                // A position with no matching group leaves the grid unchanged.
                if(productGroups == null || productGroups.size() <= position) return;
                productAdapter.setItems(productGroups.get(position));

                //选中绑定的商品
                List<String> ids = selectedAdapter.getIdsByCategory(((CategoryDto) categoryAdapter.getItem(position)).getId());
                if(ids.size() <= 0) return;

                for(String id : ids){
                    productAdapter.selectById(id);
                }
            }
        });

        productAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareProductBinding, ProductDto>() {
            @Override
            public void onItemClick(View v, ItemSettingHardwareProductBinding binding, ProductDto item, int position) {
                // Drops clicks whose position is outside the current grid items.
                if (position < 0 || position >= productAdapter.getItemCount()) return;

                // Toggles the product: a checked product is unchecked and removed from the
                // selected list through onUnselected, and an unchecked one is checked and
                // appended.
                if (productAdapter.checkedStates.get(position)) {
                    productAdapter.checkedStates.set(position, false);
                    productAdapter.notifyItemChanged(position);
                    if (productAdapter.selectedListener != null) {
                        productAdapter.selectedListener.onUnselected((ProductDto) productAdapter.getItem(position), position);
                    }
                } else {
                    productAdapter.checkedStates.set(position, true);
                    productAdapter.notifyItemChanged(position);
                    // a newly selected product joins the selected list
                    if (productAdapter.selectedListener != null) {
                        selectedAdapter.add(productAdapter.getItem(position));
                    }
                }
            }
        });

        // Removes by id rather than position, because the product's row in the selected list does
        // not line up with its grid position.
        productAdapter.setOnSelectedChangeListener(new SettingHardwareProductAdapter.OnSelectedChangeListener() {
            @Override
            public void onUnselected(ProductDto item, int position) {
                selectedAdapter.removeById(item.getId());
            }
        });

        selectedAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareProductSelectedBinding,ProductDto>() {
            @Override
            public void onItemClick(View v, ItemSettingHardwareProductSelectedBinding binding, ProductDto item, int position) {
                // Only the remove icon in a selected row reacts: it unchecks the product in the
                // grid by id, then drops that row.
                if(v.getId() == R.id.imageView_remove){
                    productAdapter.unSelectById(item.getId());
                    selectedAdapter.remove(position);
                }
            }
        });

        Binding.secondButton.setOnClickListener(this);
        Binding.firstButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks every unchecked entry of checkedStates, matched to grid products through
            // getItem(i), and appends each one; already checked ones are skipped so they are not
            // added twice.
            case R.id.secondButton3:
                // select every product that is not selected yet
                for (int i = 0; i < productAdapter.checkedStates.size(); i++) {
                    if (!productAdapter.checkedStates.get(i)) {
                        productAdapter.checkedStates.set(i, true);
                        productAdapter.notifyItemChanged(i);
                        if (productAdapter.selectedListener != null) {
                            selectedAdapter.add(productAdapter.getItem(i));
                        }
                    }
                }
                break;

            // Unchecks every checked product, and onUnselected removes each from the selected list
            // by id.
            case R.id.first_button:
                // unselect every selected product
                for (int i = 0; i < productAdapter.checkedStates.size(); i++) {
                    if (productAdapter.checkedStates.get(i)) {
                        productAdapter.checkedStates.set(i, false);
                        productAdapter.notifyItemChanged(i);
                        if (productAdapter.selectedListener != null) {
                            productAdapter.selectedListener.onUnselected((ProductDto) productAdapter.getItem(i), i);
                        }
                    }
                }
                break;

            case R.id.contentLayout:
                // Closes without storing any change.
                finish();
                break;

            case R.id.linearLayoutB:
                //保存数据

                List<String> productIds = selectedAdapter.getProductIds();
                // The selected list's ids replace the printer hardware's product ids, in the order
                // they are held.
                SessionState.printerHardware.setProductIds(productIds);
                // Persists the updated hardware record so the binding survives a restart.
                BaseDao.update(BaseDao.getDaoSession().getHardwareDtoDao(),SessionState.printerHardware);

                // The event is posted before finish() so that anything listening for it learns the
                // selection is done.
                AppUtils.postEvent("Printer_Product_Selected_Complete");
                finish();
                break;
            default:break;
        }
    }
}
