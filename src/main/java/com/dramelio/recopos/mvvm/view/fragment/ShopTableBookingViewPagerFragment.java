/*
 * Shows the tables of one area as a page of a booking pager and records which table the user
 * picks. The view model comes from the host activity's store and factory, so every page and the
 * activity share the same checkedTable and selectedTable. init reads the area uuid from the
 * arguments, fills the adapter and chooses between the empty and list views; setListeners then
 * needs the adapter that init created.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentShopTableBookingViewPagerBinding;
import com.dramelio.recopos.databinding.ItemShopTableBookingBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.BookingShopTableAdapter;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.TableBookingRefreshObserver;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class ShopTableBookingViewPagerFragment extends
        BaseFragment<FragmentShopTableBookingViewPagerBinding> {

        /**
         * Stays null when no areaUuid argument is given, which also makes init add the default
         * table.
         */
        public String areaUuid; // 分区ID, 用于筛选桌台
        public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookTableViewModel.class), new ActivityStoreGetter(this), new ActivityFactoryGetter(this));
        public BookingShopTableAdapter tableAdapter;

        public final BookTableViewModel getViewModel() {
                return (BookTableViewModel) viewModelLazy.getValue();
        }

        @Override
        public int getLayoutId() {
                return R.layout.fragment_shop_table_booking_view_pager;
        }

        @Override
        public void init() {
                Bundle arguments = getArguments();
                areaUuid = arguments != null ? arguments.getString("areaUuid") : null;

                // 查询该分区的桌台
                List<ShopTableDto> list = getViewModel().tableModel.getNonVirtualTables(areaUuid);
                // 未指定分区时，在列表开头插入默认桌台
                if (areaUuid == null) {
                        // Needs getNonVirtualTables to return a mutable list. With no area the
                        // default table comes first, so the list is never empty and the empty view
                        // appears only for a named area.
                        list.add(0, getViewModel().defaultTable);
                }
                tableAdapter = new BookingShopTableAdapter(getViewModel());
                binding.setAdapter(tableAdapter);
                tableAdapter.submitList(list);
                // 桌区或快餐区如果没有餐桌，则显示空视图，否则显示列表视图
                if (list.isEmpty()) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.layout.setVisibility(View.GONE);
                } else {
                        binding.emptyView.setVisibility(View.GONE);
                        binding.layout.setVisibility(View.VISIBLE);
                }

                // 选中桌位监听
                getViewModel().checkedTable.observe(getViewLifecycleOwner(), new TableBookingRefreshObserver(this));

        }

        @Override
        public void setListeners() {
                class TableSelectAction extends Lambda<Unit> implements Function4<View, ItemShopTableBookingBinding, ShopTableDto, Integer, Unit> {
                        TableSelectAction() {
                                super(4);
                        }

                        @Override
                        public Unit invoke(View view, ItemShopTableBookingBinding binding, ShopTableDto tableDto, Integer index) {
                                // Unboxes the index, so a null Integer would throw
                                // NullPointerException.
                                invoke(view, binding, tableDto, index.intValue());
                                return Unit.INSTANCE;
                        }

                        public final void invoke(View view, ItemShopTableBookingBinding binding, ShopTableDto tableDto, int index) {
                                BookTableViewModel viewModel = getViewModel();
                                // 先记录之前选中的桌台, 再设置新选中的桌台
                                viewModel.selectedTable = viewModel.checkedTable.getValue();
                                viewModel.checkedTable.setValue(tableDto);
                        }
                }
                // tableAdapter is assigned in init, so this must run after init or it throws
                // NullPointerException.
                tableAdapter.setOnClickHandler(new TableSelectAction());
        }
}
