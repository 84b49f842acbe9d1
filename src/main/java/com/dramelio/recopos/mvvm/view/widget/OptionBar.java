/*
 * Builds a horizontal row of tappable option cells for one product option: a type 0 option gets
 * one cell for itself, and any other type gets one cell per child in getOptions(). The constructor
 * sets optionCount before calling addOption. addOption inflates each cell, wires its click handler
 * and calls refreshItem, which reads optionCount to pick the edge backgrounds, so that order
 * matters. A tap changes counts through AvailableStockCalculator against the shared Specs and
 * Product, re-renders the affected cells and posts an option-change event. getOptionWidth
 * estimates the row's width from the same cells.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.vip.model.AvailableStockCalculator;
import app.check.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import app.business.AppHelper;

/**
 * 商品选项条
 */
public class OptionBar extends LinearLayout {

    /**
     * 内容内边距
     */
    public int padding = 0;
    public Activity activity;
    public Paint paint;
    /**
     * Parent option whose type decides between one cell and a cell per child; the click handlers
     * read it through OptionBar.this rather than through the tapped cell's option.
     */
    public Option option;
    /**
     * optionCount is set before any addOption call so the first and last cells get edge
     * backgrounds; each inflated cell overwrites both text sizes.
     */
    public int optionTextSize, priceTextSize, optionCount;
    /**
     * Cells in the order they were added; a cell's index is its position here and, when there are
     * children, also its position in option.getOptions().
     */
    public List<OptionItem> optionItems;
    public Specs specs;
    public Product product;
    /**
     * Taken from the first inflated cell only and kept for the later cells; its start and end
     * padding make up contentPadding.
     */
    public LinearLayout container;
    public int contentPadding;
    /**
     * Index of the cell whose option has isDefault 1, set as a side effect of refreshItem; it
     * stays 0 when no cell is default.
     */
    public int selectedPosition;

    public OptionBar(Context context) {
        super(context);
    }

    public OptionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionBar(Activity context, Option option, Specs specs, Product product) {

        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.activity = context;
        this.option = option;
        this.specs = specs;
        this.product = product;
        optionItems = new ArrayList<>();
        // The same padding goes on all four sides; getOptionWidth adds it twice for the left and
        // right edges.
        padding = Math.round(context.getResources().getDimension(R.dimen.bar_main_outer_text_padding));
        setPadding(padding, padding, padding, padding);
        paint = new Paint();
        optionTextSize = Math.round(context.getResources().getDimension(R.dimen.text_body));
        priceTextSize = Math.round(context.getResources().getDimension(R.dimen.text_body));
        // With a null option no cells are added and optionCount stays 0.
        if (this.option != null) {
            if (this.option.getType() == 0) {
                optionCount = 1;
                addOption(this.option);
            } else if (this.option.getOptions() != null) {
                optionCount = this.option.getOptions().size();
                for (Option child : this.option.getOptions()) {
                    addOption(child);
                }
            }
        }

    }

