package com.dramelio.recopos;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Lookup table from binding property ids to their property names.
  public static class BrIdNames {
    /**
     * The initial capacity of 99 matches the entries below (ids 0 through 98), so filling the
     * table never grows the backing arrays. Looking up an id that has no entry returns null.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
      // Each put uses an id one higher than the previous one, so every insert lands at the end of
      // the sorted key array and nothing has to shift. Id 0 is the data binding id that means all
      // properties.
      sKeys.put(0, "_all");
      // Names are in ASCII order, which is why this capitalized name comes before the lowercase
      // ones. Each id is the name's position in that order.
      sKeys.put(1, "ViewHandoverDetails");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addType");
      sKeys.put(4, "address");
      sKeys.put(5, "areaAdapter");
      sKeys.put(6, "areaName");
      sKeys.put(7, "bookAdapter");
      sKeys.put(8, "businessType");
      sKeys.put(9, "cardInfo");
      sKeys.put(10, "cardTypeInfo");
      sKeys.put(11, "checked");
      sKeys.put(12, "checkedItem");
      sKeys.put(13, "checkedItemList");
      sKeys.put(14, "condition");
      sKeys.put(15, "countMap");
      sKeys.put(16, "data");
      sKeys.put(17, "decimalFormat");
      sKeys.put(18, "detail");
      sKeys.put(19, "device");
      sKeys.put(20, "discount");
      sKeys.put(21, "enable");
      sKeys.put(22, "enableAutoOrder");
      sKeys.put(23, "endTime");
      sKeys.put(24, "exchangeRate");
      sKeys.put(25, "hideLine");
      sKeys.put(26, "isAgree");
      sKeys.put(27, "isChainStore");
      sKeys.put(28, "isCreditMember");
      sKeys.put(29, "isEnableTakeawayAggregation");
      sKeys.put(30, "isFromEdit");
      sKeys.put(31, "isInner");
      sKeys.put(32, "isInvoiced");
      sKeys.put(33, "isLastItem");
      sKeys.put(34, "isMx");
      sKeys.put(35, "isRefund");
      sKeys.put(36, "isRevokeRecharge");
      sKeys.put(37, "item");
      sKeys.put(38, "itemName");
      sKeys.put(39, "jobUserAdapter");
      sKeys.put(40, "lastItem");
      sKeys.put(41, "launchType");
      sKeys.put(42, "leftAdapter");
      sKeys.put(43, "lockViewModel");
      sKeys.put(44, "mainMaterialAdapter");
      sKeys.put(45, "material");
      sKeys.put(46, "materialAdapter");
      sKeys.put(47, "materialModel");
      sKeys.put(48, "menuAdapter");
      sKeys.put(49, "mode");
      sKeys.put(50, "model");
      sKeys.put(51, "negative");
      sKeys.put(52, "notYetReceivedOrderCount");
      sKeys.put(53, "onClickListener");
      sKeys.put(54, "option");
      sKeys.put(55, "optionName");
      sKeys.put(56, "order");
      sKeys.put(57, "orderTakeawayDto");
      sKeys.put(58, "otherOutputAdapter");
      sKeys.put(59, "percent");
      sKeys.put(60, "position");
      sKeys.put(61, "price");
      sKeys.put(62, "product");
      sKeys.put(63, "rate");
      sKeys.put(64, "record");
      sKeys.put(65, "scanCode");
      sKeys.put(66, "secondName");
      sKeys.put(67, "selectAdapter");
      sKeys.put(68, "selectType");
      sKeys.put(69, "selectedReason");
      sKeys.put(70, "setting");
      sKeys.put(71, "shop");
      sKeys.put(72, "shopAmount");
      sKeys.put(73, "shopName");
      sKeys.put(74, "showFlag");
      sKeys.put(75, "showThreePartyPlatform");
      sKeys.put(76, "softVersion");
      sKeys.put(77, "sourceMap");
      sKeys.put(78, "specsAdapter");
      sKeys.put(79, "startTime");
      sKeys.put(80, "statistics");
      sKeys.put(81, "status");
      sKeys.put(82, "step");
      sKeys.put(83, "stock");
      sKeys.put(84, "supplementaryMaterialAdapter");
      sKeys.put(85, "table");
      sKeys.put(86, "tableStatus");
      sKeys.put(87, "text");
      sKeys.put(88, "title");
      sKeys.put(89, "type");
      sKeys.put(90, "user");
      sKeys.put(91, "userEmail");
      sKeys.put(92, "userName");
      sKeys.put(93, "userPhone");
      sKeys.put(94, "valid");
      sKeys.put(95, "view");
      sKeys.put(96, "viewModel");
      sKeys.put(97, "vm");
      sKeys.put(98, "waitInventoryProduct");
    }
  }
}
