/*
 * Shows the member card types that are enabled and not expired, and turns a tap on one of a card's
 * action views into a permission check followed by opening VipOperateReadCardActivity. The view
 * model is created lazily, and init registers an observer on its memberCardTypes LiveData before
 * publishing anything. init then loads the cards from the greenDAO session, filters them by
 * validity and publishes the result. setListeners gives the adapter one click handler that maps
 * the tapped view's id to a numeric type code and sends it through handleCardAction.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipOpereateBinding;
import com.dramelio.recopos.databinding.ItemVipOperateVipCardBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDtoDao;
import com.dramelio.recopos.mvvm.view.adapter.MemberCardTypeAdapter;
import com.dramelio.recopos.mvvm.viewmodel.VipOperateViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.response.util.FormatUtils;
import app.ui.listener.VipOperateListObserver;
import app.ui.listener.VipPermissionCheckCallback;
import app.util.DateUtils;
import app.vip.model.VipModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.jetbrains.anko.internals.AnkoInternals;

public final class VipOperateActivity extends BaseActivity<ActivityVipOpereateBinding> {
    public static final int COMPANION;
    /**
     * One adapter instance serves the whole activity; init attaches it to the RecyclerView and
     * setListeners installs its click handler.
     */
    public final MemberCardTypeAdapter adapter;
    /**
     * Holds the lazily resolved VipOperateViewModel; every call site casts getValue() to that
     * type.
     */
    public final Lazy viewModel;

    static {
        COMPANION = 0;
    }

    public VipOperateActivity() {
        // Both producers run only when viewModel.getValue() is first called, so the factory and
        // the ViewModelStore are not touched while the activity is still being constructed.
        final Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return VipOperateActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        // The view model lives in this activity's ViewModelStore, so repeated getValue() calls
        // return the same instance for as long as that store exists.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipOperateViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = VipOperateActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
        }, factoryProducer);
        this.adapter = new MemberCardTypeAdapter();
    }

    /**
     * The action is handed to VipPermissionCheckCallback together with the type code and is not
     * run here, so the next screen opens only if that callback invokes it after
     * queryCardPermission answers.
     */
    public static final void handleCardAction(final VipOperateActivity vipOperateActivity, final MemberCardTypeInfoDto memberCardTypeInfoDto, final int type, final Function0 action) {
        Objects.requireNonNull(vipOperateActivity);
        VipModel.INSTANCE.queryCardPermission(memberCardTypeInfoDto, type, new VipPermissionCheckCallback(type, vipOperateActivity, action));
    }

    /**
     * Builds an explicit intent for this screen; the empty Pair array means no extras are added.
     */
    public static final Intent newIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AnkoInternals.createIntent(context, VipOperateActivity.class, new Pair[0]);
    }

    /**
     * The observer is registered first and the list is set last, so the filtered list reaches it
     * through the LiveData rather than being pushed into the adapter directly.
     */
    @Override
    public void init() {
        ((VipOperateViewModel) this.viewModel.getValue()).memberCardTypes.observe(this, new VipOperateListObserver(this));
        this.Binding.recyclerView.setAdapter(this.adapter);
        MutableLiveData<List<MemberCardTypeInfoDto>> memberCardTypes = ((VipOperateViewModel) this.viewModel.getValue()).memberCardTypes;
        // Runs a synchronous greenDAO query on the calling thread for card types whose Status
        // equals 1.
        QueryBuilder<MemberCardTypeInfoDto> queryBuilder = BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao().queryBuilder();
        queryBuilder.where(MemberCardTypeInfoDtoDao.Properties.Status.eq(1), new WhereCondition[0]);
        List<MemberCardTypeInfoDto> cardTypes = queryBuilder.list();
        // Kept cards are appended to the list returned here, and that list, not cardTypes, is what
        // gets published.
        ArrayList arrayList = FormatUtils.copyListChecked(cardTypes, "getDaoSession().memberCa\u2026q(1))\n            .list()");
        for (Object obj : cardTypes) {
            boolean keep = false;
            MemberCardTypeInfoDto mem = (MemberCardTypeInfoDto) obj;
            // A card whose validity type is anything other than 2 is kept without looking at a
            // date.
            if (mem.getValidityType() != 2) {
                keep = true;
            } else {
                // A card with a fixed validity date stays listed until the end of that day
                Date date = DateUtils.parseDate(mem.getValidity(), " yyyy-MM-dd");
                // A validity string that fails to parse yields null, and such a card is kept
                // rather than hidden.
                if (date != null) {
                    // 86400000 ms is one day, so a parsed date of midnight on day D gives a cutoff
                    // of midnight on day D+1.
                    long time = 86400000 + date.getTime();
                    // The 10000 ms margin drops the card slightly early: with the cutoff at
                    // midnight, a check at 23:59:51 removes the card because now plus ten seconds
                    // is already past it, while a check at 23:59:49 keeps it.
                    if (System.currentTimeMillis() + 10000 < time) {
                        keep = true;
                    }
                } else {
                    keep = true;
                }
            }
            if (keep) {
                arrayList.add(obj);
            }
        }
        // LiveData's setValue must run on the main thread; the observer registered above receives
        // this list once the activity is at least started.
        memberCardTypes.setValue(arrayList);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_vip_opereate;
    }

    /**
     * One handler serves every clickable view in a card row and tells them apart only by view id.
     */
    @Override
    public void setListeners() {
        this.adapter.setOnClickHandler(new Function4<View, ItemVipOperateVipCardBinding, MemberCardTypeInfoDto, Integer, Unit>() {
            @Override
            public Unit invoke(View view, ItemVipOperateVipCardBinding itemVipOperateVipCardBinding, MemberCardTypeInfoDto memberCardTypeInfoDto, Integer num) {
                // The boxed Integer position is unboxed here and forwarded to the typed overload,
                // and the result is always Unit.INSTANCE.
                invoke(view, itemVipOperateVipCardBinding, memberCardTypeInfoDto, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View view, ItemVipOperateVipCardBinding binding, final MemberCardTypeInfoDto data, int position) {
                Intrinsics.checkNotNullParameter(binding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                // A null view gives a null id, which fails every branch below and reaches the
                // plain return, so nothing happens; an id matching none of the five views ends the
                // same way.
                Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
                // Each nested if goes one level deeper while the id does not match, and a match
                // falls out of its if to the handler just after it. So the innermost handler
                // serves the billing-record view and the outermost serves the read-card view.
                if (viewId == null || viewId.intValue() != R.id.llVipOperateCardTypeReadCard) {
                    if (viewId == null || viewId.intValue() != R.id.tvVipOperateCardTypeRecharge) {
                        if (viewId == null || viewId.intValue() != R.id.tvVipOperateCardTypeOpenCard) {
                            if (viewId == null || viewId.intValue() != R.id.tvVipOperateCardTypeExchangeCard) {
                                if (viewId == null || viewId.intValue() != R.id.tvVipOperateCardTypeBillingRecord) {
                                    return;
                                }
                                // The billing-record view uses type code 4, both for the
                                // permission query and for the launched screen.
                                VipOperateActivity.handleCardAction(VipOperateActivity.this, data, 4, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        openReadCard();
                                        return Unit.INSTANCE;
                                    }

                                    public final void openReadCard() {
                                        VipOperateActivity vipOperateActivity = VipOperateActivity.this;
                                        // data is captured from the click, and its id is read only
                                        // when the permission callback runs this action.
                                        vipOperateActivity.startActivity(VipOperateReadCardActivity.IntentLauncher.createIntentWithDefaults(VipOperateReadCardActivity.launcher, vipOperateActivity, 4, data.getId(), null, 8));
                                    }
                                });
                                return;
                            }
                            // The exchange-card view uses type code 3.
                            VipOperateActivity.handleCardAction(VipOperateActivity.this, data, 3, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    openReadCard();
                                    return Unit.INSTANCE;
                                }

                                public final void openReadCard() {
                                    VipOperateActivity vipOperateActivity = VipOperateActivity.this;
                                    vipOperateActivity.startActivity(VipOperateReadCardActivity.IntentLauncher.createIntentWithDefaults(VipOperateReadCardActivity.launcher, vipOperateActivity, 3, data.getId(), null, 8));
                                }
                            });
                            return;
                        }
                        // The open-card view uses type code 2.
                        VipOperateActivity.handleCardAction(VipOperateActivity.this, data, 2, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                openReadCard();
                                return Unit.INSTANCE;
                            }

                            public final void openReadCard() {
                                VipOperateActivity vipOperateActivity = VipOperateActivity.this;
                                vipOperateActivity.startActivity(VipOperateReadCardActivity.IntentLauncher.createIntentWithDefaults(VipOperateReadCardActivity.launcher, vipOperateActivity, 2, data.getId(), null, 8));
                            }
                        });
                        return;
                    }
                    // The recharge view uses type code 0.
                    VipOperateActivity.handleCardAction(VipOperateActivity.this, data, 0, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            openReadCard();
                            return Unit.INSTANCE;
                        }

                        public final void openReadCard() {
                            VipOperateActivity vipOperateActivity = VipOperateActivity.this;
                            vipOperateActivity.startActivity(VipOperateReadCardActivity.IntentLauncher.createIntentWithDefaults(VipOperateReadCardActivity.launcher, vipOperateActivity, 0, data.getId(), null, 8));
                        }
                    });
                    return;
                }
                // The read-card view uses type code 1.
                VipOperateActivity.handleCardAction(VipOperateActivity.this, data, 1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        openReadCard();
                        return Unit.INSTANCE;
                    }

                    public final void openReadCard() {
                        VipOperateActivity vipOperateActivity = VipOperateActivity.this;
                        vipOperateActivity.startActivity(VipOperateReadCardActivity.IntentLauncher.createIntentWithDefaults(VipOperateReadCardActivity.launcher, vipOperateActivity, 1, data.getId(), null, 8));
                    }
                });
            }
        });
    }
}
