/*
 * Exposes the views of the setting port layout as public final fields, assigned once in the
 * constructor from same-named arguments. It covers two BillFormatTextView controls, a
 * DropDownSelectBoxes, several EditTexts, a SimpleSwitch, two LinearLayouts and a run of
 * TextViews. The class keeps only references; reading and reacting to these views is left to its
 * callers.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.BillFormatTextView;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

/**
  * Views and variables of layout activity_setting_port that its callers use.
  */
public abstract class ActivitySettingPortBinding extends ViewDataBinding {
    /**
     * Typed BillFormatTextView, not an ImageView, whatever the name suggests.
     */
    @NonNull
    public final BillFormatTextView imageViewBack;

    @NonNull
    public final BillFormatTextView btnReloadCfg;

    @NonNull
    public final DropDownSelectBoxes dropDownPort;

    /**
     * etBaseUrl, etEInvoiceUrl and etMqUrl come from the fourth, fifth and seventh constructor
     * parameters.
     */
    @NonNull
    public final EditText etBaseUrl;

    @NonNull
    public final EditText etEInvoiceUrl;

    @NonNull
    public final EditText etMqUrl;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Typed LinearLayout, so treat it as a container rather than a TextView.
     */
    @NonNull
    public final LinearLayout textViewSettingPortHardware;

    @NonNull
    public final SimpleSwitch switchAndServer;

    @NonNull
    public final TextView mqttTestDisconnect;

    @NonNull
    public final TextView mqttTestDisconnectClearSession;

    @NonNull
    public final TextView mqttTestSend;

    @NonNull
    public final TextView tvMqttStatus;

    @NonNull
    public final TextView tvClearAll;

    @NonNull
    public final TextView tvForceExit;

    @NonNull
    public final TextView tvRemoveDb;

    @NonNull
    public final TextView tvRemoveUserInfo;

    /**
     * All view parameters are positional, and adjacent ones often share a type, such as eight
     * TextViews in a row at the end. Reordering them would still compile while binding the wrong
     * views.
     */
    public ActivitySettingPortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BillFormatTextView imageViewBack,
            BillFormatTextView btnReloadCfg,
            DropDownSelectBoxes dropDownPort,
            EditText etBaseUrl,
            EditText etEInvoiceUrl,
            EditText unused5,
            EditText etMqUrl,
            LinearLayout bottomLayout,
            LinearLayout textViewSettingPortHardware,
            LinearLayout unused9,
            SimpleSwitch switchAndServer,
            TextView mqttTestDisconnect,
            TextView mqttTestDisconnectClearSession,
            TextView mqttTestSend,
            TextView tvMqttStatus,
            TextView tvClearAll,
            TextView tvForceExit,
            TextView tvRemoveDb,
            TextView tvRemoveUserInfo) {
        // Passes the binding component, root view and observable field count to ViewDataBinding
        // before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBack = imageViewBack;
        this.btnReloadCfg = btnReloadCfg;
        this.dropDownPort = dropDownPort;
        this.etBaseUrl = etBaseUrl;
        this.etEInvoiceUrl = etEInvoiceUrl;
        this.etMqUrl = etMqUrl;
        this.bottomLayout = bottomLayout;
        this.textViewSettingPortHardware = textViewSettingPortHardware;
        this.switchAndServer = switchAndServer;
        this.mqttTestDisconnect = mqttTestDisconnect;
        this.mqttTestDisconnectClearSession = mqttTestDisconnectClearSession;
        this.mqttTestSend = mqttTestSend;
        this.tvMqttStatus = tvMqttStatus;
        this.tvClearAll = tvClearAll;
        this.tvForceExit = tvForceExit;
        this.tvRemoveDb = tvRemoveDb;
        this.tvRemoveUserInfo = tvRemoveUserInfo;
    }
}
