/*
 * A RecyclerView adapter over an in-memory list that inflates one data-binding layout per row and
 * passes each row's binding and item to bindItem, then to an optional BindingHandler. Each
 * mutation changes the list, sends the matching RecyclerView notification and reports to an
 * optional DataChangeListener; remove and clear also report beforehand so the listener sees the
 * old data. Holders store no binding; onBindViewHolder recovers it from the row's root view.
 */
package com.melvitix.tool.base;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.databinding.ItemReportDetailsProductBinding;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableInfoOrderAdapter;

import app.ui.BindingHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    public List<T> items;
    public int layoutId;
    public ItemClickListener<B, T> itemClickListener; // 点击事件对象
    /***数据变化回调****/

    public DataChangeListener<T> dataChangeListener;

    /***UI绑定回调****/
    public BindingHandler<T, B> bindListener;

    /***点击事件***/
    public interface ItemClickListener<B, T> {
        void onItemClick(View view, B binding, T item, int position);
    }

    public interface ItemLongClickListener<B, T> {
    }

    /**
     * The before-callbacks run while the item or items are still in the list.
     */
    public interface DataChangeListener<T> {
        void add(int position, T item);

        void onBeforeRemove(int position, T item);

        void onAfterRemove(int position);

        void set(int position, T item);

        void onBeforeClear(List<T> items);

        void onCleared();

        void onDataSet(List<T> items);
    }

    public BaseRecyclerViewAdapter() {
        this(null);
    }

    public BaseRecyclerViewAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        // getLayoutResId runs inside the superclass constructor, before subclass fields are
        // initialized, so implementations must not depend on them.
        layoutId = getLayoutResId();
    }

    public BaseRecyclerViewAdapter(Context context, List<T> items) {
        this.context = context;
        this.layoutId = getLayoutResId();
        // Keeps the caller's list itself, so adapter edits change that list; a null list makes add
        // and setItems throw while getItemCount reports 0.
        this.items = items;
    }

    /**
     * 添加一项到末尾
     *
     * @param item 添加的项
     */
    public void add(T item) {
        items.add(item);
        // After the add, getItemCount() - 1 is the new last index: 3 items become 4 and index 3 is
        // notified.
        notifyItemInserted(getItemCount() - 1);
        if (dataChangeListener != null) {
            dataChangeListener.add(getItemCount() - 1, item);
        }
    }

    /**
     * 删除一项
     *
     * @param position 删除项的索引
     */
    public void remove(int position) {
        if (dataChangeListener != null) {
            // The item is read before removal so the listener receives it; an out-of-range
            // position gives null here and then items.remove throws.
            dataChangeListener.onBeforeRemove(position, getItem(position));
        }
        items.remove(position);
        notifyItemRemoved(position);
        // Rebinds every remaining row because later rows shifted position: removing index 2 of 5
        // notifies removal at 2, then changes for positions 0 to 3.
        notifyItemRangeChanged(0, getItemCount());
        if (dataChangeListener != null) {
            dataChangeListener.onAfterRemove(position);
        }
    }

    /**
     * 清空列表
     */
    public void clear() {
        if (dataChangeListener != null) {
            dataChangeListener.onBeforeClear(items);
        }
        items.clear();
        notifyDataSetChanged();
        if (dataChangeListener != null) {
            dataChangeListener.onCleared();
        }
    }

    /**
     * 获取列表项
     *
     * @param position 索引
     * @return 返回列表项
     */
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing, so bindItem may receive a null
        // item.
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 改变某一项
     *
     * @param position 需要改变的项的索引
     * @param item     改变为的项
     */
    public void setItem(int position, T item) {
        // List.set throws for an index outside the list, before any notification or callback.
        items.set(position, item);
        notifyItemChanged(position);
        if (dataChangeListener != null) {
            dataChangeListener.set(position, item);
        }
    }

    /**
     * 设置列表项
     *
     * @param items 设置项
     */
    public void setItems(List<T> items) {
        // Copies into the existing list, so passing this adapter's own items list clears it before
        // addAll and leaves it empty; null just clears. The listener gets the argument as passed,
        // possibly null.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
        if (dataChangeListener != null) {
            dataChangeListener.onDataSet(items);
        }
    }

    public abstract int getLayoutResId();

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Recovers the binding attached to the row root when createViewHolder inflated it; the
        // cast to B is unchecked.
        B binding = (B) DataBindingUtil.getBinding(holder.itemView);
        T item = this.getItem(position);
        // The subclass binds first and bindListener second, so the handler can override what
        // bindItem set.
        bindItem(binding, item, position);
        //绑定扩展的UI
        if (bindListener != null) {
            bindListener.bindItem(binding, item, position);
        }
    }

    public abstract void bindItem(B binding, T item, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses layoutId.
        return createViewHolder(parent);
    }

    @NonNull
    public BaseViewHolder createViewHolder(@NonNull ViewGroup parent) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        // Runs once per inflated row, before any item is bound, for setup that does not depend on
        // data.
        onBindingCreated(binding);
        //绑定扩展的UI
        if (bindListener instanceof ShopTableInfoOrderAdapter.ProductRowBinder && binding instanceof ItemReportDetailsProductBinding) {
            // Applies only when bindListener is a ShopTableInfoOrderAdapter.ProductRowBinder
            // and the layout an ItemReportDetailsProductBinding.
            ShopTableInfoOrderAdapter.ProductRowBinder handler = (ShopTableInfoOrderAdapter.ProductRowBinder) bindListener;
            ItemReportDetailsProductBinding productBinding = (ItemReportDetailsProductBinding) binding;
            productBinding.sixthColumn.setVisibility(View.GONE);
            handler.applyLargeText(productBinding.firstColumn);
            handler.applyLargeText(productBinding.fourthColumn);
            productBinding.thirdColumn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            productBinding.seventhColumn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            handler.applyLargeText(productBinding.secondColumn);
            handler.applyLargeText(productBinding.fifthColumn);
            TextView fifthColumn = productBinding.fifthColumn;
            int padding = handler.precision;
            // Horizontal padding only, from handler.precision: precision 8 gives 8px left and
            // right and 0 top and bottom.
            fifthColumn.setPadding(padding, 0, padding, 0);
        }
        // The binding root becomes itemView, which is how onBindViewHolder later finds the
        // binding.
        return new BaseViewHolder(binding.getRoot());
    }

    /**
     * 对generate出来binding进行扩展初始化操作
     */
    public void onBindingCreated(B binding) {
    }

    public void setOnItemClickListener(ItemClickListener<B, T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnDataChangeListener(DataChangeListener<T> dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener<B, T> itemLongClickListener) {
    }
}
