/*
 * A compound widget: a display text plus a RecyclerView grid of keys, configured from styled XML
 * attributes in the constructor. Digit keys 1–9 are reordered in place according to the shop's
 * numeric sort setting, and an observer of the sort LiveData is added while attached and removed
 * on detach. On each measure pass with a new height, that height is split across rowCount rows and
 * pushed into the adapter, which rebinds every cell. Style, text size and enabled-state changes
 * are posted as runnables, and clicks on the display text and the frame reach the
 * OnKeyActionListener as delete and clear.
 */
package com.dramelio.recopos.mvvm.view.widget.numerickeypad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemNumericKeypadBinding;
import com.dramelio.recopos.databinding.WidgetNumericKeypadBinding;
import com.dramelio.recopos.mvvm.model.livedata.SettingNumPadSortLiveData;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.keypad.actions.KeyItemCallback;
import app.keypad.actions.KeypadEnabledUpdater;
import app.keypad.actions.KeypadItemUpdater;
import app.keypad.actions.KeypadKeyComparator;
import app.keypad.actions.KeypadTextSizeUpdater;
import app.keypad.actions.KeypadValueObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 数字键盘控件
 */
public class NumericKeypadView extends FrameLayout implements View.OnClickListener {

    /**
     * 控件与键盘交互接口
     */
    public interface OnKeyActionListener {
        void onKeyInput(String key);

        /**
         * Called when the keypad frame is clicked.
         */
        void clear();

        /**
         * Called when the display text is clicked.
         */
        void delete();
    }

    /** The same key callbacks under the name most listeners implement. */
    public interface OnKeypadInputListener extends OnKeyActionListener {
    }

    /**
     * Grid columns. The constructor replaces this with styled attribute index 4, and
     * updateItemHeight pushes it into the GridLayoutManager.
     */
    public int spanCount = 3;
    /**
     * Number of rows the measured height is divided into; the constructor reads it from styled
     * attribute index 3.
     */
    public int rowCount = 4;

    public Context context = null;
    public WidgetNumericKeypadBinding binding;
    /**
     * A template item inflated with no parent and never shown; only its card margins are read when
     * computing key height.
     */
    public ItemNumericKeypadBinding itemBinding;

    public OnKeyActionListener keyListener;
    public NumericKeypadAdapter adapter;

    /**
     * The last positive height seen by onMeasure, so recomputation runs only when the height
     * changes.
     */
    public int lastMeasuredHeight = 0;

    public Observer<Integer> sortObserver;

    /**
     * 根据键盘排序方式重新排列输入的数组中的内容.
     */
    public final void applyKeySort(CharSequence[] items, int sort) {
        // Returns without changes when AppUtils.isEmptyValue reports no items.
        if (AppUtils.isEmptyValue(items)) return;

        // First pass collects only labels that parse to integers 1–9, so "0", "00", "000" and
        // non-numbers keep their slots. "07" parses to 7 and is collected too.
        List<String> keys = new ArrayList<>();
        for (CharSequence item : items) {
            try {
                int value = Integer.parseInt(item.toString());
                if (value >= 1 && value <= 9) {
                    keys.add(item.toString());
                }
            } catch (NumberFormatException ignore) {
            }
        }

        // 根据排序方式重新排列数组内容
        switch (sort) {
            case 0:
                // 正序排列（默认方式）
                Collections.sort(keys);
                break;
            case 1:
                // Mode 1 uses KeypadKeyComparator; any other mode keeps the collected order.
                Collections.sort(keys, new KeypadKeyComparator());
            default:
                break;
        }
        // Second pass writes the sorted digits back into the same slots they came from, mutating
        // the caller's array. For example, {"3","1","0","2"} with sort 0 collects ["3","1","2"],
        // sorts them to ["1","2","3"] and yields {"1","2","0","3"}.
        for (int i = 0, ik = 0; i < items.length; i++) {
            try {
                int value = Integer.parseInt(items[i].toString());
                if (value >= 1 && value <= 9) {
                    items[i] = keys.get(ik++);
                }
            } catch (NumberFormatException ignore) {
            }
        }
    }

