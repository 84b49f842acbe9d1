/*
 * Builds and shows, once constructed, a centered, non-cancelable dialog for picking split orders,
 * using the same layout and adapter as the plain settlement picker. Each order is listed by its
 * split name and keyed by its id. In multi-select mode, adding a check sends the checked ids to
 * onConfirm and dismisses the dialog, and the confirm button is hidden. In single-select mode,
 * confirmation goes through the confirm button's listener, which is given the adapter. The close
 * image's listener receives onConfirm and this instance.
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
import app.ui.dialog.SplitDialogDismissAction;
import app.ui.dialog.SplitSettlementConfirmListener;
import app.ui.dialog.SplitSettlementCloseClickListener;
import app.check.util.AppUtils;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectSplitSettlementDialog {
   /**
    * Public; this instance is passed to the touch-outside, close and confirm listeners.
    */
   public final ViewDialog dialog;
   public final DialogListSelectSettlementBinding binding;

   public SelectSplitSettlementDialog(Activity activity, boolean showCheckbox, boolean multiSelect, List<? extends OrderDto> data, Function1<? super List<String>, Unit> onConfirm) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      LayoutInflater layoutInflater = activity.getLayoutInflater();
      DialogListSelectSettlementBinding inflated = DialogListSelectSettlementBinding.inflate(layoutInflater);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(activity.layoutInflater)");
      this.binding = inflated;
      View root = this.binding.getRoot();
      ViewDialog viewDialog = new ViewDialog(activity, root, Gravity.CENTER);
      // Outside touches go to an action holding this instance, since back and outside touches do
      // not cancel the dialog.
      viewDialog.dialog.setOnTouchOutsideListener(new SplitDialogDismissAction(this));
      viewDialog.dialog.setCancelable(false);
      viewDialog.applyConfig();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b…e(false)\n        .build()");
      this.dialog = viewDialog;
      SelectSettlementAdapter<SettlementData> adapter = new SelectSettlementAdapter<>();
      adapter.showCheckbox = showCheckbox;
      adapter.multiSelect = multiSelect;
      this.binding.recyclerView.setAdapter(adapter);
      // Nothing is added for an empty list, and checkedItems is left as it was.
      if (AppUtils.isNotEmpty(data)) {
         ArrayList<SettlementData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
         Iterator<? extends OrderDto> iterator = data.iterator();

         int index = 0;

         while(iterator.hasNext()) {
            OrderDto orderDto = iterator.next();
            int number = index + 1;
            // Only true after int overflow; throwIndexOverflow throws, so throw null never runs.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            String id = orderDto.getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "orderDto.id");
            // The split name is used as the label as-is; a null name fails the check below.
            String splitName = orderDto.getSplitName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(splitName, "orderDto.splitName");
            list.add(new SettlementData(id, splitName));
            index = number;
         }

         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "data");
         // Swaps in the new rows, clears checks and redraws the whole list.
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
                  // Dismissed after onConfirm returns.
                  SelectSplitSettlementDialog.this.dialog.dismiss();
               }

               super.onItemRangeInserted(sender, positionStart, itemCount);
            }
         });
      }

      this.binding.titleText.setText((CharSequence) AppHelper.getStringById(R.string.please_select));
      this.binding.closeImage.setOnClickListener(new SplitSettlementCloseClickListener(onConfirm, this));
      if (multiSelect) {
         // Hidden because multi-select confirms on check.
         this.binding.confirmButton.setVisibility(View.GONE);
      }

      // Set in both modes; while the button is GONE it cannot be clicked.
      this.binding.confirmButton.setOnClickListener(new SplitSettlementConfirmListener(adapter, onConfirm, this));
      // Shown from the constructor; there is no separate show step.
      this.dialog.show();
   }
}
