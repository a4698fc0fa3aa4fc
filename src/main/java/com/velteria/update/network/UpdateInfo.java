/*
 * One version record from the server, plus the rule that decides whether it is newer than the
 * installed app. needUpdate compares appVersion with the manifest version name numerically, part
 * by part, and treats missing parts as zero.
 */
package com.velteria.update.network;

import android.content.Context;
import android.text.TextUtils;

import com.norvonor.base.network.crud.http.CrudType;
import com.velteria.update.utils.ManifestUtils;

public class UpdateInfo extends CrudType {
    private static final long serialVersionUID = -4155000359203428633L;
    /**
     * app-80000 :         8.0.0.0
     */

    public String appVersion;
    /**
     * 下载地址
     */

    public String downloadUrl;
    /**
     * 描述
     */

    public String description;
    /**
     * 是否是持续版本
     */
    public boolean isPersistent;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIsPersistent() {
        return isPersistent;
    }

    public void setIsPersistent(boolean isPersistent) {
        this.isPersistent = isPersistent;
    }

    public boolean needUpdate(Context context) {
        return checkApkVersion(context);
    }

    // 判断app是否需要更新
    private boolean checkApkVersion(Context context) {
        // The result stays false when either version is empty or when every part is equal, for
        // example "1.2" against "1.2.0".
        boolean isNeedApkVersionUpdate = false;
        String currentAppVersion = ManifestUtils.getVersionName(context);

        if(!TextUtils.isEmpty(currentAppVersion) && !TextUtils.isEmpty(appVersion)) {
            String[] arrayCurrentAppVersions = currentAppVersion.split("\\.");
            String[] arrayRemoteAppVersions = appVersion.split("\\.");
            // The longer of the two lengths; a missing part counts as 0 ("1.2" < "1.2.1").
            int maxLength = arrayCurrentAppVersions.length > arrayRemoteAppVersions.length ? arrayCurrentAppVersions.length : arrayRemoteAppVersions.length;
            for (int i = 0; i < maxLength; i++) {
                long current = i < arrayCurrentAppVersions.length ? parseVersionPart(arrayCurrentAppVersions[i]) : 0;
                long remote = i < arrayRemoteAppVersions.length ? parseVersionPart(arrayRemoteAppVersions[i]) : 0;
                // The first differing part decides. For current "1.10.0" against remote "1.9.5",
                // part 1 gives 10 > 9, so the result is false, whereas a plain string comparison
                // would order them the other way.
                if(current < remote) {
                    isNeedApkVersionUpdate = true;
                    break;
                }
                else if(current > remote) {
                    isNeedApkVersionUpdate = false;
                    break;
                }
            }
        }

        return isNeedApkVersionUpdate;
    }

    // Leading digits of a version part ("1-beta" gives 1); a part without them counts as 0.
    private static long parseVersionPart(String part) {
        // The "0" prefix makes a part with no leading digits parse as 0 and turns "007" into 7; a
        // part whose digits exceed the range of a long makes Long.parseLong throw
        // NumberFormatException.
        return Long.parseLong("0" + part.trim().replaceFirst("\\D.*", ""));
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
