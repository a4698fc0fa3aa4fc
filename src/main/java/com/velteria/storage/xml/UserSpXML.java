/*
 * Keeps the user's account fields, app flags and inspection settings as keys in the single
 * preference file named by XML_NAME_USER. Each is exposed as a static getter and setter that
 * delegates to SharedPreferencesUtil with a fixed key and default. Composite writers such as
 * saveUserAccount and setProprietorGps call several setters in turn, each committing on its own.
 * cleanUserData wipes the whole file but carries the USER_XML_VERSION entry across the wipe. The
 * offline-mode setter also posts to a shared static LiveData so observers can react to changes.
 */
package com.velteria.storage.xml;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.velteria.storage.entity.PersonalInfoVO;
import com.velteria.storage.entity.UserAccount;
import com.velteria.storage.utils.SharedPreferencesUtil;

public class UserSpXML {

    /**
     * Every key below lives in this one file, so the clear in cleanUserData removes them all,
     * along with keys written through setAvator(context, key, value), before the version entry is
     * rewritten.
     */
    public static final String XML_NAME_USER = "userAccount";
    /**
     * Of the two version keys, only USER_XML_VERSION is restored by cleanUserData; USER_VERSION is
     * wiped and then reads back as "0".
     */
    public static final String USER_XML_VERSION = "verison";
    public static final String USER_VERSION = "userVerison";

    /**
     * These key strings are the identifiers stored in the file; changing one leaves values already
     * saved under the old string unreachable.
     */
    private static final String IS_FIRST = "is_first";
    private static final String IS_LOGIN = "isLogin";
    private static final String MOBILE = "mobile";
    private static final String NAME = "name";
    private static final String USER_PICTURE = "user_picture";
    private static final String UAC_ID = "uacid";
    private static final String PROJECT_SPACE_ID = "projectSpaceId";
    private static final String ENTERPRISE_SPACE_ID = "enterpriseSpaceId";
    private static final String PRINCIPAL = "principal";
    private static final String SAVE_ID = "save_id";
    private static final String USER_ID = "userId";
    private static final String JWT_TOKEN = "jwtToken";
    private static final String OFFLINE_MODE = "offline_mode";
    private static final String FINGERPRINT_LOGIN = "fingerprint_login";
    private static final String FACE_LOGIN = "face_login";
    private static final String INSPECT_TYPE = "inspect_type";
    private static final String IS_ADMINISTRATOR = "is_administrator";
    private static final String IS_AGREEMENT = "is_agreement";
    private static final String FAMILY_NAME = "family_name";
    private static final String FAMILY_BG = "family_bg";

    private static final String INSPECT_TIME_BOX = "inspect_setting_time_box";
    private static final String INSPECT_PLACE_BOX = "inspect_setting_place_box";
    private static final String INSPECT_SETTING_NORMAL = "inspect_setting_normal";
    private static final String INSPECT_SETTING_ALARM = "inspect_setting_alarm";
    private static final String INSPECT_SETTING_NORMAL_PICTURE = "inspect_setting_normal_picture";
    private static final String INSPECT_SETTING_ALARM_PICTURE = "inspect_setting_alarm_picture";
    private static final String INSPECT_SETTING_NORMAL_SPEECH = "inspect_setting_normal_speech";
    private static final String INSPECT_SETTING_ALARM_SPEECH = "inspect_setting_alarm_speech";
    private static final String INSPECT_SETTING_DISTANCE = "inspect_setting_distance";
    private static final String INSPECT_SETTING_INTERVAL = "inspect_setting_interval_time";
    private static final String INSPECT_SETTING_OVER = "inspect_setting_over_time";
    private static final String USER_SEX = "user_sex";
    private static final String PROPRIETOR_GPS_LONGTITUDE = "gps_longtitude";
    private static final String PROPRIETOR_GPS_LATITUDE = "gps_latitude";
    private static final String USER_LAT_LNG = "user_latlng";
    private static final String RAIL_INFO = "rail_info";
    /**
     * Starts with no value and is fed only by setOfflineMode. Until that runs in the current
     * process, observers receive nothing even if the stored flag is true, so read isOfflineModeOn
     * for the persisted state.
     */
    private static MutableLiveData<Boolean> offlineLiveData = new MutableLiveData<>();

