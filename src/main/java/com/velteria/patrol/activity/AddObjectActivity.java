/*
 * Screen for adding or editing an inspection object (InspectManageVo) and its list of content
 * items, using the V3CrudActivity create/update flow. onCreate injects the routed object, binds
 * the layout, copies any existing contents into contentsVoList and shows them in a RecyclerView.
 * The add button opens a selection screen with the current ids as a comma-joined string.
 * Selections that come back with result code 112 are appended to the list. commit writes the name
 * and the joined content ids into the object and requires both to be non-empty. It then updates or
 * creates the object and returns result code 110.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.patrol.AddObjectBinding;
import com.velteria.patrol.BR;
import com.velteria.patrol.R;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.ContentsVo;
import com.velteria.patrol.vo.InspectManageVo;
import com.velteria.patrol.vo.PlanContentVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/AddObjectActivity")
public class AddObjectActivity extends V3CrudActivity<InspectManageVo> {


    @Autowired
    public InspectManageVo inspectManageVo;
    private AddObjectBinding mBinding;

    /**
     * Working list of chosen contents. Rows are removed by the child click and appended from the
     * selection screen. At commit, its ids become contentIdsStr.
     */
    private List<ContentsVo> contentsVoList = new LinkedList<>();

    private PatrolMutiTypeRecyclerAdapter patrolMutiTypeRecyclerAdapter;
    /**
     * Used as the result code on successful commit. The same value, 110, is the request code for
     * the selection screen.
     */
    public static final int REQUEST_ADD_CONTENT = 110;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // initLayout must run before initData, because initData may call updateList, which uses
        // mBinding and childClickListener set in initLayout.
        initLayout();
        initData();
        registListener();
    }

    /**
     * Row child-click handler created in initLayout and handed to each new adapter.
     */
    protected BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;

    private void registListener() {
        mBinding.addContent.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                navigateAddContent();
            }
        });

    }


    @Override
    protected void commitSuccess(InspectManageVo result) {
        setResult(REQUEST_ADD_CONTENT);
        finish();
    }

    @Override
    protected void commitError(Object error) {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (inspectManageVo == null) {
            inspectManageVo = new InspectManageVo();
        } else {
            // Only a non-empty contents list is copied. Otherwise no adapter is attached until
            // contents are added.
            if (inspectManageVo.getContents() != null && inspectManageVo.getContents().size() > 0) {
                contentsVoList.addAll(inspectManageVo.getContents());
                updateList();
            }
        }
    }

    /**
     * 更新列表
     */
    private void updateList() {
        if (contentsVoList != null) {
            // Each call builds a new layout manager and adapter over the same list, so the view is
            // rebuilt rather than notified of a change.
            mBinding.contentList.setLayoutManager(new LinearLayoutManager(this));
            patrolMutiTypeRecyclerAdapter = new PatrolMutiTypeRecyclerAdapter(contentsVoList, childClickListener);
            if (patrolMutiTypeRecyclerAdapter != null) {
                mBinding.contentList.setAdapter(patrolMutiTypeRecyclerAdapter);
            }
        }
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        mBinding = (AddObjectBinding) setView(R.layout.activity_inspect_add_object);
        mBinding.setVariable(com.velteria.patrol.BR.item, inspectManageVo);
        childClickListener = new BaseMutiTypeRecyclerAdapter.ItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, int childPosition) {
                // Removes the clicked row by position and then rebuilds the list;
                // childPosition is ignored.
                contentsVoList.remove(position);
                updateList();
            }
        };
    }

    private void updateUI() {
        String name = mBinding.personNameLayout.getEditText().trim();

        inspectManageVo.setName(name);

        mBinding.setVariable(com.velteria.patrol.BR.item, inspectManageVo);
    }


    @Override
    protected int getCenterTitle() {
        if (isEdit()) {
            return R.string.update_object;
        } else {
            return R.string.add_object;
        }
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commit();
            }
        });
        return R.string.commit_common;
    }

    /**
     * 提交功能
     */
    private void commit() {
        updateUI();
        boolean validatePass = this.validateCheck();

        if (!validatePass) {
            return;
        }
        if (isEdit()) {
            // Edit mode appends the object id to the update path.
            update(PatrolNetApi.UPDATE_INSPECT_OBJECT + inspectManageVo.getId(), inspectManageVo);
        } else {
            // New objects take only the property space id, from the stored enterprise space id.
            inspectManageVo.setPropSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            create(PatrolNetApi.ADD_INSPECT_OBJECT, inspectManageVo);
        }
    }

    /**
     * Joins the ids of the items with commas and no trailing comma; for example, ids a, b, c give
     * "a,b,c". A null or empty list gives "". Each ContentsVo is read as a PlanContentVo to reach
     * its id field.
     */
    public static String listToString(List<ContentsVo> stringList) {
        StringBuilder result = new StringBuilder();

        if (stringList != null && stringList.size() > 0) {
            for (int i = 0; i < stringList.size(); i++) {
                PlanContentVo planContentVo = stringList.get(i);
                if (i < stringList.size() - 1) {
                    result.append(planContentVo.id + ",");
                } else {
                    result.append(planContentVo.id);
                }
            }
        }
        return result.toString();
    }

    /**
     * 校验
     */
    private boolean validateCheck() {
        boolean result = true;
        // Copies the name again and stores the joined ids, so the object that commit sends carries
        // the current list.
        inspectManageVo.setName(mBinding.personNameLayout.getEditText().trim());
        inspectManageVo.setContentIdsStr(listToString(contentsVoList));

        if (TextUtils.isEmpty(inspectManageVo.getName())) {
            ErrorToast("名称不能为空");
            result = false;
        } else if (TextUtils.isEmpty(inspectManageVo.getContentIdsStr())) {
            ErrorToast("请选择巡检内容");
            result = false;
        }

        return result;
    }


    private boolean isEdit() {
        // A null object counts as new instead of failing.
        if (inspectManageVo == null) {
            return false;
        }
        return !TextUtils.isEmpty(inspectManageVo.getId());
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
    protected int getRightIcon() {
        return 0;
    }


    public void navigateAddContent() {
        String selectId = listToString(contentsVoList);
        // The already chosen ids travel as "selectId", so the selection screen receives the
        // current list's ids as one string.
        ARouter.getInstance().build("/patrol/ObjectSelectContentListActivity").withString("selectId", selectId).navigation(this, 110);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 112 with data is handled. Returned items are appended without checking
        // for duplicates among existing rows.
        if (resultCode == 112 && data != null) {
            // This local variable shadows the field, so "this." is needed below to reach the
            // working list.
            List<ContentsVo> contentsVoList = (List<ContentsVo>) data.getSerializableExtra("select");
            this.contentsVoList.addAll(contentsVoList);
            updateList();
        }
    }
}
