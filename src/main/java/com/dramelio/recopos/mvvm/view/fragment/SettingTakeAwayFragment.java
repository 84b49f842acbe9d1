/*
 * Binds two takeaway flags into the settings layout and toggles row visibility from switches, with
 * a press cooldown on one switch. autoConfirmState starts empty and is bound as switchOne;
 * deliveryAvailable is fixed at construction from the current shop and locale checks and bound as
 * switchTwo. The cooldown stores the time of each accepted press in shared preferences, so it
 * carries across fragment instances. When the view is torn down the checked states of four
 * switches are logged, and an update event re-evaluates all bindings.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingBusinessBinding;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.melvitix.tool.base.BaseFragment;

import app.business.AppHelper;
import app.report.settlement.AppLogger;
import app.core.BaseApplication;
import app.util.DateUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 外卖系统设置界面
 */
public final class SettingTakeAwayFragment extends BaseFragment<FragmentSettingBusinessBinding> {
        public final MutableLiveData<Boolean> autoConfirmState = new MutableLiveData<>(); // 自动确认(开/关)
        /**
         * Computed once in the constructor and not changed by the code here.
         */
        public final MutableLiveData<Boolean> deliveryAvailable;

        public SettingTakeAwayFragment() {
                Shop shop = app.business.SessionState.getShop();
                // True for a store shop when the EsMx check holds, or whenever the InId check
                // holds regardless of shop; a null shop therefore gives true only through InId.
                deliveryAvailable = new MutableLiveData<>((shop != null && shop.isStore() && LanguageCountry.isEsMx()) || LanguageCountry.isInId());
        }

        @Override
        public int getLayoutId() {
                return R.layout.fragment_setting_business;
        }

        @Override
        public void init() {
                // Without a lifecycle owner the bound LiveData values would not update the layout
                // after the first bind.
                binding.setLifecycleOwner(getViewLifecycleOwner());
                binding.setSwitchOne(autoConfirmState);
                binding.setSwitchTwo(deliveryAvailable);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void setListeners() {
                binding.switchFifth.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(View view, boolean isChecked) {
                                // Only this switch feeds a LiveData; the others just show or hide
                                // a row.
                                autoConfirmState.setValue(isChecked);
                        }
                });
                binding.switchFirst.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(View view, boolean isChecked) {
                                binding.rowFirst.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                });
                binding.switchThird.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(View view, boolean isChecked) {
                                binding.rowThird.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                });
                // switchSixth drives rowFourth; the switch-to-row pairs do not follow matching
                // names.
                binding.switchSixth.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(View view, boolean isChecked) {
                                binding.rowFourth.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                });
                binding.switchSecond.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(View view, boolean isChecked) {
                                binding.rowSecond.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                });

                // 限制DiDi开关状态的修改频率，间隔不足时提示并拦截点击
                binding.switchFirst.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                                // Only touch down is checked against the cooldown;
                                // other events go straight to the switch.
                                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                                        Context context = BaseApplication.appContext;
                                        // The default of 0 lets the very first press through;
                                        // reading and writing use the same preferences file and
                                        // key.
                                        long lastChangeTime = context.getSharedPreferences("lastDiDiStatusChangeTime", Context.MODE_PRIVATE).getLong("lastDiDiStatusChangeTime", 0L);
                                        long interval = System.currentTimeMillis() - lastChangeTime;
                                        // Example: a press right after an accepted one gives an
                                        // interval near 0, below COOLDOWN_MS, so it is blocked; a
                                        // clock set backwards gives a negative interval and is
                                        // blocked as well.
                                        if (interval < COOLDOWN_MS) {
                                                SettingTakeAwayFragment.this.getContext();
                                                ToastUtils.showLongToast(AppHelper.getStringById(R.string.cooldown_message));
                                                // Returning true consumes the down event, so the
                                                // switch's own touch handling never sees it.
                                                return true;
                                        } else {
                                                Context appContext = BaseApplication.appContext;
                                                long currentTime = System.currentTimeMillis();
                                                // The time is stored at press, before the switch
                                                // changes, so a press that is later cancelled still
                                                // starts a new cooldown.
                                                SharedPreferences.Editor editor = appContext.getSharedPreferences("lastDiDiStatusChangeTime", Context.MODE_PRIVATE).edit();
                                                editor.putLong("lastDiDiStatusChangeTime", currentTime);
                                                // apply writes to disk asynchronously; the in-memory
                                                // value is visible to the next read at once.
                                                editor.apply();
                                                // Calling the switch's onTouchEvent directly lets it
                                                // handle the press as usual and returns its result.
                                                return binding.switchFirst.onTouchEvent(event);
                                        }
                                } else {
                                        // Moves, ups and cancels are forwarded even after a
                                        // blocked down.
                                        return binding.switchFirst.onTouchEvent(event);
                                }
                        }
                });
        }

        @Override
        public void onDestroyView() {
                super.onDestroyView();
                // Collects a label and checked state for four switches into one list for a single
                // log call.
                List<String> list = new ArrayList<>();
                list.add("外卖自动确认(开关):" + binding.switchFifth.isChecked());
                list.add("自建外卖(开关):" + binding.switchFourth.isChecked());
                list.add("DiDi Food(开关):" + binding.switchFirst.isChecked());
                list.add("Rappi(开关):" + binding.switchThird.isChecked());
                AppLogger.logMessageList("外卖设置:", list);
        }

        @Override
        public void onEvent(String event) {
                super.onEvent(event);
                // 外卖设置更新后刷新界面
                if ("UpdateTake_Away_Setting".equals(event)) {
                        // invalidateAll re-runs every binding expression, so values changed
                        // elsewhere reappear in the layout.
                        binding.invalidateAll();
                }
        }

        /**
         * Left empty; switch changes are handled by the listeners in setListeners.
         */
        @Override
        public void onClick(View view) {
        }

        public static final Companion companion = new Companion();
        /**
         * Computed once when the class loads; presses closer together than this are rejected by
         * the touch listener.
         */
        public static final long COOLDOWN_MS = DateUtils.timeOfDayMillis(0, 1, 0, 0); // DiDi开关两次修改状态之间的最短间隔

        /**
         * Holder with a private constructor, so companion is its single instance.
         */
        public static final class Companion {
                private Companion() {
                }
        }
}
