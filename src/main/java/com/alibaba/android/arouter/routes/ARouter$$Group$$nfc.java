/*
 * Registers the NFC reader and tag-writer screens under the nfc group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velteria.nfc.activity.NfcReaderImplActivity;
import com.velteria.nfc.activity.NfcTagWriterImplActivity;

import java.util.Map;

public class ARouter$$Group$$nfc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys /nfc/NfcReader and /nfc/NfcWriter are shorter than the class names, and both routes
    // declare no parameters.
    atlas.put("/nfc/NfcReader", RouteMeta.build(RouteType.ACTIVITY, NfcReaderImplActivity.class, "/nfc/nfcreader", "nfc", null, -1, Integer.MIN_VALUE));
    atlas.put("/nfc/NfcWriter", RouteMeta.build(RouteType.ACTIVITY, NfcTagWriterImplActivity.class, "/nfc/nfcwriter", "nfc", null, -1, Integer.MIN_VALUE));
  }
}
