/*
 * A drop-down selection card. A clickable header is inflated into this view, and a popup holds a
 * RecyclerView list of tagged values. The constructor wires header clicks, item clicks and popup
 * dismissal to helper listener classes that each receive this widget. setItems feeds the list to
 * the adapter. getValue reads the adapter item at selectedIndex, while getSelect asks the adapter
 * for its own selected item. The context must be an Activity, because building the popup casts it.
 */
package com.dramelio.recopos.mvvm.view.widget;

import com.dramelio.recopos.R;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.databinding.PopupWindowDropDownSelectBoxesBinding;
import com.dramelio.recopos.databinding.WidgetDropDownSelectBoxesBinding;
import com.dramelio.recopos.mvvm.view.adapter.AttendanceEmployeeSelectBoxesAdapter;

import app.ui.helper.AttendanceBoxesDismissListener;
import app.ui.helper.AttendanceBoxesOpenClickListener;
import app.ui.helper.AttendanceItemClickListener;
import app.model.setting.TaggedValue;
import app.ui2.PopupHelper;

import java.util.List;

public class AttendanceEmployeeSelectBoxes<T> extends CardView {
    /**
     * This starts at 0, so getValue returns the first item's value until something changes the
     * index.
     */
    public int selectedIndex;
    public List<TaggedValue<T>> items;
    public WidgetDropDownSelectBoxesBinding headBinding;
    public AttendanceEmployeeSelectBoxesAdapter<T> adapter;
    public PopupHelper dropDown;

    public OnChangeListener<T> onChangeListener;
    public LayoutInflater inflater;
    public PopupWindowDropDownSelectBoxesBinding popupBinding;

    /**
     * This returns the last list passed to setItems, which may be null.
     */
    public List<TaggedValue<T>> getItems() {
        return items;
    }

    public void setOnChangeListener(OnChangeListener<T> onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public TaggedValue<T> getSelect() {
        return adapter.getSelectedItem();
    }

    public T getValue() {
        // The upper bound is checked so an out-of-range index yields null. For example,
        // selectedIndex 3 with 2 items returns null instead of calling getItem.
        if (selectedIndex < adapter.getItemCount()) {
            return adapter.getItem(selectedIndex).value;
        }
        return null;
    }

    public void setItems(List<TaggedValue<T>> items) {
        this.items = items;
        // A null list is stored in items, but the adapter keeps its previous contents.
        if (null != items) {
            adapter.setItems(items);
        }
    }

    public AttendanceEmployeeSelectBoxes(@NonNull Context context) {
        this(context, null);
    }

    public AttendanceEmployeeSelectBoxes(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 构建可展开头部视图
        inflater = LayoutInflater.from(context);
        // attachToParent is true, so the header becomes a child of this card.
        headBinding = DataBindingUtil.inflate(inflater, R.layout.widget_drop_down_select_boxes, this, true);
        headBinding.getRoot().setOnClickListener(new AttendanceBoxesOpenClickListener(this, context));
        // With no selected text, the header shows the "all" string as its hint.
        headBinding.selectedText.setHint(R.string.all);

        // 构建列表 Popup Window
        popupBinding = PopupWindowDropDownSelectBoxesBinding.inflate(inflater);
        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new AttendanceEmployeeSelectBoxesAdapter<>(context);
        popupBinding.recyclerView.setAdapter(adapter);
        // A null item animator makes list updates apply without change animations.
        popupBinding.recyclerView.setItemAnimator(null);
        adapter.setOnItemClickListener(new AttendanceItemClickListener(this));

        // The cast needs an Activity. A context that only wraps an Activity throws
        // ClassCastException here.
        PopupHelper popup = new PopupHelper((Activity) context, popupBinding.getRoot());
        popup.dimBackground = false;
        popup.dismissListener = new AttendanceBoxesDismissListener(this);
        popup.setup();
        dropDown = popup;
    }

    /**
     * The callback that receives the chosen tagged item; it is stored through setOnChangeListener.
     */
    public interface OnChangeListener<T> {
        void onSelected(TaggedValue<T> item);
    }
}
