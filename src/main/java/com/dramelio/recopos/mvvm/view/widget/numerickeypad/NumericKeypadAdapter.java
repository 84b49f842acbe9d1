/*
 * Binds each keypad label to a card cell: empty labels hide the card, every cell takes the shared
 * height in itemHeight, per-position maps override the default text colour and background, and
 * numeric labels get a different text size from non-numeric ones. The public fields and maps are
 * written from outside. The keypad view, for example, sets itemHeight and then calls
 * notifyDataSetChanged, and bindItem reads them again each time a row is bound.
 */
package com.dramelio.recopos.mvvm.view.widget.numerickeypad;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemNumericKeypadBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.AppHelper;
import app.keypad.actions.KeyClickListener;
import app.keypad.actions.KeypadMeasureUpdater;

import java.util.HashMap;
import kotlin.text.StringsKt;

/**
 * Adapter.数字坑位
 */
public class NumericKeypadAdapter extends BaseRecyclerViewAdapter {

    public double actItemWidth;
    public double actItemHeight;
    public RectF itemMargin;
    /**
     * Cell height in pixels, shared by all cells and computed by the keypad view from its measured
     * height; it stays 0 until then.
     */
    public int itemHeight;
    /**
     * Read on every bind, so a change shows only after the rows are rebound.
     */
    public boolean keyEnabled = true;

    /**
     * 0 means leave the text size unchanged; a non-zero value is a size in dp.
     */
    public float filledTextSize = 0;
    public float emptyTextSize = 0;

    /**
     * Keyed by adapter position. A missing entry falls back to the default in bindItem, and a
     * stored 0 skips that setter.
     */
    public final HashMap<Integer, Integer> backgroundColors = new HashMap<>();
    public final HashMap<Integer, Integer> backgroundResources = new HashMap<>();
    public final HashMap<Integer, Integer> textColors = new HashMap<>();

    public NumericKeypadAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        var binder = (ItemNumericKeypadBinding) binding;
        var label = (CharSequence) item;

        // Null or empty labels collapse the card. VISIBLE must be set again in the other branch
        // because the holder may be reused.
        if(TextUtils.isEmpty(label)){
            binder.cardView.setVisibility(View.GONE);
        }else {
            binder.cardView.setVisibility(View.VISIBLE);
        }

        var layout = (FrameLayout.LayoutParams) binder.cardView.getLayoutParams();
        layout.height = itemHeight;

        binder.labelView.setEnabled(keyEnabled);
        binder.labelView.setText(label);

        int textColor;
        // A non-zero stored colour wins over the background resource. Only when no colour (or 0)
        // is stored is the resource applied, which defaults to bg_click.
        int backgroundColor = backgroundColors.get(position) != null ? backgroundColors.get(position) : 0;
        // 默认按键背景
        int backgroundResource = backgroundResources.get(position) != null ? backgroundResources.get(position) : R.drawable.bg_click;
        if (textColors.get(position) != null) {
            textColor = textColors.get(position);
        } else {
            // 默认文本颜色
            textColor = R.color.text_black;
        }

        // A 0 colour skips the call, so the label keeps whatever colour it already has.
        if (textColor != 0) {
            binder.labelView.setTextColor(AppHelper.getColor(textColor));
        }
        if (backgroundColor != 0) {
            binder.labelView.setBackgroundColor(AppHelper.getColor(backgroundColor));
        } else {
            if (backgroundResource != 0) {
                binder.labelView.setBackgroundResource(backgroundResource);
            }
        }

        // 如果可以转换为数字，表示允许输入的键盘按钮，使用“有值文本大小”，否则使用“无值文本大小”
        String temp = label != null ? label.toString() : null;
        // For example, "7" and "00" parse as doubles and get filledTextSize, while "C" or an empty
        // label yields null and gets emptyTextSize.
        boolean isNumeric = null != (temp != null ? StringsKt.toDoubleOrNull(temp) : null);
        if(isNumeric){
            if(filledTextSize != 0){
                binder.labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, filledTextSize);
            }
        } else {
            if(emptyTextSize != 0){
                binder.labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, emptyTextSize);
            }
        }

        // A fresh listener on each bind captures this bind's label and position.
        binder.labelView.setOnClickListener(new KeyClickListener(this,binder,label,position));

        // Only the first cell posts the measuring task, deferred until the current UI message
        // finishes.
        if(position == 0) binder.cardView.post(new KeypadMeasureUpdater(this,binder,layout));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_numeric_keypad;
    }
}
