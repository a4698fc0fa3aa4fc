/*
 * Lists the inspection objects of the user's enterprise space so that several can be ticked and
 * returned to the caller. Ids passed in selectId are pre-ticked when rows load, and a search box
 * narrows the list by name. Tapping a row's first child toggles its tick, and the commit button
 * sends the ticked ids and names back with result code 110. Filters are rebuilt in
 * onFiltersChanged and handed to the base list activity, which loads from INSPECT_OBJECT_LIST.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.patrol.R;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.InspectManageVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/SelectInspectObjectActivity")
public class SelectInspectObjectActivity extends PatrolBaseSwipeMenuListActivity {
    private EditViewPfScL searchContentEv;
    protected Filter[] filters;
    private Filter searchFilter;
    protected List<Filter> topFilters = new ArrayList<>();
    /**
     * Comma-separated ids of the objects already chosen; may be null.
     */
    @Autowired
    public String selectId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so selectId is set before the list is filled.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initTopFilterLayoutViews();
    }

    @Override
    protected Filter[] getFilters() {
        // Rebuilds the filter array on every request, so the space filter and the current search
        // term are always included.
        onFiltersChanged();
        return filters;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected String requestApi() {
        //加载列表
        sortChanged(new Sort[]{new Sort("ct", true)});
        return PatrolNetApi.INSPECT_OBJECT_LIST;
    }

    @Override
    protected InspectManageVo getCrudResultClass() {
        return new InspectManageVo();
    }

    @Override
    protected void loadedAfter(List items) {
        // Every row is first put into edit state and unticked, then ticked if its id equals one of
        // the selectId entries, ignoring case. For selectId "a,b", only rows with id a or b end up
        // ticked, and a null or empty selectId leaves every row unticked.
        List<String > selectS=new LinkedList<>();
        if(selectId!=null&&!TextUtils.isEmpty(selectId)){
            selectS=Arrays.asList(selectId.split(","));
        }
        for (int i = 0; i < items.size(); i++) {
            InspectManageVo inspectManageVo = (InspectManageVo) items.get(i);
            inspectManageVo.setEditState(true);
            inspectManageVo.setCheck(false);
            if(selectS!=null&&selectS.size()>0){
                for (String string:selectS) {
                    if(string.equalsIgnoreCase(inspectManageVo.getId())){
                        inspectManageVo.setCheck(true);
                    }
                }
            }
        }
        updateRecycleView();
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Rows without contents ignore the tap; other rows open InspectContentActivity for that
        // object with request code 110.
        if (position >= 0 && position < mItems.size()) {
            InspectManageVo inspectManageVo = (InspectManageVo) mItems.get(position);
            if (inspectManageVo.getContents()!= null &&inspectManageVo.getContents().size()>0) {
                navigateAddPerson(inspectManageVo);
            }
        }
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.select_inspect_object;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // The commit button's listener is attached here, when the base class asks for the right
        // title.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                AddInspectContent();
            }
        });
        return R.string.commit_common;
    }

    private void AddInspectContent() {
        // Ticked rows are joined in list order: ids with commas and names with 、. Two ticked rows
        // a/N1 and b/N2 give "a,b" and "N1、N2". With nothing ticked, both strings are empty, but
        // the result is still sent.
        String selectObjectId = "";
        String selectObjectName = "";
        for (int i = 0; i < mItems.size(); i++) {
            InspectManageVo linkageObjectVo = (InspectManageVo) mItems.get(i);
            if (linkageObjectVo.isCheck()) {
                if (selectObjectId.equalsIgnoreCase("")) {
                    selectObjectId = linkageObjectVo.getId();
                    selectObjectName = linkageObjectVo.getName();
                } else {
                    selectObjectId += "," + linkageObjectVo.getId();
                    selectObjectName += "、" + linkageObjectVo.getName();
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("selectObjectId", selectObjectId);
        intent.putExtra("selectObjectName", selectObjectName);
        setResult(110, intent);
        finish();
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    public void onItemChildClick(int position, int childPosition) {
        super.onItemChildClick(position, childPosition);
        // Only child 0 toggles the tick, and the base class handles the call first.
        if (childPosition == 0) {
            InspectManageVo inspectManageVo = (InspectManageVo) mItems.get(position);
            inspectManageVo.setCheck(!inspectManageVo.isCheck());
            updateRecycleView();
        }
    }

    public void navigateAddPerson(InspectManageVo inspectManageVo) {
        ARouter.getInstance().build("/patrol/InspectContentActivity")
                .withObject("inspectManageVo",inspectManageVo)
                .navigation(this, 110);
    }

    private void initTopFilterLayoutViews() {
        // The search box comes from search_layout, the top layout returned by getTopLayout.
        searchContentEv = mBinding.topLayout.findViewById(com.velteria.basecommonlibrary.R.id.search_content_ev);
        initSearchFilters();
    }

    private void initSearchFilters() {
        //名称
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box drops the name filter, while any text becomes a LIKE filter on
                // name. The list is refiltered on each change.
                String value = s.toString();
                if (TextUtils.isEmpty(value)) {
                    searchFilter = null;
                } else {
                    searchFilter = RequestHelper.requestFilterLIKE("name", value);
                }
                onFiltersChanged();
            }
        });
    }
    private void onFiltersChanged() {
        // The search filter, when present, goes first, followed by the propSpaceId filter, which
        // is always added. Typing "pump" gives two filters, and an empty box gives one.
        topFilters.clear();
        if (null != searchFilter) {
            topFilters.add(searchFilter);
        }
        Filter filter = RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        topFilters.add(filter);
        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        filterChanged(filters);
    }
}
