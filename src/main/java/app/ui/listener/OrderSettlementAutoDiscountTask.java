/*
 * Preselects automatic discounts when an order is settled. It runs the same two filters over three
 * discount lists held in the view model, bargain price, buy-gift and discounts from services: keep
 * entries of type 1 with discount type 10 that the option adapter rates as status 1, then keep
 * those whose member card types fit the current member card. The first surviving bargain and
 * buy-gift entries are stored as selections paired with 1; for service discounts one match is
 * selected directly and several open a dialog where the user picks. Each selection change is
 * followed by refreshing the shared discount option adapter.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.Gravity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.databinding.DialogOrderSettlementSelectAutoBinding;
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.MemberCardType;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementAutoDiscountOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;

public final class OrderSettlementAutoDiscountTask implements Runnable {
    public final OrderSettlementActivity activity;

    public OrderSettlementAutoDiscountTask(OrderSettlementActivity orderSettlementActivity) {
        this.activity = orderSettlementActivity;
    }

    // Picks the discounts of type 1 / discount type 10 that fit the current member card and selects them
    @Override
    public final void run() {
        OrderSettlementActivity orderSettlementActivity = this.activity;

        OrderSettlementViewModel viewModel = orderSettlementActivity.getViewModel();
        // A null list makes every derived list null and selects nothing; an empty list ends the
        // same way because no entry survives.
        List<BargainPriceDiscountDto> bargainDiscounts = viewModel.bargainPriceDiscountsLiveData.getValue();
        ArrayList<BargainPriceDiscountDto> autoBargainDiscounts;
        if (bargainDiscounts != null) {
            autoBargainDiscounts = new ArrayList<>();
            for (BargainPriceDiscountDto dto : bargainDiscounts) {
                boolean available;
                if (dto.getType() == 1 && dto.getDiscountType() == 10) {
                    OrderSettlementDiscountOptionAdapter optionAdapter = viewModel.discountOptionAdapter;
                    CommonDiscountProxy proxy = dto.commonProxy();
                    // The adapter gets the view model so it can rate the discount against the
                    // current order; only a result of 1 counts as available.
                    available = optionAdapter.checkDiscountStatus(proxy, viewModel) == 1;
                } else {
                    available = false;
                }
                if (available) {
                    autoBargainDiscounts.add(dto);
                }
            }
        } else {
            autoBargainDiscounts = null;
        }
        ArrayList<BargainPriceDiscountDto> memberBargainDiscounts;
        // With no member card, only discounts that list no member card types pass, so a discount
        // tied to any card type is dropped.
        if (AppUtils.isEmptyValue(viewModel.memberCardInfoLiveData.getValue())) {
            if (autoBargainDiscounts != null) {
                memberBargainDiscounts = new ArrayList<>();
                for (BargainPriceDiscountDto dto : autoBargainDiscounts) {
                    if (AppUtils.isEmptyValue(dto.getMemberCardTypes())) {
                        memberBargainDiscounts.add(dto);
                    }
                }
            } else {
                memberBargainDiscounts = null;
            }
        } else if (autoBargainDiscounts != null) {
            memberBargainDiscounts = new ArrayList<>();
            for (BargainPriceDiscountDto dto : autoBargainDiscounts) {
                boolean matches;
                // With a member card, a discount without card types applies to every member, while
                // one with card types needs a type id equal to the card's.
                if (!AppUtils.isEmptyValue(dto.getMemberCardTypes())) {
                    List<MemberCardType> memberCardTypes = dto.getMemberCardTypes();
                    Iterator<MemberCardType> cardTypeIterator = memberCardTypes.iterator();
                    // Index search: index ends at the first matching type id or at -1 when none
                    // match. For types [A, B] and a card of type B it stops at 1 and matches; for
                    // [A] alone it ends at -1 and the discount is dropped.
                    int index = 0;
                    while (true) {
                        if (!cardTypeIterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        String memberCardTypeId = cardTypeIterator.next().getMemberCardTypeId();
                        MemberCardInfo memberCard = viewModel.memberCardInfoLiveData.getValue();
                        // Objects.equals counts two null type ids as a match.
                        if (Objects.equals(memberCardTypeId, memberCard.getMemberCardTypeId())) {
                            break;
                        }
                        index++;
                    }
                    matches = index != -1;
                } else {
                    matches = true;
                }
                if (matches) {
                    memberBargainDiscounts.add(dto);
                }
            }
        } else {
            memberBargainDiscounts = null;
        }
        if (memberBargainDiscounts != null) {
            // Only the first matching bargain discount is selected even when several match, and
            // the selection list is replaced rather than appended to.
            if (AppUtils.isNotEmpty(memberBargainDiscounts)) {
                orderSettlementActivity.getViewModel().bargainSelectionsLiveData.setValue(CollectionsKt.mutableListOf(new Pair[]{new Pair<>(memberBargainDiscounts.get(0), 1)}));
                // Refreshes the option list so it shows the new selection.
                orderSettlementActivity.getViewModel().discountOptionAdapter.notifyDataSetChanged();
            }
        }

        // The buy-gift list goes through exactly the same filters as the bargain list above,
        // against the same member card.
        OrderSettlementViewModel viewModel2 = orderSettlementActivity.getViewModel();
        List<BuyGiftDiscountDto> buyGiftDiscounts = viewModel2.buyGiftDiscountsLiveData.getValue();
        ArrayList<BuyGiftDiscountDto> autoBuyGiftDiscounts;
        if (buyGiftDiscounts != null) {
            autoBuyGiftDiscounts = new ArrayList<>();
            for (BuyGiftDiscountDto dto : buyGiftDiscounts) {
                boolean available;
                if (dto.getType() == 1 && dto.getDiscountType() == 10) {
                    OrderSettlementDiscountOptionAdapter optionAdapter = viewModel2.discountOptionAdapter;
                    CommonDiscountProxy proxy = dto.commonProxy();
                    available = optionAdapter.checkDiscountStatus(proxy, viewModel2) == 1;
                } else {
                    available = false;
                }
                if (available) {
                    autoBuyGiftDiscounts.add(dto);
                }
            }
        } else {
            autoBuyGiftDiscounts = null;
        }
        ArrayList<BuyGiftDiscountDto> memberBuyGiftDiscounts;
        // Same member card rule as for bargain discounts: no card means only discounts without
        // card types survive.
        if (AppUtils.isEmptyValue(viewModel2.memberCardInfoLiveData.getValue())) {
            if (autoBuyGiftDiscounts != null) {
                memberBuyGiftDiscounts = new ArrayList<>();
                for (BuyGiftDiscountDto dto : autoBuyGiftDiscounts) {
                    if (AppUtils.isEmptyValue(dto.getMemberCardTypes())) {
                        memberBuyGiftDiscounts.add(dto);
                    }
                }
            } else {
                memberBuyGiftDiscounts = null;
            }
        } else if (autoBuyGiftDiscounts != null) {
            memberBuyGiftDiscounts = new ArrayList<>();
            for (BuyGiftDiscountDto dto : autoBuyGiftDiscounts) {
                boolean matches;
                if (!AppUtils.isEmptyValue(dto.getMemberCardTypes())) {
                    List<MemberCardType> memberCardTypes = dto.getMemberCardTypes();
                    Iterator<MemberCardType> cardTypeIterator = memberCardTypes.iterator();
                    int index = 0;
                    while (true) {
                        if (!cardTypeIterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        String memberCardTypeId = cardTypeIterator.next().getMemberCardTypeId();
                        MemberCardInfo memberCard = viewModel2.memberCardInfoLiveData.getValue();
                        if (Objects.equals(memberCardTypeId, memberCard.getMemberCardTypeId())) {
                            break;
                        }
                        index++;
                    }
                    matches = index != -1;
                } else {
                    matches = true;
                }
                if (matches) {
                    memberBuyGiftDiscounts.add(dto);
                }
            }
        } else {
            memberBuyGiftDiscounts = null;
        }
        if (memberBuyGiftDiscounts != null) {
            // As with bargain discounts, the first match wins and replaces any earlier buy-gift
            // selection.
            if (AppUtils.isNotEmpty(memberBuyGiftDiscounts)) {
                orderSettlementActivity.getViewModel().buyGiftSelectionsLiveData.setValue(CollectionsKt.mutableListOf(new Pair[]{new Pair<>(memberBuyGiftDiscounts.get(0), 1)}));
                orderSettlementActivity.getViewModel().discountOptionAdapter.notifyDataSetChanged();
            }
        }

        // Service discounts use the same two filters, but what happens next depends on how many
        // survive.
        OrderSettlementViewModel viewModel3 = orderSettlementActivity.getViewModel();
        List<DiscountFromServicesDto> serviceDiscounts = viewModel3.serviceDiscountsLiveData.getValue();
        ArrayList<DiscountFromServicesDto> autoServiceDiscounts;
        if (serviceDiscounts != null) {
            autoServiceDiscounts = new ArrayList<>();
            for (DiscountFromServicesDto dto : serviceDiscounts) {
                boolean available;
                if (dto.getType() == 1 && dto.getDiscountType() == 10) {
                    OrderSettlementDiscountOptionAdapter optionAdapter = viewModel3.discountOptionAdapter;
                    CommonDiscountProxy proxy = dto.commonProxy();
                    available = optionAdapter.checkDiscountStatus(proxy, viewModel3) == 1;
                } else {
                    available = false;
                }
                if (available) {
                    autoServiceDiscounts.add(dto);
                }
            }
        } else {
            autoServiceDiscounts = null;
        }
        ArrayList<DiscountFromServicesDto> memberServiceDiscounts;
        if (AppUtils.isEmptyValue(viewModel3.memberCardInfoLiveData.getValue())) {
            if (autoServiceDiscounts != null) {
                memberServiceDiscounts = new ArrayList<>();
                for (DiscountFromServicesDto dto : autoServiceDiscounts) {
                    if (AppUtils.isEmptyValue(dto.getMemberCardTypes())) {
                        memberServiceDiscounts.add(dto);
                    }
                }
            } else {
                memberServiceDiscounts = null;
            }
        } else if (autoServiceDiscounts != null) {
            memberServiceDiscounts = new ArrayList<>();
            for (DiscountFromServicesDto dto : autoServiceDiscounts) {
                boolean matches;
                if (!AppUtils.isEmptyValue(dto.getMemberCardTypes())) {
                    List<MemberCardType> memberCardTypes = dto.getMemberCardTypes();
                    Iterator<MemberCardType> cardTypeIterator = memberCardTypes.iterator();
                    int index = 0;
                    while (true) {
                        if (!cardTypeIterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        String memberCardTypeId = cardTypeIterator.next().getMemberCardTypeId();
                        MemberCardInfo memberCard = viewModel3.memberCardInfoLiveData.getValue();
                        if (Objects.equals(memberCardTypeId, memberCard.getMemberCardTypeId())) {
                            break;
                        }
                        index++;
                    }
                    matches = index != -1;
                } else {
                    matches = true;
                }
                if (matches) {
                    memberServiceDiscounts.add(dto);
                }
            }
        } else {
            memberServiceDiscounts = null;
        }
        // With zero matches neither branch runs and any earlier service selection is left as it
        // was.
        if (memberServiceDiscounts != null) {
            // Exactly one match is selected at once, stored as a single pair rather than a list,
            // still paired with 1.
            if (memberServiceDiscounts.size() == 1) {
                orderSettlementActivity.getViewModel().serviceDiscountSelectionLiveData.setValue(new Pair<>(memberServiceDiscounts.get(0), 1));
                orderSettlementActivity.getViewModel().discountOptionAdapter.notifyDataSetChanged();
            } else if (memberServiceDiscounts.size() > 1) {
                // several candidates: let the user pick one in a dialog
                LayoutInflater layoutInflater = orderSettlementActivity.getActivity().getLayoutInflater();
                // The dialog layout is inflated with the activity's own inflater.
                DialogOrderSettlementSelectAutoBinding binding = DialogOrderSettlementSelectAutoBinding.inflate(layoutInflater);
                ViewDialog dialog = new ViewDialog(orderSettlementActivity.getActivity(), binding.getRoot(), Gravity.CENTER);
                OrderSettlementSelectAutoListener touchOutsideListener = new OrderSettlementSelectAutoListener(binding);
                dialog.dialog.setOnTouchOutsideListener(touchOutsideListener);
                // Back does not dismiss the dialog. Outside touches go to
                // OrderSettlementSelectAutoListener, and item clicks go to
                // DiscountSelectedCallback, which receives the dialog.
                dialog.dialog.setCancelable(false);
                // Configuration is applied after the cancel flag and touch listener are set and
                // before the list is filled and shown.
                dialog.applyConfig();
                binding.tvTitle.setText(R.string.activity_order_settlement_order_select_dscount);
                // The dialog's adapter gets the view model; its discount list is cleared and
                // refilled with every matching service discount in filter order.
                OrderSettlementAutoDiscountOptionAdapter adapter = new OrderSettlementAutoDiscountOptionAdapter(orderSettlementActivity.getViewModel());
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(orderSettlementActivity));
                binding.recyclerView.setAdapter(adapter);
                adapter.getDiscounts().clear();
                adapter.getDiscounts().addAll(memberServiceDiscounts);
                adapter.notifyDataSetChanged();
                // The click handler is attached after the data is loaded and before the dialog is
                // shown.
                adapter.setOnItemClickListener(new DiscountSelectedCallback(orderSettlementActivity, dialog));
                dialog.show();
            }
        }
    }
}
