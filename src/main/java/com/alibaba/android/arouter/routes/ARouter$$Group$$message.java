/*
 * Registers the single message-group route, mapping its path to CommonTaskMsgListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velteria.message.activity.CommonTaskMsgListActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // msgTitle carries code 3, an int in TypeKind order, and msgCategory code 8, a String, so the
    // caller must send them as those types.
    atlas.put("/message/CommonTaskMsgListActivity", RouteMeta.build(RouteType.ACTIVITY, CommonTaskMsgListActivity.class, "/message/commontaskmsglistactivity", "message", new java.util.HashMap<String, Integer>(){{put("msgTitle", 3); put("msgCategory", 8); }}, -1, Integer.MIN_VALUE));
  }
}
