/*
 * Shows projects the current user can select and returns the one tapped. onCreate injects
 * propSpaceId before super.onCreate, and getObj sends it with the stored user and enterprise ids
 * to the project-list endpoint. loadedAfter sorts the loaded projects by name and passes their
 * layout types to updateGroupList. A tap on a row puts that project in the result with code 111
 * and closes the screen; no filters are applied.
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
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.ProjectVO;
import com.velteria.storage.xml.UserSpXML;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/BaseCommon/SelectProjectListActivity")
public class SelectProjectListActivity extends CommonBaseSwipeMenuListActivity {

    private final String TAG = "ProjectListActivity";
    @Autowired
    public String propSpaceId;  //项目所属企业id

    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;

    @Override
    protected int getCenterTitle() {
        return R.string.select_project;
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
    protected int getToolBarBg() {
        return 0;
    }


    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so propSpaceId is set before the base class starts its
        // work.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
    }

    @Override
    protected ProjectVO getCrudResultClass() {
        return new ProjectVO();
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.PROJECT_LIST_BY_SERUSER;
    }

    @Override
    protected Map<String, String> getObj() {
        // Request body: the owning enterprise from the route extra, a fixed "install" business
        // property, and the user's uac id and enterprise space id from stored preferences.
        Map<String, String> map = new HashMap<>();
        map.put("ownerEntSpaceId", propSpaceId);
        map.put("bussProperty", "install");
        map.put("userId", UserSpXML.getUacId(this));
        map.put("userEntSpaceId", UserSpXML.getEnterpriseSpaceId(this));

        return map;
    }

    @Override
    protected void loadedAfter(List items) {

        List<String> areaNames = new LinkedList<>();
        if (items != null && items.size() > 0) {
            //对项目列表数据排序
            Collections.sort(items, new Comparator<ProjectVO>() {
                @Override
                public int compare(ProjectVO o1, ProjectVO o2) {
                    return o1.name.compareToIgnoreCase(o2.name);
                }
            });
            for (ProjectVO vo : (List<ProjectVO>) items) {
                // One string per project, the layout type in sorted order. When items is null or
                // empty, updateGroupList still runs with an empty list.
                areaNames.add(vo.getLayoutType() + "");
            }
        }

        updateGroupList(areaNames);

    }

    @Override
    protected void loadedError() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Filter[] getFilters() {
        return null;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        if (position >= 0 && position < mItems.size()) {
            ProjectVO vo = (ProjectVO) mItems.get(position);
            Intent intent = new Intent();
            // The tapped ProjectVO goes into the "project" extra, so ProjectVO must fit one of the
            // Intent.putExtra overloads. The screen then finishes with result code 111.
            intent.putExtra("project", vo);
            setResult(111, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {
    }

    private void initLayout() {
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
