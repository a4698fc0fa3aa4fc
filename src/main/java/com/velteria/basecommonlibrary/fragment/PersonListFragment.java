/*
 * Lists the members of the current enterprise space under per-organisation header rows, inside a
 * sticky scroll view that asks for more rows when scrolled to the bottom. Each fetch calls
 * getFilters, which rebuilds the filters from an optional user-name search plus fixed space and
 * organisation conditions, and requestApi, which also sets a sort on ct. After a load, loadedAfter
 * sorts the rows and inserts the headers. When isSelect is true, a tap toggles a check mark and
 * the confirm label shows the count; otherwise a tap opens the person editor, and any return from
 * it reloads the list.
 */
package com.velteria.basecommonlibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.velteria.basecommonlibrary.vo.PersonStickyVO;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.recyclerview.widget.StickyNestedScrollView;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/PersonListFragment")
public class PersonListFragment extends CommonBaseSwipeMenuListFragment<PersonVO> {

    /**
     * Filled from the "isSelect" argument by ARouter.inject; it decides whether a tap selects a
     * row or opens the editor.
     */
    @Autowired
    public boolean isSelect;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection comes before super.onViewCreated so isSelect is already set during base setup
        // and the first load; initLayout reads views through mBinding, so it runs after the base
        // setup.
        ARouter.getInstance().inject(this);
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initLayout();
        downloadData();
    }

    /**
     * Scratch list rebuilt on every onFiltersChanged; only its array copy in filters is passed on.
     */
    protected List<Filter> topFilters = new ArrayList<>();
    /**
     * 过滤条件
     */
    protected Filter[] filters;

    @Override
    protected Filter[] getFilters() {
        // Rebuilt on every request so the current search text and the stored space id are always
        // used.
        onFiltersChanged();
        return filters;
    }

    /**
     * 根据topFilter的变化，重新设置filter
     */
    private void onFiltersChanged() {
        // Cleared first so repeated calls do not pile up conditions. The order is the optional
        // userName LIKE, then spaceId equal to the stored enterprise space id, then spaceOrgId is
        // null, so the array has 3 entries while searching and 2 otherwise.
        topFilters.clear();

        if (null != searchFilter) {
            topFilters.add(searchFilter);
        }

        Filter m1 = RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(this.getActivity()));
        topFilters.add(m1);

        Filter m2 = RequestHelper.requestFilterIsNull("spaceOrgId");
        topFilters.add(m2);

        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);

        // The array is both kept in filters for getFilters and handed to the base class here.
        filterChanged(filters);
    }

    /**
     * 设置上下滑layout
     */
    private void initLayout() {
        // The recycler view has nested scrolling turned off, so this outer scroll view does the
        // scrolling and must detect the bottom itself.
        stickyNestedScrollView = mBinding.recycleviewFramelayout.findViewById(R.id.scroll_view);

        stickyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                // The bottom is reached when scrollY equals the child height minus the viewport
                // height, e.g. 2000 - 800 = 1200; only that exact value asks the base class to
                // load more.
                if (scrollY == (contentView.getMeasuredHeight() - v.getMeasuredHeight())) {
                    PersonListFragment.this.dispatchLoadMore();
                }
            }
        });

        initTopFilterLayoutViews();
    }

    private StickyNestedScrollView stickyNestedScrollView;

    @Override
    protected PersonVO getCrudResultClass() {
        return new PersonVO();
    }

    @Override
    protected String requestApi() {
        // Besides naming the endpoint, this sets the sort on ct each time the base class asks for
        // the API.
        sortChanged(new Sort[]{
                new Sort("ct", true)
        });
        return CommonNetApi.MEMBER_LIST;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads after any return, whatever the request or result code, such as the editor opened
        // with request code 110.
        downloadData();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.select_unit_owner;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return com.velteria.basecommonlibrary.R.string.confirm;
    }

    @Override
    protected int getRecyclerViewLayout() {
        return R.layout.activity_person_manage_list_layout;
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        SwipeRecyclerView swipeRecyclerView = mBinding.recycleviewFramelayout.findViewById(R.id.recycler_view);
        // Nested scrolling is off so the list moves with the surrounding sticky scroll view, which
        // also handles load-more.
        swipeRecyclerView.setNestedScrollingEnabled(false);
        return swipeRecyclerView;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return  mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void loadedAfter(List items) {
        if (null != items && items.size() > 0) {
            Collections.sort(items, new Comparator<PersonVO>() {
                @Override
                public int compare(PersonVO o1, PersonVO o2) {
                    return o2.getBaseOrgId().compareToIgnoreCase(o1.getBaseOrgId());
                }
            });

            List<PersonVO> newItems = new LinkedList<>();
            PersonVO preVO = new PersonVO();
            for (PersonVO currentVO : mItems) {
                if (!currentVO.getBaseOrgId().equalsIgnoreCase(preVO.getBaseOrgId())) {
                    // The count covers every row in mItems with the same org id, not only the
                    // adjacent run.
                    int index = 0;
                    for (PersonVO vo : mItems) {
                        if (currentVO.getBaseOrgId().equalsIgnoreCase(vo.getBaseOrgId())) {
                            index++;
                        }
                    }
                    PersonStickyVO stickyVo = new PersonStickyVO();
                    stickyVo.setBaseOrgName(currentVO.getBaseOrgName() + "(" + index + ")");
                    newItems.add(stickyVo);
                }
                newItems.add(currentVO);

                preVO = currentVO;
            }

            items.clear();
            items.addAll(newItems);
        }
    }

    @Override
    protected void loadedError() {

    }

    /**
     * Counts rows that are checked and are not sticky headers, then shows the count on the
     * right-hand button. For example, three checked rows give the confirm text followed by （3） in
     * full-width brackets; with none checked, the button shows the bare confirm text.
     */
    private void updateSelectedItemCount() {
        int count = 0;
        for (int i = 0; i < mItems.size(); i++) {
            PersonVO vo = mItems.get(i);
            if (vo.isCheck() && vo.getLayoutType() != BaseCommonRecylerViewItemType.PERSON_STICKY_ITEM) {
                count++;
            }
        }

        if (count > 0) {
            mTvRight.setText(getString(R.string.confirm) + "（" + count + "）");
        } else {
            mTvRight.setText(getString(R.string.confirm));
        }
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Positions outside mItems are ignored.
        if (0 <= position && position < mItems.size()) {
            PersonVO vo = mItems.get(position);
            // Browse mode opens the editor. Select mode toggles the row, redraws the list and then
            // recounts, so the label reflects the new check state.
            if (!isSelect) {
                navigateAddPerson(vo);
            } else {
                onItemSelected(vo);
                updateRecycleView();
                updateSelectedItemCount();
            }
        }
    }

    private void onItemSelected(PersonVO mItem) {
        if (mItem.isCheck()) {
            mItem.setCheck(false);
        } else {
            mItem.setCheck(true);

            int index = 0;
            while (index < mItems.size()) {
                if (!mItems.get(index).isCheck()) {
                    break;
                }
                index++;
            }
        }
    }

    /**
     * Opens the add-person screen with the row passed as the "person" object and request code 110;
     * onActivityResult reloads when it returns.
     */
    public void navigateAddPerson(PersonVO vo) {
        ARouter.getInstance()
                .build("/BaseCommon/AddPersonActivity")
                .withObject("person", vo)
                .navigation(getActivity(), 110);
    }

    /**
     * The activity is stored in the shared mContext before the fragment is created, so the last
     * activity passed here is the one every instance sees.
     */
    public static PersonListFragment instance(AppCompatActivity context) {
        mContext = context;
        return new PersonListFragment();
    }

    private EditViewPfScL searchContentEv;

    private void initTopFilterLayoutViews() {
        searchContentEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();
    }

    private Filter searchFilter;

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
                // Empty text drops the search condition; any other text becomes a LIKE filter on
                // userName, and the filters are rebuilt after every edit.
                String name = s.toString();
                if (TextUtils.isEmpty(name)) {
                    searchFilter = null;
                } else {
                    searchFilter = RequestHelper.requestFilterLIKE("userName", name);
                }
                onFiltersChanged();
            }
        });
    }
}
