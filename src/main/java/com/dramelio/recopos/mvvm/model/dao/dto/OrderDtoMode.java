/*
 * Defines the selectable order modes as option items. Each subclass fixes a string resource title
 * and an int mode value, and onBinding shows that title in the option row. DineIn, TakeOut and
 * Takeaway carry mode values 0, 1 and 2. The nested subclasses pass a null marker to the public
 * three-argument constructor, which ignores it and forwards to the private one.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.annotation.StringRes;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemBaseOptionBinding;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OrderDtoMode implements OptionAdapter.OptionItem {
    private final int modeValue;
    private final int title;

    private OrderDtoMode(@StringRes int title, int modeValue) {
        this.title = title;
        this.modeValue = modeValue;
    }

    public final int getModeValue() {
        return this.modeValue;
    }

    public final int getTitle() {
        return this.title;
    }

    @Override
    public void onBinding(ViewHolder<ItemBaseOptionBinding> viewHolder) {
        // title is a resource id, so the int overload of setText looks up the string; the number
        // itself is not shown.
        viewHolder.binding.checkedText.setText(this.title);
    }

    public static final class DineIn extends OrderDtoMode {
        public DineIn() {
            super(R.string.mode_dine_in, 0, null);
        }
    }

    public static final class TakeOut extends OrderDtoMode {
        public TakeOut() {
            super(R.string.mode_take_out, 1, null);
        }
    }

    // Accessor constructor used by the nested mode classes.
    public OrderDtoMode(int title, int modeValue, DefaultConstructorMarker marker) {
        this(title, modeValue);
    }

    public static final class Takeaway extends OrderDtoMode {
        public Takeaway() {
            super(R.string.mode_takeaway, 2, null);
        }
    }
}
