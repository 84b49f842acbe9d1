/*
 * Wraps one discount record, of any of several DTO kinds, behind a single read-only view used for
 * display. The constructor copies the quantity counts out of the wrapped item according to its
 * runtime type. menuType decides which DTO type getDiscountDetail casts the item to. Backgrounds,
 * colors and remark strings are picked by discountType, while the detail and scope texts come from
 * the wrapped DTO combined with localized format strings. Every field is final, so an instance
 * never changes after construction.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;

import app.response.util.FormatUtils;
import app.business.AppHelper;
import app.check.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CommonDiscountProxy implements Serializable {

  /**
   * Rejects a null id, name, user list or item with an exception; memberCardTypes may be null.
   */
  public CommonDiscountProxy(
      final String id, final int menuType, final int discountType, final String disCountName,
      final List<String> discountUserList, final List<MemberCardType> memberCardTypes, final Object item) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(disCountName, "disCountName");
    Intrinsics.checkNotNullParameter(discountUserList, "discountUserList");
    Intrinsics.checkNotNullParameter(item, "item");
    this.id = id;
    this.menuType = menuType;
    this.discountType = discountType;
    this.disCountName = disCountName;
    this.discountUserList = discountUserList;
    this.memberCardTypes = memberCardTypes;
    this.item = item;
    // Each count is read from whichever of DiscountFromServicesDto, BuyGiftDiscountDto or
    // BargainPriceDiscountDto the item is. An item of any other type leaves all three counts at 0.
    this.orderUseQuantity = this.item instanceof DiscountFromServicesDto ? ((DiscountFromServicesDto)this.item).getOrderUseQuantity() : (this.item instanceof BuyGiftDiscountDto ? ((BuyGiftDiscountDto)this.item).getOrderUseQuantity() : (this.item instanceof BargainPriceDiscountDto ? ((BargainPriceDiscountDto)this.item).getOrderUseQuantity() : 0));
    this.discountCouponQuantity = this.item instanceof DiscountFromServicesDto ? ((DiscountFromServicesDto)this.item).getDiscountCouponQuantity() : (this.item instanceof BuyGiftDiscountDto ? ((BuyGiftDiscountDto)this.item).getDiscountCouponQuantity() : (this.item instanceof BargainPriceDiscountDto ? ((BargainPriceDiscountDto)this.item).getDiscountCouponQuantity() : 0));
    this.alreadyUseCouponQuantity = this.item instanceof DiscountFromServicesDto ? ((DiscountFromServicesDto)this.item).getAlreadyUseCouponQuanity() : (this.item instanceof BuyGiftDiscountDto ? ((BuyGiftDiscountDto)this.item).getAlreadyUseCouponQuanity() : (this.item instanceof BargainPriceDiscountDto ? ((BargainPriceDiscountDto)this.item).getAlreadyUseCouponQuanity() : 0));
  }

  private final String id;
  
  /**
   * Per the is...Discount checks, 1 means whole discount, 2 buy-gift and 3 bargain price.
   * getDiscountDetail uses this value to choose how to cast item.
   */
  private final int menuType;
  
  /**
   * Picks resources in getBackground, the two color getters and getRemarkText. Only 10 and 20 are
   * matched; every other code takes the default branch.
   */
  private final int discountType;
  
  private final String disCountName;
  
  private final List<String> discountUserList;
  
  private final List<MemberCardType> memberCardTypes;

  /**
   * Held as Object. It must be the DTO type that matches menuType, because getDiscountDetail casts
   * it without checking, and a mismatch throws ClassCastException.
   */
  private final Object item;
  
  private final int orderUseQuantity;
  
  private final int discountCouponQuantity;

  private final int alreadyUseCouponQuantity;

  public final String getId() {
    return this.id;
  }
  
  public final int getMenuType() {
    return this.menuType;
  }

  public final boolean isWholeDiscount() {
    return this.menuType == 1;
  }

  public final boolean isBuyGiftDiscount() {
    return this.menuType == 2;
  }

  public final boolean isBarginPriceDiscount() {
    return this.menuType == 3;
  }

  public final int getDiscountType() {
    return this.discountType;
  }

  public final String getDisCountName() {
    return this.disCountName;
  }

  public final List<String> getDiscountUserList() {
    return this.discountUserList;
  }

  public final List<MemberCardType> getMemberCardTypes() {
    return this.memberCardTypes;
  }

  public final Object getItem() {
    return this.item;
  }

  public final int getOrderUseQuantity() {
    return this.orderUseQuantity;
  }

  public final int getDiscountCouponQuantity() {
    return this.discountCouponQuantity;
  }

  public final int getAlreadyUseCouponQuantity() {
    return this.alreadyUseCouponQuantity;
  }

  // Returns a mipmap resource id chosen by the discount type
  public final int getBackground() {
    int background;
    // Only codes 10 and 20 get their own background; for example, code 30 gets the coupon
    // background.
    switch(this.discountType) {
      case 10:
        background = R.mipmap.icon_bg_discount_auto;
        break;
      case 20:
        background = R.mipmap.icon_bg_discount_no_auto;
        break;
      default:
        background = R.mipmap.icon_bg_discount_coupon;
    }

    return background;
  }

  // Returns a color resource id chosen by the discount type
  public final int getTitleTextColor() {
    int color;
    // Same grouping as the background: 10 and 20 each have their own color, and any other code
    // uses the default.
    switch(this.discountType) {
      case 10:
        color = R.color.coupon_title_discount;
        break;
      case 20:
        color = R.color.coupon_title_reduce;
        break;
      default:
        color = R.color.coupon_title_default;
    }

    return color;
  }

  // Returns a color resource id chosen by the discount type
  public final int getContentTextColor() {
    int color;
    // Uses exactly the same mapping as getTitleTextColor, so the title and the content text share
    // one color for each type.
    switch(this.discountType) {
      case 10:
        color = R.color.coupon_title_discount;
        break;
      case 20:
        color = R.color.coupon_title_reduce;
        break;
      default:
        color = R.color.coupon_title_default;
    }

    return color;
  }

  /**
   * Returns a string resource id chosen by discountType, not menuType. Any code other than 10 or
   * 20, for example 30, falls back to the bargain-price description.
   */
  public final int getRemarkText() {
    int remarkText;
    switch(this.discountType) {
      case 10:
        remarkText = R.string.wholeDiscount_description;
        break;
      case 20:
        remarkText = R.string.buyGiftDiscount_description;
        break;
      default:
        remarkText = R.string.bargainPriceDiscount_description;
    }

    return remarkText;
  }

  /**
   * Delegates to the wrapped DTO's own scope text. An item of none of the three known types gives
   * an empty string.
   */
  public final String useScopeString() {
    String useScopeString;
    if (this.item instanceof DiscountFromServicesDto) {
      useScopeString = ((DiscountFromServicesDto)this.item).getUseScopeString();
    } else if (this.item instanceof BuyGiftDiscountDto) {
      useScopeString = ((BuyGiftDiscountDto)this.item).getUseScopeString();
    } else if (this.item instanceof BargainPriceDiscountDto) {
      useScopeString = ((BargainPriceDiscountDto)this.item).getUseScopeString();
    } else {
      useScopeString = "";
    }
    // Throws if the chosen DTO returned null, so callers never receive null from this method.
    Intrinsics.checkNotNullExpressionValue(useScopeString, "when (item) {\n        is\u2026       \"\"\n        }\n    }");

    return useScopeString;
  }

  /**
   * Builds a one-line detail only when the wrapped DTO has exactly one discount mode. A null list,
   * zero or several modes, or a menuType outside 1 to 3 all return the empty string.
   */
  public final String getDiscountDetail() {
    String discountDetail = "";
    if (this.isWholeDiscount()) {
      // Reads the DTO's own discount type and mode type below, not the values stored on this
      // proxy.
      DiscountFromServicesDto dto = (DiscountFromServicesDto)this.item;
      if (dto.getDiscountModeList() != null && dto.getDiscountModeList().size() == 1) {
        DiscountMode mode = dto.getDiscountModeList().get(0);
        int detailRes;
        String format;
        String detail;
        // Mode type 1 is the full-and-minus style. Any other mode type goes to the special format
        // at the end of this branch.
        if (dto.getDiscountModeType() == 1) {
          // A full threshold that is empty or "0" means there is no minimum, so the code skips to
          // the format that shows only the minus amount.
          if (!AppUtils.isEmptyValue(mode.getFull()) && !Intrinsics.areEqual(mode.getFull(), "0")) {

            // DTO discount types 30 and 40 use the send wording, and all others use the
            // whole-discount wording. Both formats take full then minus, so full "100" and minus
            // "10" fill the two placeholders in that order.
            if (dto.getDiscountType() != 40 && dto.getDiscountType() != 30) {
              detailRes = R.string.wholeDiscount_detail;
            } else {
              detailRes = R.string.discountSend_detail;
            }

            format = AppHelper.getStringById(detailRes);
            detail = FormatUtils.formatChecked(
                new Object[]{mode.getFull(), mode.getMinus()},
                2,
                format,
                "format(format, *args)");
            return detail;
          }

          format = AppHelper.getStringById(R.string.wholeDiscountWithoutMinimum_detail);
          detail = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, format, "format(format, *args)");
          return detail;
        }

        // The minus value must be an integer string here: Integer.parseInt throws
        // NumberFormatException on text such as "9.5" or "".
        format = AppHelper.getStringById(R.string.specialDiscountMode_detail);
        detail = FormatUtils.formatChecked(
            new Object[]{mode.getFull(), Integer.parseInt(mode.getMinus())},
            2,
            format,
            "format(format, *args)");
        return detail;
      }
    } else if (this.isBuyGiftDiscount()) {
      BuyGiftDiscountDto buyGiftDiscountDto = (BuyGiftDiscountDto)this.item;
      if (buyGiftDiscountDto.getDiscountModeList() != null && buyGiftDiscountDto.getDiscountModeList().size() == 1) {
       GiftDiscountMode mode = buyGiftDiscountDto.getDiscountModeList().get(0);
       String format;
        // Only mode types 2, 3 and 4 produce text, each using its own format filled with the
        // single minus value. Any other mode type gives an empty detail.
        switch(buyGiftDiscountDto.getDiscountModeType()) {
          case 2:
            format = AppHelper.getStringById(R.string.giftDiscountMode2_detail);
            discountDetail = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, format, "format(format, *args)");
            break;
          case 3:
            format = AppHelper.getStringById(R.string.giftDiscountMode3_detail);
            discountDetail = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, format, "format(format, *args)");
            break;
          case 4:
            format = AppHelper.getStringById(R.string.giftDiscountMode4_detail);
            discountDetail = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, format, "format(format, *args)");
            break;
          default:
            discountDetail = "";
        }

        return discountDetail;
      }
    } else if (this.isBarginPriceDiscount()) {
      BargainPriceDiscountDto bargainPriceDiscountDto = (BargainPriceDiscountDto)this.item;
      if (bargainPriceDiscountDto.getDiscountModeList() != null && bargainPriceDiscountDto.getDiscountModeList().size() == 1) {
        BargainDiscountMode mode = bargainPriceDiscountDto.getDiscountModeList().get(0);
        String format;
        // Reuses the gift wordings. An unmatched mode type leaves the detail empty, and that is returned.
        switch(bargainPriceDiscountDto.getDiscountModeType()) {
          case 2:
            format = AppHelper.getStringById(R.string.giftDiscountMode2_detail);
            discountDetail = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, format, "format(format, *args)");
            break;
          case 3:
            format = AppHelper.getStringById(R.string.giftDiscountMode3_detail);
            discountDetail = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, format, "format(format, *args)");
            break;
          case 4:
            format = AppHelper.getStringById(R.string.giftDiscountMode4_detail);
            discountDetail = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, format, "format(format, *args)");
        }
      }
    }

    return discountDetail;
  }
}
