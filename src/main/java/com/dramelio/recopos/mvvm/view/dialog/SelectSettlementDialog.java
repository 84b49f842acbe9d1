/*
 * Builds and shows a centered, non-cancelable dialog for picking orders as soon as it is
 * constructed. Each order becomes a SettlementData holding the order id and a label formatted from
 * its 1-based position. A SelectSettlementAdapter holds both the items and an observable
 * checkedItems list. In multi-select mode, a change callback on checkedItems passes the checked
 * ids to onConfirm and dismisses the dialog, and the confirm button is hidden. Otherwise the
 * confirm button's listener, given the adapter, handles confirmation. The close image's listener
 * receives onConfirm and this instance.
 */
package com.dramelio.recopos.mvvm.view.dialog;

import com.dramelio.recopos.R;
import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableList;

import com.dramelio.recopos.databinding.DialogListSelectSettlementBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.SimpleListChangedCallback;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.ui2.ViewDialog;
import app.business.AppHelper;
import app.ui.dialog.SelectSettlementConfirmListener;
import app.ui.dialog.SettlementConfirmListener;
import app.ui.dialog.SelectSettlementHideKeyboardCallback;
import app.check.util.AppUtils;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SelectSettlementDialog {
    /**
     * Public; this instance is handed to the touch-outside, close and confirm listeners.
     */
    public final ViewDialog dialog;
    public final DialogListSelectSettlementBinding binding;

    public SelectSettlementDialog(Activity activity, boolean showCheckbox, boolean multiSelect, List<? extends OrderDto> data, Function1<? super List<String>, Unit> onConfirm) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        DialogListSelectSettlementBinding inflated = DialogListSelectSettlementBinding.inflate(layoutInflater);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(activity.layoutInflater)");
        this.binding = inflated;
        View root = this.binding.getRoot();
        ViewDialog viewDialog = new ViewDialog(activity, root, Gravity.CENTER);
        // Outside touches go to a callback holding this instance, since the dialog itself is not
        // cancelable.
        viewDialog.dialog.setOnTouchOutsideListener(new SelectSettlementHideKeyboardCallback(this));
        viewDialog.dialog.setCancelable(false);
        viewDialog.applyConfig();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b…e(false)\n        .build()");
        this.dialog = viewDialog;
        SelectSettlementAdapter<SettlementData> adapter = new SelectSettlementAdapter<>();
        adapter.showCheckbox = showCheckbox;
        adapter.multiSelect = multiSelect;
        this.binding.recyclerView.setAdapter(adapter);
        // An empty list leaves the adapter empty and skips the reset of checkedItems below.
        if (AppUtils.isNotEmpty(data)) {
            // The initial capacity is the size of data, because data is a Collection; the 10 is
            // used only for a plain Iterable.
            ArrayList<SettlementData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            Iterator<? extends OrderDto> iterator = data.iterator();

            int index = 0;
            while (iterator.hasNext()) {
                OrderDto orderDto = iterator.next();
                int number = index + 1;
                // Only reachable after int overflow; throwIndexOverflow throws, so the throw null
                // after it never runs.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String id = orderDto.getId();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "orderDto.id");
                String format = AppHelper.getStringById(R.string.order_refund_times);
                // entries are labelled by their 1-based position
                String content = String.format(format, Arrays.copyOf(new Object[]{number}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(content, "format(format, *args)");
                list.add(new SettlementData(id, content));
                index = number;
            }

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "data");
            // Replaces all items, drops any earlier checks, then redraws the whole list.
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.checkedItems.clear();
            adapter.notifyDataSetChanged();
        }

        if (multiSelect) {
            // in multi-select mode the first check confirms immediately
            adapter.checkedItems.addOnListChangedCallback(new SimpleListChangedCallback<ObservableList<SettlementData>>() {
                @Override
                public void onItemRangeInserted(ObservableList<SettlementData> sender, int positionStart, int itemCount) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sender, "sender");
                    Object first = sender.get(0);
                    Handler handler = ExtUtilKt.mainHandler;
                    if (AppUtils.isNotEmpty(first)) {
                        Iterable<SettlementData> checked = adapter.checkedItems;
                        List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checked, 10));
                        for (SettlementData item : checked) {
                            ids.add(item.getId());
                        }

                        onConfirm.invoke(ids);
                        // Dismisses only after onConfirm returns, so the callback runs while the
                        // dialog is still up.
                        SelectSettlementDialog.this.dialog.dismiss();
                    }

                    super.onItemRangeInserted(sender, positionStart, itemCount);
                }
            });
        }

        this.binding.titleText.setText((CharSequence) AppHelper.getStringById(R.string.please_select));
        // The close image's listener gets the callback and this instance, not the adapter, so it
        // has no access to checked items.
        this.binding.closeImage.setOnClickListener(new SelectSettlementConfirmListener(onConfirm, this));
        if (multiSelect) {
            // Multi-select confirms through the check callback, so the button is removed from
            // layout.
            this.binding.confirmButton.setVisibility(View.GONE);
        }

        // Attached in both modes, but a GONE button cannot be clicked, so it only fires in
        // single-select mode.
        this.binding.confirmButton.setOnClickListener(new SettlementConfirmListener(adapter, onConfirm, this));
        // Shown from the constructor, so callers only need to create the instance.
        this.dialog.show();
    }

}
