/*
 * A two-item selector used as an on/off switch. Item 0 carries the checked text and item 1 the
 * unchecked text, so the checked state is whether index 0 is selected. Styled attributes supply
 * both texts and the initial state, and the initial state is applied without notifying the
 * listeners kept in checkedListeners. A touch listener stored through setOnTouchListener can take
 * over touch interception.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dramelio.recopos.R;

import app.check.util.AppUtils;
import app.business.AppHelper;
import app.ui.helper.SwitchSelectionListener;

import java.util.ArrayList;
import java.util.List;

public final class SimpleSwitch extends SimpleSelectorView {
    /**
     * Index of the item that means checked; setChecked and isChecked use the literal 0 for the
     * same item.
     */
    public static final int CHECKED_INDEX = 0;

    public String checkText = "";

    public boolean initChecked;

    public String unCheckText = "";

    public List<OnCheckedChangeListener> checkedListeners;

    public View.OnTouchListener touchListener;

    // Changes the checked state without notifying the registered listeners
    public final void setCheckedSilently(boolean status) {
        // Swapping in an empty list means any notification that reads checkedListeners during
        // setChecked finds no one; the saved list is put back afterwards, so a listener added
        // during the call goes into the temporary list and is dropped.
        List<OnCheckedChangeListener> lastListeners = this.checkedListeners;
        this.checkedListeners = new ArrayList<>();
        this.setChecked(status);
        this.checkedListeners = lastListeners;
    }

    public final void addOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // contains compares with equals, so registering the same listener twice keeps a single
        // entry.
        if (!this.checkedListeners.contains(listener)) {
            this.checkedListeners.add(listener);
        }
    }

    public final boolean isChecked() {
        // Reads the first selected index; only index 0, the checked text, counts as checked, and a
        // null entry counts as unchecked.
        Integer index = getSelectedItems().get(0);
        return index != null && index.intValue() == 0;
    }

    public final String getCheckText() {
        return this.checkText;
    }

    public final boolean getInitChecked() {
        return this.initChecked;
    }

    public final String getUnCheckText() {
        return this.unCheckText;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When a listener was stored by setOnTouchListener, its return value decides whether the
        // touch is taken from the children; otherwise the default interception applies.
        return AppUtils.isNotEmpty(touchListener) ? touchListener.onTouch(this, event) : super.onInterceptTouchEvent(event);
    }

    public final void setCheckText(String cT) {
        this.checkText = cT;
    }

    public final void setChecked(boolean status) {
        // true selects item 0 (checkText) and false selects item 1 (unCheckText), matching the
        // order of values set in the constructor.
        if(status == true)
            setSelected(0);
        else setSelected(1);
    }

    public final void setInitChecked(boolean init) {
        this.initChecked = init;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        // The listener is only stored, not passed on to View, so it is consulted in
        // onInterceptTouchEvent instead of through the usual onTouch dispatch.
        this.touchListener = l;
    }

    public final void setUnCheckText(String uCT) {
        this.unCheckText = uCT;
    }

    public SimpleSwitch(Context context) {
        this(context, null);
    }

    public SimpleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.checkedListeners = new ArrayList<>();
        this.checkText = "";
        this.unCheckText = "";
        // In the layout editor preview, none of the attribute reading, data setup or styling below
        // runs.
        if (!this.isInEditMode())
        {
            this.context = context;
            // Attribute index 0 is the initial checked flag, 1 the checked text and 2 the
            // unchecked text; absent texts become empty strings.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleSwitch);
            String cT = ta.getString(1);
            if (cT == null)
                cT = "";

            this.checkText = cT;
            String uCT = ta.getString(2);
            if (uCT == null)
                uCT = "";

            this.unCheckText = uCT;
            this.initChecked = ta.getBoolean(0, false);
            ta.recycle();

            // Order matters here: index 0 must be the checked text for isChecked and setChecked to
            // agree with what is shown.
            this.values = new String[]{checkText, unCheckText};
            this.setData(this.values);

            this.setOnItemSelectListener(new SwitchSelectionListener(this));
            this.selectedColor = AppHelper.getColor(R.color.primary);
            this.unselectedTextColor = AppHelper.getColor(R.color.c_333333);

            this.setBackground(context.getResources().getDrawable(R.drawable.checkbox_switch_bg1));
            this.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            // Applies the initial state without telling listeners, so construction does not look
            // like a change made by the user.
            this.setCheckedSilently(initChecked);
        }
    }

    public static interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean checked);
    }
}
