/*
 * Shows the details of a shift handover: while the screen starts, a progress dialog is shown, and
 * the rest of the set-up is posted to run on the UI thread. Clicks on the screen's views all go to
 * the annotated onClick. onClick drops repeated clicks through DuplicateRequestGuard and passes
 * the rest to dispatchClick. dispatchClick picks an action by view id: it closes the screen, opens
 * an undo confirmation dialog, or opens a print dialog.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.aspect.AspectUtil;
import com.dramelio.recopos.app.aspect.SingleClick;
import com.dramelio.recopos.databinding.ActivitySettingHandoverDetailsBinding;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.databinding.DialogSettingHandoverDetailsPrintBinding;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.melvitix.tool.base.BaseActivity;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.ui.listener.DismissDialogClickListener;
import app.ui.listener.HandoverDetailsClickListener;
import app.ui.listener.HandoverDetailsCloseListener;
import app.ui.listener.HandoverDetailsDismissListener;
import app.ui.listener.HandoverPrintClickListener;
import app.ui.listener.HandoverUndoClickListener;
import app.ui.listener.SettingHandoverDetailsRunnable;
import app.ui2.ViewDialog;
import app.util.DuplicateRequestGuard;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class SettingHandoverDetailsActivity extends BaseActivity<ActivitySettingHandoverDetailsBinding> {
    /**
     * Built once in the static block from onClick's signature. Every onClick call reuses it to
     * make that click's join point.
     */
    public static JoinPoint.StaticPart onClickJoinPoint;

    static {
        Factory factory = new Factory("SettingHandoverDetailsActivity.java", SettingHandoverDetailsActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dramelio.recopos.mvvm.view.activity.SettingHandoverDetailsActivity", "android.view.View", "v", "", "void"), 162);
    }

    /**
     * Acts on the clicked view's id, and ids matching no branch do nothing. Each dialog is built
     * with cancelOnTouchOutside off and shown, then its listeners are set, and applyConfig is
     * called last.
     */
    public static final void dispatchClick(SettingHandoverDetailsActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.contentLayout) {
            activity.finish();
        } else if (id == R.id.bottomLayout) {
            // Undo confirmation: the icon and left button only close the dialog. The right
            // button's listener gets both the activity and the dialog, so it can act on the screen
            // and close the dialog.
            final DialogHintBinding aBinding = DialogHintBinding.inflate(activity.getLayoutInflater());
            final ViewDialog dialog = new ViewDialog(activity.getActivity(), aBinding.getRoot(), Gravity.CENTER);
            dialog.cancelOnTouchOutside = false;
            dialog.show();
            String str = activity.getResources().getString(R.string.handover_undo_hint);
            aBinding.messageText.setText(str);
            aBinding.iconImage.setOnClickListener(new HandoverDetailsClickListener(dialog));
            aBinding.leftButton.setOnClickListener(new HandoverDetailsDismissListener(dialog));
            aBinding.rightButton.setOnClickListener(new HandoverUndoClickListener(activity,dialog));
            dialog.applyConfig();
        } else if (id == R.id.summaryLayout) {
            // The print listener also gets the binding, so it can read the dialog's views when the
            // second button is pressed.
            final DialogSettingHandoverDetailsPrintBinding aBinding = DialogSettingHandoverDetailsPrintBinding.inflate(activity.getLayoutInflater());
            final ViewDialog dialog = new ViewDialog(activity.getActivity(), aBinding.getRoot(), Gravity.CENTER);
            dialog.cancelOnTouchOutside = false;
            dialog.show();
            aBinding.imageView.setOnClickListener(new DismissDialogClickListener(dialog));
            aBinding.firstButton.setOnClickListener(new HandoverDetailsCloseListener(dialog));

            aBinding.secondButton.setOnClickListener(new HandoverPrintClickListener(activity,aBinding,dialog));
            dialog.applyConfig();
        }
    }

    @Override
    public void init() {
        // The remaining set-up is in SettingHandoverDetailsRunnable, posted with a 10 ms delay, so
        // the progress dialog is on screen before it runs.
        PosHelper.showProgressDialog(this);
        UIThreadUtil.INSTANCE.postUI(10L, new SettingHandoverDetailsRunnable(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_handover_details;
    }

    @Override
    public void setListeners() {
        // All three views share this activity as their listener, so every click on them passes
        // through onClick's duplicate check.
        Binding.ibBack.setOnClickListener(this);
        Binding.llUndo.setOnClickListener(this);
        Binding.llHandover.setOnClickListener(this);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Builds the join point by hand, with this activity as target and v as argument, so its
        // signature leads back to this onClick method and its annotation.
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) Factory.makeJP(onClickJoinPoint, this, this, v);
        AspectUtil.aspectOf();
        try {
            MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
            Method method = methodSignature.getMethod();
            SingleClick singleClick = method.getAnnotation(SingleClick.class);
            // A click is passed on only if the annotation is found and the guard does not report a
            // duplicate. The guard gets the annotation's time and the method name, and the name is
            // the same for every view.
            if (AppUtils.isNotEmpty(singleClick) && !DuplicateRequestGuard.isDuplicate(singleClick.time(), method.getName())) {
                SettingHandoverDetailsActivity.dispatchClick(this, v);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}
