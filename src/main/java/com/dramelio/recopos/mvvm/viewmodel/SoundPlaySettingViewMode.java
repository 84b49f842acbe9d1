/*
 * Builds the whole state of a sound-playback settings screen once, in the constructor. The first
 * part is a two-option list for the scan-order and takeaway sounds, whose checked list drives
 * selectedIndex through a change callback. The second part is a list of per-device sound switches.
 * That list takes LAN devices with a non-empty serial number, sorts them default-first and then by
 * name, and reads each device's two flags from the shared SoundPlayMode.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.R;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.SoundPlay;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.view.adapter.SimpleCheckedTextViewAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SoundSettingDevicesAdapter;
import com.dramelio.recopos.mvvm.view.util.SimpleListChangedCallback;

import app.business.AppHelper;
import app.check.util.AppUtils;
import app.vip.model.LanDeviceManager;
import app.vip.model.SoundPlayMode;

import kotlin.comparisons.ComparisonsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SoundPlaySettingViewMode extends ViewModel {
    public final LanDeviceManager deviceRepository = LanDeviceManager.instance;
    public final SoundPlayMode soundPlayHelper = SoundPlayMode.INSTANCE;

    /**
     * Position of the checked option in optionAdapter's items: 0 is the scan-order option and 1 is
     * the takeaway option, in the order they are added below.
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);

    public final SimpleCheckedTextViewAdapter optionAdapter;
    public final SoundSettingDevicesAdapter devicesAdapter;

    public SoundPlaySettingViewMode() {
        SimpleCheckedTextViewAdapter optionAdapter = new SimpleCheckedTextViewAdapter(new ObservableArrayList<>());
        ArrayList<String> options = new ArrayList<>();
        options.add(AppHelper.getStringById(R.string.sound_type_of_scan_order));
        options.add(AppHelper.getStringById(R.string.sound_type_of_take_away));
        optionAdapter.getItems().clear();
        optionAdapter.getItems().addAll(options);
        optionAdapter.getCheckedItemList().clear();
        optionAdapter.notifyDataSetChanged();
        optionAdapter.getCheckedItemList().addOnListChangedCallback(new SimpleListChangedCallback<ObservableList<String>>() {
            @Override
            public void onRangeUpdated(ObservableList<String> sender, int positionStart, int itemCount) {
                // An empty checked list leaves selectedIndex at its last value.
                if (AppUtils.isNotEmpty(sender)) {
                    // Maps the first checked label back to its position in items, and any further
                    // checked labels are ignored. If the label is not in items, indexOf yields -1.
                    selectedIndex.setValue(optionAdapter.getItems().indexOf(sender.get(0)));
                }
            }
        });
        // Checks the first option by default, matching the initial selectedIndex of 0.
        optionAdapter.getCheckedItemList().add(0, optionAdapter.getItems().get(0));
        this.optionAdapter = optionAdapter;

        SoundSettingDevicesAdapter devicesAdapter = new SoundSettingDevicesAdapter(this);
        // Only devices that have a serial number
        List<LanDeviceDto> devices = new ArrayList<>();
        for (LanDeviceDto device : deviceRepository.getAllDevices()) {
            if (AppUtils.isNotEmpty(device.getDevicesSn())) {
                devices.add(device);
            }
        }
        // Sorts ascending by the negated default flag and then by name. For example, a default
        // device named "Zeta" (flag 1, key -1) comes before a non-default "Alpha" (flag 0, key 0).
        List<LanDeviceDto> sortedDevices = CollectionsKt.sortedWith(devices, ComparisonsKt.compareBy(DefaultFlagSelector.INSTANCE, DeviceNameSelector.INSTANCE));
        // collectionSizeOrDefault is only a capacity hint here: it gives the list's size, and 10
        // only for a non-collection.
        List<SoundPlay> soundPlays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedDevices, 10));
        for (LanDeviceDto deviceDto : sortedDevices) {
            // Each device's scan-order and takeaway flags are read once, here, while the rows are
            // built.
            soundPlays.add(new SoundPlay(
                    deviceDto.getDeviceId(),
                    deviceDto.getDevicesSn(),
                    soundPlayHelper.isScanOrderSoundEnabled(deviceDto.getDeviceId()),
                    soundPlayHelper.isTakeAwayOrderSoundEnabled(deviceDto.getDeviceId())
            ));
        }
        devicesAdapter.getSoundPlays().clear();
        devicesAdapter.getSoundPlays().addAll(soundPlays);
        devicesAdapter.notifyDataSetChanged();
        this.devicesAdapter = devicesAdapter;
    }
}
