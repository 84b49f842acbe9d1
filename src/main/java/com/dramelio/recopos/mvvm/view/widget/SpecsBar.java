/*
 * Lays out a product's specs and options in one bar: a right group holding the weight readout, an
 * expand toggle and an edit view, and a left group with a tab row of specs plus option bars.
 * setProduct and setSpecs go through updateSpecs, which posts rebuildViews so the laid-out width
 * is known. rebuildViews recreates the tabs and calls addOptionBars, which fits options using
 * getSpecsWidth, getSwitchWidth and splitIntoRows. The constructor builds the child views once,
 * and every rebuild reuses them, so each must be detached before it is added again.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.check.util.AppUtils;
import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.ui.helper.SpecsBarEditClickListener;
import app.ui.helper.SpecsBarQuantityClickListener;
import app.ui.helper.SpecsItemClickListener;
import app.ui.helper.SpecsToggleClickListener;

import java.util.ArrayList;
import java.util.List;

public class SpecsBar extends RelativeLayout {
    /**
     * Taken from the constructor's context; the cast there fails unless the bar is created with a
     * ComponentActivity.
     */
    public ComponentActivity activity;
    /**
     * When true, addOptionBars wraps every option bar into rows below the bar instead of fitting
     * one row beside the tabs; updateSpecs resets it unless asked to keep it.
     */
    public boolean open = false;
    /** Set by MainActivity: true while the product shown is a line of a packet. */
    public boolean fromPacket;
    public List<Specs> specs;
    public Product product;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    /**
     * Pixel gap used as padding around the toggle, weight and edit views; halfSpacing pads the tab
     * row and each option bar.
     */
    public int spacing;
    public int halfSpacing;
    /**
     * Added to the measured width of every spec name in getSpecsWidth.
     */
    public int horizontalPadding ;
    public Paint paint;
    public int textSize;
    /**
     * Refreshed from getWidth() in the runnable posted by updateSpecs, so it is 0 until the first
     * rebuild runs.
     */
    public int width; //整个控件的宽度
    public int editMargin;
    public int editWidth;
    public LinearLayout.LayoutParams toggleParams;
    public FrameLayout editView;
    public int editViewHeight;
    public int editHeightDefault = AppHelper.getDimensionSize(R.dimen.default_detail_item_height);
    public HorizontalScrollView singleRowScrollView;
    public ScrollView multiRowScrollView;
    /**
     * Whether editView has its full size; getEditViewWidth counts editWidth only when this is
     * true.
     */
    public boolean editViewVisible;
    /**
     * When true, rebuildViews leaves editView out of rightLayout altogether.
     */
    public boolean editViewHidden;
    /**
     * Tab index of the spec flagged as default in the last rebuild; with several defaults the last
     * one wins.
     */
    public int selectedIndex;
    public ImageView toggleIcon;
    public TextView toggleText;
    public int toggleWidth;
    public View toggleView;
    /**
     * One entry per spec in the tab row, rebuilt whenever rebuildViews shows more than one spec.
     */
    public List<SpecItem> specItems;
    public int rightBarHeight = AppHelper.getDimensionSize(R.dimen.item_quantity_bar_height);
    public float toggleTextSize;
    public View weightView;
    public TextView weightText;
    /**
     * Replaced on every addOptionBars call, after the previous instance is detached.
     */
    public LinearLayout optionContainer;

    public SpecsBar(Context context) {
        this(context, null);
    }

    /**
     * Both spacings plus the right margin, plus editWidth when the edit view is visible; with
     * spacing 12, editMargin 8 and editWidth 60 that gives 24 + 68 = 92 when visible and 24 + 8 =
     * 32 when hidden.
     */
    private int getEditViewWidth() {
        int editWidth = 0;
        if (editViewVisible == true) {
            editWidth += this.editWidth; // 编辑区域的宽度
            editWidth += editMargin;
        } else {
            editWidth += editMargin;
        }
        return spacing * 2 + editWidth;
    }

    /**
     * Estimates the tab row width and returns 0 unless there are at least two specs; product must
     * be set, since each spec is looked up by the product's id.
     */
    private int getSpecsWidth() {
        float specsWidth = 0;
        if (specs.size() > 1) {
            // One specs_bar_spacing gap between each pair of tabs, so three specs add two gaps.
            specsWidth += activity.getResources().getDimension(R.dimen.specs_bar_spacing) * (specs.size() - 1);
            float dim0, dim1;
            for (Specs spec: specs){
                paint.setTextSize(this.textSize);
                dim0 = paint.measureText(spec.getDisplayName());
                dim1 = activity.getResources().getDimension(R.dimen.specs_bar_padding);
                dim1 += activity.getResources().getDimension(R.dimen.item_option_bar_width);
                Specs spec0 = PosHelper.findSpecsById(product.getId(), spec.getId());
                // Each tab counts the larger of its name width plus horizontalPadding and the
                // padding-plus-option-bar width; the latter drops to 0 when the stored spec's
                // limit equals the value that also hides the limit label in rebuildViews.
                if (spec0 != null && spec0.getLimit() == 9.9999999E07) {
                    dim1 = 0;
                }
                dim0 += horizontalPadding;
                if (dim0 > dim1){
                    specsWidth += dim0;
                } else {
                    specsWidth += dim1;
                }
            }
            // Trailing allowance of one spacing, the same amount as the end margin given to
            // singleRowScrollView in the constructor.
            specsWidth += spacing;
        }
        // Fractions are cut off only here, after everything has been summed as floats.
        return (int) specsWidth;
    }


    /**
     * Width the toggle needs: its current open or close label measured at the toggle's text size,
     * the icon width, padding on both sides and a small extra gap.
     */
    private int getSwitchWidth() {
        int switchWidth = 0;
        paint.setTextSize(this.toggleTextSize);
        String OPEN = activity.getResources().getString(open ? R.string.open : R.string.close);
        // The compound assignment truncates the float measurement, so a 40.7 px label counts as
        // 40.
        switchWidth += paint.measureText(OPEN);
        switchWidth += toggleWidth;
        switchWidth += spacing * 2;
        switchWidth += Math.round(activity.getResources().getDimension(R.dimen.specs_bar_space_0_5));
        return switchWidth;
    }

    public final List<List<OptionBar>> splitIntoRows(List<OptionBar> items, int totalWidth) {
        // Greedy wrapping into rows that fit totalWidth after a 10 px allowance is taken off; a
        // width of 10 or less gives no rows.
        totalWidth -= 10;
        List<List<OptionBar>> rows = new ArrayList<>();
        if (totalWidth <= 0) {
            return rows; // 容器宽度无效，返回空列表
        }
        List<OptionBar> currentRow = new ArrayList<>();
        int currentRowWidth = 0;
        for (int i = 0; i < items.size(); i++) {
            OptionBar item = items.get(i);
            int itemWidth = item.getOptionWidth();
            // An item that would reach or pass the limit closes the current row first; with a
            // budget of 300 and widths 120, 150 and 100 the rows are [120, 150] and [100], because
            // 270 + 100 = 370.
            if (currentRowWidth + itemWidth >= totalWidth) {
                // 当前元素放不下，新建一行
                rows.add(currentRow);
                currentRow = new ArrayList<>();
                currentRowWidth = 0;
            }
            // 将当前元素加入当前行
            currentRow.add(item);
            currentRowWidth += itemWidth;
            // The last row is only added after the final item, so an empty items list gives no
            // rows.
            if (i == items.size() - 1) {
                if (currentRow.size() > 0) {
                    rows.add(currentRow);
                }
            }
        }
        return rows;
    }

    public final void rebuildViews() {
        // Every call starts over, and the reused child views are detached from their old parents
        // below, because a view that still has a parent cannot be added again.
        removeAllViews();
        // Nothing is shown unless there are several specs, or one spec that has options or is sold
        // by weight; otherwise the bar stays empty.
        if ((specs != null) && ((specs.size() > 1) || (specs.size() == 1 && (AppUtils.isNotEmpty(specs.get(0).getOption()) || specs.get(0).isWeight())))) {
            rightLayout.removeAllViews();
            Specs defaultSpec = PosHelper.getDefaultSpecs(this.specs);
            // A default spec with no options that is not sold by weight leaves rightLayout empty,
            // though it is still added.
            if (defaultSpec != null && AppUtils.isEmptyValue(defaultSpec.getOption()) && !defaultSpec.isWeight()) { // 默认规格无效
            } else {
                rightLayout.addView(weightView);
                if (defaultSpec != null && defaultSpec.isWeight()) {
                    weightText = weightView.findViewById(R.id.biz_product_weight_text);
                    // The weight readout shows the default spec's counting value through the
                    // weight_value_desc format.
                    weightText.setText(String.format(activity.getString(R.string.weight_value_desc), defaultSpec.getCounting()));
                    weightView.setVisibility(View.VISIBLE);
                } else {
                    weightView.setVisibility(View.GONE);
                }
                rightLayout.addView(toggleView);
                // The toggle starts hidden; addOptionBars makes it visible when the options are
                // open or do not fit.
                toggleView.setVisibility(View.GONE);
                if (!editViewHidden) {
                    rightLayout.addView(editView);
                }
            }
            addView(rightLayout);
            leftLayout.removeAllViews();
            addView(leftLayout);
        } else {
            return;
        }
        // A single spec gets its option bars directly with no tab row; several specs get one tab
        // each.
        if (specs.size() == 1 && AppUtils.isNotEmpty(specs.get(0).getOption())) {
            addOptionBars(specs.get(0).getOption(), specs.get(0));
        } else if (specs.size() > 1) {
            specItems = new ArrayList<>();
            LinearLayout singleRowLayout = new LinearLayout(activity); // 创建要添加的水平LinearLayout
            singleRowLayout.setOrientation(LinearLayout.HORIZONTAL);
            singleRowLayout.setPadding(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // The tab row is attached before its new content is in place, so sizes read from it
            // inside addOptionBars are still the measurements of the previous layout pass.
            leftLayout.addView(singleRowScrollView);
            for (int i = 0; i < specs.size(); i++) {
                Specs spec = specs.get(i);
                View childView = inflater.inflate(R.layout.specs_item, null);
                // The index equals the loop position i, because exactly one item is added per
                // spec.
                SpecItem specItem = new SpecItem(childView, specItems.size(), spec);
                childView.setOnClickListener(new SpecsItemClickListener(this, specItem));
                specItems.add(specItem);
                LinearLayout box = specItem.view.findViewById(R.id.biz_specs_item_box);
                View divider = specItem.view.findViewById(R.id.divider);
                // The first tab gets the leading background with a divider, the last gets the
                // trailing background without one, and middle tabs get a plain background with a
                // divider.
                if (specItem.index == 0 && specs.size() > 1){
                    box.setBackgroundResource(R.drawable.specs_first_bg);
                    divider.setVisibility(View.VISIBLE);
                } else if (specItem.index == specs.size() - 1 && specs.size() > 1){
                    box.setBackgroundResource(R.drawable.specs_last_bg);
                    divider.setVisibility(View.GONE);
                } else {
                    box.setBackgroundResource(R.color.specs_bg);
                    if (specs.size() > 1) {
                        divider.setVisibility(View.VISIBLE);
                    } else {
                        divider.setVisibility(View.GONE);
                    }
                }
                TextView name = specItem.view.findViewById(R.id.biz_specs_item_name);
                TextView limit = specItem.view.findViewById(R.id.biz_specs_item_limit);
                if (specItem.index == 0){
                    limit.setBackgroundResource(R.drawable.item_box_number1);
                } else {
                    limit.setBackgroundResource(R.drawable.item_box_number2);
                }
                name.setText(specItem.spec.getDisplayName());
                Specs spec0 = specItem.spec;
                if (spec0 != null){
                    double dLimit = spec0.getLimit();
                    // Out of stock means a limit under 0.01 for a weight spec or under 1
                    // otherwise, so a limit of 0.5 is out of stock for a counted spec but shown as
                    // a limit for a weight spec.
                    if ((spec0.isWeight() && dLimit < 0.01) || (dLimit < 1D) && !spec0.isWeight()) {
                        limit.setText(R.string.out_of_stock);
                        limit.setEnabled(false);
                        limit.setVisibility(View.VISIBLE);
                    } else if (dLimit == 9.9999999E07) {
                        limit.setVisibility(View.GONE);
                    } else {
                        limit.setText(String.format(AppHelper.getStringById(R.string.item_limit), ExtUtilKt.formatDecimal(dLimit, 2)));
                        limit.setEnabled(true);
                        limit.setVisibility(View.VISIBLE);
                    }
                }
                // The default tab is drawn in white and its options fill the left group; if
                // several specs are flagged, each addOptionBars call replaces the previous
                // container.
                if (specItem.spec.getIsDefault() == 1){
                    selectedIndex = specItem.index;
                    name.setTextColor(ContextCompat.getColor(activity, R.color.c_ffffff));
                    if (specItem.spec != null) {
                        if (AppUtils.isNotEmpty(specItem.spec.getOption())) {
                            addOptionBars(specItem.spec.getOption(), specItem.spec);
                        } else {
                            toggleView.setVisibility(GONE);
                        }
                    }
                } else {
                    name.setTextColor(ContextCompat.getColor(activity, R.color.text_normal));
                }
                singleRowLayout.addView(childView);
            }
            // Drops the previous tab row before adding the new one.
            singleRowScrollView.removeAllViews();
            singleRowScrollView.addView(singleRowLayout);
        }
    }

    public final void addOptionBars(List<Option> options, Specs spec) {
        // A null or empty option list returns at once and leaves any earlier option container in
        // place.
        if (options == null || options.size() <= 0) return;
        // Detaches the previous container and wrapping scroll view, so repeated calls replace them
        // rather than stacking them.
        leftLayout.removeView(optionContainer);
        removeView(multiRowScrollView);
        optionContainer = new LinearLayout(activity);
        optionContainer.setId(R.id.biz_specs_bar_option_container);
        ArrayList<OptionBar> optionViews = new ArrayList<>(); // 子视图列表
        for (Option option: options){
            OptionBar bar = new OptionBar(activity, option, spec, product);
            // Every option bar gets the half-spacing padding; its getOptionWidth is what
            // splitIntoRows and the fit check below rely on.
            bar.setPadding(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
            optionViews.add(bar);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int editViewWidth = getEditViewWidth();
        int specsWidth = getSpecsWidth();
        int toggleWidth = getSwitchWidth();

        // Open: all options are shown, wrapped into rows inside a vertical scroll view that is
        // added to the bar itself.
        if (open == true) {
            toggleView.setVisibility(VISIBLE);
            multiRowScrollView = new ScrollView(activity);
            LayoutParams wrapParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // The scroll view goes below whichever side is taller, comparing the tab row's last
            // measured height with the right group's.
            View target = (singleRowScrollView.getMeasuredHeight() > rightLayout.getMeasuredHeight()) ? leftLayout : rightLayout;
            wrapParams.addRule(RelativeLayout.BELOW, target.getId());
            multiRowScrollView.setLayoutParams(wrapParams);

            optionContainer.setOrientation(LinearLayout.VERTICAL);
            optionContainer.setLayoutParams(params);
            Resources r = activity.getResources();
            int padding = r.getDimensionPixelSize(R.dimen.item_option_bar_width);
            // Rows are split against the full bar width less one option-bar width.
            List<List<OptionBar>> optionViewsList = splitIntoRows(optionViews, width - padding);
            for (List<OptionBar> list: optionViewsList){
                // Each row sits in its own horizontal scroll view, so a row that still overflows
                // can scroll sideways.
                HorizontalScrollView scrollView = new HorizontalScrollView(activity);
                LinearLayout rowLayout = new LinearLayout(activity);
                for (OptionBar bar: list){
                    rowLayout.addView(bar);
                }
                scrollView.addView(rowLayout);
                optionContainer.addView(scrollView);
            }
            multiRowScrollView.addView(optionContainer);
            addView(multiRowScrollView);
        } else {
            optionContainer.setOrientation(LinearLayout.HORIZONTAL);
            int optionBarsWidth = 0;
            for (OptionBar bar: optionViews){
                optionBarsWidth += bar.getOptionWidth();
            }
            // Room left after the tabs, all option bars and the right group; for example 800 - 300
            // - 350 - 200 = -50 means they do not all fit.
            int tempWidth = width - specsWidth - optionBarsWidth - rightLayout.getMeasuredWidth();
            if (tempWidth > 0) {
                toggleView.setVisibility(GONE);
                for (OptionBar bar: optionViews){
                    optionContainer.addView(bar);
                }
            } else {
                // When they do not fit, the toggle appears and only the first row from
                // splitIntoRows is added; the other options stay out of the layout until the bar
                // is opened. With the numbers above and a 300 px tab row, the budget is 800 - 300
                // - 200 = 300, cut to 290 inside splitIntoRows.
                toggleView.setVisibility(VISIBLE);
                // The tab row's width counts only while it is attached, and it is not attached for
                // a single spec.
                int tabRowWidth = singleRowScrollView.getParent() != null ? singleRowScrollView.getMeasuredWidth() : 0;
                List<List<OptionBar>> optionViewsList = splitIntoRows(optionViews, width - tabRowWidth - rightLayout.getMeasuredWidth());
                if (optionViewsList.size() > 0) {
                    params.width = LayoutParams.WRAP_CONTENT;
                    for (OptionBar bar: optionViewsList.get(0)){
                        optionContainer.addView(bar);
                    }
                }
            }
            optionContainer.setLayoutParams(params);
            leftLayout.addView(optionContainer);
        }
        // If the tab estimate is wider than the space left of the right group, the tab row is
        // capped to that space minus specs_scroll_margin so it scrolls; otherwise it wraps its
        // content. A single spec always takes the wrap branch, since getSpecsWidth returns 0.
        if (specsWidth > width - rightLayout.getMeasuredWidth()) {
            ViewGroup.LayoutParams params0 = singleRowScrollView.getLayoutParams();
            Resources r = activity.getResources();
            int scrollMargin = r.getDimensionPixelSize(R.dimen.specs_scroll_margin);
            params0.width = width - rightLayout.getMeasuredWidth() - scrollMargin;
            singleRowScrollView.setLayoutParams(params0);
        } else {
            ViewGroup.LayoutParams params0 = singleRowScrollView.getLayoutParams();
            params0.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            singleRowScrollView.setLayoutParams(params0);
        }
    }

    public void updateSpecs(List<Specs> specs, boolean ignoreToggle){
        this.specs = specs;
        // The open state survives only when ignoreToggle is true; otherwise the bar collapses.
        setOpen(ignoreToggle && open);
        // Rebuilding is posted so it runs after the current layout work, when getWidth() reports
        // the bar's laid-out width.
        post(new Runnable() {
            @Override
            public void run() {
                width = getWidth();
                rebuildViews();
            }
        });
    }

    public Product getProduct() {
        return product;
    }

    public List<Specs> getSpecs() {
        return specs;
    }

    public void setEditViewVisible(boolean editViewVisible) {
        this.editViewVisible = editViewVisible;
        // Resizes rather than removes the edit view, to 0 by 0 when hidden or editWidth by
        // editViewHeight when shown; nothing changes while the view has no layout params.
        if (editView.getLayoutParams() != null){
            if (this.editViewVisible) {
                editView.getLayoutParams().width = editWidth;
                editView.getLayoutParams().height = editViewHeight;
            } else {
                editView.getLayoutParams().width = 0;
                editView.getLayoutParams().height = 0;
            }
            this.requestLayout();
            this.invalidate();
        }

    }

    public void setOpen(boolean open0){
        // Only the state and the toggle's icon and label are updated here; option bars change on
        // the next rebuild.
        this.open = open0;
        if (toggleIcon != null){
            toggleIcon.setImageResource(open ? R.mipmap.switch_open : R.mipmap.switch_close);
        }
        if (toggleText != null){
            toggleText.setText(open ? R.string.open : R.string.close);
        }
    }

    public void setProduct(Product product) {
        // product is stored before the specs are set because getSpecsWidth looks specs up by its
        // id during the rebuild.
        this.product = product;
        this.setSpecs(product.getSpecs());
    }

    public void setSpecs(List<Specs> specs) {
        // Passing false closes the options, so new specs always start collapsed.
        updateSpecs(specs, false);
    }

    /**
     * Binds an inflated tab view to its spec and its position in the tab row.
     */
    public class SpecItem {
        public View view;
        public int index; // 位置
        public Specs spec; // 绑定规格
        public SpecItem(View v, int idx, Specs s){
            view = v;index = idx;spec = s;
        }
    }

    @SuppressLint("InflateParams")
    public SpecsBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Any context that is not a ComponentActivity makes this cast fail.
        activity = (ComponentActivity) context;
        leftLayout = new LinearLayout(context); // 左侧的组
        leftLayout.setId(R.id.biz_specs_bar_left_layout);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        LayoutParams leftLayoutParams = new  LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The left group ends where the right group starts, so tabs and options never run under
        // the weight, toggle and edit views.
        leftLayoutParams.addRule(RelativeLayout.START_OF, R.id.biz_specs_bar_right_layout);
        leftLayout.setLayoutParams(leftLayoutParams);

        rightLayout = new LinearLayout(context); // 右侧的组
        rightLayout.setId(R.id.biz_specs_bar_right_layout);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        // The right group has the fixed height rightBarHeight, whatever its children need.
        LayoutParams rightLayoutParams = new  LayoutParams(LayoutParams.WRAP_CONTENT, rightBarHeight);
        rightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightLayout.setLayoutParams(rightLayoutParams);

        Resources r = activity.getResources();
        spacing = r.getDimensionPixelSize(R.dimen.specs_bar_space_1_5);
        // Integer halving, so a spacing of 15 px gives 7.
        halfSpacing = spacing / 2;

        horizontalPadding = activity.getResources().getDimensionPixelSize(R.dimen.default_detail_item_height);

        // 多个规格情况下，测量某个的宽度，取最大的宽度
        paint = new Paint(); // 创建Paint对象进行文本测量
        textSize = activity.getResources().getDimensionPixelSize(R.dimen.vc_dot_item_text_size);

        int quantityBarWidth = activity.getResources().getDimensionPixelSize(R.dimen.specs_bar_quantity_bar_w);
        float toggleHeight = activity.getResources().getDimensionPixelSize(R.dimen.commodity_detail_count_text_size);

        editMargin = r.getDimensionPixelSize(R.dimen.specs_bar_space_1);

        int wEditWidth = r.getDimensionPixelSize(R.dimen.specs_bar_width_0);
        editWidth = r.getDimensionPixelSize(R.dimen.specs_bar_edit_width);
        editViewHeight = editHeightDefault;

        // Inflated with no parent, so the layout's own root params are ignored; explicit params
        // are set instead, with a right margin of editMargin that getEditViewWidth also counts.
        editView = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.specs_bar_edit_view, null);
        editView.setId(R.id.biz_specs_bar_edit_view);
        LinearLayout.LayoutParams editViewParams = new LinearLayout.LayoutParams(editWidth, editViewHeight);
        editViewParams.setMargins(0, 0, editMargin, 0);
        editView.setPadding(spacing, spacing, spacing, spacing);
        editView.setLayoutParams(editViewParams);
        // Clicks on the tabs, toggle, weight readout and edit view are handed to helper listeners
        // that receive this bar.
        editView.setOnClickListener(new SpecsBarEditClickListener(this));

        toggleView = LayoutInflater.from(activity).inflate(R.layout.specs_bar_toggle_view, null);
        toggleView.setId(R.id.biz_specs_bar_toggle_view);
        toggleIcon = toggleView.findViewById(R.id.iv_switch);
        toggleText = toggleView.findViewById(R.id.biz_specs_bar_toggle_text);
        toggleView.setPadding(spacing, spacing, spacing, spacing);

        toggleWidth = activity.getResources().getDimensionPixelSize(R.dimen.specs_bar_switch_width);
        // Read back in pixels from the inflated label so getSwitchWidth measures at the size
        // actually drawn.
        toggleTextSize = toggleText.getTextSize();

        int toggleMargin = r.getDimensionPixelSize(R.dimen.specs_bar_width_0);

        toggleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        toggleParams.setMargins(0, 0, 0, 0);
        toggleView.setLayoutParams(toggleParams);
        toggleView.setOnClickListener(new SpecsToggleClickListener(this));

        weightView = LayoutInflater.from(activity).inflate(R.layout.specs_bar_weight_view, null);
        weightView.setId(R.id.biz_specs_bar_weight_view);
        weightText = weightView.findViewById(R.id.biz_product_weight_text);
        weightView.setPadding(spacing, spacing, spacing, spacing);

        int weightBarWidth = activity.getResources().getDimensionPixelSize(R.dimen.specs_bar_switch_width);
        float weightTextSize = weightText.getTextSize();

        LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        weightParams.setMargins(0, 0, 0, 0);
        weightView.setLayoutParams(weightParams);
        weightView.setOnClickListener(new SpecsBarQuantityClickListener(this));

        singleRowScrollView = new HorizontalScrollView(activity);
        singleRowScrollView.setId(R.id.biz_specs_bar_single_scroll_view);
        LinearLayout.LayoutParams singleRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // This end margin is the same spacing that getSpecsWidth adds after the tabs.
        singleRowParams.setMarginEnd(spacing);
        singleRowScrollView.setLayoutParams(singleRowParams);
    }
}
