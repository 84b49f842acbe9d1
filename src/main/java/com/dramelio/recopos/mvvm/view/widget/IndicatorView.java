/*
 * Draws a horizontally centered row of count filled circles. The circles at currentIndex and
 * nextIndex are enlarged according to positionOffset to animate paging. The public fields are set
 * by the caller, and the setters invalidate so the view redraws. onMeasure takes the width from
 * the spec and fixes the height at twice dotSize.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class IndicatorView extends View {
    public Paint paint;//画笔
    public int count;//圆点的总数
    public int currentIndex; //选中的位置
    public int nextIndex; //滚动到的下一页
    public float positionOffset; //相对于当前item时当前item的偏移量，取值[0.0,1.]
    public int viewHeight; //控件高度
    public int viewWidth; //控件宽度

    public int color = Color.WHITE; //圆点颜色
    /**
     * Acts as the diameter: the radius is half of it, and circle centers are dotSize + dotPadding
     * apart.
     */
    public int dotSize = 10;//圆点大小
    public int dotPadding = 10; //圆点之间的间距

    public IndicatorView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(color); //给画笔设置颜色
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(color); //给画笔设置颜色
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer arithmetic. For example, count 3, dotSize 10 and padding 10 give 5*3 + 20 = 35;
        // in a width of 100, baseX = 50 - 17 = 33 and centers fall at 33, 53 and 73.
        int maxWidth = dotSize / 2 * count + dotPadding * (count - 1);
        int baseX = viewWidth / 2 - maxWidth / 2;
        for (int i = 0; i < count; i++) {
            //绘制indicator
            float radius = dotSize / 2;
            if (i == currentIndex) {
                //实现滚动时当前位置点半径渐减，点击时圆点突出来的效果
                if ((currentIndex == 0 && positionOffset == 0) || (currentIndex == nextIndex)) {
                    radius = radius + 0.4F * radius;
                } else {
                    radius = radius + positionOffset * radius * 0.4F;
                }
            } else if (i == nextIndex) {
                //实现滚动时下一个位置点半径渐增
                radius = radius + (1 - positionOffset) * radius * 0.4F;
            }
            // The vertical center is viewHeight / 2, which equals dotSize.
            canvas.drawCircle(baseX + i * (dotSize + dotPadding), viewHeight / 2, radius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = dotSize * 2;
        //固定宽高
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setPadding(int padding) {
        this.dotPadding = padding;
        invalidate();
    }

    public void setSize(int dotSize) {
        this.dotSize = dotSize;
        // Height stays twice dotSize, so even the largest radius of 0.7 × dotSize fits within the
        // half height.
        viewHeight = dotSize * 2;
        setMeasuredDimension(viewWidth, viewHeight);
        invalidate();
    }

}
