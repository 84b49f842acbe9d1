/*
 * Reacts to a language choice on the base info guide screen. It sets the view model's country code
 * and points the app at the matching production server.
 */
package app.ui.listener3;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import app.core.BaseApplication;
import app.check.util.AppUtils;
import app.model.email.api.ServerEnv;

import com.dramelio.recopos.mvvm.view.fragment.GuideApplyBaseInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageChangeObserver implements Observer {
    public final GuideApplyBaseInfoFragment fragment;

    public LanguageChangeObserver(GuideApplyBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GuideApplyBaseInfoFragment fragment = this.fragment;
        String selectedLanguage = (String) obj;
        // The first language entry selects Mexico, any other selects Indonesia.
        fragment.getViewModel().countryCode = Intrinsics.areEqual(selectedLanguage, fragment.getViewModel().countryOptions[0]) ? "es-MX" : "in-ID";
        AndroidViewModel viewModel = fragment.getViewModel();
        String language = fragment.getViewModel().countryCode;
        String portIp;
        // The server is picked from the country code just stored, which keeps the two in step.
        if ("es-MX".equals(language)) {
            portIp = ServerEnv.prodMX.getPortIp();
        } else {
            portIp = ServerEnv.prodID.getPortIp();
        }
        // The chosen server's port and IP are saved under the "baseUrl" shared preference and
        // applied to BaseApplication; an empty value leaves both unchanged.
        if (AppUtils.isNotEmpty(portIp)) {
            AppUtils.setSharedString(viewModel.getApplication(), "baseUrl", portIp);
            BaseApplication.setBaseUrl(portIp);
        }
    }
}
