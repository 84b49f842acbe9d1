/*
 * A RelativeLayout title bar that inflates its own layout, reads tb_ attributes from XML with
 * defaults, and applies title text, color, size, back icon, background and visibility.
 * applyGravity sets the title's layout rules and margins from the corner width, and
 * setTitleGravity reruns it whenever gravity changes. At run time the constructor also pads the
 * top by the system status bar height and installs a back click listener, which setBackClick can
 * replace. Setters other than setTitleGravity change the child views directly and leave the fields
 * read in the constructor unchanged.
 */
package com.melvitix.tool.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;


import com.dramelio.recopos.R;

public class TitleBar extends RelativeLayout {

    /**
     * Set only outside edit mode, by casting the constructor's context; otherwise it stays null.
     */
    public Activity activity;

    public RelativeLayout rootLayout;
    public TextView titleView;
    public LinearLayout cornerLayout, backLayout;
    public ImageView backIcon;
    public int backIconRes;
    /**
     * The title view's own params object, so changes made in applyGravity take effect on the next
     * layout pass.
     */
    public RelativeLayout.LayoutParams titleLayoutParams;
    public String title;
    public int backgroundRes;
    public boolean hideTitle, hideBack;
    public int gravity;
    public int titleColor;
    public float titleSize;
    /**
     * Fallback corner width in pixels from tb_corner_width, used while ll_corner has not been laid
     * out yet.
     */
    public int cornerWidth;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.title_bar, this);
        rootLayout = findViewById(R.id.title_bar);
        titleView = findViewById(R.id.tv_title);
        cornerLayout = findViewById(R.id.ll_corner);
        backLayout = findViewById(R.id.back_off);
        backIcon = findViewById(R.id.iv_back);

        titleLayoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();

        cornerWidth = (int) getResources().getDimension(R.dimen.tb_corner_width);

        // Attributes missing from the XML fall back to the defaults given here, e.g. a centered
        // white title with the gradient_blue background.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        title = typedArray.getString(R.styleable.TitleBar_tb_title);
        backgroundRes = typedArray.getResourceId(R.styleable.TitleBar_tb_background, R.drawable.gradient_blue);

        hideTitle = typedArray.getBoolean(R.styleable.TitleBar_tb_hide_title, false);
        hideBack = typedArray.getBoolean(R.styleable.TitleBar_tb_hide_back, false);
        gravity = typedArray.getInt(R.styleable.TitleBar_tb_gravity, Gravity.CENTER);
        titleColor = typedArray.getColor(R.styleable.TitleBar_tb_title_color, getResources().getColor(R.color.white));
        titleSize = typedArray.getDimension(R.styleable.TitleBar_tb_title_size, getResources().getDimension(R.dimen.tb_title_size));
        backIconRes = typedArray.getResourceId(R.styleable.TitleBar_tb_back_icon, R.mipmap.back_off_white);
        // recycle must come after the last read, since the TypedArray cannot be used afterwards.
        typedArray.recycle();

        titleView.setText(title);
        titleView.setTextColor(titleColor);
        // getDimension returns pixels, so the size is set in PX to avoid scaling it a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        backIcon.setImageResource(backIconRes);
        rootLayout.setBackgroundResource(backgroundRes);

        if (hideTitle) titleView.setVisibility(GONE);
        else titleView.setVisibility(VISIBLE);

        if (hideBack) backLayout.setVisibility(GONE);
        else backLayout.setVisibility(VISIBLE);

        applyGravity();

        // Layout editor previews stop here, skipping the Activity cast, the status-bar padding and
        // the back listener.
        if (isInEditMode()) return;

        //顶部留出状态栏高度的内边距，取不到时为 -1
        activity = (Activity) context;
        int result;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else result = -1;
        // setPadding replaces all four sides, so left, right and bottom become 0, and when the
        // resource is not found the top is set to -1.
        rootLayout.setPadding(0, result, 0, 0);

        backLayout.setOnClickListener(new BackClickListener(this));
    }

    public final void applyGravity() {
        //根据标题对齐方式调整布局规则和左右边距
        int width;
        // getWidth is 0 before layout, as during the constructor, so the dimension is used
        // instead.
        if (cornerLayout.getWidth() > 0) {
            width = cornerLayout.getWidth();
        } else {
            width = cornerWidth;
        }
        if (gravity == Gravity.START) {
            titleLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // For START the left margin is the fixed dimension and the right margin is the
            // measured corner width.
            titleLayoutParams.setMargins(cornerWidth, 0, width, 0);
        } else if (gravity == Gravity.CENTER) {
            titleLayoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            titleLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // For CENTER both margins are equal, so the title stays centered between the corners;
            // any other gravity value leaves rules and margins unchanged.
            titleLayoutParams.setMargins(width, 0, width, 0);
        }
    }

    /**
     * 设置返回按钮的点击事件
     */
    public void setBackClick(View.OnClickListener onClickListener) {
        // Replaces the BackClickListener that the constructor installed.
        backLayout.setOnClickListener(onClickListener);
    }

    public void setBackIcon(int resId) {
        backIcon.setImageResource(resId);
    }

    public void setBackground(int resId) {
        rootLayout.setBackgroundResource(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleGravity(int gravity) {
        this.gravity = gravity;
        applyGravity();
        // requestLayout makes the params changed in place take effect.
        titleView.requestLayout();
    }

    public void setTitleSize(float size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
