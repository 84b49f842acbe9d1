/*
 * Shows a sound playback settings screen with two lists, whose adapters are owned by the view
 * model. The first list gets devicesAdapter and the second gets optionAdapter. The view model
 * comes from ViewModelProvider on the first getViewModel call. Because the adapters live there,
 * they are the same instances while the view model is kept. The title text and card layout get
 * listener objects that each receive this activity.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySoundPlaySettingBinding;
import com.dramelio.recopos.mvvm.viewmodel.SoundPlaySettingViewMode;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.SoundPlaySaveClickListener;
import app.ui.listener.SoundPlaySettingCloseListener;

import kotlin.Lazy;

public final class SoundPlaySettingActivity extends BaseActivity<ActivitySoundPlaySettingBinding> {
   public static final int defaultCode = 0;
   /**
    * kotlin.lazy without a mode uses synchronized initialization, so createViewModel runs at most
    * once per activity instance.
    */
   public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(() -> createViewModel(this));

   @Override
   public int setContentLayout() {
      return R.layout.activity_sound_play_setting;
   }

   @Override
   public void init() {
      // Needs a created activity: the first getViewModel call here triggers ViewModelProvider,
      // which uses this activity as store owner.
      this.Binding.secondRecyclerView.setAdapter(this.getViewModel().optionAdapter);
      this.Binding.firstRecyclerView.setAdapter(this.getViewModel().devicesAdapter);
   }

   public final SoundPlaySettingViewMode getViewModel() {
      return (SoundPlaySettingViewMode)this.viewModel$delegate.getValue();
   }

   @Override
   public void setListeners() {
      this.Binding.titleText.setOnClickListener(new SoundPlaySaveClickListener(this));
      this.Binding.cardLayout.setOnClickListener(new SoundPlaySettingCloseListener(this));
   }

   private static final SoundPlaySettingViewMode createViewModel(SoundPlaySettingActivity this$0) {
      // Returns the view model already held in this activity's store if one exists, otherwise
      // creates one with the default factory.
      return (new ViewModelProvider(this$0)).get(SoundPlaySettingViewMode.class);
   }
}