    /**
     * 更新按键的高度
     */
    public final void updateItemHeight(int measuredHeight) {
        // 根据键盘设置的行数计算每一个键的高度
        var layout = (LayoutParams) itemBinding.cardView.getLayoutParams();
        // Margins come from the template item, not from the live cells.
        float itemMargin = layout.topMargin + layout.bottomMargin;
        float marginTop = binding.getRoot().getPaddingTop();
        float marginBottom = binding.getRoot().getPaddingBottom();

        // Subtracts every row's vertical margins and the root's top and bottom padding, then
        // splits the rest evenly. For example, height 440, margins 8, 4 rows and padding 8+8 give
        // (440 − 32 − 16) / 4 = 98.
        int itemHeight = Math.round((measuredHeight - itemMargin * rowCount - (marginTop + marginBottom)) / rowCount);

        if (adapter != null) {
            // 列数变更（spanCount）
            var mgr = binding.keyList.getLayoutManager();
            // The span count is applied even when the height is unchanged, which is how
            // setSpanCount and setGridSize take effect.
            if (mgr instanceof GridLayoutManager) {
                ((GridLayoutManager) mgr).setSpanCount(spanCount);
            }
        }
        // Skips the full rebind when the computed height equals the current one.
        if (null == adapter || itemHeight == adapter.itemHeight) return;

        adapter.itemHeight = itemHeight;
        adapter.notifyDataSetChanged();
    }

    public NumericKeypadView(@NonNull Context context) {
        this(context, null);
    }

