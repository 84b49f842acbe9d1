/*
 * Holds references to the serial-port debug screen's controls, input field, log list and two
 * selector spinners. It declares no bindable variables, so it supplies views only and leaves
 * rebinding to its implementation.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivitySerialPortDebugBinding extends ViewDataBinding {
  @NonNull
  public final Button connectButton;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final Spinner portSpinner;

  @NonNull
  public final Spinner baudSpinner;

  /**
   * Each view argument is stored in the public field of the same name. Several arguments share a
   * type, so the caller must pass them in this order, because a swap would still compile.
   */
  public ActivitySerialPortDebugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button connectButton, Button disconnectButton, Button sendButton,
      Button clearButton, EditText inputField, RecyclerView logList, Spinner portSpinner,
      Spinner baudSpinner, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    this.sendButton = sendButton;
    this.clearButton = clearButton;
    this.inputField = inputField;
    this.logList = logList;
    this.portSpinner = portSpinner;
    this.baudSpinner = baudSpinner;
  }
}
