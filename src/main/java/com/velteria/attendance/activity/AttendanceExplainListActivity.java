/*
 * Editable list of attendance explanations, title and content pairs, for a group. It starts from
 * the descriptions in the injected groupDetailVo and lets the user delete an entry, or open
 * AddAttendanceExplainActivity to edit one or add a new one; the returned title and content are
 * then applied to the list in memory. selectPosition links an edit tap to the later
 * onActivityResult, so an edit result is only valid after an edit navigation has set it. The right
 * toolbar button returns the whole list under "descriptionList".
 */
package com.velteria.attendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.attendance.AttendanceExplainListBinding;
import com.velteria.attendance.adapter.AttendanceAdapter;
import com.velteria.attendance.vo.GroupDescriptionVo;
import com.velteria.attendance.vo.GroupDetailVo;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/attendance/AttendanceExplainListActivity")
public class AttendanceExplainListActivity extends V3CrudActivity {
    private AttendanceExplainListBinding binding;
    /**
     * Request code matched in onActivityResult to recognise results from the explanation editor.
     */
    private static final int REQUEST_ADD_EXPLAIN = 0xDB;
    private AttendanceAdapter attendanceAdapter;
    /**
     * Working list that this screen edits. Removals affect only this list, while title and content
     * edits change the same GroupDescriptionVo objects that groupDetailVo holds.
     */
    private List<GroupDescriptionVo> list = new LinkedList<>();
    /**
     * -1 until an entry is opened for editing; it then holds that entry's index in list.
     */
    private int selectPosition = -1;
    protected BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;

    @Autowired
    public GroupDetailVo groupDetailVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and initData so that groupDetailVo is available
        // when the list is filled.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        initData();

    }

    private void initLayout() {
        binding = (AttendanceExplainListBinding) setView(com.velteria.attendance.R.layout.activity_attendance_explain);
        childClickListener = new BaseMutiTypeRecyclerAdapter.ItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, int childPosition) {
                //删除
                if (childPosition == 0) {
                    list.remove(position);
                    updataList();
                } else {
                    GroupDescriptionVo description = list.get(position);
                    selectPosition = position;
                    navigateAdd(description, true);
                }
            }
        };

        binding.addExplain.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateAdd(null, false);
            }
        });
    }

    private void updataList() {
        // The layout manager and adapter are rebuilt on each call, so every change to list redraws
        // the whole view from the current contents.
        binding.explainList.setLayoutManager(new LinearLayoutManager(this));
        attendanceAdapter = new AttendanceAdapter(list, childClickListener);
        if (attendanceAdapter != null) {
            binding.explainList.setAdapter(attendanceAdapter);
        }

    }

    private void initData() {
        // The null checks allow a missing groupDetailVo or missing descriptions; the list then
        // starts empty but an adapter is still set.
        if (groupDetailVo != null && groupDetailVo.getDescription() != null && groupDetailVo.getDescription().size() > 0) {
            list.addAll(groupDetailVo.getDescription());
        }
        updataList();
    }


    @Override
    protected int getCenterTitle() {
        return com.velteria.attendance.R.string.attendance_explain;
    }

    @Override
    protected int getToolBarBg() {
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
        return com.velteria.attendance.R.string.commit_common;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    private void commit() {
        Intent intent = new Intent();
        // The current list is returned with all deletions and edits and no validation; an empty
        // list is returned as well.
        intent.putExtra("descriptionList", (Serializable) list);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void navigateAdd(GroupDescriptionVo description, boolean isEdit) {
        // The editor receives null for a new entry and creates its own empty object; withObject
        // passes the item through ARouter's SerializationService.
        ARouter.getInstance().build("/attendance/AddAttendanceExplainActivity").withObject("description", description)
                .withBoolean("isEdit", isEdit)
                .navigation(mContext, REQUEST_ADD_EXPLAIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data are handled; the editor attaches data only on a successful
        // commit.
        if (data != null) {
            if (requestCode == REQUEST_ADD_EXPLAIN) {
                String title = data.getStringExtra("title");
                String content = data.getStringExtra("contnet");
                boolean isEdit = data.getBooleanExtra("isEdit", false);
                // The edit flag comes back from the editor rather than being kept here, and
                // selectPosition identifies which entry is updated in place.
                if (isEdit) {
                    GroupDescriptionVo descriptionVo = list.get(selectPosition);
                    descriptionVo.setTitle(title);
                    descriptionVo.setContent(content);
                } else {
                    GroupDescriptionVo description = new GroupDescriptionVo();
                    // A new entry gets an empty id string before it is appended at the end of the
                    // list.
                    description.setId("");
                    description.setTitle(title);
                    description.setContent(content);
                    list.add(description);
                }

                updataList();
            }
        }
    }
}
