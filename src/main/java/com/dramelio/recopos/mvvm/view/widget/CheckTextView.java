/*
 * A text view that flips a checked flag on every click and restyles itself with one of three
 * background and text colour pairs: checked, unchecked or disabled. refreshState picks the pair
 * and runs after each change to checked or enabled. A click also drives the hardware settings
 * screen: through its listener it writes the new default flag to the session's printer hardware
 * and updates the screen's default checkbox. When the flag is turned on, it also clears the
 * default flag on every other hardware entry.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import app.business.SessionState;

import java.util.Objects;

@SuppressLint("AppCompatCustomView")
public class CheckTextView extends TextView implements View.OnClickListener {

    /**
     * Declares no methods; onClick casts any listener set here to
     * SettingHardwareActivityNew.DefaultCheckedListener, so a listener must be of that type.
     */
    public interface OnCheckedChangeListener {
    }

    public boolean checked;

    public int disabledBackground;

    public int checkedBackground;

    public int uncheckedBackground;

    public OnCheckedChangeListener onCheckedChangeListener;

    public int checkedTextColor;

    public int uncheckedTextColor;

    public int disabledTextColor;

    public CheckTextView(Context context) {
        this(context, null);
    }

    /**
     * Disabled takes priority, so a checked but disabled view shows the disabled pair.
     */
    public final void refreshState() {
        if (isEnabled()) {
            if (this.checked) {
                setBackgroundResource(this.checkedBackground);
                setTextColor(this.checkedTextColor);
                return;
            } else {
                setBackgroundResource(this.uncheckedBackground);
                setTextColor(this.uncheckedTextColor);
                return;
            }
        }
        setBackgroundResource(this.disabledBackground);
        setTextColor(this.disabledTextColor);
    }

    @Override
    public void onClick(View view) {
        // The view restyles before the listener runs, so the new state shows even when no listener
        // is set.
        this.checked = !this.checked;
        refreshState();
        if (this.onCheckedChangeListener != null) {
            int isDefault = this.checked ? 1 : 0;
            SettingHardwareActivityNew.DefaultCheckedListener listener = (SettingHardwareActivityNew.DefaultCheckedListener) this.onCheckedChangeListener;
            Objects.requireNonNull(listener);
            SessionState.printerHardware.setIsDefault(isDefault);
            SettingHardwareActivityNew settingHardwareActivityNew = listener.activity;
            settingHardwareActivityNew.updateDefaultCheckbox(isDefault != 0);
            // Only one hardware entry can be the default one
            if (isDefault != 0) {
                // Clears isDefault on every row except the selectedIndex row and rebinds each of
                // those rows.
                for (int i2 = 0; i2 < listener.activity.hardwareAdapter.items.size(); i2++) {
                    SettingHardwareActivityNew settingHardwareActivityNew2 = listener.activity;
                    if (i2 != settingHardwareActivityNew2.selectedIndex) {
                        ((HardwareDto) settingHardwareActivityNew2.hardwareAdapter.getItem(i2)).setIsDefault(0);
                        listener.activity.hardwareAdapter.notifyItemChanged(i2);
                    }
                }
            }
        }
    }

    /**
     * Changes only the look; unlike a click, it neither notifies the listener nor touches the
     * session.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshState();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshState();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public CheckTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes are read by index in the styleable's order: 0 to 2 are the backgrounds, 3 the
        // initial checked state and 4 to 6 the text colours, each falling back to the default
        // shown.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CheckTextView);
        this.checkedBackground = obtainStyledAttributes.getResourceId(0, R.drawable.bg_check_text_view_checked);
        this.uncheckedBackground = obtainStyledAttributes.getResourceId(1, R.drawable.bg_check_text_view_unchecked);
        this.disabledBackground = obtainStyledAttributes.getResourceId(2, R.drawable.bg_check_text_view_unenabled);
        this.checkedTextColor = obtainStyledAttributes.getColor(4, ContextCompat.getColor(getContext(), R.color.white));
        this.uncheckedTextColor = obtainStyledAttributes.getColor(5, ContextCompat.getColor(getContext(), R.color.text_black));
        this.disabledTextColor = obtainStyledAttributes.getColor(6, ContextCompat.getColor(getContext(), R.color.white));
        this.checked = obtainStyledAttributes.getBoolean(3, false);
        obtainStyledAttributes.recycle();
        // The view listens to its own clicks, so setting a different click listener replaces the
        // toggling.
        setOnClickListener(this);
        refreshState();
    }
}
