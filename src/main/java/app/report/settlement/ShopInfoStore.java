/*
 * Stores the device's Shop in one file at StoragePaths.activeDir + FILE_PATH and checks business
 * hours against the session shop. saveShop converts the Shop to JSON and base64-encodes it. It
 * then inserts the characters of StoragePaths.hashToken into the encoded text, base64-encodes the
 * result again and writes it atomically. getShop reads the file back, passes it with the same
 * token to AppUtils.stripPaddingAndDecode and parses the JSON. Reads and writes do nothing while
 * activeDir is null.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import app.business.SessionState;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.crash.ExceptionLogger;
import app.response.util.FormatUtils;
import app.util.DateUtils;
import app.util.JsonUtil;

public class ShopInfoStore {

    /**
     * Computed once when the class loads, from "/", the base dir (or "ShopInfo" when it is null)
     * and ".si". Changing the base dir later does not move the file.
     */
    public static String FILE_PATH = FormatUtils.appendTwo(FormatUtils.newBuilderString("/"), StoragePaths.getBaseDir() != null ? StoragePaths.getBaseDir() : "ShopInfo", ".si");

    public static void clearShop() {
        AppLogger.logMessageList("店铺相关: ShopUtil clear. 执行了清除店铺信息", null);
        if (StoragePaths.activeDir != null) {
            AppUtils.deleteRecursively(StoragePaths.activeDir + FILE_PATH);
        }
    }

    /**
     * 获取当前设备的店铺信息
     *
     * @return Shop
     */
    public static Shop getShop() {

        if (StoragePaths.activeDir == null) return null;

        if (!new File(StoragePaths.activeDir + FILE_PATH).exists()) {
            String msg = "店铺相关: ShopUtil get. 店铺信息不存在,请先设置店铺信息";
            // Uses uid "getShop" with a 60-second gap and 20 per day. These are the same MMKV keys
            // the catch block below throttles on, so both failure paths draw from one daily
            // budget.
            AppLogger.logEvent("getShop", 60, 20, msg, null);
            return null;
        }

        String data;
        String deShopData;
        try {
            data = AppUtils.readFileAsString(StoragePaths.activeDir + FILE_PATH);
            // When the read returns null, the method falls through to the final return null
            // without any report.
            if (data != null) {
                deShopData = AppUtils.stripPaddingAndDecode(data, StoragePaths.hashToken);
                return JsonUtil.fromJson(deShopData, Shop.class);
            }

        } catch (IOException e) {
            String msg = "店铺相关: ShopUtil getShop failed! 初始化店铺失败.";
            if (!BaseApplication.skipExceptionReport) {
                if (AppUtils.isNotEmpty("getShop")) {
                    // 每天最多上报20次，两次上报间隔至少60秒
                    MMKV kv = MMKV.mmkvWithID("caughtException", StoragePaths.mmkvDir);
                    String countKey = FormatUtils.concatThreeStrings("getShop", "_", DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
                    long lastTimeMillis = kv.decodeLong("getShop_lastTime", 0L);
                    long nowTimeMillis = System.currentTimeMillis();
                    int count = kv.decodeInt(countKey, 0);
                    // A suppressed report leaves both keys untouched, so it does not use up any of
                    // today's count.
                    if (count < 20 && (lastTimeMillis <= 0L || nowTimeMillis - lastTimeMillis >= 60 * 1000L)) {
                        kv.encode(countKey, count + 1);
                        kv.encode("getShop_lastTime", nowTimeMillis);
                        ExceptionLogger.reportException(e, msg);
                    }
                } else {
                    ExceptionLogger.reportException(e, msg);
                }
            }
        }
        return null;
    }

    public static Shop getCurrentShop() {
        // Prefers the shop held in SessionState and reads the file only when that is null. The
        // result read from the file is not put back into the session.
        return SessionState.getShop() == null ? getShop() : SessionState.getShop();
    }

    /**
     * 判断当前有没有在营业时间内
     * @param datetime 毫秒数
     * @return 在营业时间内为true,反之为false
     */
    public static boolean isWithinBusinessHours(long datetime) {
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(datetime);
        long currentDatetimeMillis = DateUtils.timeOfDayMillis(
                currentCal.get(Calendar.HOUR_OF_DAY),
                currentCal.get(Calendar.MINUTE),
                currentCal.get(Calendar.SECOND),
                currentCal.get(Calendar.MILLISECOND)
                );

        // SessionState.getShop() must not be null, and each time needs at least hour and minute
        // separated by a colon. Any extra parts, such as seconds, are ignored.
        String[] start = SessionState.getShop().getBeginTime().split(":");
        String[] end = SessionState.getShop().getEndTime().split(":");

        long shopStartTime = DateUtils.timeOfDayMillis(Integer.parseInt(start[0]), Integer.parseInt(start[1]), 0, 0);
        long shopEndTime = DateUtils.timeOfDayMillis(Integer.parseInt(end[0]), Integer.parseInt(end[1]), 0, 0);

        // Example: with begin 22:00 and end 06:00 the first branch is taken, so 23:30 and 05:59
        // are inside and 06:00 is not. When begin equals end, the else branch can never be true.
        if (shopEndTime < shopStartTime){ //关门时间早于开门时间，说明跨天营业
            // 在开门时间之后或在关门时间之前，则在间隔之内
            return shopStartTime <= currentDatetimeMillis || currentDatetimeMillis < shopEndTime;
        } else {
            // 在 如00:00 - [ 11:00 - 22:00 ] 的间隔内，  则在间隔之内
            return shopStartTime <= currentDatetimeMillis && currentDatetimeMillis < shopEndTime;
        }
    }

    /**
     * 保存店铺信息
     */
    public synchronized static void saveShop(Shop shop) {

        if (StoragePaths.activeDir == null || shop == null) return;

        //先转json字符串
        String originJson = JsonUtil.toJson(shop);

        String shopToken = StoragePaths.hashToken;

        String base64Str = null;
        try {
            String encodedJson = AppUtils.base64Encode(originJson);
            if (encodedJson != null) {
                StringBuilder stringBuilder = new StringBuilder(encodedJson);
                //按密钥长度等分插入密钥字符
                int step = (int) Math.ceil((double)stringBuilder.length() / shopToken.length());
                for (int i = 0; i < shopToken.length(); i++) {
                    stringBuilder.insert(i * step, shopToken.charAt(i));
                }
                base64Str = AppUtils.base64Encode(stringBuilder.toString());
            }
        } catch (Exception e) {
            // Any encoding failure leaves base64Str null, so nothing is written and nothing is
            // logged.
            e.printStackTrace();
        }

        if (AppUtils.isNotEmpty(base64Str)) {
            // A non-empty return value is the error text, and it is logged together with the
            // encoded string.
            String errorMsg = AppUtils.writeFileAtomically(StoragePaths.activeDir, FILE_PATH, base64Str, false, true);
            if (AppUtils.isNotEmpty(errorMsg)) {
                String errorLog = "店铺相关: ShopUtil set. 保存店铺信息失败： string = " + base64Str + "\n errorMsg : \n " + errorMsg;
                AppLogger.logError(errorLog);
            }
        }
    }

}
