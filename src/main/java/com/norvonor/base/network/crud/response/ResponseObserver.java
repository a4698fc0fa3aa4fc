package com.norvonor.base.network.crud.response;

import android.arch.lifecycle.Observer;

import com.norvonor.base.network.arch.common.Resource;

/**
 * 有消息的刷新
 */

public interface ResponseObserver extends Observer<Resource<ResponseBody>> {

}
