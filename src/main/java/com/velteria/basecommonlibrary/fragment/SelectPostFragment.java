/*
 * Shows a searchable list of posts in the current enterprise space and returns the checked ones to
 * the hosting activity. onViewCreated fills selectId and selectType from the routing arguments,
 * hides the toolbar, wires the search box and loads data; each filter request rebuilds its
 * conditions through onFiltersChanged. loadedAfter marks every row editable and pre-checks ids
 * from selectId when selectType is 2, and setResult sends the checked ids and names back and
 * finishes the activity.
 */
package com.velteria.basecommonlibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.PostVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/SelectPostFragment")
public class SelectPostFragment extends CommonBaseSwipeMenuListFragment<PostVo> {

    private final int REQUEST_ADD_PERSON = 111;

    public static SelectPostFragment instance(AppCompatActivity mContext) {
        SelectPostFragment.mContext = mContext;
        return new SelectPostFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before loading so selectType and selectId are set when loadedAfter reads them.
        ARouter.getInstance().inject(this);
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initTopFilterLayoutViews();
        downloadData();
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        return null;
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected PostVo getCrudResultClass() {
        return new PostVo();
    }

    @Override
    protected String requestApi() {
        // Sets the sort to field "ct" as a side effect each time the endpoint is requested.
        sortChanged(new Sort[]{new Sort("ct", true)});
        return CommonNetApi.POST_LIST;
    }

    @Override
    protected void onRecycleViewItemClick(View view, final int position) {
        // Single selection: all checks, including restored ones, are cleared before the clicked
        // row is checked; an out-of-range position only refreshes.
        if (position >= 0 && position < mItems.size()) {
            for (int i = 0; i < mItems.size(); i++) {
                mItems.get(i).setCheck(false);
            }
            mItems.get(position).setCheck(true);
        }
        updateRecycleView();
    }

    @Override
    protected Filter[] getFilters() {
        // Rebuilt on every call so requests use the current search text and stored space id.
        onFiltersChanged();
        return filters;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for any request and result code.
        downloadData();
    }

    @Autowired
    public String selectId;

    @Autowired
    public int selectType;

    @Override
    protected void loadedAfter(List<PostVo> items) {
        // Ids to pre-check, filled only when selectType is 2 and selectId is non-empty; "p1,p2"
        // gives ["p1", "p2"].
        List names = new LinkedList();
        if (selectType == 2) {
            if (selectId != null && !TextUtils.isEmpty(selectId)) {
                names = Arrays.asList(selectId.split(","));
            }
        }

        List<PostVo> item = new LinkedList<>();
        // Reads mItems in order, checks a post when any listed id matches its id ignoring case,
        // and marks it editable; unlisted posts keep their check state.
        for (PostVo postVO : mItems) {
            if (names.size() > 0) {
                for (int i = 0; i < names.size(); i++) {
                    if (((String) names.get(i)).equalsIgnoreCase(postVO.getId())) {
                        postVO.setCheck(true);
                    }
                }
            }
            postVO.setEditState(true);
            item.add(postVO);
        }

        // The rebuilt list replaces the contents of items in place, so the caller's list must be
        // mutable.
        items.clear();
        items.addAll(item);
    }

    private EditViewPfScL searchContentEv;
    /**
     * Null while the search box is empty.
     */
    private Filter searchFilter;
    protected Filter[] filters;
    protected List<Filter> topFilters = new ArrayList<>();

    private void initTopFilterLayoutViews() {
        searchContentEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();
    }

    private void initSearchFilters() {
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String v = s.toString();
                if (TextUtils.isEmpty(v)) {
                    searchFilter = null;
                } else {
                    // Non-empty text becomes a LIKE condition on name, applied at once through
                    // onFiltersChanged.
                    searchFilter = RequestHelper.requestFilterLIKE("name", v);
                }
                onFiltersChanged();
            }
        });
    }

    /**
     * Builds filters in order: optional name search, spaceId equal to the stored enterprise space
     * id, and property equal to "2"; the array goes to filterChanged and is kept for getFilters.
     */
    private void onFiltersChanged() {
        topFilters.clear();
        if (null != searchFilter) {
            topFilters.add(searchFilter);
        }

        topFilters.add(RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(getActivity())));
        topFilters.add(RequestHelper.requestFilterEquals("property", "2"));

        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        filterChanged(filters);
    }

    /**
     * Joins the id and name of each checked row with commas and strips the trailing comma; checked
     * posts p1 and p2 give "p1,p2", and none give empty strings.
     */
    public void setResult() {
        String idList = "", nameList = "";
        PostVo vo;
        for (int i = 0; i < mItems.size(); i++) {
            vo = mItems.get(i);
            if (vo.isCheck() && vo.getLayoutType() != BaseCommonRecylerViewItemType.PERSON_STICKY_ITEM) {
                idList += vo.getId() + ",";
                nameList += vo.getName() + ",";
            }
        }
        Intent intent = new Intent();
        // Returns selectType "2" under the same selectUsetId and selectUsetName keys as the person
        // list, with result code 111, then closes the activity.
        intent.putExtra("selectType", "2");
        intent.putExtra("selectUsetId", idList.isEmpty() ? idList : idList.substring(0, idList.length() - 1));
        intent.putExtra("selectUsetName", nameList.isEmpty() ? nameList : nameList.substring(0, nameList.length() - 1));
        getActivity().setResult(111, intent);
        getActivity().finish();
    }
}
