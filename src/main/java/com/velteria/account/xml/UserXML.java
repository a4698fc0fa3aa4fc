/*
 * Reads and writes the signed-in user's profile and session flags as string values in one
 * shared-preferences store named by XML_NAME_USER, passing every access through
 * SharedPreferencesUtil. Most fields have a key constant plus a static getter and setter that take
 * a Context, so callers need no instance and every part of the app sees the same stored values.
 * Flags and versions are kept as text too: needReload is written with String.valueOf and parsed
 * back with Boolean.valueOf, while the login flag is compared against the "1" constant. No call
 * order is required, and a getter called before its setter returns the fallback it passes.
 */
package com.velteria.account.xml;

import android.content.Context;
import android.util.Log;

import com.velteria.storage.utils.SharedPreferencesUtil;

public class UserXML {

	/**
	 * Name of the preferences store passed by every accessor below; changing it makes all reads
	 * look in a different store, so values saved under the old name would no longer be read.
	 */
	public static final String XML_NAME_USER = "user";
	/**
	 * setLoginStatus writes whatever string it receives under this key, and only the exact text
	 * "1" triggers its extra logging.
	 */
	public static final String USER_IS_LOGIN = "isLogin";
	public static final String SECURELOGIN = "secureLogin";

	public static final String ID = "id";// 用户ID
	public static final String NAME = "name";// 用户姓名

	public static final String LOGINNAME = "loginName";// 用户登录名

	public static final String MOBILEPHONE = "mobilePhone";// 移动电话
	public static final String AVATORPATH = "avatorPath";// 用户头像
	public static final String DUTY = "duty";// 用户职位
	public static final String EMAIL = "email";// 用户邮箱
	public static final String ADDRESS = "address";// 用户地址
	public static final String INTRO = "intro";// 用户简介
	public static final String ENTID = "entId";// 该用户所属企业id
	public static final String ENTNAME = "entName";// 该用户所属企业名称
	public static final String ENTTYPE = "entType";// 该用户所属企业类型
	public static final String ENTAUTHENTICATESTATUS = "entAuthenticateStatus";// 企业认证状态
	public static final String BIND_EMAIL = "bindEmail";// 绑定邮箱
	public static final String BIND_PHONE = "bindPhone";// 绑定手机号
	public static final String PROVINCE_NAME = "provinceName";// 所在省名称
	public static final String CITY_NAME = "cityName";// 所在市名称
	public static final String COUNTY_NAME = "countyName";// 所在县名称
	public static final String AREA_NAME = "areaName";// 地区联动名称
	public static final String PERSONAL_INFO_PERCENT = "personalInfoPercent";// 个人信息完整百分比
	public static final String ENT_LOGO_PATH = "entLogoPath";//所属企业logo
	/**
	 * Holds the text "true" or "false", because setUserInfoNeedReload writes String.valueOf of a
	 * boolean and userInfoNeedReload parses that text back.
	 */
	public static final String NEED_RELOAD = "needReload";
	public static final String IS_AUTIENTICATE = "isAuthenticate";
	public static final String INVESTOR_STATUS = "investorStatus";

	public static final String USER_INFO_CLEANED = "cleaned";
	/**
	 * The stored key is exactly the string "userXmlVerison"; renaming that string would leave
	 * versions already written under the old key unread.
	 */
	public static final String USER_XML_VERSION = "userXmlVerison";

	
	/**
	 * setLoginStatus compares with equals against this value, so "1" counts as logged in there,
	 * while " 1" or "true" do not.
	 */
	public final static String USER_IS_LOGIN_VALUE = "1";
	/**
	 * Also passed as the fallback by getIsAuthenticate and getInvestorStatus, so those two unset
	 * flags read as "0" rather than "".
	 */
	public final static String USER_NOT_LOGIN_VALUE = "0";
	/**
	 * Fallback for most profile getters; the getters that pass a literal "" get the same value.
	 */
	public final static String USER_DEFAULT_VALUE = "";

