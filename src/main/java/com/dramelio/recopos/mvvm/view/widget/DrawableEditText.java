/*
 * A LinearLayout that inflates an edit text between a left icon (clearIcon) and a right icon
 * (searchIcon) and sets their drawables, padding and sizes from custom attributes. Icon clicks
 * reach one OnItemClickListener with position 0 for the left icon and 1 for the right. The right
 * icon stays non-clickable until setClickable(true). setOnInputStatusListener reports on every
 * text change whether the text looks like an email address.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.WidgetDrawableEdittextBinding;

/**
 * 带左icon 和 右 icon params EditText
 */
public class DrawableEditText extends LinearLayout implements View.OnClickListener {

    public WidgetDrawableEdittextBinding binding;
    public OnItemClickListener itemClickListener;

    public DrawableEditText(Context context) {
        this(context, null);
    }

    public DrawableEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetDrawableEdittextBinding.inflate(LayoutInflater.from(context), this, true);
        // Attributes are read by their index in the DrawableEditText styleable array, so
        // reordering that declaration changes which value each read returns; missing dimensions
        // come back as 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableEditText);
        //1. 获取属性
        Drawable leftDrawable = ta.getDrawable(0);
        Drawable rightDrawable = ta.getDrawable(4);
        int rightPadding = (int) ta.getDimension(6, 0.0F);

        int leftPadding = (int) ta.getDimension(2, 0.0F);
        int lDesW = (int) ta.getDimension(3, 0.0F);
        int lDesH = (int) ta.getDimension(1, 0.0F);
        int rDesW = (int) ta.getDimension(7, 0.0F);
        int rDesH = (int) ta.getDimension(5, 0.0F);
        ta.recycle();

        //2. 设置默认属性
        //设置左边、右边的Icon
        if (leftDrawable != null) {
            // A missing drawable attribute leaves the icon that the inflated layout already set.
            binding.clearIcon.setImageDrawable(leftDrawable);
        }
        if (rightDrawable != null) {
            binding.searchIcon.setImageDrawable(rightDrawable);
        }

        //设置Padding
        binding.clearIcon.setPadding(leftPadding, leftPadding, leftPadding, leftPadding);
        // Each icon uses one value for all four sides, and an unset value gives 0, which replaces
        // any padding from the layout.
        binding.searchIcon.setPadding(rightPadding, rightPadding, rightPadding, rightPadding);

        // The size is overridden only when both width and height are given; for example, a width
        // of 24dp with no height keeps the layout's size.
        if (lDesW != 0 && lDesH != 0) {
            ViewGroup.LayoutParams layoutParams = binding.clearIcon.getLayoutParams();
            layoutParams.width = lDesW;
            layoutParams.height = lDesH;
            binding.clearIcon.setLayoutParams(layoutParams);
        }

        if (rDesW != 0 && rDesH != 0) {
            ViewGroup.LayoutParams layoutParams = binding.searchIcon.getLayoutParams();
            layoutParams.width = rDesW;
            layoutParams.height = rDesH;
            binding.searchIcon.setLayoutParams(layoutParams);
        }
        binding.clearIcon.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        // This must follow setOnClickListener, because setting a click listener makes a view
        // clickable again.
        binding.searchIcon.setClickable(false);
    }

    public String getText() {
        // Leading and trailing spaces are removed, so "  a  " is returned as "a".
        return binding.editText.getText().toString().trim();
    }


    public void setText(String text) {
        binding.editText.setText(text);
    }

    public void setOnItemClick(OnItemClickListener itemClick) {
        itemClickListener = itemClick;
    }

    @Override
    public void onClick(View view) {
        // Clicks with a null listener are dropped, and any other view id is ignored.
        switch (view.getId()) {
            case R.id.clear_icon:
                if (itemClickListener != null)
                    itemClickListener.onItemClick(0, view);
                break;
            case R.id.search_icon:
                if (itemClickListener != null)
                    itemClickListener.onItemClick(1, view);
                break;
        }
    }

    public void setRightDrawable(Drawable drawable) {
        binding.searchIcon.setImageDrawable(drawable);
    }



    public void setOnInputStatusListener(OnInputStatusListener listener){
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    String text = binding.editText.getText().toString();
                    if (text != null && text.length() > 1) {
                        String pattern = "^[a-zA-Z0-9_\\-.]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
                        listener.onValidityChanged(text.matches(pattern));
                    } else {
                        listener.onValidityChanged(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setClickable(boolean clickable){
        binding.searchIcon.setClickable(clickable);
    }

    public interface OnInputStatusListener {
        /*邮箱有效性改变*/
        void onValidityChanged(boolean valid);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

}
