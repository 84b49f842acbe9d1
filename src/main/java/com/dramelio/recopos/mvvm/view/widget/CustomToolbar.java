/*
 * A Toolbar that shows its title in its own single-line, bold, 20sp text view, added as a child
 * with centered gravity and ellipsized at the end, and not in the Toolbar's built-in title view.
 * The constructor reads the title appearance, color and text from the Toolbar styleable and then
 * calls setTitle. On the first non-empty title, setTitle creates the child view, then styles it,
 * sets its text and writes the same text into Toolbar's private mTitleText field through
 * reflection.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.dramelio.recopos.R;

import java.lang.reflect.Field;

/**
 * 通过重写 setTitle 方法实现文字水平和垂直都居中
 */
public class CustomToolbar extends Toolbar {

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint({"RestrictedApi", "PrivateResource"})
    public CustomToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs,
                R.styleable.Toolbar, defStyleAttr, 0);

        // A value of 0 means no appearance was given, and setTitle then skips setTextAppearance.
        titleAppearance = a.getResourceId(R.styleable.Toolbar_titleTextAppearance, 0);

        if (a.hasValue(R.styleable.Toolbar_titleTextColor)) {
            // titleColor keeps its default of white unless the attribute is present; the stored
            // value is applied to the custom view on every setTitle.
            titleColor = a.getColor(R.styleable.Toolbar_titleTextColor, Color.WHITE);
            setTitleTextColor(titleColor);
        }

        CharSequence title = a.getText(R.styleable.Toolbar_title);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        a.recycle();

        // This runs last, so it replaces any background that the attributes or the style set.
        setBackgroundResource(R.drawable.bg_setting_title);
    }

    public TextView titleView;
    public int titleAppearance;
    public int titleColor = Color.WHITE;
    public Field titleField;

    @Override
    public void setTitle(CharSequence title) {
        final Context context = getContext();
        if (!TextUtils.isEmpty(title)) {
            if (titleView == null) {
                final AppCompatTextView titleText = new AppCompatTextView(context);
                titleText.setSingleLine();
                titleText.setEllipsize(TextUtils.TruncateAt.END);
                titleText.setTextSize(20);
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleView = titleText;
                addView(titleView, new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
        if (titleAppearance != 0 && titleView != null) {
            // The appearance is applied before the color so that a non-zero titleColor overrides
            // any text color that the appearance carries.
            titleView.setTextAppearance(context, titleAppearance);
        }
        if (titleColor != 0 && titleView != null) {
            titleView.setTextColor(titleColor);
        }
        if (titleView != null) {
            // An empty or null title creates no view, but it still clears the text of a view that
            // already exists.
            titleView.setText(title);
        }

        try {
            // The Field lookup runs once and is cached; a failed lookup or write is only printed,
            // and the visible title is already set by then.
            if (titleField == null) {
                titleField = Toolbar.class.getDeclaredField("mTitleText");
                titleField.setAccessible(true);
            }
            titleField.set(this, title);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

}
