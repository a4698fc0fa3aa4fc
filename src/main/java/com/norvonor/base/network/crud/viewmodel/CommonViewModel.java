/*
 * Shared base for CRUD view models. It turns a server's map of field to error code into a
 * CrudError of BusinessError entries with readable text. It reacts to token error codes by wiping
 * stored user data, opening the login screen in a fresh task and cancelling notifications.
 * Subclasses report results and failures through the loaded and error LiveData and keep the
 * current source and its observer in resultLiveData and observer so they can swap them. Message
 * text comes from reflection: the field label from a FieldName annotation on the request class,
 * and the code text from a string resource of the same name.
 */
package com.norvonor.base.network.crud.viewmodel;

import android.app.NotificationManager;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.norvonor.base.ArchitectureBase;
import com.norvonor.base.R;
import com.norvonor.base.annotation.FieldName;
import com.norvonor.base.network.arch.common.Resource;
import com.norvonor.base.network.crud.http.BusinessError;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.response.ResponseBody;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.storage.xml.UserSpXML;

import java.lang.reflect.Field;
import java.util.Map;

public class CommonViewModel extends ViewModel {

    /**
     * onErrorHandle compares these case-insensitively against the first error code, and any match
     * forces a re-login.
     */
    public static final String JWT_ERRORS_MALFORMED_MSG_CODE = "token_errors_malformed";
    public static final String JWT_ERRORS_EXPIRED_MSG_CODE = "token_errors_expired";
    public static final String JWT_ERRORS_SIGNATURE_MSG_CODE = "token_errors_signature";
    public static final String JWT_ERRORS_AUHTORIZED_MSG_CODE = "token_errors_auhtorized";
    /**
     * Set to false when a page loads, and set by the list subclass's hasMoreData to whether more
     * pages remain.
     */
    public MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    public CrudRepository crudRepository;
    /**
     * The current source and its observer are kept together so a subclass can detach the old
     * observer before it replaces the source.
     */
    public LiveData<Resource<ResponseBody>> resultLiveData;
    /**
     * May carry a CrudError, a raw response body or true, so observers must check the type.
     */
    public MutableLiveData<Object> error = new MutableLiveData<>();
    public Observer<Resource<ResponseBody>> observer;

    public CommonViewModel(CrudRepository crudRepository) {
        this.crudRepository = crudRepository;
    }

    /**
     * 错误处理.
     * 将业务错误逐条转换为 BusinessError
     *
     * @param errors 错误字段与错误码
     */
    public <T> CrudError onError(T t, Map<String, ?> errors, boolean isLocalError, Integer code) {
        // Local errors get an empty locationStr. Server errors get the field label followed by the
        // code text: key "user.name" with value "required" becomes the FieldName label of field
        // name plus the string resource named required, and either part is empty when it can't be
        // found. A null or empty map gives a CrudError with no entries.
        CrudError crudError = new CrudError(isLocalError, code);
        if (errors != null && errors.size() > 0) {
            for (String key : errors.keySet()) {
                Object value = errors.get(key);
                BusinessError businessError = new BusinessError();
                businessError.key = key;
                businessError.value = value;
                if (isLocalError) {
                    businessError.locationStr = "";
                } else {
                    businessError.locationStr = getFieldName(t, key) + getStr4Code(value);
                }
                crudError.addBusinessError(businessError);
            }
        }
        return crudError;
    }

    /**
     * 错误处理.
     * 权限相关判断 重新登录
     */
    public void onErrorHandle(CrudError crudError) {
        if (crudError != null) {
            // Only the first error decides; other entries are ignored here.
            String code = crudError.getFirstErrorCode();
            if (JWT_ERRORS_MALFORMED_MSG_CODE.equalsIgnoreCase(code) || JWT_ERRORS_EXPIRED_MSG_CODE.equalsIgnoreCase(code) || JWT_ERRORS_SIGNATURE_MSG_CODE.equalsIgnoreCase(code) || JWT_ERRORS_AUHTORIZED_MSG_CODE.equalsIgnoreCase(code)) {
                reLogin();
            }
        }
    }

    public void reLogin() {
        //清空SP
        UserSpXML.cleanUserData(ArchitectureBase.mContext.getApplicationContext());
        //跳转登录页面
        String className = "activity.V3AccountLoginActivity";
        // An implicit intent whose action is the class name string, limited to this app's package
        // so only its own activity can match.
        Intent turnLogin = new Intent();
        turnLogin.setPackage(ArchitectureBase.mContext.getApplicationContext().getPackageName());
        turnLogin.setAction(className);
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // drops the existing back stack.
        turnLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        ArchitectureBase.mContext.getApplicationContext().startActivity(turnLogin);
        clearNotifications();
    }

    public void clearNotifications() {
        NotificationManager notificationManager = (NotificationManager) ArchitectureBase.mContext.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app has shown, not only those tied to the session.
        notificationManager.cancelAll();
    }

    /**
     * Toast 错误提示
     */
    public void onErrorToast(CrudError crudError) {
        if (crudError != null) {
            // Only the first error's tip is shown, and an empty tip shows nothing.
            String message = crudError.getFirstErrorTip();
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(ArchitectureBase.mContext.getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 获取错误字段
     *
     * @param field 以 "." 分隔的字段路径，取最后一段
     * @return 字段上 FieldName 注解的值，没有则为空串
     */
    public <T> String getFieldName(T t, String field) {
        String fieldName = "";
        String[] fields = null;
        if (!TextUtils.isEmpty(field)) {
            fields = field.split("\\.");
        }
        if (fields != null && fields.length > 0) {
            // A path like "a.b.c" resolves to "c", and a key without dots is used whole.
            fieldName = fields[fields.length - 1];
        }
        Field declaredField;
        try {
            if (!TextUtils.isEmpty(fieldName)) {
                // getDeclaredField looks only at fields declared on t's own class, so an inherited
                // field throws NoSuchFieldException and yields an empty label.
                declaredField = t.getClass().getDeclaredField(fieldName);
                declaredField.setAccessible(true);
                FieldName fieldNameObj = declaredField.getAnnotation(FieldName.class);
                if (fieldNameObj != null) {
                    fieldName = fieldNameObj.value();
                } else {
                    fieldName = "";
                }
            }
        } catch (NoSuchFieldException e) {
            fieldName = "";
            e.printStackTrace();
        } catch (SecurityException e) {
            fieldName = "";
            e.printStackTrace();
        }
        return fieldName;
    }


    /**
     * 通过错误码查找同名字符串资源，获取对应提示
     */
    public String getStr4Code(Object value) {
        String msg = "";
        if (value != null && value instanceof String) {
            msg = value.toString();
            if (!TextUtils.isEmpty(msg)) {
                try {
                    // The code itself is the resource name: a value "x" looks up the static field
                    // R.string.x and reads its int id, and the argument to getInt is ignored for a
                    // static field.
                    Field declaredField = R.string.class.getDeclaredField(msg);
                    int int1 = declaredField.getInt(R.string.class);
                    return ArchitectureBase.mContext.getString(int1);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached for null, non-String or empty values and for codes with no matching resource.
        return "";
    }
}
