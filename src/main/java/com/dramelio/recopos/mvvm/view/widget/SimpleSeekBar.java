/*
 * Draws a horizontal slider: a grey track with rounded ends, a colored fill from the left end to
 * the thumb, a thumb bitmap and an optional percent label above it. onMeasure derives the track
 * length and the view height. onDraw renders from thumbX, value and thumbState. A touch drag or
 * setPosition moves the thumb through setJoystick, which clamps the position and recomputes value.
 * thumbCenter is only updated in onDraw, so a touch is hit-tested against the last drawn position.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dramelio.recopos.R;

import app.ui.helper.SeekBarInvalidateRunnable;
import app.check.util.AppUtils;

public class SimpleSeekBar extends View {
  /**
   * 轨道宽度
   */
  public int strokeWidth = 20;
  /**
   * 最大刻度
   */
  public int maxValue = 100;
  /**
   * 最小刻度
   */
  public int minValue = 0;
  /**
   * 滑块尺寸
   */
  public int thumbSize;
  /**
   * 滑块圆心
   */
  public PointF thumbCenter;
  /**
   * 手指触碰的X
   */
  public float touchDownX;
  /**
   * 手指触碰的Y
   */
  public float touchDownY;
  /**
   * 滑块X坐标
   */
  public float thumbX;
  /**
   * 拖拽起始点的X坐标
   */
  public float dragStartX;
  /**
   * 是否拖拽中
   */
  public boolean dragging = false;
  /**
   * 轨道颜色
   */
  public int trackColor;
  /**
   * 圆点没有越过(下)的颜色
   */
  public int normalColor;
  /**
   * 圆点越过(上)的颜色
   */
  public int activeColor;
  /**
   * 告警颜色
   */
  public int errorColor;
  /**
   * 滑动控件的内容宽度
   */
  public int width;
  /**
   * 滑动控件的内容高度
   */
  public int height;
  /**
   * 百分比文字的字体大小
   */
  public int textSize = 12;
  /**
   * 滑动控件上移数值,同时也是数值离滑动条的gap
   */
  public int percentGap = 8;
  /**
   * 滑动条外观的顶部Y坐标深度
   */
  public int barTop;
  /**
   * 圆点正常状态图
   */
  public Bitmap normalBitmap;
  /**
   * 圆点激活状态图
   */
  public Bitmap activeBitmap;
  /**
   * 圆点告警状态图
   */
  public Bitmap warnBitmap;
  /**
   * 是否开启滑动控件内的数值
   */
  public boolean showPercent;
  /**
   * 是否允许触摸拖动
   */
  public boolean touchEnabled;
  /**
   * 当前核心数值
   */
  public int value;
  /**
   * 滑块状态
   * 0 - 不到100%未激活的滑块
   * 1 - 不小于100%激活的滑块(达到临界)
   * 2 - 告警滑块状态
   */
  public int thumbState = 0;
  /**
   * 画笔
   */
  public Paint paint;
  /**
   * 轨道可滑动长度
   */
  public float trackLength;
  /**
   * 是否根据数值自动切换滑块状态
   */
  public boolean stepMode;
  /**
   * 打印格式设置切换组件监听
   */
  public OnChangeListener listener;

  public int getMax() {
    return maxValue;
  }

  /**
   * Changes only the range; thumbX and value are not recalculated until the next drag or
   * setPosition.
   */
  public void setMax(int value) {
    this.maxValue = value;
  }

  public int getMin() {
    return minValue;
  }

  public void setMin(int value) {
    this.minValue = value;
  }

  public void setOnChangeListener(OnChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // rawX is the track's left end, inset by half a thumb so the thumb never draws past the edges;
    // rawY is the middle of the area below barTop. With textSize 12 and percentGap 8, barTop is
    // 20, height is 50 and rawY is 35.
    float rawX = thumbSize / 2f;
    float rawY = ((height - barTop) / 2f) + barTop;
    paint.setColor(trackColor);
    // The cap radius uses integer division, 20 / 2 = 10, which is half the 20px stroke width, so
    // the circles round off the line ends.
    canvas.drawCircle(rawX, rawY, strokeWidth / 2, paint);
    canvas.drawCircle(width - rawX, rawY, strokeWidth / 2, paint);
    canvas.drawLine(rawX, rawY, width - rawX, rawY, paint);
    // thumbSize / 2 is integer division (30 / 2 = 15), so with barTop 20 the center's y is 35, the
    // same as rawY.
    thumbCenter.set(thumbX + (thumbSize / 2f), thumbSize / 2 + barTop);
    // Any other thumbState draws only the grey track, with no fill and no thumb.
    switch (thumbState) {
      case 0:
        drawThumb(canvas, rawX, rawY, normalColor, normalBitmap);
        break;
      case 1:
        drawThumb(canvas, rawX, rawY, activeColor, activeBitmap);
        break;
      case 2:
        drawThumb(canvas, rawX, rawY, errorColor, warnBitmap);
        break;
    }
    // The value is reported on every redraw, not only when it changes.
    if (listener != null) {
      listener.onChange(value);
    }

  }

  /**
   * Draws over the track from its left end to the thumb center in the state color, then draws the
   * thumb bitmap with its top-left corner at (thumbX, barTop). The percent text is centered on the
   * thumb, with its baseline percentGap above barTop, and uses the same paint, so it takes the
   * state color.
   */
  public final void drawThumb(Canvas canvas, float rawX, float rawY, int color, Bitmap bitmap) {
    paint.setColor(color);
    canvas.drawCircle(rawX, rawY, strokeWidth / 2, paint);
    canvas.drawLine(rawX, rawY, thumbCenter.x, rawY, paint);
    canvas.drawBitmap(bitmap, thumbX, barTop, paint);
    if (showPercent) {
      StringBuilder percent = new StringBuilder();
      percent.append(value).append("%");
      float widthOfPercent = paint.measureText(percent.toString());
      canvas.drawText(percent.toString(), thumbCenter.x - (widthOfPercent / 2f), barTop - percentGap, paint);
    }
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  /**
   * Width takes the measure spec's size; height ignores the spec and is thumbSize plus barTop,
   * e.g. 30 + 20 = 50.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    width = MeasureSpec.getSize(widthMeasureSpec);
    // How far thumbX can travel: a width of 330 with a 30px thumb gives 300.
    trackLength = width - thumbSize;
    barTop = textSize + percentGap;
    height = thumbSize + barTop;
    setMeasuredDimension(width, height);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // With touch disabled the base View handles the event; otherwise every event is consumed by
    // returning true.
    if (!touchEnabled) {
      return super.onTouchEvent(event);
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchDownX = event.getX();
        touchDownY = event.getY();
        PointF thumb = thumbCenter;
        PointF finger = new PointF(touchDownX, touchDownY);
        // A drag starts only when the finger lands within half a thumb (15px) of thumbCenter;
        // touching elsewhere on the track does nothing.
        float distance = (float) Math.sqrt(Math.pow((thumb.y - finger.y), 2) + Math.pow((thumb.x - finger.x), 2));
        if (distance < (thumbSize / 2f)) {
          dragging = true;
          // The thumb position at touch-down is kept so that moves apply as offsets from it,
          // rather than jumping the thumb to the finger.
          dragStartX = thumbX;
        }
        break;
      case MotionEvent.ACTION_MOVE: {
        if (dragging) {
          float currentX = event.getX();
          float offsetX = currentX - touchDownX;
          // Example: thumb at 100, finger down at 115 and now at 145 gives setJoystick(130).
          setJoystick(dragStartX + offsetX);
          invalidate();
        }
      }
      break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        // Ending the gesture only clears dragging; thumbX and value keep their last values.
        dragging = false;
        break;
    }
    return true;
  }

  public SimpleSeekBar(Context context) {
    this(context, null);

  }

  public SimpleSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleSeekBar);
    // Touch dragging is off unless the XML attribute turns it on; the percent label and step mode
    // default to on.
    this.touchEnabled = typedArray.getBoolean(R.styleable.SimpleSeekBar_touchEnable, false);
    this.showPercent = typedArray.getBoolean(R.styleable.SimpleSeekBar_showPercent, true);
    this.stepMode = typedArray.getBoolean(R.styleable.SimpleSeekBar_stepMode, true);
    typedArray.recycle();
    // A 20px stroke gives a 30px thumb, and all three thumb bitmaps are scaled to this square.
    this.thumbSize = (int) (strokeWidth * 1.5);
    this.thumbCenter = new PointF();
    this.trackColor = Color.parseColor("#EAEAEA");
    this.normalColor = Color.parseColor("#66BCFF");
    this.activeColor = Color.parseColor("#34D578");
    this.errorColor = Color.parseColor("#FF797C");
    normalBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.seekbar_item);
    normalBitmap = Bitmap.createScaledBitmap(normalBitmap, thumbSize, thumbSize, true);
    activeBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.seekbar_item_active);
    activeBitmap = Bitmap.createScaledBitmap(activeBitmap, thumbSize, thumbSize, true);
    warnBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.seekbar_item_error);
    warnBitmap = Bitmap.createScaledBitmap(warnBitmap, thumbSize, thumbSize, true);
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStrokeWidth(strokeWidth);
    paint.setTextSize(textSize);
  }

  /**
   * Clamps x to [0, trackLength], stores it as thumbX and maps it linearly onto value: with a
   * range of 0 to 100 and trackLength 300, x = 150 gives 50. A track of zero or negative length
   * gives value 0.
   */
  private void setJoystick(float x) {
    if (x < 0) {
      x = 0;
    }

    if (x > trackLength) {
      x = trackLength;
    }
    thumbX = x;
    if (trackLength > 0) {
      value = AppUtils.roundToInt((float) (maxValue - minValue) * (x / trackLength) + (float) minValue);
    } else {
      value = 0;
    }

    // Step mode compares value with a fixed 100, not maxValue: below 100 is state 0 and 100 or
    // more is state 1. It never sets state 2.
    if (stepMode) {
      if (value < 100) {
        thumbState = 0;
      } else {
        thumbState = 1;
      }
    }

  }

  public interface OnChangeListener {
    void onChange(int value);
  }

  /**
   * Posted to the view's queue, so it runs after the work already queued there. It is ignored when
   * percent is below minValue or above 100, or when thumbState is 2. Example: percent 25, range 0
   * to 100 and trackLength 300 give x = 75 and value 25.
   */
  public void setPosition(int percent) {
    post(() -> {
      if (percent >= minValue && percent <= 100 && thumbState != 2) {
        float pro = (percent - minValue) * (trackLength / (float) (maxValue - minValue));
        setJoystick(pro);
        invalidate();
      }
    });
  }

  public void setTouchEnable(boolean enable) {
    this.touchEnabled = enable;
  }

  /**
   * Posted to the view's queue, so it takes effect after any setPosition posted earlier.
   */
  public void setStatus(int state) {
    post(new SeekBarInvalidateRunnable(this, state));
  }

  /**
   * Hiding the percent sets barTop to 0, which shrinks the height to the thumb alone and moves the
   * track up.
   */
  public void setShowPercent(boolean showPercent) {
    this.showPercent = showPercent;
    if (showPercent) {
      barTop = textSize + percentGap;
    } else {
      barTop = 0;
    }
    height = barTop + thumbSize;
    setMeasuredDimension(width, height);
  }


}