    public NumericKeypadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 布局预览（编辑模式）时不初始化
        if (isInEditMode()) return;
        this.context = context;
        // 绑定控件内容
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.widget_numeric_keypad, this, true);
        // 读取控件的设置
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumericKeypadView);
        // 键盘上的按键名称
        String keyName = ta.getString(1);
        // Attribute index 1 is a comma-separated key list; a value without a comma is ignored, and
        // the default keys are sorted instead. The keys field initializer has already run, because
        // field initializers run right after super(). setKeys runs before the adapter exists here,
        // so it only stores the array.
        if (keyName != null && keyName.contains(",")) {
            setKeys(keyName.split(","));
        } else {
            // 从系统参数设置中重新排列
            applyKeySort(keys, SessionState.getShop() == null ? 0 : SessionState.getShop().getNumericSort());
        }

        // 控件的默认显示文本
        hint = ta.getString(0);

        // 标签展示排列方式
        int labelGravity = ta.getInt(2, 0);

        // 行列数量
        spanCount = ta.getInt(4, 3);
        // Attribute indices: 0 is the hint, 2 the label gravity, 3 the rows (default 4) and 4 the
        // columns (default 3).
        rowCount = ta.getInt(3, 4);

        // 根据控件设置的标签排列方式隐藏标签组件
        if (labelGravity == 0) {
            binding.leftColumn.setVisibility(VISIBLE);
        } else {
            binding.leftColumn.setVisibility(GONE);
        }
        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        ta.recycle();
        // 数字坑位Item
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.item_numeric_keypad, null, false);
        // 按键Adapter
        adapter = new NumericKeypadAdapter(this.context);
        // 行列方式排列键盘控件
        binding.keyList.setLayoutManager(new GridLayoutManager(this.context, spanCount));
        binding.keyList.setAdapter(adapter);
        // 关闭动画与嵌套滑动
        binding.keyList.setItemAnimator(null);
        binding.keyList.setNestedScrollingEnabled(false);
        // Hands the adapter the current keys array, either the attribute's keys or the sorted
        // defaults.
        adapter.setItems(Arrays.asList(keys));
        // 按键点击监听
        adapter.setOnItemClickListener(new KeyItemCallback(this));
        // 设置了默认显示文本时显示它
        if (AppUtils.isNotEmpty(hint)) binding.displayText.setText(hint);
        // Both views route to onClick below, which maps them to delete and clear.
        binding.displayText.setOnClickListener(this);
        binding.keypadFrame.setOnClickListener(this);

        // 监听键盘排序设置的变更
        sortObserver = new KeypadValueObserver(this);
        // observeForever 时，组件销毁时，需要手动移除
        SettingNumPadSortLiveData.INSTANCE.observeForever(sortObserver);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sortObserver != null) {
            // Re-registers after a detach. LiveData ignores a repeat observeForever of the same
            // observer, so the registration from the constructor is not doubled.
            SettingNumPadSortLiveData.INSTANCE.observeForever(sortObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sortObserver != null) {
            // Without removal, the singleton LiveData would keep a reference to this view after it
            // leaves the window.
            SettingNumPadSortLiveData.INSTANCE.removeObserver(sortObserver);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int currentHeight = getMeasuredHeight();
        // 如果键盘的高度发生了变更，则重新计算按键的高度
        if (currentHeight > 0 && currentHeight != lastMeasuredHeight) {
            lastMeasuredHeight = currentHeight;
            // 高度变更时，则更新键盘按键的高度
            updateItemHeight(currentHeight);
        }
    }

    // ============================== 公开方法 ================================

    /**
     * 设置指定位置按键的样式
     */
    public void setKeyStyle(int position, @ColorRes int bgColor, @DrawableRes int backgroundRes, @ColorRes int textColor) {
        /* 注：bgColor 优先级 > backgroundRes*/
        post(new KeypadItemUpdater(this,position,bgColor,backgroundRes,textColor));
    }

    /**
     * 设置列数和行数
     * @param spanCount 设置的列数
     * @param rowCount 设置的行数
     */
    public void setGridSize(int spanCount, int rowCount) {
        this.spanCount = spanCount;
        this.rowCount = rowCount;
        // Uses the last measured height, which is 0 before the first measure pass.
        updateItemHeight(getMeasuredHeight());
    }

    /**
     * 自定义/变更 按键的显示内容，不要太长
     *
     * @param keys 自定义/变更 按键的显示内容
     */
    public void setKeys(CharSequence[] keys) {
        // Sorts the passed array in place before storing it, so the caller's array is reordered
        // and kept by reference.
        applyKeySort(keys, SessionState.getShop() == null ? 0 : SessionState.getShop().getNumericSort());
        this.keys = keys;
        if (null != adapter) adapter.setItems(Arrays.asList(this.keys));
    }

    /**
     * 设置有内容和无内容时的文本大小
     *
     * @param filledTextSize 有内容时的文本大小
     * @param emptyTextSize  无内容时的文本大小
     */
    public void setTextSizes(float filledTextSize, float emptyTextSize) {
        // Posted to the view's message queue rather than applied immediately.
        post(new KeypadTextSizeUpdater(this,filledTextSize,emptyTextSize));
    }

    /**
     * 设置按钮是否可用
     * @param enable 是否可用
     */
    public void setItemEnable(boolean enable) {
        post(new KeypadEnabledUpdater(this,enable));
    }

    /**
     * 设置监听器，在'删除'或'清空'时个数变化的回调
     *
     * @param l 监听器
     */
    public void setOnClickListener(OnKeyActionListener l) {
        // An overload that only stores the key listener; the View's own OnClickListener is not
        // touched.
        keyListener = l;
    }

    // ============================= view点击事件 =============================

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.display_text) {
            // A click on the display text deletes; a click on the keypad frame clears.
            if (null != keyListener) keyListener.delete();
        } else if (vid == R.id.keypad_frame) {
            if (null != keyListener) keyListener.clear();
        }
    }

    // ================================ 布局 ===================================

    /**
     * 每一行的数量，默认为3个
     */
    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // Recomputes with the last measured height so the new span count reaches the
        // GridLayoutManager.
        updateItemHeight(getMeasuredHeight());
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
        updateItemHeight(getMeasuredHeight());
    }

    /**
     * [只读] 键盘按钮之间的间距。
     */
    public RectF getItemMargin() {
        // Returns the adapter's field; nothing in this class writes it.
        return adapter.itemMargin;
    }

    /**
     * [只读] 实际键盘的item宽度
     */
    public double getActItemWidth() {
        return adapter.actItemWidth;
    }


    /**
     * [只读] 实际键盘的item高度
     */
    public double getActItemHeight() {
        return adapter.actItemHeight;

    }

    // ================================ 属性值 ===================================

    public CharSequence[] keys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "00","000"};
    // 控件的默认显示内容
    public String hint;
}
