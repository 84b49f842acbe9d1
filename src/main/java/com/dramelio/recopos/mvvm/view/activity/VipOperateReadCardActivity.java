/*
 * Screen that looks up member cards, pages through the matches and offers an operation chosen by
 * the launch type. init reads the intent extras, sets the view model's query mode, attaches the
 * two NFC helpers to the lifecycle, shapes the operate button and keypad, and observes the view
 * model, while setListeners wires the views. Card numbers from an NFC tag intent or an NFC event
 * string go through onCardNumberRead, whose searching flag admits one query at a time until
 * RestoreFocusAction clears it. The view model's card list and selected card are the shared state:
 * showCard writes the selected card, and checkCardStatus and readCard act on it.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.databinding.ActivityVipOperateReadCardBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.util.NfcUtils;
import com.dramelio.recopos.mvvm.view.util.SwiftForceNfcUtils;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipOperateReadCardViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.mvvm.tasks.QueryMemberDiscountTask;
import app.ui.dialog.ConfirmDialog;
import app.report.settlement.HexByteFormatter;
import app.ui.listener.ClearTextClickListener;
import app.ui.listener.ReadCardClickListener;
import app.ui.listener.ReadCardObserver;
import app.ui.listener.VipCardPreviousClickListener;
import app.ui.listener.VipNumericKeypadListener;
import app.ui.listener.VipOperateNextClickListener;
import app.ui.listener.VipOperateReadCardClickListener;
import app.ui.listener.VipReadCardKeyListener;
import app.ui.listener.VipReadCardObserver;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.ToastUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.anko.CustomViewPropertiesKt;

public final class VipOperateReadCardActivity
  extends BaseActivity<ActivityVipOperateReadCardBinding>
{
  /**
   * Shared builder for the intents that start this screen with the extras init reads.
   */
  public static final IntentLauncher launcher = new IntentLauncher(null);
  
  /**
   * Resolves the view model lazily on the first getViewModel call, using store and factory
   * providers bound to this activity.
   */
  public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipOperateReadCardViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
  
  public NfcUtils nfcUtils;
  /**
   * Index into the view model's card list of the card on screen; only showCard changes it, and
   * only after a bounds check.
   */
  public int position;
  /**
   * True while a card query runs; onCardNumberRead sets it, RestoreFocusAction clears it, and
   * onNewIntent ignores tags while it is set.
   */
  public boolean searching;
  public SwiftForceNfcUtils swiftForceNfcUtils;
  public String tabUuid = "";
  public String cardTypeId;
  /**
   * Operation mode from the launch intent; it sets the view model's query mode, whether a missing
   * card type closes the screen and the operate button's text and icon.
   */
  public int launcherType;
  
  /**
   * Returns true only when the selected card may be operated on; otherwise it shows a
   * ConfirmDialog and returns false. Statuses 2 to 5 each get their own message, where isOperate
   * true picks the refund-card wording and false the cancel-card wording; for example, status 4
   * with isOperate false shows the disable-when-cancel text. Expects a card to be selected.
   */
  public static final boolean checkCardStatus(VipOperateReadCardActivity paramActivity, boolean isOperate)
  {
    MemberCardInfo localMemberCardInfo = paramActivity.getViewModel().getSelectedCard().getValue();
    boolean passed = false;
    if (ArraysKt.contains(new Integer[] { Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5) }, Integer.valueOf(localMemberCardInfo.getMemberStatus())))
    {
      String str;
      switch (localMemberCardInfo.getMemberStatus())
      {
      default: 
        str = paramActivity.getString(R.string.dialog_title_card_status_unknown);
        break;
      case 5: 
        if (isOperate) {
          str = paramActivity.getString(R.string.dialog_title_card_is_freeze_when_refund_card);
        } else {
          str = paramActivity.getString(R.string.dialog_title_card_is_freeze_when_cancel_card);
        }
        break;
      case 4: 
        if (isOperate) {
          str = paramActivity.getString(R.string.dialog_title_card_is_disable_when_refund_card);
        } else {
          str = paramActivity.getString(R.string.dialog_title_card_is_disable_when_cancel_card);
        }
        break;
      case 3: 
        if (isOperate) {
          str = paramActivity.getString(R.string.dialog_title_card_is_canceled_when_refund_card);
        } else {
          str = paramActivity.getString(R.string.dialog_title_card_is_canceled_when_cancel_card);
        }
        break;
      case 2: 
        if (isOperate) {
          str = paramActivity.getString(R.string.dialog_title_card_is_expired_when_refund_card);
        } else {
          str = paramActivity.getString(R.string.dialog_title_card_is_expired_when_cancel_card);
        }
        break;
      }
      new ConfirmDialog(paramActivity, null, str, false, false, null, null, null, null, 498);
    }
    else if ((localMemberCardInfo.getCardFinType() == 1) && (localMemberCardInfo.getPrincipal() != 0.0D))
    {
      String str = paramActivity.getString(R.string.credit_amount_is_not_zero);
      new ConfirmDialog(paramActivity, str, null, false, false, null, null, null, null, 500);
    }
    else
    {
      passed = true;
    }
    return passed;
  }
  
  /**
   * Static accessor so the anonymous text watcher can refocus the search field; returns
   * requestFocus's result.
   */
  public static final boolean focusSearchField(VipOperateReadCardActivity paramActivity)
  {
    return paramActivity.Binding.etSearch.requestFocus();
  }
  
  public final VipOperateReadCardViewModel getViewModel()
  {
    return (VipOperateReadCardViewModel)this.viewModelDelegate.getValue();
  }
  
  /**
   * Single entry for every card number source: empty input or a running query is ignored. The
   * number is written to the search field and read back from it for the query, and the
   * RestoreFocusAction passed to queryCard is what clears searching, so reads arriving before it
   * runs are dropped.
   */
  public final void onCardNumberRead(String paramString)
  {
    if ((!this.searching) && (AppUtils.isNotEmpty(paramString)))
    {
      this.searching = true;
      Log.d("VipOperateReadCard", paramString);
      this.Binding.etSearch.setText(paramString);
      getViewModel().queryCard(this, this.Binding.etSearch.getText().toString(), this.cardTypeId, new RestoreFocusAction());
    }
  }
  
  /**
   * Does nothing when no card is selected. Otherwise it starts QueryMemberDiscountTask in the view
   * model's coroutine scope, passing the show-progress and dismiss actions, the caller's callback
   * for the result and the toast callback for messages.
   */
  public final void readCard(Function1<? super MemberCardInfo, Unit> paramFunction1)
  {
    MemberCardInfo localMemberCardInfo = getViewModel().getSelectedCard().getValue();
    if (AppUtils.isNotEmpty(localMemberCardInfo))
    {
      VipOperateReadCardViewModel localVipOperateReadCardViewModel = getViewModel();
      ShowProgressAction localShowProgressAction = new ShowProgressAction();
      ShowToastCallback localShowToastCallback = ShowToastCallback.INSTANCE;
      DismissCallback localDismissCallback = DismissCallback.INSTANCE;
      BuildersKt.launch(ViewModelKt.getViewModelScope(localVipOperateReadCardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryMemberDiscountTask(localMemberCardInfo, localShowProgressAction, localDismissCallback, paramFunction1, localShowToastCallback, null));
    }
  }
  
  @SuppressLint("SetTextI18n")
  public final void showCard(int paramInt)
  {
    // i becomes 1 only for 0 <= paramInt < list size; a null list counts as size 0, so nothing is
    // shown before a list exists.
    int i;
    if (paramInt >= 0)
    {
      List<MemberCardInfo> localList = getViewModel().getCardList().getValue();
      if (paramInt < (localList != null ? localList.size() : 0)) {
        i = 1;
      } else {
        i = 0;
      }
    }
    else
    {
      i = 0;
    }
    if (i != 0)
    {
      this.position = paramInt;
      this.Binding.llCardPager.setVisibility(View.VISIBLE);
      TextView localTextView = this.Binding.tvCardIndex;
      // The index is shown one-based: position 0 in a list of 3 reads 1/3.
      StringBuilder localStringBuilder = new StringBuilder().append(this.position + 1).append('/');
      List<MemberCardInfo> localList = getViewModel().getCardList().getValue();
      localTextView.setText(localStringBuilder.append(localList != null ? localList.size() : 0).toString());
      List<MemberCardInfo> localCardList = getViewModel().getCardList().getValue();
      MemberCardInfo localMemberCardInfo;
      if (localCardList != null) {
        localMemberCardInfo = localCardList.get(paramInt);
      } else {
        localMemberCardInfo = null;
      }
      // Publishing the card changes the selection that checkCardStatus and readCard use and
      // reaches the selected-card observer registered in init.
      getViewModel().getSelectedCard().setValue(localMemberCardInfo);
      if (localMemberCardInfo != null)
      {
        this.Binding.incVipCardInfo.tvMemberName.setText(localMemberCardInfo.getMemberName());
        this.Binding.incVipCardInfo.tvPhoneNumber.setText(PosHelper.formatPhoneNumber(localMemberCardInfo.getPhoneNumber()));
        this.Binding.incVipCardInfo.tvCardName.setText(localMemberCardInfo.getCardName());
        this.Binding.incVipCardInfo.tvCardNumber.setText(localMemberCardInfo.getCardNumber());
        this.Binding.incVipCardInfo.tvAvailablePoints.setText(String.valueOf(localMemberCardInfo.getAvailablePoints()));
        this.Binding.incVipCardInfo.tvPrincipal.setText(PosHelper.formatAmount(localMemberCardInfo.getPrincipal()));
        this.Binding.incVipCardInfo.tvGiveCash.setText(PosHelper.formatAmount(localMemberCardInfo.getGiveCash()));
        this.Binding.incVipCardInfo.tvConsumeDate.setText(localMemberCardInfo.getConsumeDate());
        TextView localStatusView = this.Binding.incVipCardInfo.tvStatus;
        MemberCardInfo.Companion localCompanion = MemberCardInfo.Companion;
        // Text and colour both come from the companion's lookup on the same status code, so they
        // stay in step.
        localStatusView.setText(localCompanion.getStatusStr(localMemberCardInfo.getMemberStatus()));
        TextView localStatusColorView = this.Binding.incVipCardInfo.tvStatus;
        CustomViewPropertiesKt.setTextColorResource(localStatusColorView, localCompanion.getStatusColorResId(localMemberCardInfo.getMemberStatus()));
      }
    }
  }
  
  @Override
  public void init()
  {
    // Read first because the query mode, the card type check and the operate button all depend on
    // it; a missing extra gives 0.
    this.launcherType = getIntent().getIntExtra("launcherType", 0);
    getViewModel().setQueryMode(this.launcherType);
    this.cardTypeId = getIntent().getStringExtra("cardTypeId");
    // A missing tabUuid is stored as an empty string, so the field is never null.
    String str = getIntent().getStringExtra("tabUuid");
    if (str == null) {
      str = "";
    }
    this.tabUuid = str;
    // Both NFC helpers are added as lifecycle observers so they follow this activity's lifecycle;
    // onNewIntent later reads the adapter held by nfcUtils.
    this.nfcUtils = new NfcUtils(this);
    getLifecycle().addObserver(this.nfcUtils);
    NfcAdapter localNfcAdapter = this.nfcUtils.nfcAdapter;
    if (localNfcAdapter != null) {
      localNfcAdapter.isEnabled();
    }
    this.swiftForceNfcUtils = new SwiftForceNfcUtils(this);
    getLifecycle().addObserver(this.swiftForceNfcUtils);
    // Type 6 arrives with a serialized card list; only a non-empty list is published, and the
    // observers added at the end of init are registered after it.
    if (this.launcherType == 6)
    {
      List localList = (List)getIntent().getSerializableExtra("cardList");
      if (localList != null)
      {
        Handler localHandler = ExtUtilKt.mainHandler;
        if (AppUtils.isNotEmpty(localList)) {
          getViewModel().getCardList().setValue(localList);
        }
      }
    }
    MemberCardTypeInfoDto localMemberCardTypeInfoDto;
    // A null or blank cardTypeId skips the database lookup; otherwise the card type is loaded by
    // that id.
    if ((this.cardTypeId == null) || (StringsKt.isBlank(this.cardTypeId))) {
      localMemberCardTypeInfoDto = null;
    } else {
      localMemberCardTypeInfoDto = BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao().load(this.cardTypeId);
    }
    // With no known card type the screen shows a toast and finishes, except for types 5 and 6,
    // which work without one.
    if (localMemberCardTypeInfoDto == null)
    {
      int i = this.launcherType;
      if ((i != 5) && (i != 6))
      {
        Context localContext = BaseApplication.appContext;
        ToastUtils.showShortToast(getString(R.string.vip_operate_read_card_unknown_card_type));
        finish();
      }
    }
    Drawable localDrawable;
    // Types 1 to 6 show the operate button with their own label and a 20dp icon; type 6 reuses the
    // type 5 icon with a confirm label, type 0 hides the button, and other values leave the
    // layout's default.
    switch (this.launcherType)
    {
    default: 
      break;
    case 6: 
      this.Binding.tvOperate.setVisibility(View.VISIBLE);
      this.Binding.tvOperate.setText(getString(R.string.confirm));
      localDrawable = AppHelper.getDrawableById(R.mipmap.icon_login_the_card);
      // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
      // the icon has no size.
      localDrawable.setBounds(0, 0, ExtUtilKt.dpToPx(20), ExtUtilKt.dpToPx(20));
      this.Binding.tvOperate.setCompoundDrawables(null, null, localDrawable, null);
      break;
    case 5: 
      this.Binding.tvOperate.setVisibility(View.VISIBLE);
      this.Binding.tvOperate.setText(getString(R.string.activity_vip_settlement_login_the_card));
      localDrawable = AppHelper.getDrawableById(R.mipmap.icon_login_the_card);
      localDrawable.setBounds(0, 0, ExtUtilKt.dpToPx(20), ExtUtilKt.dpToPx(20));
      this.Binding.tvOperate.setCompoundDrawables(null, null, localDrawable, null);
      break;
    case 4: 
      this.Binding.tvOperate.setVisibility(View.VISIBLE);
      this.Binding.tvOperate.setText(getString(R.string.activity_vip_operate_refund_the_card));
      localDrawable = AppHelper.getDrawableById(R.mipmap.icon_refund_the_card);
      localDrawable.setBounds(0, 0, ExtUtilKt.dpToPx(20), ExtUtilKt.dpToPx(20));
      this.Binding.tvOperate.setCompoundDrawables(null, null, localDrawable, null);
      break;
    case 3: 
      this.Binding.tvOperate.setVisibility(View.VISIBLE);
      this.Binding.tvOperate.setText(getString(R.string.activity_vip_operate_cancel_the_card));
      localDrawable = AppHelper.getDrawableById(R.mipmap.icon_cancel_the_card);
      localDrawable.setBounds(0, 0, ExtUtilKt.dpToPx(20), ExtUtilKt.dpToPx(20));
      this.Binding.tvOperate.setCompoundDrawables(null, null, localDrawable, null);
      break;
    case 2: 
      this.Binding.tvOperate.setVisibility(View.VISIBLE);
      this.Binding.tvOperate.setText(getString(R.string.activity_vip_operate_recharge));
      localDrawable = AppHelper.getDrawableById(R.mipmap.icon_vip_recharge);
      localDrawable.setBounds(0, 0, ExtUtilKt.dpToPx(20), ExtUtilKt.dpToPx(20));
      // Unlike the other cases this uses the relative variant, so the icon sits at the end edge,
      // which is the right edge only in left-to-right layouts.
      this.Binding.tvOperate.setCompoundDrawablesRelative(null, null, localDrawable, null);
      break;
    case 1: 
      this.Binding.tvOperate.setVisibility(View.VISIBLE);
      this.Binding.tvOperate.setText(getString(R.string.activity_vip_operate_activate_card));
      localDrawable = AppHelper.getDrawableById(R.mipmap.icon_activate_card);
      localDrawable.setBounds(0, 0, ExtUtilKt.dpToPx(20), ExtUtilKt.dpToPx(20));
      this.Binding.tvOperate.setCompoundDrawables(null, null, localDrawable, null);
      break;
    case 0: 
      this.Binding.tvOperate.setVisibility(View.GONE);
    }
    // The backspace key label is the nine-letter word backspace fully covered by an icon span
    // (flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); the same word is given to the keypad listener
    // below.
    SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder("backspace");
    localSpannableStringBuilder.setSpan(new ImageSpan(getActivity(), R.mipmap.icon_backspace), 0, 9, 33);
    String localSearch = getString(R.string.search);
    // Twelve keys: digits 1 to 9, then 0, backspace at index 10 and the search label at index 11,
    // the index also passed to setKeyStyle below.
    this.Binding.numericKeypad.setKeys(new CharSequence[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", localSpannableStringBuilder, localSearch });
    this.Binding.numericKeypad.setTextSizes(39.0F, 26.0F);
    this.Binding.numericKeypad.setKeyStyle(11, 0, R.drawable.bg_nkv_search_click, R.color.white);
    // The listener gets the same search label and backspace text used to build the keys above.
    this.Binding.numericKeypad.setOnClickListener(new VipNumericKeypadListener(localSearch, this, "backspace"));
    // Hands the launch type to the layout's data binding.
    Binding.setLauncherType(this.launcherType);
    // Observers are registered after any type 6 list has been published and after the views are
    // set up.
    getViewModel().getCardList().observe(this, new VipReadCardObserver(this));
    getViewModel().getSelectedCard().observe(this, new ReadCardObserver(this));
    this.Binding.etSearch.requestFocus();
  }
  
  /**
   * Handles event strings starting with VIP_CARD_READ_BY_NFC, matched case-sensitively. For
   * VIP_CARD_READ_BY_NFC: 1234 the second colon-separated part is trimmed to 1234 and read as a
   * card number; a message with no colon makes get(1) throw, which is caught and only printed.
   */
  @Override
  public void onEvent(String paramString)
  {
    super.onEvent(paramString);
    int i;
    if (paramString != null) {
      if (StringsKt.startsWith(paramString, "VIP_CARD_READ_BY_NFC", false)) {
        i = 1;
      } else {
        i = 0;
      }
    } else {
      i = 0;
    }
    if (i != 0) {
      try
      {
        onCardNumberRead(StringsKt.trim(StringsKt.split(paramString, new String[] { ":" }, false, 0).get(1)).toString());
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
  }
  
  /**
   * Reads a tag only for the tag-discovered action, only when no query is running and only when
   * the adapter exists and is enabled.
   */
  @Override
  public void onNewIntent(Intent paramIntent)
  {
    super.onNewIntent(paramIntent);
    if (paramIntent != null)
    {
      if (("android.nfc.action.TAG_DISCOVERED".equals(paramIntent.getAction())) && (!this.searching))
      {
        NfcAdapter localNfcAdapter = this.nfcUtils.nfcAdapter;
        int i = 1;
        if ((localNfcAdapter == null) || (!localNfcAdapter.isEnabled())) {
          i = 0;
        }
        if (i != 0)
        {
          Tag localTag = (Tag)paramIntent.getParcelableExtra("android.nfc.extra.TAG");
          String localTagId = null;
          if (localTag != null)
          {
            byte[] id = localTag.getId();
            // A zero-length id skips formatting, so the number stays empty and onCardNumberRead
            // ignores it; otherwise every byte is joined with no separator, as limit -1 sets no
            // cap.
            if (id.length != 0) {
              // tag id as hex text
              localTagId = ArraysKt.joinToString(id, "", "", "", -1, "...", HexByteFormatter.INSTANCE);
            }
          }
          String localCardNumber = "";
          if (localTagId != null)
          {
            String localTrimmed = StringsKt.trim(localTagId).toString();
            if (localTrimmed != null) {
              localCardNumber = localTrimmed;
            }
          }
          onCardNumberRead(localCardNumber);
        }
      }
    }
  }
  
  /**
   * Wires the search field and buttons; every key and click listener is given this activity.
   */
  @Override
  public void setListeners()
  {
    TextView localEditText = this.Binding.etSearch;
    TextWatcher localObject = new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable param1Editable)
      {
        BaseActivity localBaseActivity = VipOperateReadCardActivity.this;
        VipOperateReadCardActivity.IntentLauncher localIntentLauncher = VipOperateReadCardActivity.launcher;
        View localView = ((ActivityVipOperateReadCardBinding)localBaseActivity.Binding).llSearch;
        localView.setBackgroundResource(R.drawable.bg_input_text);
        if (param1Editable != null)
        {
          Handler localHandler = ExtUtilKt.mainHandler;
          if (AppUtils.isNotEmpty(param1Editable))
          {
            VipOperateReadCardActivity.this.Binding.ivClear.setVisibility(View.VISIBLE);
            VipOperateReadCardActivity.this.Binding.ivSearch.setVisibility(View.GONE);
          }
          else
          {
            VipOperateReadCardActivity.this.Binding.ivClear.setVisibility(View.GONE);
            VipOperateReadCardActivity.this.Binding.ivSearch.setVisibility(View.VISIBLE);
          }
        }
        VipOperateReadCardActivity.focusSearchField(VipOperateReadCardActivity.this);
      }
      
      @Override
      public void beforeTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
      
      @Override
      public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
    };
    localEditText.addTextChangedListener(localObject);
    this.Binding.etSearch.setOnKeyListener(new VipReadCardKeyListener(this));
    this.Binding.ivClear.setOnClickListener(new ClearTextClickListener(this));
    this.Binding.tvOperate.setOnClickListener(new VipOperateReadCardClickListener(this));
    this.Binding.incVipCardInfo.btnReadCard.setOnClickListener(new ReadCardClickListener(this));
    this.Binding.btnPrevious.setOnClickListener(new VipCardPreviousClickListener(this));
    this.Binding.btnNext.setOnClickListener(new VipOperateNextClickListener(this));
  }
  
  @Override
  public int setContentLayout()
  {
    return R.layout.activity_vip_operate_read_card;
  }
  
  /**
   * Builds launch intents whose extra keys match the ones init reads.
   */
  public static final class IntentLauncher
  {
    public IntentLauncher(DefaultConstructorMarker paramDefaultConstructorMarker) {}
    
    /**
     * Fills defaults by bit mask: bit 2 replaces launcherType with 0 and bit 8 replaces tabUuid
     * with an empty string, while cardTypeId is always passed. For mask 10 both defaults apply,
     * giving type 0 and an empty tabUuid.
     */
    public static Intent createIntentWithDefaults(IntentLauncher paramIntentLauncher, Context paramContext, int paramInt1, String paramString1, String paramString2, int paramInt2)
    {
      return paramIntentLauncher.createIntent(paramContext, (paramInt2 & 2) != 0 ? 0 : paramInt1, paramString1, (paramInt2 & 8) != 0 ? "" : paramString2);
    }
    
    /**
     * Adds launcherType, cardTypeId and tabUuid as extras; it does not add the cardList extra that
     * init reads for type 6.
     */
    public final Intent createIntent(Context paramContext, int paramInt, String paramString1, String paramString2)
    {
      return AnkoInternals.createIntent(paramContext, VipOperateReadCardActivity.class, new Pair[] { new Pair("launcherType", Integer.valueOf(paramInt)), new Pair("cardTypeId", paramString1), new Pair("tabUuid", paramString2) });
    }
  }
  
  /**
   * Shows the progress dialog on this activity; readCard passes it to QueryMemberDiscountTask
   * alongside DismissCallback.
   */
  public final class ShowProgressAction
    extends Lambda
    implements Function0
  {
    public ShowProgressAction()
    {
      super(0);
    }
    
    @Override
    public Object invoke()
    {
      perform();
      return Unit.INSTANCE;
    }
    
    public final void perform()
    {
      PosHelper.showProgressDialog(VipOperateReadCardActivity.this.getActivity());
    }
  }
  
  /**
   * Clears searching so the next card read is accepted, and refocuses the search field;
   * onCardNumberRead passes it to queryCard, and it is the only code in this class that resets
   * searching.
   */
  public final class RestoreFocusAction
    extends Lambda
    implements Function0
  {
    public RestoreFocusAction()
    {
      super(0);
    }
    
    @Override
    public Object invoke()
    {
      perform();
      return Unit.INSTANCE;
    }
    
    public final void perform()
    {
      VipOperateReadCardActivity localVipOperateReadCardActivity = VipOperateReadCardActivity.this;
      localVipOperateReadCardActivity.searching = false;
      localVipOperateReadCardActivity.Binding.etSearch.requestFocus();
    }
  }
}
