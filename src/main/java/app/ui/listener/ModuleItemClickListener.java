/*
 * Opens a settings module's screen once a permission check calls back with authorization. The
 * module id is looked up in the companion's id-to-item mapper, and the activity class of the
 * matching item is started from the tab manager's activity.
 */
package app.ui.listener;

import android.content.Intent;

import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;
import com.dramelio.recopos.mvvm.view.activity.MainTabManager;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleItemClickListener implements PermissionChecker.PermissionCallback {

	public ModuleItemClickListener(
			MainTabManager manager,
			SettingModuleConfig moduleConfig
	) {
		super();
		this.manager = manager;
		this.moduleConfig = moduleConfig;
	}

	public final MainTabManager manager;
	public final SettingModuleConfig moduleConfig;

	/**
	 * Called as the PermissionChecker callback; the screen that opens depends only on the stored
	 * moduleConfig's id.
	 */
	@Override
	public final void onAuthorized(String input) {
		MainTabManager tabManager = manager;
		SettingModuleConfig config = moduleConfig;
		Intrinsics.checkNotNullParameter(tabManager, "this$0");
		Intrinsics.checkNotNullParameter(config, "$moduleConfig");

		tabManager.getActivity().startActivity(new Intent(tabManager.getActivity(), ((SettingItem) SettingModuleConfig.Companion.getIdItemMapper().get(config.getId())).activityClass));
	}
}
