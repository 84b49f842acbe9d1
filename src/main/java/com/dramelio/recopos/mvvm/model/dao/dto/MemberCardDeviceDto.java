/*
 * Holds one member card's id, its name and the list of devices with their per-device permissions.
 * clone produces a copy with a new device list and new Device objects, so editing the copy leaves
 * the original untouched.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:设备会员卡设置数据库实体类
 */
public class MemberCardDeviceDto implements Cloneable{

    /**
     * MemberCardDeviceDtoDao uses this field as the primary key.
     */
    private String memberCardId;
    private String memberCard;
    /**
     * Stored by reference: getDevices and setDevices share this list with the caller rather than
     * copying it.
     */
    private List<MemberCardDevice.Device> devices;

    public List<MemberCardDevice.Device> getDevices () {
        return devices;
    }

    public String getMemberCard () {
        return memberCard;
    }

    public String getMemberCardId () {
        return memberCardId;
    }

    public void setDevices(List<MemberCardDevice.Device> devices) {
        this.devices = devices;
    }

    public void setMemberCard (String memberCard) {
        this.memberCard = memberCard;
    }

    public void setMemberCardId (String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public MemberCardDeviceDto(String memberCardId, String memberCard, List<MemberCardDevice.Device> devices) {
        this.memberCardId = memberCardId;
        this.memberCard = memberCard;
        this.devices = devices;
    }

    /**
     * Leaves every field null, including devices.
     */
    public MemberCardDeviceDto() {
    }

    @NonNull
    @Override
    public MemberCardDeviceDto clone() throws CloneNotSupportedException {
        super.clone();
        MemberCardDeviceDto memberCardDeviceDto = new MemberCardDeviceDto();
        memberCardDeviceDto.setMemberCard(memberCard);
        memberCardDeviceDto.setMemberCardId(memberCardId);
        // A null device list stays null in the copy rather than becoming an empty list.
        if (devices == null) {
            return memberCardDeviceDto;
        }
        ArrayList<MemberCardDevice.Device> list = new ArrayList<>();
        for (MemberCardDevice.Device device : devices) {
            list.add(new MemberCardDevice.Device(device.getDeviceId() , device.getDevicesName() ,
                    device.getPermitReadCard() , device.getPermitOpenCard() , device.getPermitRecharge() ,
                    device.getPermitRefundCard() , device.getPermitDestroyCard() , device.getUpdateBy() ,
                    device.getUpdateTime()));
        }
        memberCardDeviceDto.devices = new ArrayList<>();
        memberCardDeviceDto.devices.addAll(list);
        return memberCardDeviceDto;
    }
}
