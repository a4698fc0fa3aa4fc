// Stand-in for the proxy interface Realm's annotation processor generates for
// com.velteria.patrol.offline.vo.CacheInspectionRecordContentFiles (one accessor pair per stored field).
package io.realm;

public interface com_velteria_patrol_offline_vo_CacheInspectionRecordContentFilesRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$contentId();
    void realmSet$contentId(String value);
    String realmGet$localRecordId();
    void realmSet$localRecordId(String value);
    String realmGet$taskId();
    void realmSet$taskId(String value);
    String realmGet$localImage();
    void realmSet$localImage(String value);
    String realmGet$remoteImage();
    void realmSet$remoteImage(String value);
    String realmGet$localVoice();
    void realmSet$localVoice(String value);
    String realmGet$remoteVoice();
    void realmSet$remoteVoice(String value);
    String realmGet$remark();
    void realmSet$remark(String value);
    int realmGet$syncStatus();
    void realmSet$syncStatus(int value);
    int realmGet$status();
    void realmSet$status(int value);
}
