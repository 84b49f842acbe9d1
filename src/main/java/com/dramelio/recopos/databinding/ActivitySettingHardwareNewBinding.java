/*
 * Holds twenty-one views of the new hardware layout as final fields. They are a check box, a check
 * text view, two cards, two icons, two rows, four items, three lists, a selector and five text
 * views. A subclass finds each view and passes it in, and the constructor stores them by position.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CheckTextView;
import com.dramelio.recopos.mvvm.view.widget.SimpleSelectorView;

public abstract class ActivitySettingHardwareNewBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox enableCheckBox;
    @NonNull
    public final CheckTextView checkTextView;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final RelativeLayout firstItem;
    @NonNull
    public final RelativeLayout secondItem;
    @NonNull
    public final RelativeLayout thirdItem;
    @NonNull
    public final RelativeLayout fourthItem;
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final RecyclerView thirdRecycler;
    @NonNull
    public final SimpleSelectorView selectorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;

    /**
     * The twenty-two view parameters are matched by position, so the subclass's argument list must
     * keep this exact order. Many share a type, and a swap among those compiles and runs but puts
     * views in the wrong fields.
     */
    public ActivitySettingHardwareNewBinding(Object bindingComponent, View view, int localFieldCount,
            CheckBox enableCheckBox, CheckTextView checkTextView, CardView firstCard,
            CardView secondCard, FrameLayout frameContainer, ImageView firstIcon, ImageView secondIcon,
            LinearLayout firstRow, LinearLayout secondRow, RelativeLayout firstItem,
            RelativeLayout secondItem, RelativeLayout thirdItem, RelativeLayout fourthItem,
            RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecyclerView,
            SimpleSelectorView selectorWidget, TextView titleView, TextView subtitleView, TextView valueView,
            TextView hintView, TextView footerView) {
        super(bindingComponent, view, localFieldCount);
        this.enableCheckBox = enableCheckBox;
        this.checkTextView = checkTextView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        // From here on, fields are assigned without this. Their names differ from the parameters,
        // so each value lands in the field named on the left; for example, thirdRecyclerView goes
        // into thirdRecycler.
        thirdRecycler = thirdRecyclerView;
        selectorView = selectorWidget;
        // The text parameters map to text fields by name: titleView to titleText, subtitleView to
        // subtitleText, valueView to valueText, hintView to hintText and footerView to footerText.
        titleText = titleView;
        subtitleText = subtitleView;
        valueText = valueView;
        hintText = hintView;
        footerText = footerView;
    }
}
