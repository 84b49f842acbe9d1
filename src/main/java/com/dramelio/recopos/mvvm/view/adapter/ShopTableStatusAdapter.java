/*
 * Shows a fixed list of four table-status filters in the order of statusValues, each with a colour
 * bar, a card colour and a label formatted with a live count. Labels and count LiveData sit in
 * sparse arrays keyed by status value, while the colour arrays are indexed by list position, so
 * the two orders must match. Every count change reaches a ShopTableStatusObserver, and a tap hands
 * the row's status to TableStatusClickListener. The highlight follows viewModel.checkedStatus when
 * rows are rebound.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.databinding.ItemShopTableStatusBinding;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableStatusViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.core.BaseApplication;
import app.response.util.FormatUtils;
import app.ui.listener2.ShopTableStatusObserver;
import app.ui.listener2.TableStatusClickListener;

public class ShopTableStatusAdapter extends RecyclerView.Adapter {
    public SparseIntArray statusLabels = new SparseIntArray();
    public SparseArray<LiveData<Integer>> statusLiveData = new SparseArray<>();
    public ShopTableViewModel viewModel;


    /**
     * Display order of the statuses; position i pairs with statusColors[i] and
     * statusTextColors[i].
     */
    public static final int[] statusValues = {0, 99, 2, -1};
    /**
     * Resolved once when the class loads, through BaseApplication.appContext, so that context must
     * be set before this class is first used.
     */
    public static final int selectedTextColor = resolveColor(R.color.text_selected);
    public static final int defaultTextColor = resolveColor(R.color.text_black);
    public static final int[] statusColors = new int[]{
            resolveColor(R.color.white),
            resolveColor(R.color.table_status_used),
            resolveColor(R.color.table_status_pre_settled),
            resolveColor(R.color.table_status_locked)
    };
    public static final int[] statusTextColors = new int[]{
            resolveColor(R.color.white),
            resolveColor(R.color.table_background),
            resolveColor(R.color.table_background_2),
            resolveColor(R.color.white)
    };

    public ShopTableStatusAdapter(ShopTableStatusViewModel shopTableStatusViewModel, ShopTableViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;

        // These keys match statusValues. A status missing here would make statusLabels.get return
        // 0 and statusLiveData.get return null during a bind.
        statusLabels.put(0, R.string.shop_table_status_free);
        statusLabels.put(99, R.string.shop_table_status_order);
        statusLabels.put(2, R.string.shop_table_status_pre_settlement);
        statusLabels.put(-1, R.string.shop_table_status_lock);

        statusLiveData.put(0, shopTableStatusViewModel.availableCount);
        statusLiveData.put(99, shopTableStatusViewModel.occupiedCount);
        statusLiveData.put(2, shopTableStatusViewModel.cleaningCount);
        statusLiveData.put(-1, shopTableStatusViewModel.mergedCount);

        // Observed through the owner, so the observers go when the owner is destroyed.
        for (int i = 0, size = statusLiveData.size(); i < size; i++) {
            LiveData<Integer> key = statusLiveData.valueAt(i);
            key.observe(owner, new ShopTableStatusObserver(this, key));
        }
    }

    public static int resolveColor(@ColorRes int resId) {
        return BaseApplication.appContext.getResources().getColor(resId);
    }

    @NonNull
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        ItemShopTableStatusBinding b = (ItemShopTableStatusBinding) FormatUtils.inflateBinding(parent, R.layout.item_shop_table_status, parent, false);

        return new ViewHolder<>(b);
    }

    public int getItemCount() {
        return statusValues.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder statusHolder = (ViewHolder) holder;
        int status = statusValues[position];

        ItemShopTableStatusBinding b = (ItemShopTableStatusBinding) statusHolder.binding;
        b.statusIndicator.setBackgroundColor(statusColors[position]);

        b.cardView.setCardBackgroundColor(statusTextColors[position]);
        // The count is the LiveData's current value, which is null until it first emits, and that
        // value is passed as the format argument.
        b.tvStatus.setText(statusHolder.itemView.getContext().getString(statusLabels.get(status), statusLiveData.get(status).getValue()));

        // With checkedStatus 99, the row at position 1 uses selectedTextColor. Unselected rows at
        // positions 1 to 3 use their status colour, and position 0 uses defaultTextColor.
        Integer checkedStatus = viewModel.checkedStatus.getValue();
        int textColor = (checkedStatus != null && checkedStatus == status) ? selectedTextColor :
                (position != 0 && position != 4) ? statusColors[position] : defaultTextColor;


        b.tvStatus.setTextColor(textColor);

        statusHolder.itemView.setOnClickListener(new TableStatusClickListener(this, status));
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

}
