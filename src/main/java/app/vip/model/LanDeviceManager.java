/*
 * Keeps the local LAN device table and mirrors the default device's IP into shared preferences as
 * masterIp. Lookups by id, IP or serial read the table directly. updateLanDevices pulls the server
 * list and hands it to LanDeviceSyncCallback. uploadDevices pushes a list and lets
 * UploadDevicesCallback store it once the server replies with code 200. The DAO, the API service
 * and the URI are static and shared by every caller.
 */
package app.vip.model;

import android.net.Uri;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.model.email.api.PosApi2;
import app.provider.CustomProvider;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDtoDao;

import java.util.List;

/**
 * 局域网设备管理
 */
public final class LanDeviceManager {
    public static final LanDeviceManager instance = new LanDeviceManager();
    public static final LanDeviceDtoDao lanDeviceDao = BaseDao.getDaoSession().getLanDeviceDtoDao();
    public static final PosApi2.LanDeviceApi lanDeviceService = BaseApplication.getRetrofit().create(PosApi2.LanDeviceApi.class);
    public static final Uri lanDevicesUri;

    static {
        // This block runs after the static fields above are set, which matters because
        // loadMasterIp reads lanDeviceDao; moving the block above them would leave the DAO null
        // here.
        instance.loadMasterIp();
        // LanDeviceSyncCallback notifies observers on this URI after it replaces the table.
        Uri uri = Uri.parse(CustomProvider.CUSTOM_CONTENT_URI + "LanDevices/");
        lanDevicesUri = uri;
    }

    /**
     * Stores the IP of the default device as "masterIp" and returns it, or "" if there is none.
     */
    public final String loadMasterIp() {
        org.greenrobot.greendao.query.QueryBuilder queryBuilder2 = lanDeviceDao.queryBuilder();
        org.greenrobot.greendao.query.WhereCondition condition = LanDeviceDtoDao.Properties.DevicesIsDefault.eq(1);
        org.greenrobot.greendao.query.WhereCondition[] moreConditions = new org.greenrobot.greendao.query.WhereCondition[0];
        queryBuilder2.where(condition, moreConditions);
        List list = queryBuilder2.list();
        boolean condition2 = AppUtils.isNotEmpty(list);
        String masterIp = "";
        if (condition2) {
            // If several rows carry the default flag, the first row returned wins; a null IP is
            // kept as an empty string.
            String intranetIp = ((LanDeviceDto)list.get(0)).getIntranetIp();
            if (intranetIp != null) {
                masterIp = intranetIp;
            }
        }
        // The value is written even when there is no default device, so an older masterIp does not
        // survive.
        AppUtils.setSharedString(AppUtils.staticContext, "masterIp", masterIp);
        return masterIp;
    }

    public final List<LanDeviceDto> getAllDevices() {
        return lanDeviceDao.loadAll();
    }

    public final LanDeviceDto getDevice(String deviceId) {
        // Loads by primary key; the result is null when no row has this id.
        return lanDeviceDao.load(deviceId);
    }

    public final String getIntranetIp2(String deviceId) {
        LanDeviceDto device = this.getDevice(deviceId);
        String intranetIp = device != null?device.getIntranetIp():null;
        // A missing device and a missing IP both give an empty string, so callers never get null.
        return intranetIp == null?"":intranetIp;
    }

    public final LanDeviceDto findByIp(String ip) {
        org.greenrobot.greendao.query.QueryBuilder queryBuilder2 = lanDeviceDao.queryBuilder();
        org.greenrobot.greendao.query.WhereCondition condition = LanDeviceDtoDao.Properties.IntranetIp.eq(ip);
        org.greenrobot.greendao.query.WhereCondition[] moreConditions = new org.greenrobot.greendao.query.WhereCondition[0];
        queryBuilder2.where(condition, moreConditions);
        List exists = queryBuilder2.list();
        // When several rows share one IP, only the first is returned; with no match the result is
        // null.
        return AppUtils.isNotEmpty(exists)?(LanDeviceDto)exists.get(0):null;
    }

    public final LanDeviceDto findBySn(String sn) {
        org.greenrobot.greendao.query.QueryBuilder queryBuilder2 = lanDeviceDao.queryBuilder();
        org.greenrobot.greendao.query.WhereCondition condition = LanDeviceDtoDao.Properties.DevicesSn.eq(sn);
        org.greenrobot.greendao.query.WhereCondition[] moreConditions = new org.greenrobot.greendao.query.WhereCondition[0];
        queryBuilder2.where(condition, moreConditions);
        List exists = queryBuilder2.list();
        // Follows the same first-or-null rule as findByIp, matching on the serial number.
        return AppUtils.isNotEmpty(exists)?(LanDeviceDto)exists.get(0):null;
    }

    /** Reloads the shop's LAN device list from the server (MQTT "devicesDefaultUpdate"). */
    public final void updateLanDevices(String token) {
        AppUtils.loadWithConnectionCheck(lanDeviceService.getDevices(token), new LanDeviceSyncCallback());
    }

    public final void uploadDevices(List<? extends LanDeviceDto> devices) {
        // The token comes from the current session's shop, not from a parameter. The callback
        // keeps the same list so it can store exactly what was sent.
        AppUtils.loadWithConnectionCheck(lanDeviceService.updateDevicesDefault(SessionState.getShop().getToken(), PosHelper.wrapBean((List<LanDeviceDto>) devices)), new UploadDevicesCallback(devices));
    }
}
