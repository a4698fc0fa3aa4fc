/*
 * Edits one person's inspection setup. The screen lists the person's userInfo, three fixed role
 * entries and the server's post list, with each entry pre-checked from person.roleList or
 * person.jobPosList, and submits the checked role codes and post ids. roleList and postList are
 * rebuilt on their own schedules: roles once in onCreate, and posts after each download started in
 * onResume and delivered to loadedAfter. Each rebuild calls mergeList, which joins userInfo, roles
 * and posts into mItems, along with a parallel list of group tags. The submit step reads the
 * checked state back out of mItems.
 */
package com.velteria.basecommonlibrary.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;
import com.velteria.basecommonlibrary.constant.RoleCode;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.AddPersonnelAllocationVo;
import com.velteria.basecommonlibrary.vo.CommonGroupVO;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.basecommonlibrary.vo.SelectPostVo;
import com.velteria.basecommonlibrary.vo.SelectRoleVo;
import com.velteria.storage.xml.UserSpXML;

import java.util.LinkedList;
import java.util.List;

/**
 * 巡检人员-配置
 */
@Route(path = "/BaseCommon/PersonAllocationDetailActivity")
public class PersonAllocationDetailActivity extends CommonBaseSwipeMenuListActivity {

    private LinearLayout createLayout;
    /**
     * A new instance is obtained on each submit.
     */
    private BaseViewModel inspectBusinessVM;

    /**
     * This must be supplied: mergeList reads person.userInfo and AddAllocation reads
     * person.getId() with no null check.
     */
    @Autowired
    public PersonVO person;

    /**
     * Parallel to roleCode: entry i labels role code i, so both arrays must have the same length.
     */
    private String[] roleText = new String[]{
            "巡检配置", "点位安装", "巡检操作"
    };
    private String[] roleCode = new String[]{
            RoleCode.INSP_MANAGER, RoleCode.INSTALL_MEMBER, RoleCode.INSP_MEMBER
    };