    public final void addOption(final Option option) {

        // Inflated without a parent, so the cell is attached only by the addView call at the end
        // of this method.
        View optionView = activity.getLayoutInflater().inflate(R.layout.item_option, null);
        if (container == null) {
            container = optionView.findViewById(R.id.bar_option_container);
        }
        int paddingStart = container.getPaddingStart();
        int paddingEnd = container.getPaddingEnd();
        contentPadding = paddingStart + paddingEnd;
        // The text sizes come from the inflated layout and replace the dimension values set in the
        // constructor; getOptionWidth measures with them.
        optionTextSize = (int) ((TextView) optionView.findViewById(R.id.txt_option_text)).getTextSize();
        priceTextSize = (int) ((TextView) optionView.findViewById(R.id.txt_option_price)).getTextSize();
        // The index is the list size before the add, e.g. 0 for the first cell and 1 for the
        // second.
        final OptionItem item = new OptionItem(optionView, optionItems.size(), option);
        optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //售罄提示
                if (option.getSelloutDetail().getIsSellout() == 1 && option.getSelloutDetail().getSurplus() <= 0) {
                    // A sold-out option with no surplus left ignores the tap entirely and does not
                    // post the change event.
                    return;
                }

                int index = item.index;

                // Type 0: the single cell stands for the parent option itself, so a tap adds one
                // more of it.
                if (OptionBar.this.option.getType() == 0) {

                    // A limit below 1 blocks the tap: nothing changes and no event is posted.
                    if (!(OptionBar.this.option.getLimit(specs) < 1)) {

                        // Marking the option default first lets refreshItem color the cell as
                        // selected and show the count badge.
                        if (OptionBar.this.option.getIsDefault() == 0) {
                            OptionBar.this.option.setIsDefault(1);
                        }

                        // Adds 1 against the product's compat count. Only a successful increase
                        // re-renders the cell, but the event is posted either way.
                        boolean result = AvailableStockCalculator.INSTANCE.tryIncreaseOption(specs, OptionBar.this.option, 1, product.getCompatCount());
                        if (result) {
                            refreshItem(optionItems.get(index));
                        }

                        AppUtils.postEvent("Order_Product_Option_Change");
                    }

                } else if (OptionBar.this.option.getOptions() != null && OptionBar.this.option.getOptions().size() > index) {

                    // Children act as a single choice: the tapped child is increased by 1, and if
                    // it is not the current selection, the old child is reduced by its whole
                    // count.
                    if (!(OptionBar.this.option.getOptions().get(index).getLimit(specs) < 1)) {

                        boolean result = AvailableStockCalculator.INSTANCE.tryIncreaseOption(specs, OptionBar.this.option.getOptions().get(index), 1, product.getCompatCount());


                        if (index != selectedPosition) {
                            if (result) {
                                // Negating the previous child's count brings it down by all of it;
                                // e.g. a count of 3 is passed as -3. Both cells are refreshed
                                // after the default flags swap, so selectedPosition ends at the
                                // new index.
                                AvailableStockCalculator.INSTANCE.tryIncreaseOption(specs, OptionBar.this.option.getOptions().get(selectedPosition), -OptionBar.this.option.getOptions().get(selectedPosition).getCount(), product.getCompatCount());
                                OptionBar.this.option.getOptions().get(selectedPosition).setIsDefault(0);
                                OptionBar.this.option.getOptions().get(index).setIsDefault(1);
                                refreshItem(optionItems.get(selectedPosition));
                                refreshItem(optionItems.get(index));
                            }
                        } else {
                            // Tapping the already selected child again only raises its quantity;
                            // the refresh updates the count badge.
                            if (result) {
                                refreshItem(optionItems.get(index));
                            }
                        }

                        AppUtils.postEvent("Order_Product_Option_Change");
                    }

                } else {
                    // Reached when there are no children or the index lies past them; only the
                    // event is posted.
                    AppUtils.postEvent("Order_Product_Option_Change");
                }
            }
        });
        // The item is listed before refreshItem runs, and the view is attached last.
        optionItems.add(item);
        refreshItem(item);
        addView(optionView);

    }

    /**
     * Re-renders one cell from its option: the position-based background and divider, label,
     * price, selection colors, stock label and count badge. Refreshing a default option also
     * records that cell in selectedPosition.
     */
    public final void refreshItem(OptionItem optionItem) {
        LinearLayout background = optionItem.view.findViewById(R.id.linear_background);
        View divider = optionItem.view.findViewById(R.id.view_divider);
        // Example with optionCount 3: index 0 gets the left background and a divider, index 2 the
        // right background without one, and index 1 plain white with a divider. With optionCount 1
        // the single background is used.
        if (optionItem.index == 0 && optionCount > 1) {
            background.setBackgroundResource(R.drawable.option_bar_left_item_bg);
            divider.setVisibility(VISIBLE);
        } else if (optionItem.index == optionCount - 1 && optionCount > 1) {
            background.setBackgroundResource(R.drawable.option_bar_right_item_bg);
            divider.setVisibility(GONE);
        } else if (optionCount > 1) {
            background.setBackgroundResource(R.color.white);
            divider.setVisibility(VISIBLE);
        } else {
            background.setBackgroundResource(R.drawable.option_bar_signle_item_bg);
            divider.setVisibility(GONE);
        }
        TextView labelView = optionItem.view.findViewById(R.id.txt_option_text);
        TextView priceView = optionItem.view.findViewById(R.id.txt_option_price);
        TextView limitView = optionItem.view.findViewById(R.id.txt_option_limit);
        TextView countView = optionItem.view.findViewById(R.id.txt_option_selected_count);
        labelView.setText(optionItem.option.getDisplayName());
        double price = optionItem.option.getPrice();
        // Only positive prices are shown, with a '+' prefix; a zero or negative price hides the
        // price view.
        if (price > 0) {
            priceView.setText(new StringBuilder("+").append(PosHelper.formatPrice(price)).toString());
            priceView.setVisibility(VISIBLE);
        } else {
            priceView.setVisibility(GONE);
        }

        if (optionItem.option.getIsDefault() == 1) {
            selectedPosition = optionItem.index;
            labelView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            priceView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        } else {
            labelView.setTextColor(ContextCompat.getColor(activity, R.color.text_color1));
            priceView.setTextColor(ContextCompat.getColor(activity, R.color.text_color1));
        }

        double limit = optionItem.option.getLimit(specs);
        // 不限量时不显示库存
        if (limit == 9.9999999E7) {
            limitView.setVisibility(GONE);
        } else if (limit < 1) {
            // A limit below 1 shows the unset text in a disabled label, matching the click
            // handler, which ignores such cells.
            limitView.setText(R.string.unset_text);
            limitView.setEnabled(false);
            limitView.setVisibility(VISIBLE);
        } else {
            // Any other limit is formatted with 0 decimals into the available-stock string.
            limitView.setText(String.format(AppHelper.getStringById(R.string.available_stock), ExtUtilKt.formatDecimal(optionItem.option.getLimit(specs), 0)));
            limitView.setEnabled(true);
            limitView.setVisibility(VISIBLE);
        }

        // The badge appears only for a selected option with more than one unit: count 2 shows "2"
        // and count 1 hides it. For types other than 0 and 1 the badge's visibility is left
        // untouched.
        if (optionItem.option.getType() == 0 || optionItem.option.getType() == 1) {
            if (optionItem.option.getIsDefault() == 1 && optionItem.option.getCount() > 1) {
                countView.setText(String.valueOf(optionItem.option.getCount()));
                countView.setVisibility(VISIBLE);
            } else {
                countView.setVisibility(GONE);
            }
        }
    }

    /**
     * Adds, per cell, the larger of its measured content width and a minimum, then the bar padding
     * on both sides. It relies on addOption having set the text sizes and contentPadding; with no
     * cells it returns only padding * 2.
     */
    public int getOptionWidth() {
        float width = 0;
        for (OptionItem optionItem : optionItems) {
            paint.setTextSize(optionTextSize);
            float labelWidth = paint.measureText(optionItem.option.getDisplayName());
            float priceWidth = 0;
            float limitWidth = 0;
            // Price width is counted for any nonzero price and measured with the price text size.
            if (optionItem.option.getPrice() != 0) {
                paint.setTextSize(priceTextSize);
                priceWidth = paint.measureText("+" + PosHelper.formatPrice(optionItem.option.getPrice()));
            }

            // limitWidth stays 0, so the stock label adds nothing to the content width.
            float currentWidth = labelWidth + priceWidth + limitWidth + contentPadding;
            float border = activity.getResources().getDimension(R.dimen.dp45);
            float limitLeftPadding = activity.getResources().getDimension(R.dimen.bar_main_outer_text_padding);
            float limitRightPadding = activity.getResources().getDimension(R.dimen.bar_main_outer_text_padding1);

            float minimum = border + limitLeftPadding + limitRightPadding;

            // For the 9.9999999E7 limit the minimum drops to limitWidth, which is 0, so the cell's
            // own content width is used.
            if (optionItem.option.getLimit(specs) == 9.9999999E7) {
                minimum = limitWidth;
            }

            // Example: a 60px label, a 30px price and 20px contentPadding make 110px; against a
            // 61px minimum, 110px is added. A 40px total would add 61px instead.
            if (currentWidth > minimum) {
                width += currentWidth;
            } else {
                width += minimum;
            }

        }
        return (int) (width + padding * 2);
    }

    /**
     * Ties one inflated cell view to its option and its index in optionItems; the index is fixed
     * when the cell is created.
     */
    public class OptionItem {
        public int index;
        public Option option;
        public View view;

        public OptionItem(View view, int index, Option option) {
            this.view = view;
            this.index = index;
            this.option = option;
        }

    }

}
