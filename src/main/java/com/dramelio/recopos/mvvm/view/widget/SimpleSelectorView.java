/*
 * Shows a row of equal-width text cells built from a string array and tracks which cells are
 * selected, in single-choice mode 0 or toggle mode 1. Each cell keeps its position and its
 * selected flag as view tags. setSelected(TextView) and setUnSelected keep those tags, the
 * selectedItems and selectedViews lists and the cell background in step. Taps and setSelected(int)
 * both go through onClick, which passes the current lists and the tapped cell to the listener.
 * setData must run before any interaction, because it creates the tags and, in mode 0, selects the
 * first cell.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleSelectorView extends LinearLayout implements View.OnClickListener {

  /**
   * 每一个Item能被用户点中的宽度
   */
  public int itemWidth;
  /**
   * 每一个Item显示的高度
   */
  public int itemHeight;
  /**
   * 文本大小
   */
  public int textSize;
  /**
   * 选中和未选中的Item背景颜色
   */
  public int selectedColor, unselectedColor;
  /**
   * 选中和未选中的Item文本颜色
   */
  public int selectedTextColor, unselectedTextColor;

  /**
   * Selected cells in the order they were selected, kept in step with selectedItems.
   */
  public List<View> selectedViews = new ArrayList<>();

  /**
   * Positions of the selected cells; getSelectedItems returns this same list, not a copy.
   */
  public List<Integer> selectedItems = new ArrayList<>();
  /**
   * 展示列表的数据
   */
  public String[] values;

  /**
   * 上下文
   */
  public Context context;

  /**
   * 模式：0：单选，1：多选
   */
  public int mode;

  /**
   * Receives the live lists after each change; it may be null, and each call checks for that.
   */
  public OnItemSelectListener listener;

  public SimpleSelectorView(Context context) {
    this(context, null);
  }

  public SimpleSelectorView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleSelectorView);
    // Each XML attribute falls back to a resource value when absent; mode falls back to 0, single
    // choice.
    this.itemWidth = (int) typedArray.getDimension(R.styleable.SimpleSelectorView_itemWidth, context.getResources().getDimension(R.dimen.pos_item_width));
    this.itemHeight = (int) typedArray.getDimension(R.styleable.SimpleSelectorView_itemHeight, context.getResources().getDimension(R.dimen.mian_item_height));
    this.textSize = (int) typedArray.getDimension(R.styleable.SimpleSelectorView_textSize, context.getResources().getDimension(R.dimen.text_head_1_dp));
    this.selectedColor = typedArray.getColor(R.styleable.SimpleSelectorView_selectedColor, ContextCompat.getColor(getContext(), R.color.colorPrimary));
    this.unselectedColor = typedArray.getColor(R.styleable.SimpleSelectorView_unSelectedColor, ContextCompat.getColor(getContext(), R.color.button_background_color));
    this.selectedTextColor = typedArray.getColor(R.styleable.SimpleSelectorView_selectedTextColor, ContextCompat.getColor(getContext(), R.color.text_color1));
    this.unselectedTextColor = typedArray.getColor(R.styleable.SimpleSelectorView_unSelectedTextColor, ContextCompat.getColor(getContext(), R.color.text_color3));
    this.mode = typedArray.getInt(R.styleable.SimpleSelectorView_mode, 0);
    setOrientation(HORIZONTAL);
    setBackground(context.getResources().getDrawable(R.drawable.pos_item_bg));
    // Middle dividers draw only between cells, not at the ends.
    setShowDividers(SHOW_DIVIDER_MIDDLE);
    setDividerDrawable(context.getResources().getDrawable(R.drawable.pos_item_hor_divider));
    typedArray.recycle();
  }

  @Override
  public void onClick(View v) {
    if (!isEnabled()) {
      return;
    }
    if (mode == 0) {
      // In single mode, tapping the selected cell does nothing and fires no callback, so a tap can
      // never clear the selection.
      if (!(boolean) v.getTag(R.id.simple_selector_view_selected)) {
        if (selectedViews.size() > 0) {
          // Iterates over a copy because setUnSelected removes entries from selectedViews during
          // the loop.
          for (View view : new ArrayList<>(selectedViews)) {
            setUnSelected(((TextView) view));
          }
        }
        setSelected(((TextView) v));

        if (listener != null) {
          listener.onItemSelected(selectedItems, selectedViews, v);
        }
      }
    } else if (mode == 1) {

      // Mode 1 toggles the tapped cell and reports every change, whether select or deselect. Any
      // other mode ignores taps.
      if (!(boolean) v.getTag(R.id.simple_selector_view_selected)) {
        v.setTag(R.id.simple_selector_view_selected, true);
        setSelected(((TextView) v));
        if (listener != null) {
          listener.onItemSelected(selectedItems, selectedViews, v);
        }
      } else {
        v.setTag(R.id.simple_selector_view_selected, false);
        setUnSelected(((TextView) v));
        if (listener != null) {
          listener.onItemSelected(selectedItems, selectedViews, v);
        }
      }

    }
  }

  /**
   * Marks a cell selected: sets its tag, appends its position and view, and paints the selected
   * color, rounding the outer corners of the first and last cells. It does not check for
   * duplicates; onClick only calls it on unselected cells.
   */
  private void setSelected(TextView v) {
    v.setTag(R.id.simple_selector_view_selected, true);
    selectedItems.add(((int) v.getTag(R.id.simple_selector_view_position)));
    selectedViews.add(v);
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(selectedColor);
    if ((int) v.getTag(R.id.simple_selector_view_position)==0){
      // The radii array runs top-left, top-right, bottom-right, bottom-left, two values each, so
      // position 0 rounds its left corners.
      drawable.setCornerRadii(new float[] { context.getResources().getDimension(R.dimen.corner_3), context.getResources().getDimension(R.dimen.corner_3), 0, 0, // top
              0, 0, context.getResources().getDimension(R.dimen.corner_3), context.getResources().getDimension(R.dimen.corner_3) // bottom
      });
    }
    if ((int) v.getTag(R.id.simple_selector_view_position)==values.length-1){
      // The last cell rounds its right corners instead.
      drawable.setCornerRadii(new float[] { 0, 0, context.getResources().getDimension(R.dimen.corner_3), context.getResources().getDimension(R.dimen.corner_3), // top
              context.getResources().getDimension(R.dimen.corner_3), context.getResources().getDimension(R.dimen.corner_3), 0, 0 // bottom
      });
    }
    v.setBackground(drawable);
    v.setTextColor(selectedTextColor);


  }

  private void setUnSelected(TextView v) {
    v.setTag(R.id.simple_selector_view_selected, false);
    // The cast to Integer picks List.remove(Object), which removes the position value; a plain int
    // would be taken as an index.
    selectedItems.remove(((Integer) v.getTag(R.id.simple_selector_view_position)));
    selectedViews.remove(v);
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(unselectedColor);
    if ((int) v.getTag(R.id.simple_selector_view_position)==0){
      drawable.setCornerRadii(new float[] { context.getResources().getDimension(R.dimen.corner_3), context.getResources().getDimension(R.dimen.corner_3), 0, 0, // top
              0, 0, context.getResources().getDimension(R.dimen.corner_3), context.getResources().getDimension(R.dimen.corner_3) // bottom
      });
    }
    if ((int) v.getTag(R.id.simple_selector_view_position)==values.length-1){
      drawable.setCornerRadii(new float[] { 0, 0, context.getResources().getDimension(R.dimen.corner_3), context.getResources().getDimension(R.dimen.corner_3), // top
              context.getResources().getDimension(R.dimen.corner_3), context.getResources().getDimension(R.dimen.corner_3), 0, 0 // bottom
      });
    }
    v.setBackground(drawable);
    v.setTextColor(unselectedTextColor);
  }

  /**
   * Acts as a tap, so in mode 1 it toggles the cell and in mode 0 it does nothing if the cell is
   * already selected. A position past the last child is ignored.
   */
  public void setSelected(int position) {
    if ((getChildCount() - 1) >= position) {
      onClick(getChildAt(position));
    }
  }

  /**
   * Creates one cell per value, with a fixed size and a text size in pixels. It tags each cell's
   * position and calls setUnSelected, so the selected tag exists before onClick unboxes it. A null
   * or empty array adds no cells.
   */
  public void setData(String[] values) {
    this.values = values;
    if (values != null && values.length > 0) {
      for (int i = 0; i < values.length; i++) {
        TextView textView = new TextView(context);
        textView.setWidth(itemWidth);
        textView.setHeight(itemHeight);
        textView.setGravity(Gravity.CENTER);
        textView.setText(values[i]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTag(R.id.simple_selector_view_position, i);
        setUnSelected(textView);
        textView.setOnClickListener(this);
        addView(textView);
        //添加后做一次默认选项
        if (i == 0 && mode == 0) {
          // The click runs right after the first cell is attached, so a listener that is already
          // set is notified during setData.
          onClick(textView);
        }
      }
    }
  }

  public List<Integer> getSelectedItems() {
    return selectedItems;
  }

  public void setOnItemSelectListener(OnItemSelectListener listener) {
    this.listener = listener;
  }

  public interface OnItemSelectListener {
    void onItemSelected(List<Integer> selectedItems, List<View> selectedViews, View currentClick);
  }
}
