/*
 * Lists a member card's discounts. The constructor turns the card's bargain-price, buy-gift and
 * server discount DTOs into CommonDiscountProxy items, sorts them by name with
 * DiscountNameComparator and hands them to the base adapter. bindItem fills each row's name,
 * remark and colours from the proxy, and builds the value text through one of three private
 * formatters chosen by the proxy's kind. Each formatter reads the single discount mode of the
 * wrapped DTO. It returns an empty string when the mode list is null or does not hold exactly one
 * entry.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemOrderSettlementDiscountBinding;
import com.dramelio.recopos.mvvm.model.bean.BargainDiscountMode;
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.DiscountMode;
import com.dramelio.recopos.mvvm.model.bean.GiftDiscountMode;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.business.AppHelper;
import app.response.util.FormatUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VipDetailCouponAdapter extends BaseRecyclerViewAdapter {
    @Override
    public int getLayoutResId() {
        return R.layout.item_order_settlement_discount;
    }

    /**
     * Proxies are appended in a fixed order: bargain-price, then buy-gift, then server discounts.
     * That order is lost once the list holds more than one entry, because it is then sorted by
     * upper-cased name. A card with none of the three lists filled never reaches setItems.
     */
    public VipDetailCouponAdapter(MemberCardInfo memberCardInfo) {
        List<CommonDiscountProxy> list = new ArrayList<>();
        if (AppUtils.isNotEmpty(memberCardInfo.getBargainPriceDiscountDtoList())) {
            Iterable<BargainPriceDiscountDto> bargainPriceDiscountDtoList = memberCardInfo.getBargainPriceDiscountDtoList();
            // collectionSizeOrDefault presizes the list with the source's size when it is a
            // Collection and with 10 otherwise; it affects capacity only, not contents.
            List<CommonDiscountProxy> commonDiscountProxyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bargainPriceDiscountDtoList, 10));
            for (BargainPriceDiscountDto dto : bargainPriceDiscountDtoList) {
                commonDiscountProxyList.add(dto.commonProxy());
            }
            list.addAll(commonDiscountProxyList);
        }
        if (AppUtils.isNotEmpty(memberCardInfo.getBuyGiftDiscountDtoList())) {
            Iterable<BuyGiftDiscountDto> buyGiftDiscountDtoList = memberCardInfo.getBuyGiftDiscountDtoList();
            List<CommonDiscountProxy> commonDiscountProxyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buyGiftDiscountDtoList, 10));
            for (BuyGiftDiscountDto dto : buyGiftDiscountDtoList) {
                commonDiscountProxyList.add(dto.commonProxy());
            }
            list.addAll(commonDiscountProxyList);
        }
        if (AppUtils.isNotEmpty(memberCardInfo.getDiscountFromServicesDtoList())) {
            Iterable<DiscountFromServicesDto> discountFromServicesDtoList = memberCardInfo.getDiscountFromServicesDtoList();
            List<CommonDiscountProxy> commonDiscountProxyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discountFromServicesDtoList, 10));
            for (DiscountFromServicesDto dto : discountFromServicesDtoList) {
                commonDiscountProxyList.add(dto.commonProxy());
            }
            list.addAll(commonDiscountProxyList);
        }
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new DiscountNameComparator<CommonDiscountProxy>());
        }
        // An empty list skips setItems, so the adapter keeps whatever items the base class already
        // holds.
        if (AppUtils.isNotEmpty(list)) {
            setItems(list);
        }
    }

    @Override
    public void bindItem(ViewDataBinding viewBinding, Object o, int index) {
        ItemOrderSettlementDiscountBinding binding = (ItemOrderSettlementDiscountBinding) viewBinding;
        CommonDiscountProxy t = (CommonDiscountProxy) o;
        binding.nameText.setText(t.getDisCountName());
        binding.valueText.setText(t.isWholeDiscount() ? getDiscountFromServices(t) : t.isBuyGiftDiscount() ? getBuyGiftDiscount(t) : t.isBarginPriceDiscount() ? getBargainPriceDiscount(t) : "");
        binding.rootFrame.setBackground(AppHelper.getDrawableById(t.getBackground()));
        binding.nameText.setTextColor(AppHelper.getColor(t.getTitleTextColor()));
        binding.valueText.setTextColor(AppHelper.getColor(t.getContentTextColor()));
        binding.remarkText.setText(t.getRemarkText());
        binding.dividerView.setVisibility(View.GONE);
    }

    private String getDiscountFromServices(CommonDiscountProxy t) {
        // The cast requires the proxy to wrap a DiscountFromServicesDto; any other item type
        // throws ClassCastException.
        DiscountFromServicesDto discount = ((DiscountFromServicesDto) t.getItem());
        String value = "";
        // Only a single discount mode is described in the item
        if ((discount.getDiscountModeList() == null || discount.getDiscountModeList().size() != 1 ? 0 : 1) != 0) {
            DiscountMode mode = discount.getDiscountModeList().get(0);
            // Mode type 1 describes a threshold (full) and an amount (minus); every other mode
            // type takes the branch below.
            if (discount.getDiscountModeType() == 1) {
                // A missing threshold, or one equal to the string "0", selects the one-argument
                // template, which is given only minus; for example full "0" and minus "5" pass
                // just "5".
                if (AppUtils.isEmptyValue(mode.getFull()) || Objects.equals(mode.getFull(), "0")) {
                    value = AppHelper.getStringById(R.string.discount_from_server_mj_full_zero);
                    value = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, value, "format(format, *args)");
                } else {
                    // Discount types 40 and 30 use the pre template and all other types the plain
                    // one. Both receive full, then minus, so full "100" and minus "20" fill the
                    // two slots in that order.
                    value = AppHelper.getStringById(discount.getDiscountType() == 40 || discount.getDiscountType() == 30 ?
                            R.string.discount_from_server_pre_mj : R.string.discount_from_server_mj);
                    value = FormatUtils.formatChecked(new Object[]{mode.getFull(), mode.getMinus()}, 2, value, "format(format, *args)");
                }
            } else {
                // Every other mode type passes minus as a string, as the other branches do.
                value = AppHelper.getStringById(R.string.discount_from_server_zk);
                value = FormatUtils.formatChecked(new Object[]{mode.getFull(), mode.getMinus()}, 2, value, "format(format, *args)");
            }
        }
        return value;
    }

    private String getBuyGiftDiscount(CommonDiscountProxy t) {
        // Reads the single GiftDiscountMode of a buy-gift DTO. Mode types 2, 3 and 4 each pick
        // their own template, filled with minus alone. Any other type, like a missing or
        // multi-entry mode list, yields an empty string.
        BuyGiftDiscountDto discount = ((BuyGiftDiscountDto) t.getItem());
        String value = "";
        if ((discount.getDiscountModeList() == null || discount.getDiscountModeList().size() != 1 ? 0 : 1) != 0) {
            GiftDiscountMode mode = discount.getDiscountModeList().get(0);
            int itemType = discount.getDiscountModeType();
            if (itemType == 2) {
                value = AppHelper.getStringById(R.string.buy_gift_zk);
                value = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, value, "format(format, *args)");
            } else if (itemType == 3) {
                value = AppHelper.getStringById(R.string.buy_gift_tj);
                value = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, value, "format(format, *args)");
            } else if (itemType == 4) {
                value = AppHelper.getStringById(R.string.buy_gift_lj);
                value = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, value, "format(format, *args)");
            }
        }
        return value;
    }

    private String getBargainPriceDiscount(CommonDiscountProxy t) {
        // Mirrors getBuyGiftDiscount for bargain-price DTOs, reusing the same three buy-gift
        // templates and mode types but reading a BargainDiscountMode; the cast throws
        // ClassCastException if the proxy wraps another type.
        BargainPriceDiscountDto discount = ((BargainPriceDiscountDto) t.getItem());
        String value = "";
        if ((discount.getDiscountModeList() == null || discount.getDiscountModeList().size() != 1 ? 0 : 1) != 0) {
            BargainDiscountMode mode = discount.getDiscountModeList().get(0);
            int itemType = discount.getDiscountModeType();
            if (itemType == 2) {
                value = AppHelper.getStringById(R.string.buy_gift_zk);
                value = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, value, "format(format, *args)");
            } else if (itemType == 3) {
                value = AppHelper.getStringById(R.string.buy_gift_tj);
                value = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, value, "format(format, *args)");
            } else if (itemType == 4) {
                value = AppHelper.getStringById(R.string.buy_gift_lj);
                value = FormatUtils.formatChecked(new Object[]{mode.getMinus()}, 1, value, "format(format, *args)");
            }
        }
        return value;
    }
}
