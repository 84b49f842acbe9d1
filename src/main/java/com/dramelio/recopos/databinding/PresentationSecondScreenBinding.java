/*
 * Exposes the views of the second-screen presentation layout, many of them under two field names.
 * The constructor takes the views the subclass maps from the layout and stores most of them under
 * one or more fields. It also looks up the pay, countdown, coupon, time and settlement views by id
 * under the root. Callers reach the screen's lists, texts and panels only through these fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.TimerTextView;
import com.youth.banner.Banner;

public abstract class PresentationSecondScreenBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextClock textClock1;
  @NonNull
  public final TextClock timeText;

  @NonNull
  public final TextClock textClock2;
  @NonNull
  public final TextClock dateText;

  @NonNull
  public final TimerTextView timerTextView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  // The customer display's payment panel (PosHelper shows the QR payment there).
  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final ImageView payLogo;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final RecyclerView payAppList;

  @NonNull
  public final TimerTextView countdownView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView chargeList;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout settlementLayout;

  @NonNull
  public final LinearLayout couponLayout;

  /**
   * Any change to this parameter list has to be mirrored in the subclass's private constructor,
   * whose casts pass the slots in exactly this order.
   */
  public PresentationSecondScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CardView categoryBorderBottomRibbon, CardView cardView1,
      CardView cardView2, FrameLayout toolbarActionContainer, FrameLayout toolbarContent,
      ImageView topLeftCornerSettings, LinearLayout leftSideRoot, LinearLayout leftSideOderLayout,
      LinearLayout leftLinearLayout, LinearLayout ribbonPriceTextLayout, LinearLayout linearLayout,
      RelativeLayout parentRight, RelativeLayout parentLeft, RecyclerView saleItems2,
      RecyclerView goodsItem, RecyclerView recyclerView, RecyclerView userImgColors,
      TextClock linearDistrict, TextClock linearMainBody, TimerTextView timeLabel, TextView dot,
      TextView multiplyPriceSymbol, TextView detail, TextView totalLabel, TextView totalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView1 = cardView1;
    this.frameLayout1 = toolbarContent;
    this.imageView = topLeftCornerSettings;
    this.linearLayout2 = leftLinearLayout;
    // The field recyclerView gets the saleItems2 view, while the parameter named recyclerView goes
    // to recyclerView2 and, further down, to chargeList.
    this.recyclerView = saleItems2;
    this.recyclerView1 = goodsItem;
    this.recyclerView2 = recyclerView;
    this.recyclerView3 = userImgColors;
    this.textClock1 = linearDistrict;
    // timeText is given the field set on the line above, so both names refer to the linearDistrict
    // clock; dateText likewise shares the linearMainBody clock with textClock2.
    this.timeText = textClock1;
    this.textClock2 = linearMainBody;
    this.dateText = textClock2;
    // timerTextView is the timeLabel view passed in, while countdownView below is a separate
    // lookup by id.
    this.timerTextView = timeLabel;
    // textView1 to textView4 hold multiplyPriceSymbol, detail, totalLabel and totalNumber; the
    // last three are also reached as paymentText, totalLabel and totalText.
    this.textView1 = multiplyPriceSymbol;
    this.textView2 = detail;
    this.textView3 = totalLabel;
    this.textView4 = totalNumber;
    // These views come from searching the root's descendants by id rather than from the
    // parameters, so each one depends on the inflated layout containing that id.
    this.payLayout = _root.findViewById(R.id.payLayout);
    this.payLogo = _root.findViewById(R.id.payLogo);
    this.payAmount = _root.findViewById(R.id.payAmount);
    this.payAppList = _root.findViewById(R.id.payAppList);
    this.countdownView = _root.findViewById(R.id.countdownView);
    // Products, charges and coupons of the settlement go to goodsItem, recyclerView and
    // userImgColors; the total label and amount to totalLabel and totalNumber, the payment line to
    // detail.
    this.itemList = goodsItem;
    this.chargeList = recyclerView;
    this.couponList = userImgColors;
    this.totalLabel = totalLabel;
    this.totalText = totalNumber;
    this.paymentText = detail;
    // couponTitle and the three layouts after it are found by id under the root in the same way as
    // the payment views.
    this.couponTitle = _root.findViewById(R.id.couponTitle);
    this.timeLayout = _root.findViewById(R.id.timeLayout);
    this.settlementLayout = _root.findViewById(R.id.settlementLayout);
    this.couponLayout = _root.findViewById(R.id.couponLayout);
  }
}
