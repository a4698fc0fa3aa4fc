// Stand-in for the proxy interface Realm's annotation processor generates for
// com.velteria.patrol.offline.vo.CacheInspectionRecord (one accessor pair per stored field).
package io.realm;

public interface com_velteria_patrol_offline_vo_CacheInspectionRecordRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$content();
    void realmSet$content(String value);
    int realmGet$status();
    void realmSet$status(int value);
    String realmGet$taskId();
    void realmSet$taskId(String value);
    boolean realmGet$fileSynchronized();
    void realmSet$fileSynchronized(boolean value);
    String realmGet$taskEsContent();
    void realmSet$taskEsContent(String value);
    long realmGet$executionTime();
    void realmSet$executionTime(long value);
    int realmGet$syncStatus();
    void realmSet$syncStatus(int value);
}
