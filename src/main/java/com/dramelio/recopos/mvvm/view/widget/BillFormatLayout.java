/*
 * Shows one list of bill format rows as two pages in a ViewPager, a 58mm page and an 80mm page,
 * with a dot indicator and a title naming the visible paper size. init builds both pages the same
 * way: each gets its own adapter, layout manager, scroll listener and drag helper, and a row width
 * derived from the measured width of one full-width glyph. The setters push the same value into
 * both adapters so the two pages stay in step, while getData and getItemCount read only the 58mm
 * adapter.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.LayoutBillFormatBinding;
import com.dramelio.recopos.databinding.LayoutSettingBillFormatEditThermalBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditAdapter;
import com.melvitix.tool.base.BasePagerAdapter;

import app.ui.helper.BillFormatDragListener;
import app.ui.helper.BillFormatFooterScrollListener;
import app.ui.helper.BillFormatHeaderScrollListener;
import app.ui.helper.BillFormatReorderListener;
import app.ui.helper.BillFormatReorderListener2;
import app.ui.helper.BillFormatRowBindListener;
import app.ui.helper.BillFormatRowBindListener2;
import app.ui.helper.BillFormatStartDragListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillFormatLayout extends FrameLayout {

    /**
     * Receives a row click with its adapter position; this class only stores it through
     * setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, FormatRow row);
    }

    public LayoutInflater inflater;

    public LayoutBillFormatBinding binding;

    public LayoutSettingBillFormatEditThermalBinding thermal58Binding;

    public LayoutSettingBillFormatEditThermalBinding thermal80Binding;

    public SettingBillFormatEditAdapter adapter58;

    public SettingBillFormatEditAdapter adapter80;

    public LinearLayoutManager layoutManager58;

    public LinearLayoutManager layoutManager80;

    public OnItemClickListener onItemClickListener;

    /**
     * Base text size taken from the padding_small dimension. It sizes the measuring paint, both
     * adapters' text scale, the row minimum height and the frame padding.
     */
    public float textSize;

    /**
     * Row width in pixels for each paper size, set once in init and also copied to the matching
     * adapter's totalWidth.
     */
    public int width58;

    public int width80;

    public BillFormatItemTouchHelper touchHelper58;

    public BillFormatItemTouchHelper touchHelper80;

    /**
     * Still false while init runs, so both drag helpers start unlocked; setPreview changes it
     * later.
     */
    public boolean preview = false;

    public BillFormatLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Runs once from each constructor and sets every field the other methods use, so those methods
     * assume init has completed.
     */
    public final void init(Context context) {
        this.inflater = LayoutInflater.from(context);
        LayoutBillFormatBinding layoutBillFormatBinding = (LayoutBillFormatBinding) DataBindingUtil.inflate(this.inflater, R.layout.layout_bill_format, this, true);
        this.binding = layoutBillFormatBinding;
        this.textSize = getResources().getDimension(R.dimen.padding_small);
        this.thermal58Binding = LayoutSettingBillFormatEditThermalBinding.inflate(this.inflater);
        this.thermal80Binding = LayoutSettingBillFormatEditThermalBinding.inflate(this.inflater);
        // The order of this list fixes the pager index: 58mm is page 0 and 80mm is page 1, which
        // onPageSelected relies on for its title.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(this.thermal58Binding.getRoot());
        arrayList.add(this.thermal80Binding.getRoot());
        this.binding.viewPager.setAdapter(new BasePagerAdapter(arrayList));
        Paint paint = new Paint();
        paint.setTextSize(this.textSize);
        // Width of one full-width character; 58mm paper holds 16 of them, 80mm holds 24
        float measureText = paint.measureText("国");
        // Example: a glyph measuring 10 px gives width58 = 160 and width80 = 240.
        this.width58 = Math.round(16.0f * measureText);
        this.width80 = Math.round(measureText * 24.0f);
        this.adapter58 = new SettingBillFormatEditAdapter(context);
        this.adapter58.setOnItemClickListener(new BillFormatRowBindListener(this));
        SettingBillFormatEditAdapter settingBillFormatEditAdapter = this.adapter58;
        float textSize58 = this.textSize;
        settingBillFormatEditAdapter.textScale = textSize58;
        // The minimum row height is three times the text size, for example 30 px for a 10 px text
        // size.
        settingBillFormatEditAdapter.minHeight = Math.round(textSize58 * 1.5f * 2.0f);
        this.layoutManager58 = new LinearLayoutManager(context);
        this.thermal58Binding.recyclerView.setLayoutManager(this.layoutManager58);
        this.thermal58Binding.recyclerView.setAdapter(this.adapter58);
        this.thermal58Binding.recyclerView.addOnScrollListener(new BillFormatHeaderScrollListener(this));
        this.touchHelper58 = new BillFormatItemTouchHelper();
        this.touchHelper58.locked = this.preview;
        this.touchHelper58.moveListener = new BillFormatReorderListener(this);
        // The ItemTouchHelper is passed to the drag listener so the adapter can start a drag on a
        // row, and finished moves go to the reorder listener.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this.touchHelper58);
        itemTouchHelper.attachToRecyclerView(this.thermal58Binding.recyclerView);
        this.adapter58.setOnItemDragListener(new BillFormatStartDragListener(this, itemTouchHelper));
        // The frame is the row width plus one textSize on each side, so 160 + 20 = 180 px with the
        // numbers above.
        this.thermal58Binding.frameLayout.getLayoutParams().width = Math.round(this.width58 + (this.textSize * 2.0f));
        this.adapter58.totalWidth = this.width58;
        // The 80mm page repeats the same setup with its own listener instances, so the two lists
        // keep separate scroll position, selection and drag state.
        this.adapter80 = new SettingBillFormatEditAdapter(context);
        this.adapter80.setOnItemClickListener(new BillFormatRowBindListener2(this));
        SettingBillFormatEditAdapter settingBillFormatEditAdapter2 = this.adapter80;
        float textSize80 = this.textSize;
        settingBillFormatEditAdapter2.textScale = textSize80;
        settingBillFormatEditAdapter2.minHeight = Math.round(textSize80 * 1.5f * 2.0f);
        this.layoutManager80 = new LinearLayoutManager(context);
        this.thermal80Binding.recyclerView.setLayoutManager(this.layoutManager80);
        this.thermal80Binding.recyclerView.setAdapter(this.adapter80);
        this.thermal80Binding.recyclerView.addOnScrollListener(new BillFormatFooterScrollListener(this));
        this.touchHelper80 = new BillFormatItemTouchHelper();
        this.touchHelper80.locked = this.preview;
        this.touchHelper80.moveListener = new BillFormatReorderListener2(this);
        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(this.touchHelper80);
        itemTouchHelper2.attachToRecyclerView(this.thermal80Binding.recyclerView);
        this.adapter80.setOnItemDragListener(new BillFormatDragListener(this, itemTouchHelper2));
        this.thermal80Binding.frameLayout.getLayoutParams().width = Math.round(this.width80 + (this.textSize * 2.0f));
        this.adapter80.totalWidth = this.width80;
        // Two dots, one per page, and the title starts on 58mm because the pager opens on page 0.
        layoutBillFormatBinding.indicator.setCount(arrayList.size());
        layoutBillFormatBinding.indicator.setColor(ContextCompat.getColor(context, R.color.bill_format_indicator));
        layoutBillFormatBinding.titleText.setText("————  58mm  ————");
        layoutBillFormatBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorView indicatorView = BillFormatLayout.this.binding.indicator;
                // A zero offset means the pager is resting on a page, so the indicator just snaps
                // to that page.
                if (positionOffset == 0.0f && positionOffsetPixels == 0) {
                    indicatorView.currentIndex = position;
                    return;
                }
                // Move the indicator towards the neighbouring page while dragging
                int current = indicatorView.currentIndex;
                // While dragging, the pager reports the left page as position. current > position
                // therefore means the drag goes back towards the previous page. In both branches
                // positionOffset runs from 1 at the current page to 0 at the target.
                if (current > position) {
                    indicatorView.nextIndex = current - 1;
                    indicatorView.positionOffset = positionOffset;
                } else {
                    indicatorView.nextIndex = current + 1;
                    indicatorView.positionOffset = 1.0f - positionOffset;
                }
                indicatorView.invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the 80mm list; every other index shows the 58mm title.
                BillFormatLayout.this.binding.titleText.setText(position == 1 ? "————  80mm  ————" : "————  58mm  ————");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Rebinds every row on both pages, for changes to the shared list or to adapter flags.
     */
    public void notifyAdapters() {
        this.adapter58.notifyDataSetChanged();
        this.adapter80.notifyDataSetChanged();
    }

    /**
     * Rebinds only the selected row on each page, which costs less than notifyAdapters when a
     * single row's settings change.
     */
    public void refreshSelectedItem() {
        this.adapter58.notifyItemChanged(this.adapter58.getSelectedPosition());
        this.adapter80.notifyItemChanged(this.adapter80.getSelectedPosition());
    }

    /**
     * Reads only from the 58mm adapter; after set, both adapters were given the same list.
     */
    public List<FormatRow> getData() {
        return this.adapter58.items;
    }

    public int getItemCount() {
        return this.adapter58.getItemCount();
    }

    /**
     * Both pages receive the same list argument, so both render the same rows in the same order.
     */
    public void set(List<FormatRow> list) {
        this.adapter58.setItems(list);
        this.adapter80.setItems(list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOrder(OrderDto orderDto) {
        this.adapter58.order = orderDto;
        this.adapter80.order = orderDto;
    }

    /**
     * Preview locks both drag helpers and makes both adapters read-only; passing false restores
     * editing.
     */
    public void setPreview(boolean preview) {
        this.preview = preview;
        this.touchHelper58.locked = preview;
        this.touchHelper80.locked = preview;
        this.adapter58.readOnly = preview;
        this.adapter80.readOnly = preview;
    }

    public void setShowGroup(boolean showGroup) {
        this.adapter58.expandPackets = showGroup;
        this.adapter80.expandPackets = showGroup;
    }

    public void setShowGroupName(boolean showGroupName) {
        SettingBillFormatEditAdapter settingBillFormatEditAdapter = this.adapter58;
        Objects.requireNonNull(settingBillFormatEditAdapter);
        SettingBillFormatEditAdapter settingBillFormatEditAdapter2 = this.adapter80;
        Objects.requireNonNull(settingBillFormatEditAdapter2);
    }

    public void setTakeAwayOrder(ScanTakeAwayOrderDto scanTakeAwayOrderDto) {
        this.adapter58.takeAwayOrder = scanTakeAwayOrderDto;
        this.adapter80.takeAwayOrder = scanTakeAwayOrderDto;
    }

    public BillFormatLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }
}