    public static boolean getFirst(Context context) {
        // Defaults to false, so a file without the key, a null context, or the state after
        // cleanUserData all read as false.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, IS_FIRST, false);
    }
    public static void setFirst(Context context, boolean isFirst) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, IS_FIRST, isFirst);
    }

    /**
     * Family name and background follow the same pattern: an empty-string default, and a null
     * argument deletes the key.
     */
    public static String getFamilyName(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, FAMILY_NAME, "");
    }
    public static void setFamilyName(Context context, String familyName) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, FAMILY_NAME, familyName);
    }

    public static String getFamilyBg(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, FAMILY_BG, "");
    }
    public static void setFamilyBg(Context context, String familyBg) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, FAMILY_BG, familyBg);
    }

    public static boolean isLogin(Context context) {
        // Within this class only saveUserAccount sets this to true; it falls back to false after
        // cleanUserData or when nothing was written.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, IS_LOGIN, false);
    }
    public static void setIsLogin(Context context, boolean isLogin) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, IS_LOGIN, isLogin);
    }

    // Name
    public static String getName(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, NAME, "");
    }
    /**
     * Passing null removes the key, after which getName returns its empty-string default.
     */
    public static void setName(Context context, String name) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, NAME, name);
    }

    // 号码
    public static String getMobile(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, MOBILE, "");
    }
    public static void setMobile(Context context, String mobile) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, MOBILE, mobile);
    }

    // 头像
    public static String getPicture(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, USER_PICTURE, "");
    }
    public static void setPicture(Context context, String mobile) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, USER_PICTURE, mobile);
    }
    /**
     * Stores a string under a caller-chosen key in the same file, so a key matching one of the
     * constants here would overwrite that setting. The entry is cleared by cleanUserData like any
     * other.
     */
    public static void setAvator(Context context, String key, String value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, key, value);
    }
    public static String getAvator(Context context, String key) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, key, "");
    }
    // the signed-in user's own avatar is the picture
    public static void setAvator(Context context, String value) {
        setPicture(context, value);
    }
    public static String getAvator(Context context) {
        return getPicture(context);
    }

    /**
     * Writes name and picture as two separate commits. vo must be non-null, and a null field
     * deletes the matching key rather than storing null.
     */
    public static void savePersonalInfo(Context context, PersonalInfoVO vo) {
        setName(context, vo.getName());
        setPicture(context, vo.getPicture());
    }

    /**
     * Writes five account fields, each with its own commit, and sets the login flag to true last,
     * so a process stopped midway leaves some fields written while isLogin still reads false.
     * account must be non-null, any null field deletes its key, and the project, enterprise and
     * principal entries are left untouched.
     */
    public static void saveUserAccount(Context context, UserAccount account) {
        setUacId(context, account.getUacId());
        setJwtToken(context, account.getJwtToken());
        setUserId(context, account.getUserId());
        setName(context, account.getName());
        setMobile(context, account.getMobile());
        setIsLogin(context, true);
    }

    // 业主经纬度
    public static void setProprietorGps(Context context, String longtitude, String latitude) {
        // Longitude then latitude are committed separately, so a reader between the two calls can
        // see the new longitude alongside the old latitude.
        setProprietorGpsLongtitude(context, longtitude);
        setProprietorGpsLatitude(context, latitude);
    }
    public static void setProprietorGpsLongtitude(Context context, String longtitude) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, PROPRIETOR_GPS_LONGTITUDE, longtitude);
    }
    /**
     * Coordinates are kept as strings exactly as given; nothing here parses or validates them, and
     * a missing value reads as the empty string.
     */
    public static String getProprietorGpsLongtitude(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, PROPRIETOR_GPS_LONGTITUDE, "");
    }
    public static void setProprietorGpsLatitude(Context context, String latitude) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, PROPRIETOR_GPS_LATITUDE, latitude);
    }
    public static String getProprietorGpsLatitude(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, PROPRIETOR_GPS_LATITUDE, "");
    }

    // UAC ID
    public static String getUacId(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, UAC_ID, "");
    }
    public static void setUacId(Context context, String uaccId) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, UAC_ID, uaccId);
    }

    public static String getProjectSpaceId(Context context) {
        // saveUserAccount does not touch this key, so saving an account leaves it at its previous
        // value or its empty-string default.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, PROJECT_SPACE_ID, "");
    }
    public static void setProjectSpaceId(Context context, String projectSpaceId) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, PROJECT_SPACE_ID, projectSpaceId);
    }

    public static String getEnterpriseSpaceId(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, ENTERPRISE_SPACE_ID, "");
    }
    public static void setEnterpriseSpaceId(Context context, String enterprbiseSpaceId) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, ENTERPRISE_SPACE_ID, enterprbiseSpaceId);
    }

    public static String getPrincipal(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, PRINCIPAL, "");
    }
    public static void setPrincipal(Context context, String principal) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, PRINCIPAL, principal);
    }

    public static String getUserId(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, USER_ID, "");
    }
    public static void setUserId(Context context, String userId) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, USER_ID, userId);
    }

    // jwtToken
    public static String getJwtToken(Context context) {
        // Returned exactly as saveUserAccount or setJwtToken stored it; an absent token yields the
        // empty string, not null.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, JWT_TOKEN, "");
    }
    public static void setJwtToken(Context context, String jwtToken) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, JWT_TOKEN, jwtToken);
    }

    // offline_mode
    public static boolean isOfflineModeOn(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, OFFLINE_MODE, false);
    }
    public static void setOfflineMode(Context context, boolean isOfflineModeOn) {
        // Persists the flag first and then posts it. postValue hands the value to the main thread,
        // so observers see it later, and if several posts happen before that, only the last is
        // delivered.
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, OFFLINE_MODE, isOfflineModeOn);
        offlineLiveData.postValue(isOfflineModeOn);
    }

    // fingerprint_login
    public static boolean isFingerprintLoginOn(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, FINGERPRINT_LOGIN, false);
    }
    public static void setFingerprintLogin(Context context, boolean isFingerprintLoginOn) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, FINGERPRINT_LOGIN, isFingerprintLoginOn);
    }

    // face_login
    public static boolean isFaceLoginOn(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, FACE_LOGIN, false);
    }
    public static void setFaceLogin(Context context, boolean isFingerprintLoginOn) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, FACE_LOGIN, isFingerprintLoginOn);
    }

    // 巡检方式
    public static int getInspectType(Context context) {
        // Returns 0 when unset; the meaning of each stored int is decided by the callers, not
        // here.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_TYPE, 0);
    }
    public static void setInspectType(Context context, int type) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_TYPE, type);
    }

    // 是否是公司管理员
    public static boolean isAdministrator(Context context) {
        // Defaults to false, so an unset flag or a null context reads as not administrator.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, IS_ADMINISTRATOR, false);
    }
    public static void setAdministrator(Context context, boolean isAdministrator) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, IS_ADMINISTRATOR, isAdministrator);
    }

    // 是否同意用户协议
    public static boolean isAgreement(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, IS_AGREEMENT, false);
    }
    public static void setAgreement(Context context, boolean isAgreement) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, IS_AGREEMENT, isAgreement);
    }

    // 离线模式
    public static LiveData<Boolean> observeOfflineMode(){
        // Returns the one shared instance, so every observer in the process watches the same
        // object; callers receive it typed as LiveData, not as the mutable subtype.
        return offlineLiveData;
    }

    /**
     * Returns the empty string when unset, unlike the "0" default of getVersion; this is the one
     * value cleanUserData preserves.
     */
    public static String getUserXmlVersion(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, USER_XML_VERSION, "");
    }
    public static void setUserXmlVersion(Context context, String version) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, USER_XML_VERSION, version);
    }

    /**
     * Unlike most string getters here, the default is "0", which is what callers see before any
     * setVersion and again after cleanUserData.
     */
    public static String getVersion(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, USER_VERSION, "0");
    }
    public static void setVersion(Context context, String version) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, USER_VERSION, version);
    }

    public static void cleanUserData(Context context) {
        // Read before the clear, since clearing erases this key too; an unset version comes back
        // as the empty string and is written back as such.
        String version = getUserXmlVersion(context);
        // Drops every key in the file, including login, token, settings and USER_VERSION. context
        // must be non-null here. offlineLiveData is not posted, so observers keep the last posted
        // value while isOfflineModeOn now reads false.
        SharedPreferencesUtil.cleanXml(context, XML_NAME_USER);
        // Example: before the call, verison="3", userVerison="7" and isLogin=true; afterwards only
        // verison="3" remains, so getVersion returns "0" and isLogin returns false.
        setUserXmlVersion(context, String.valueOf(version));
    }

    // 时间段
    public static boolean getTimeBox(Context context) {
        // The inspection flags default to false and the counts and modes below default to 0, so an
        // unset setting and one explicitly turned off read the same.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_TIME_BOX, false);
    }

    public static void setTimeBox(Context context, boolean value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_TIME_BOX, value);
    }

    // 点位
    public static boolean getPlaceBox(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_PLACE_BOX, false);
    }

    public static void setPlaceBox(Context context, boolean value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_PLACE_BOX, value);
    }

    // 正常状态
    public static boolean getNormal(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_SETTING_NORMAL, false);
    }

    public static void setNormal(Context context, boolean value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_SETTING_NORMAL, value);
    }

    // 异常状态
    public static boolean getAlarm(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_SETTING_ALARM, false);
    }

    public static void setAlarm(Context context, boolean value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_SETTING_ALARM, value);
    }

    // 正常的图片次数
    public static int getNormalPicture(Context context) {
        // Stored as a plain int with no range check; zero or negative values are saved and
        // returned as given.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_SETTING_NORMAL_PICTURE, 0);
    }

    public static void setNormalPicture(Context context, int value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_SETTING_NORMAL_PICTURE, value);
    }

    // 异常的图片次数
    public static int getAlarmPicture(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_SETTING_ALARM_PICTURE, 0);
    }

    public static void setAlarmPicture(Context context, int value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_SETTING_ALARM_PICTURE, value);
    }

    // 正常的语音方式
    public static int getNormalSpeech(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_SETTING_NORMAL_SPEECH, 0);
    }

    public static void setNormalSpeech(Context context, int value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_SETTING_NORMAL_SPEECH, value);
    }

    // 异常的语音方式
    public static int getAlarmSpeech(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_SETTING_ALARM_SPEECH, 0);
    }

    public static void setAlarmSpeech(Context context, int value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_SETTING_ALARM_SPEECH, value);
    }

    // 巡检范围
    public static int getDistance(Context context) {
        // Distance, interval and over-time values are unitless ints here; no conversion or bound
        // is applied on the way in or out.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_SETTING_DISTANCE, 0);
    }

    public static void setDistance(Context context, int value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_SETTING_DISTANCE, value);
    }

    // 间隔时间
    public static int getIntervalTime(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_SETTING_INTERVAL, 0);
    }

    public static void setIntervalTime(Context context, int value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_SETTING_INTERVAL, value);
    }

    // 超时时间
    public static int getOverTime(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INSPECT_SETTING_OVER, 0);
    }

    public static void setOverTime(Context context, int value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, INSPECT_SETTING_OVER, value);
    }

    // 性别
    public static int getSex(Context context) {
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, USER_SEX, 0);
    }

    public static void setSex(Context context, int value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, USER_SEX, value);
    }

    public static int getSaveId(Context context) {
        // Defaults to 0 when unset. The key is written through the int overload, so reading it as
        // a string elsewhere would throw ClassCastException.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, SAVE_ID, 0);
    }

    public static void setSaveId(Context context, int value) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, SAVE_ID, value);
    }

    // 用户经纬度
    public static String getUserLatlng(Context context) {
        // Kept as one string and returned as is; the default is "0" rather than empty, so an unset
        // value reads as "0".
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, USER_LAT_LNG, "0");
    }

    public static void setUserLatlng(Context context, String latlng) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, USER_LAT_LNG, latlng);
    }

    public static String getRailInfo(Context context) {
        // Like the latlng entry, an unset value reads as "0"; the content is not interpreted by
        // this class and is stored verbatim.
        return SharedPreferencesUtil.getValue(context, XML_NAME_USER, RAIL_INFO, "0");
    }

    public static void setRailInfo(Context context, String railInfo) {
        SharedPreferencesUtil.setValue(context, XML_NAME_USER, RAIL_INFO, railInfo);
    }

}
