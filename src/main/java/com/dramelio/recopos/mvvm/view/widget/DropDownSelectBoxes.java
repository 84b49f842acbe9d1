/*
 * A generic card-style dropdown. Its root shows the selected item's tag, and a click on it goes to
 * a DropDownClickListener built with this view. The popup holds a RecyclerView whose adapter gets
 * the same list as items, and item clicks reach a SelectBoxesItemBinder that wraps this view.
 * selectItem keeps the adapter's selection flags and index, the shown text and selectedIndex in
 * step, then notifies the change listener.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.databinding.PopupWindowDropDownSelectBoxesBinding;
import com.dramelio.recopos.databinding.WidgetDropDownSelectBoxesBinding;
import com.dramelio.recopos.mvvm.view.adapter.DropDownSelectBoxesAdapter;

import app.model.setting.TaggedValue;
import app.ui.helper.DropDownClickListener;
import app.ui.helper.SelectBoxesItemBinder;
import app.ui.helper.DropDownDismissListener;
import app.ui2.PopupHelper;

import java.util.List;

public class DropDownSelectBoxes<T> extends CardView {

    public int selectedIndex;
    public WidgetDropDownSelectBoxesBinding binding;
    public PopupHelper popupWindowHelper;
    public PopupWindowDropDownSelectBoxesBinding popupBinding;
    public DropDownSelectBoxesAdapter<T> adapter;
    public List<TaggedValue<T>> items;
    public LayoutInflater layoutInflater;
    public OnChangeListener<T> changeListener;

    public DropDownSelectBoxes(@NonNull Context context) {
        this(context, null);
    }

    public DropDownSelectBoxes(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        layoutInflater = LayoutInflater.from(context);

        binding = WidgetDropDownSelectBoxesBinding.inflate(layoutInflater, this, true);
        binding.getRoot().setOnClickListener(new DropDownClickListener(this,context));

        popupBinding = PopupWindowDropDownSelectBoxesBinding.inflate(layoutInflater);

        popupBinding.popupList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DropDownSelectBoxesAdapter<>(context);
        popupBinding.popupList.setAdapter(adapter);

        // With no item animator, the notifyItemChanged calls in selectItem redraw rows without the
        // change animation.
        popupBinding.popupList.setItemAnimator(null);
        adapter.setOnItemClickListener(new SelectBoxesItemBinder(this));

        // The context must be an Activity, or this cast throws; it is cast here for PopupHelper.
        PopupHelper popupWindowHelper = new PopupHelper((Activity) context, popupBinding.getRoot());
        popupWindowHelper.dimBackground = false;
        popupWindowHelper.dismissListener = new DropDownDismissListener(this);
        popupWindowHelper.setup();
        this.popupWindowHelper = popupWindowHelper;
    }

    public List<TaggedValue<T>> getItems() {
        return items;
    }

    public void setItems(List<TaggedValue<T>> items) {
        this.items = items;
        // A null list is stored in items but is not passed to the adapter, which keeps the rows it
        // already had.
        if (items != null) {
            adapter.setItems(items);
        }
    }

    public void selectItem(int position) {
        // An out-of-range position changes nothing; with 3 items, position 3 or -1 returns here.
        if (position < 0 || position >= adapter.getItemCount()) return;
        DropDownSelectBoxesAdapter<T> adapter = this.adapter;
        if (position >= 0 && position < adapter.getItemCount()) {
            // clear the previous selection before marking the new one
            int previous = adapter.selectedIndex;
            // The old flag is cleared only when the adapter's previous index is within its item
            // count.
            if (previous >= 0 && previous < adapter.getItemCount()) {
                adapter.selectedFlags.set(adapter.selectedIndex, Boolean.FALSE);
                adapter.notifyItemChanged(adapter.selectedIndex);
            }
            adapter.selectedFlags.set(position, Boolean.TRUE);
            adapter.notifyItemChanged(position);
            adapter.selectedIndex = position;
        }
        // The tag is read from this.items while the bounds check used the adapter, so both lists
        // must hold the same items in the same order.
        binding.selectedText.setText(this.items.get(position).getTag());
        this.selectedIndex = position;

        // The listener fires on every valid call, even when the same position is chosen again.
        if (changeListener != null) changeListener.onChange(items.get(position));
    }

    public T getValue() {
        // selectedIndex starts at 0, so before any selectItem this returns the first item's value,
        // or null when the adapter is empty.
        return selectedIndex < adapter.getItemCount()
                ? items.get(selectedIndex).value
                : null;
    }

    public void setOnChangeListener(OnChangeListener<T> listener) {
        this.changeListener = listener;
    }

    public interface OnChangeListener<T> {
        void onChange(TaggedValue<T> item);
    }
}
