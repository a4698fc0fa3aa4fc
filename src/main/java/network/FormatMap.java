/*
 * Builds the common request parameter map from stored user data. The constructor reads the JWT
 * token, UAC id and enterprise space id for the application context, turning null or empty values
 * into "". It adds "jwtToken", "uacId" and "format" = "json", and adds "spaceId" only when the
 * static flag is set.
 */
package network;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.velteria.storage.xml.UserSpXML;

import java.util.HashMap;

public class FormatMap<K, V> extends HashMap {
    /**
     * Static and read only inside the constructor, so it must be set before a map is built; maps
     * built earlier keep their contents.
     */
    public static boolean needSpaceId;

    public static boolean isNeedSpaceId() {
        return needSpaceId;
    }

    public static void setNeedSpaceId(boolean needSpaceId) {
        FormatMap.needSpaceId = needSpaceId;
    }

    public FormatMap() {
        String jwtToken = UserSpXML.getJwtToken(ResourceManager.Instance().getApplicationContext());
        if(TextUtils.isEmpty(jwtToken)){
            jwtToken = "";
        }

        String uacId = UserSpXML.getUacId(ResourceManager.Instance().getApplicationContext());
        if(TextUtils.isEmpty(uacId)){
            uacId = "";
        }

        String enterpriseSpaceId = UserSpXML.getEnterpriseSpaceId(ResourceManager.Instance().getApplicationContext());
        if(TextUtils.isEmpty(enterpriseSpaceId))
            enterpriseSpaceId = "";
        // Keys and values are cast to the type parameters, but the raw HashMap superclass stores
        // them unchecked.
        put((K) "jwtToken", (V) jwtToken);
        put((K)"uacId", (V)uacId);

        if(isNeedSpaceId())
            put((K)"spaceId", (V)enterpriseSpaceId);

        put((K)"format", (V) "json");
    }
}
