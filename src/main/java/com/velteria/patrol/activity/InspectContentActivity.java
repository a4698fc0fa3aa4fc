/*
 * Shows the content entries of one inspection item in a list, read from the route-injected
 * inspectManageVo. Each entry is marked checked and copied into a local list that
 * PatrolMutiTypeRecyclerAdapter renders. The shared add-object layout is reused, with its person
 * section and add-content button hidden, and the commit callbacks do nothing.
 */
package com.velteria.patrol.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.AddObjectBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.patrol.vo.ContentsVo;
import com.velteria.patrol.vo.InspectManageVo;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/InspectContentActivity")
public class InspectContentActivity extends V3CrudActivity {
    private AddObjectBinding mBinding;
    private List<ContentsVo> contentsVoList = new LinkedList<>();

    @Autowired
    public InspectManageVo inspectManageVo;
    private PatrolMutiTypeRecyclerAdapter patrolMutiTypeRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must happen before initData, which reads inspectManageVo.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        initData();

    }


    private void initLayout() {
        // The add-object layout is reused, and only its content list stays in use.
        mBinding = (AddObjectBinding) setView(R.layout.activity_inspect_add_object);
        mBinding.personLayout.setVisibility(View.GONE);
        mBinding.addContent.setVisibility(View.GONE);
    }

    private void initData() {

        // A null item, null contents or an empty list leave contentsVoList empty.
        if (inspectManageVo != null && inspectManageVo.getContents() != null && inspectManageVo.getContents().size() > 0) {
            for (ContentsVo contentsVo : inspectManageVo.getContents()) {
                // The check flag is set on the same entry objects held by inspectManageVo.
                contentsVo.setCheck(true);
                contentsVoList.add(contentsVo);
            }
        }


        // With no entries, no layout manager or adapter is set and the list stays empty.
        if (contentsVoList.size() > 0) {
            mBinding.contentList.setLayoutManager(new LinearLayoutManager(InspectContentActivity.this));
            patrolMutiTypeRecyclerAdapter = new PatrolMutiTypeRecyclerAdapter(contentsVoList);
            if (patrolMutiTypeRecyclerAdapter != null)
                mBinding.contentList.setAdapter(patrolMutiTypeRecyclerAdapter);
        }
    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected int getCenterTitle() {
        return R.string.inspect_content;
    }

    @Override
    protected int getRightTitle() {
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
}