    private List<SelectRoleVo> setRoleList = new LinkedList<>();
    private List<TabDataListVo> roleList = new LinkedList<>();
    private List<TabDataListVo> postList = new LinkedList<>();
    private List<TabDataListVo> allDataList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        registListener();
        setData();
    }

    private void setData() {
        for (int i = 0; i < roleText.length; i++) {
            SelectRoleVo vo = new SelectRoleVo();
            vo.setName(roleText[i]);
            vo.setRole(roleCode[i]);

            //用户 角色 的初始化
            if (person != null) {
                if (person.roleList != null && person.roleList.size() > 0) {
                    for (int j = 0; j < person.roleList.size(); j++) {
                        // The person's role codes are matched ignoring case; for example, a stored
                        // role equal to RoleCode.INSP_MANAGER in another case still checks the
                        // first entry.
                        if (person.roleList.get(j).getRoleCode().equalsIgnoreCase(roleCode[i])) {
                            vo.setCheck(true);
                        }
                    }
                }
            }

            // Only the third entry, which pairs the "巡检操作" label with RoleCode.INSP_MEMBER, is
            // marked fixed.
            if (i == 2) {
                vo.setFixation(true);
            }
            setRoleList.add(vo);
        }
        // This runs before any posts have loaded, so the first merge shows userInfo and roles
        // only.
        updateRoleList(setRoleList);
    }

    private void initLayout() {
        createLayout = mBinding.bottomLayout.findViewById(R.id.add_layout);
    }

    private void registListener() {
        createLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateAddPost();
            }
        });
    }

    @Override
    protected Filter[] getFilters() {

        // Posts are limited to the enterprise space id stored in UserSpXML and to property "2".
        Filter entrepriseFilter = RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(PersonAllocationDetailActivity.this));
        Filter postFilter = RequestHelper.requestFilterEquals("property", "2");

        return new Filter[]{entrepriseFilter, postFilter};
    }

    @Override
    protected Integer getPs() {
        // Up to 100 posts are requested per page.
        return 100;
    }

    @Override
    protected String requestApi() {
        // The sort on "ct" is set as a side effect each time the base asks for the API path.
        sortChanged(new Sort[]{new Sort("ct", true)});
        return CommonNetApi.POST_LIST;
    }

    @Override
    protected SelectPostVo getCrudResultClass() {
        return new SelectPostVo();
    }

    @Override
    protected void loadedAfter(List items) {
        for (int i = 0; i < items.size(); i++) {
            // The cast assumes every loaded item is a SelectPostVo, as getCrudResultClass
            // declares.
            SelectPostVo vo = (SelectPostVo) items.get(i);
            //用户 岗位  的初始化
            if (person != null) {
                if (person.jobPosList != null && person.jobPosList.size() > 0) {
                    for (int j = 0; j < person.jobPosList.size(); j++) {
                        // A post is checked when any of the person's jobPosList entries has a
                        // jobPosId equal to the post id, ignoring case.
                        if (person.jobPosList.get(j).getJobPosId().equalsIgnoreCase(vo.getId())) {
                            vo.setCheck(true);
                        }
                    }
                }
            }
        }
        updatePostList(items);
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected int getCenterTitle() {
        return R.string.personnel_allocation;
    }

    @Override
    protected int getRightTitle() {
        // The commit handler is attached when the base asks for the right title.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                AddAllocation();
            }
        });
        return R.string.commit_common;
    }

    private void AddAllocation() {
        showLoadingDialog("正在提交");
        AddPersonnelAllocationVo vo = new AddPersonnelAllocationVo();
        String role = "";
        String postId = "";

        // Entries are sorted by layout type; the group headers and userInfo match neither type and
        // are skipped.
        for (int i = 0; i < mItems.size(); i++) {
            TabDataListVo mVo = (TabDataListVo) mItems.get(i);
            if (mVo.getLayoutType() == BaseCommonRecylerViewItemType.SELECT_ROLE_ITEM) {
                SelectRoleVo selectRoleVo = (SelectRoleVo) mVo;
                if (selectRoleVo.isCheck()) {
                    // Each checked code is appended with a trailing comma; for example,
                    // INSP_MANAGER and INSP_MEMBER give "A,B,", which is trimmed to "A,B" below.
                    role = role + selectRoleVo.getRole() + ",";
                }
            } else if (mVo.getLayoutType() == BaseCommonRecylerViewItemType.SELECT_POST_ITEM) {
                SelectPostVo selectPostVo = (SelectPostVo) mVo;
                if (selectPostVo.isCheck()) {
                    postId = postId + selectPostVo.getId() + ",";
                }
            }
        }

        // If nothing is checked, the setter is never called and the field keeps its default value.
        if (!role.equalsIgnoreCase("")) {
            role = role.substring(0, role.length() - 1);
            vo.setRoleCodes(role);
        }
        if (!postId.equalsIgnoreCase("")) {
            postId = postId.substring(0, postId.length() - 1);
            vo.setJobPosIds(postId);
        }
        vo.setBussProperty("inspect");//固定为inspect

        inspectBusinessVM = CrudViewModelHelper.getCrudViewModel(this);
        // On error the loading dialog closes and a failure toast appears.
        inspectBusinessVM.error().observe(this, o -> {
            dismissLoadingDialog();
            ErrorToast("配置失败");
        });

        // The config is posted to INSPECT_MEMBER_CONFIG with the person id appended; on success
        // the screen returns PersonAllocationActivity.REQUEST_ADD_PERSON as its result code and
        // closes.
        inspectBusinessVM.create(CommonNetApi.INSPECT_MEMBER_CONFIG + person.getId(), vo).observe(this, object -> {
            dismissLoadingDialog();
            PersonAllocationDetailActivity.this.setResult(PersonAllocationActivity.REQUEST_ADD_PERSON);
            PersonAllocationDetailActivity.this.finish();
        });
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
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getBottomLayout() {
        return R.layout.activity_post_manage_bottom_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onRecycleViewItemClick(View v, int position) {

    }

    private void navigateAddPost() {
        // No request code is passed; the new post still appears because onResume reloads the list
        // on return.
        ARouter.getInstance().build("/BaseCommon/AddPostActivity").navigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts are downloaded on every resume, including a return from AddPostActivity.
        downloadData();
    }

    //权限数据初始化
    private void updateRoleList(List roles) {
        roleList.clear();
        // The "权限管理" header is added only when there are roles, so an empty input leaves roleList
        // empty.
        if (roles != null && roles.size() > 0) {
            CommonGroupVO vo = new CommonGroupVO();
            vo.setName("权限管理");
            roleList.add(vo);
            roleList.addAll(roles);
        }
        mergeList();
    }

    //岗位数据的初始化
    private void updatePostList(List posts) {
        postList.clear();
        // The "巡检岗位" header is added only when posts loaded, so an empty page removes the post
        // section.
        if (posts != null && posts.size() > 0) {
            CommonGroupVO vo = new CommonGroupVO();
            vo.setName("巡检岗位");
            postList.add(vo);
            postList.addAll(posts);
        }
        mergeList();
    }


    private void mergeList() {
        allDataList.clear();
        // groupList runs parallel to allDataList, one tag per entry; for example, a header plus 3
        // roles and a header plus 5 posts give 1 "userInfo" tag, 4 "roleList" tags and 6
        // "postList" tags, 11 in all.
        List<String> groupList = new LinkedList<>();
        groupList.add("userInfo");
        allDataList.add(person.userInfo);

        for (int i = 0; i < roleList.size(); i++) {
            groupList.add("roleList");
        }
        allDataList.addAll(roleList);

        for (int i = 0; i < postList.size(); i++) {
            groupList.add("postList");
        }
        allDataList.addAll(postList);

        updateGroupList(groupList);
        // mItems is replaced wholesale, in the same order as groupList, before the view is
        // refreshed.
        mItems.clear();
        mItems.addAll(allDataList);
        updateRecycleView();
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }
}