	public static String getLoginName(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, LOGINNAME, USER_DEFAULT_VALUE);
	}

	public static String getSecurelogin(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, SECURELOGIN, USER_DEFAULT_VALUE);
	}

	public static String getUserId(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, ID, USER_DEFAULT_VALUE);
	}

	public static String getName(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, NAME, USER_DEFAULT_VALUE);
	}

	/**
	 * Returns "" rather than "0" when no status has been saved, so an unset status is not equal to
	 * USER_NOT_LOGIN_VALUE.
	 */
	public static String getLoginStatus(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, USER_IS_LOGIN, USER_DEFAULT_VALUE);
	}

	/**
	 * Persists the flag first, then, only for "1", logs the user id read back from the store at
	 * error level; calling setUserId before this makes the log show the new id.
	 */
	public static void setLoginStatus(Context ctx, String isLogin) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, USER_IS_LOGIN, isLogin);
		if(USER_IS_LOGIN_VALUE.equals(isLogin)){
			Log.e("JPUSH_ALIAS", "getUserId(ctx):" + getUserId(ctx));
			String[] tags = new String[]{"sys_all"};
		}
	}
	public static void setSecurelogin(Context ctx, String securelogin) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, SECURELOGIN, securelogin);
	}

	public static void setUserId(Context ctx, String id) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, ID, id);
	}

	public static void setName(Context ctx, String name) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, NAME, name);
	}

	public static void setLoginName(Context ctx, String loginName) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, LOGINNAME, loginName);
	}

	public static void setMobilePhone(Context ctx, String mobilePhone) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, MOBILEPHONE, mobilePhone);
	}

	public static void setDuty(Context ctx, String duty) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, DUTY, duty);
	}

	public static String getMobilePhone(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, MOBILEPHONE, USER_DEFAULT_VALUE);
	}

	public static String getAddress(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, ADDRESS, USER_DEFAULT_VALUE);
	}

	public static String getEmail(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, EMAIL, USER_DEFAULT_VALUE);
	}

	public static void setEmail(Context ctx, String email) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, EMAIL, email);
	}

	public static void setAddress(Context ctx, String address) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, ADDRESS, address);
	}

	public static String getDuty(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, DUTY, USER_DEFAULT_VALUE);
	}

	public static String getIntro(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, INTRO, USER_DEFAULT_VALUE);
	}

	public static void setIntro(Context ctx, String intro) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, INTRO, intro);
	}

	public static void setEntName(Context ctx, String entName) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, ENTNAME, entName);
	}

	public static String getEntName(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, ENTNAME, USER_DEFAULT_VALUE);
	}

	public static void setEntId(Context ctx, String entId) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, ENTID, entId);
	}

	public static String getEntId(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, ENTID, USER_DEFAULT_VALUE);
	}

	public static void setEntType(Context ctx, String entType) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, ENTTYPE, entType);
	}

	public static String getEntType(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, ENTTYPE, USER_DEFAULT_VALUE);
	}


	public static void setEntAuthenticateStatus(Context ctx, String entAuthenticateStatus) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, ENTAUTHENTICATESTATUS, entAuthenticateStatus);
	}

	public static String getEntAuthenticateStatus(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, ENTAUTHENTICATESTATUS, USER_DEFAULT_VALUE);
	}
	
	/**
	 * These getters pass a literal "" as fallback instead of the constant, which gives the same
	 * result as USER_DEFAULT_VALUE.
	 */
	public static String getAvatorPath(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, AVATORPATH, "");
	}

	public static void setAvatorPath(Context ctx, String avatorPath) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, AVATORPATH, avatorPath);
	}
	public static String getBindEmail(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, BIND_EMAIL, "");
	}

	public static void setBindEmail(Context ctx, String bindEmail) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, BIND_EMAIL, bindEmail);
	}
	public static String getBindPhone(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, BIND_PHONE, "");
	}

	public static void setBindPhone(Context ctx, String bindPhone) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, BIND_PHONE, bindPhone);
	}
	public static String getProvinceName(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, PROVINCE_NAME, "");
	}

	public static void setProvinceName(Context ctx, String provinceName) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, PROVINCE_NAME, provinceName);
	}
	public static String getCityName(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, CITY_NAME, "");
	}

	public static void setCityName(Context ctx, String cityName) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, CITY_NAME, cityName);
	}
	
	public static String getCountyName(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, COUNTY_NAME, "");
	}

	public static void setCountyName(Context ctx, String countyName) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, COUNTY_NAME, countyName);
	}
	
	public static String getAreaName(Context ctx) {
		return SharedPreferencesUtil.getValue(ctx, XML_NAME_USER, AREA_NAME, "");
	}

	public static void setAreaName(Context ctx, String areaName) {
		SharedPreferencesUtil.setValue(ctx, XML_NAME_USER, AREA_NAME, areaName);
	}

	/**
	 * The percentage is kept as text and comes back as "" when unset, so any numeric parse of the
	 * result has to cope with the empty string.
	 */
	public static String getPersonalInfoPercent(Context context) {
		return SharedPreferencesUtil.getValue(context, XML_NAME_USER, PERSONAL_INFO_PERCENT, "");
	}

	public static void setPersonalInfoPercent(Context context, String personalInfoPercent) {
		SharedPreferencesUtil.setValue(context, XML_NAME_USER, PERSONAL_INFO_PERCENT, personalInfoPercent);
	}

	public static String getEntLogoPath(Context context) {
		return SharedPreferencesUtil.getValue(context, XML_NAME_USER, ENT_LOGO_PATH, "");
	}
	public static void setEntLogoPath(Context context,String logoPath) {
		SharedPreferencesUtil.setValue(context, XML_NAME_USER, ENT_LOGO_PATH, logoPath);
	}
	/**
	 * Converts the boolean to "true" or "false" so that userInfoNeedReload can parse it back with
	 * Boolean.valueOf.
	 */
	public static void setUserInfoNeedReload(Context context, boolean needReload) {
		SharedPreferencesUtil.setValue(context, XML_NAME_USER, NEED_RELOAD, String.valueOf(needReload));
	}
	
	/**
	 * Uses "0" as fallback, so before any setIsAuthenticate call this returns "0" instead of "".
	 */
	public static String getIsAuthenticate(Context context){
		return SharedPreferencesUtil.getValue(context, XML_NAME_USER, IS_AUTIENTICATE, USER_NOT_LOGIN_VALUE);
	}
	
	public static void setIsAuthenticate(Context context,String isAuthenticate) {
		SharedPreferencesUtil.setValue(context, XML_NAME_USER, IS_AUTIENTICATE, isAuthenticate);
	}
	/**
	 * Same "0" fallback as getIsAuthenticate; the status is returned as stored text without
	 * parsing.
	 */
	public static String getInvestorStatus(Context context){
		return SharedPreferencesUtil.getValue(context, XML_NAME_USER, INVESTOR_STATUS, USER_NOT_LOGIN_VALUE);
	}

	public static void setInvestorStatus(Context context,String investorStatus) {
		SharedPreferencesUtil.setValue(context, XML_NAME_USER, INVESTOR_STATUS, investorStatus);
	}

	/**
	 * Boolean.valueOf yields true only for "true" ignoring case; the "false" fallback and any
	 * other text give false. For example, stored "TRUE" returns true, while stored "1" or ""
	 * returns false.
	 */
	public static boolean userInfoNeedReload(Context context) {
		return Boolean.valueOf(SharedPreferencesUtil.getValue(context, XML_NAME_USER, NEED_RELOAD, "false"));
	}
	/**
	 * Unlike userInfoNeedReload, this returns the raw text with "false" as fallback, so callers
	 * compare strings themselves.
	 */
	public static String getUserInfoCleaned(Context context){
		return SharedPreferencesUtil.getValue(context, XML_NAME_USER, USER_INFO_CLEANED, "false");
	}
	public static void setUserInfoCleaned(Context context,String cleaned) {
		SharedPreferencesUtil.setValue(context, XML_NAME_USER, USER_INFO_CLEANED, cleaned);
	}
	
	/**
	 * The version is stored as text with "0" as fallback, so it reads as "0" until
	 * setUserXmlVersion runs.
	 */
	public static String getUserXmlVersion(Context context){
		return SharedPreferencesUtil.getValue(context, XML_NAME_USER, USER_XML_VERSION, "0");
	}
	public static void setUserXmlVersion(Context context,String version) {
		SharedPreferencesUtil.setValue(context, XML_NAME_USER, USER_XML_VERSION, version);
	}
	
	/**
	 * Reads the stored version and writes that same text back under the version key; if nothing
	 * was stored, this persists "0". No other user key is changed by this call.
	 */
	public static void cleanUserData(Context context){
		setUserXmlVersion(context, getUserXmlVersion(context)+"");
	}

}
