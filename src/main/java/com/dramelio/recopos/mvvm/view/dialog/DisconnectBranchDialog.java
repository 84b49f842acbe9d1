/*
 * Shows a single app-wide dialog asking to disconnect a device, but only when the shared
 * device-status store holds an entry whose serial number and IP both match the given device. The
 * static dialog and showing fields are shared by every call: showing makes later calls return at
 * once, and dialog keeps the last built dialog so a call from a different activity can dismiss it
 * before building a new one. The built dialog is bound to the device. Its confirm button gets a
 * disconnect listener for that device, and its cancel button and status icon share one dismiss
 * listener. Once shown, it observes the store's live data and is dismissed when the hosting
 * activity is destroyed. The branchDevices argument is only null-checked.
 */
package com.dramelio.recopos.mvvm.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dramelio.recopos.databinding.DialogDisconnectBranchBinding;
import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.ui2.ViewDialog;
import app.util.ActivityStack;
import app.vip.model.DeviceStatusStore;
import app.ui.dialog.ConnectionStatusObserver;
import app.ui.dialog.DeviceDisconnectListener;
import app.ui.dialog.DisconnectDismissClickListener;
import app.ui.dialog.DisconnectDismissListener;
import app.ui.dialog.DismissBindingAction;
import app.check.util.AppUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DisconnectBranchDialog {
   /**
    * Last built dialog, replaced on each successful build and read by the destroy observer when
    * that event fires.
    */
   public static ViewDialog dialog;
   /**
    * Cleared in this class only when no usable activity is found or when an open dialog belongs to
    * another activity; otherwise it stays true after a show.
    */
   public static boolean showing;

   public static final void showDisconnectDialog(Device device, ConcurrentHashMap<Device, Boolean> branchDevices) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "device");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branchDevices, "branchDevices");
      if (showing) {
         return;
      }

      // Only entries matching both serial number and IP are copied, keeping the map's iteration
      // order.
      Map devices = DeviceStatusStore.instance.getDevices();
      Map matched = new LinkedHashMap();
      Iterator iterator = devices.entrySet().iterator();

      // keep only the entries with the same serial number and IP as the given device
      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Object key = entry.getKey();
         boolean sameDevice;
         // Intrinsics.areEqual is null-safe, so two null serial numbers or IPs count as equal.
         if (kotlin.jvm.internal.Intrinsics.areEqual(((Device)key).getSn(), device.getSn()) && kotlin.jvm.internal.Intrinsics.areEqual(((Device)key).getIp(), device.getIp())) {
            sameDevice = true;
         } else {
            sameDevice = false;
         }

         if (sameDevice) {
            matched.put(entry.getKey(), entry.getValue());
         }
      }

      Handler handler = ExtUtilKt.mainHandler;
      // With no match, the method returns before touching showing, so a later call can still try
      // again.
      if (!AppUtils.isNotEmpty(matched)) {
         return;
      }

      // Set before the context check; the else branch at the end resets it when the current
      // context cannot host the dialog.
      showing = true;
      Context context = ActivityStack.getCurrentContext();
      // Only an AppCompatActivity that is not finishing can host the dialog, since it serves as
      // both Activity and LifecycleOwner below.
      if (context instanceof AppCompatActivity && !((AppCompatActivity)context).isFinishing()) {
         AppCompatActivity activity = (AppCompatActivity)context;
         if (dialog != null) {
            ViewDialog current = dialog;
            kotlin.jvm.internal.Intrinsics.checkNotNull(current);
            if (current.isShowing()) {
               current = dialog;
               kotlin.jvm.internal.Intrinsics.checkNotNull(current);
               // already shown on this activity
               if (kotlin.jvm.internal.Intrinsics.areEqual(current.activity, context)) {
                  return;
               }

               // Open on a different activity: clear the flag and dismiss it, then build a fresh
               // dialog on the current one.
               showing = false;
               current = dialog;
               if (current != null) {
                  current.dismiss();
               }
            }
         }

         LayoutInflater layoutInflater = activity.getLayoutInflater();
         DialogDisconnectBranchBinding binding = DialogDisconnectBranchBinding.inflate(layoutInflater);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(context.layoutInflater)");
         // Lets the binding's live-data expressions follow the activity's lifecycle.
         binding.setLifecycleOwner((LifecycleOwner)context);
         ViewDialog viewDialog = new ViewDialog((Activity)context, binding.getRoot(), Gravity.CENTER);
         viewDialog.dialog.setOnTouchOutsideListener(new DismissBindingAction(binding));
         // Back and outside touches do not cancel the dialog; outside touches go to the binding
         // action set above instead.
         viewDialog.dialog.setCancelable(false);
         viewDialog.cancelOnTouchOutside = false;
         viewDialog.applyConfig();
         dialog = viewDialog;
         binding.setDevice(device);
         binding.statusIcon.setOnClickListener(DisconnectDismissClickListener.INSTANCE);
         binding.confirmButton.setOnClickListener(new DeviceDisconnectListener(device));
         binding.cancelButton.setOnClickListener(DisconnectDismissClickListener.INSTANCE);
         viewDialog = dialog;
         kotlin.jvm.internal.Intrinsics.checkNotNull(viewDialog);
         viewDialog.dialog.setOnDismissListener(DisconnectDismissListener.instance);
         DeviceStatusStore store = DeviceStatusStore.instance;
         // observeForever keeps this observer until it is removed explicitly, independent of any
         // lifecycle.
         DeviceStatusStore.devicesLiveData.observeForever(ConnectionStatusObserver.INSTANCE);
         activity.getLifecycle().addObserver((LifecycleEventObserver)(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
               if (event == Lifecycle.Event.ON_DESTROY) {
                  // Reads the static field when the event fires, so it dismisses whichever dialog
                  // is stored at that moment.
                  ViewDialog current = DisconnectBranchDialog.dialog;
                  if (current != null) {
                     current.dismiss();
                  }
               }

            }
         }));
         viewDialog = dialog;
         kotlin.jvm.internal.Intrinsics.checkNotNull(viewDialog);
         viewDialog.show();
         showing = true;
      } else {
         showing = false;
      }

   }
}
