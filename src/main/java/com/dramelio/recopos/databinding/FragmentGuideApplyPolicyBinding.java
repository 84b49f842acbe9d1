/*
 * Base binding for the policy step. It exposes a checkbox, action and next text views and two web
 * views passed in by a subclass, plus a title text view it looks up itself, and holds two bindable
 * booleans. The subclass implements setStepVisible and the setter for agreed, which is a public
 * field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideApplyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final WebView policyWebView;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  public boolean agreed;

  @Bindable
  protected boolean stepVisible;

  public FragmentGuideApplyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreeCheckBox, TextView actionText, TextView nextButton,
      WebView policyWebView, WebView privacyWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.actionText = actionText;
    this.nextButton = nextButton;
    this.policyWebView = policyWebView;
    this.privacyWebView = privacyWebView;
    // titleText is not a constructor argument; it is found on the root view by id when this
    // constructor runs.
    this.titleText = _root.findViewById(com.dramelio.recopos.R.id.titleText);
  }

  public abstract void setStepVisible(boolean stepVisible);

  public boolean getStepVisible() {
    return stepVisible;
  }
}
