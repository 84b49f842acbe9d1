/*
 * Toggles one table area for the hardware the adapter is configuring, keeping the hardware's area
 * id list and area type in step with the row's CheckedTextView. The box is flipped first, and its
 * new state decides whether the row's areaUuid is added or removed. Afterwards the adapter's
 * onAreaChecked callback, if set, receives the view, the area and the new state. With no hardware,
 * the click does nothing and the box is not toggled.
 */
package app.ui.listener2;

import android.os.Handler;
import android.view.View;
import android.widget.CheckedTextView;

import com.dramelio.recopos.databinding.ItemPrintAreaOptionBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareOptionPrintAreaAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import app.check.util.AppUtils;

public final class PrintAreaClickListener implements View.OnClickListener {
    public final SettingHardwareOptionPrintAreaAdapter adapter;

    public final ViewHolder holder;

    public final ShopTableAreaDto item;

    public PrintAreaClickListener(SettingHardwareOptionPrintAreaAdapter settingHardwareOptionPrintAreaAdapter, ViewHolder viewHolder, ShopTableAreaDto shopTableAreaDto) {
        this.adapter = settingHardwareOptionPrintAreaAdapter;
        this.holder = viewHolder;
        this.item = shopTableAreaDto;
    }

    @Override
    public final void onClick(View view) {
        SettingHardwareOptionPrintAreaAdapter settingHardwareOptionPrintAreaAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        ShopTableAreaDto shopTableAreaDto = this.item;
        Intrinsics.checkNotNullParameter(settingHardwareOptionPrintAreaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        HardwareDto hardwareDto = settingHardwareOptionPrintAreaAdapter.getHardware();
        if (hardwareDto != null) {
            ((ItemPrintAreaOptionBinding) viewHolder.binding).checkedTextView.toggle();
            // The state is read after toggle, so it is the new state the user just chose.
            boolean isChecked = ((ItemPrintAreaOptionBinding) viewHolder.binding).checkedTextView.isChecked();
            if (hardwareDto.getArea() == null) {
                // A null area list is replaced with an empty one so the add and remove steps below
                // have a list to work on.
                hardwareDto.setArea(new ArrayList<>());
            }
            List areaIds = hardwareDto.getArea();
            if (isChecked) {
                // The contains check keeps each uuid in the list at most once.
                if (!areaIds.contains(shopTableAreaDto.getAreaUuid())) {
                    areaIds.add(shopTableAreaDto.getAreaUuid());
                }
                // Example: with 5 areas in the adapter and 4 ids stored, checking the fifth makes
                // the sizes equal and sets type 0. Only the sizes are compared, not the ids
                // themselves.
                if (areaIds.size() == settingHardwareOptionPrintAreaAdapter.getCurrentList().size()) {
                    hardwareDto.setAreaType(0);
                }
            } else {
                if (hardwareDto.getAreaType() == 0) {
                    // Area type 0 covers every area: expand it into the full list before removing one
                    areaIds.clear();
                    Iterable currentList = settingHardwareOptionPrintAreaAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList, 10));
                    for (ShopTableAreaDto dto : (Iterable<ShopTableAreaDto>) currentList) {
                        arrayList.add(dto.getAreaUuid());
                    }
                    // Example: with type 0 and areas A, B, C, unchecking B fills the list with A,
                    // B, C and then removes B, leaving A, C with type 1.
                    areaIds.addAll(arrayList);
                }
                // Any uncheck sets the type to 1, even if it was 0 before.
                hardwareDto.setAreaType(1);
                Handler handler = ExtUtilKt.mainHandler;
                if (AppUtils.isNotEmpty(areaIds)) {
                    // Removal is by value and takes out the first uuid equal to this area's.
                    areaIds.remove(shopTableAreaDto.getAreaUuid());
                }
            }
            Function3 onAreaChecked = settingHardwareOptionPrintAreaAdapter.onAreaChecked;
            if (onAreaChecked != null) {
                CheckedTextView checkedTextView = ((ItemPrintAreaOptionBinding) viewHolder.binding).checkedTextView;
                Intrinsics.checkNotNullExpressionValue(checkedTextView, "holder.binding.checkedTextView");
                Intrinsics.checkNotNullExpressionValue(shopTableAreaDto, "item");
                onAreaChecked.invoke(checkedTextView, shopTableAreaDto, Boolean.valueOf(isChecked));
            }
        }
    }
}
