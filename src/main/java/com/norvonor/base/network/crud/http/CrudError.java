/*
 * Collects an error result: an intercepted flag, an optional code and a list of business errors
 * that grows through addBusinessError.
 */
package com.norvonor.base.network.crud.http;

import java.util.LinkedList;
import java.util.List;

public class CrudError {
    public boolean intercepted;
    public Integer code;
    public List<BusinessError> businessErrors = new LinkedList<>();

    public CrudError(){}

    public CrudError(boolean intercepted,Integer code){
        this.intercepted = intercepted;
        this.code = code;
    }

    public void addBusinessError(BusinessError businessError){
        this.businessErrors.add(businessError);
    }

    /**
     * Returns the first error's locationStr, or an empty string when the list is null or empty.
     */
    public String getFirstErrorTip(){
        return (businessErrors != null
                && businessErrors.size() > 0)? businessErrors.get(0).locationStr: "";
    }

    /**
     * Returns the first error's value only when it is a String; a non-String value or an empty
     * list gives an empty string.
     */
    public String getFirstErrorCode(){
        return (businessErrors != null
                && businessErrors.size() > 0 && businessErrors.get(0).value instanceof String)? (String) businessErrors.get(0).value: "";
    }
}
