/*
 * Lists proprietors so the user can pick one, then hands the pick back to the calling screen and
 * closes. The overrides supply the request pieces for the base list activity: the API path, a body
 * map and an equality filter on propSpaceId. loadedAfter sorts the loaded list by name and marks
 * the entry matching the injected proprietor as checked. It then passes each entry's layout type
 * to updateGroupList. A row tap returns that row's ProprietorVO with result code 111.
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.storage.xml.UserSpXML;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/BaseCommon/SelectUnitOwnerListActivity")
public class SelectUnitOwnerListActivity extends CommonBaseSwipeMenuListActivity<ProprietorVO> {

    private final String TAG = "GULinkDevicesAct";
    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;

    @Autowired
    public ProprietorVO proprietor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so proprietor already holds the caller's value
        // while the base class sets itself up.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected ProprietorVO getCrudResultClass() {
        return new ProprietorVO();
    }

    @Override
    protected int getCenterTitle() {
        return com.velteria.basecommonlibrary.R.string.select_unit_owner;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected Map getObj() {
        Map obj = new HashMap();
        // The business property is the fixed value "install". The user and service-space ids are
        // read from stored user preferences each time the map is built.
        obj.put("bussProperty", "install");
        obj.put("userId", UserSpXML.getUacId(this));
        obj.put("servSpaceId", UserSpXML.getEnterpriseSpaceId(this));

        return obj;
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.PROPRIETOR_LIST_BY_SERUSER;
    }

    @Override
    protected Filter[] getFilters() {
        // Uses the same enterprise space id as servSpaceId in getObj, here as an equality filter
        // on propSpaceId.
        return RequestHelper.requestFiltersEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected boolean isField() {
        return false;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores positions outside the current list. For example, position 5 with five items
        // returns without setting a result.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        ProprietorVO proprietorVO = (ProprietorVO) mItems.get(position);
        Intent intent = new Intent();
        intent.putExtra("proprietor", proprietorVO);
        // Callers must check for 111 rather than RESULT_OK to receive the chosen ProprietorVO
        // under the "proprietor" extra.
        setResult(111, intent);
        finish();
    }

    @Override
    protected void loadedAfter(List items) {
        ProprietorVO proprietorVO;
        List<String> groups = new LinkedList<String>();
        if (items != null && items.size() > 0) {
            // Sorts the list in place, ignoring case, so "bob" comes before "Carl". The grouping
            // below therefore follows name order.
            Collections.sort(items, new Comparator<ProprietorVO>() {
                @Override
                public int compare(ProprietorVO vo1, ProprietorVO vo2) {
                    return vo1.getName().compareToIgnoreCase(vo2.getName());
                }
            });
            for (int index = 0; index < items.size(); index++) {
                proprietorVO = (ProprietorVO) items.get(index);
                // The id match ignores case and runs only when a proprietor was passed in. This
                // loop only sets the check flag and never clears it.
                if (proprietor != null && proprietorVO.getId().equalsIgnoreCase(proprietor.getId())) {
                    proprietorVO.setCheck(true);
                }
                // Adds one group entry per item, in sorted order, as the layout type turned into a
                // string. With a null or empty list, updateGroupList receives an empty list.
                groups.add(proprietorVO.getLayoutType() + "");
            }
        }
        updateGroupList(groups);
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {
    }

    private void initLayout() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
