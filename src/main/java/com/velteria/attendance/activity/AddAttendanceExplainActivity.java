/*
 * Screen for entering or editing one attendance explanation, a title and content pair, and handing
 * it back to the caller as an activity result. onCreate injects the routed extras, makes sure
 * description is not null, then binds it to the layout. The right toolbar button runs commit,
 * which copies the trimmed text fields into description, validates them, and returns title,
 * content and the isEdit flag under fixed extra keys.
 */
package com.velteria.attendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.attendance.AddAttendanceExplainBinding;
import com.velteria.attendance.vo.GroupDescriptionVo;
import com.velteria.basecommonlibrary.BR;
import com.velteria.viewfactory.activity.V3CrudActivity;

@Route(path = "/attendance/AddAttendanceExplainActivity")
public class AddAttendanceExplainActivity extends V3CrudActivity {
    private AddAttendanceExplainBinding binding;
    @Autowired
    public GroupDescriptionVo description;
    @Autowired
    public boolean isEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before initData so that a description passed by the caller is seen
        // before the empty fallback is created.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        initLayout();
    }

    private void initData() {
        // An add request passes a null description, so an empty object is created here; the later
        // steps use description without a null check.
        if (description == null){
            description = new GroupDescriptionVo();
        }
    }

    private void initLayout() {
        binding = (AddAttendanceExplainBinding) setView(com.velteria.attendance.R.layout.activity_add_attendance_explain);
        binding.setVariable(BR.item, description);
    }

    /**
     * Only plain strings go back, not the object; the caller uses isEdit to decide whether to
     * overwrite its selected entry or append a new one. The content key is spelled "contnet", and
     * the reader must use the same spelling.
     */
    private void commit() {
        updateUI();
        if (validateCheck()) {
            Intent intent = new Intent();
            intent.putExtra("title", description.getTitle());
            intent.putExtra("contnet", description.getContent());
            intent.putExtra("isEdit", isEdit);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    private void updateUI() {
        // Trimming makes input made only of spaces count as empty in validateCheck, e.g. "   "
        // becomes "" and fails the title check.
        String title = binding.nameLayout.getEditText().trim();
        description.setTitle(title);
        String content = binding.contentLayout.getEditText().trim();

        description.setTitle(title);
        description.setContent(content);
        binding.setVariable(BR.item, description);
    }

    /**
     * The title is checked before the content, so only the first missing field is reported; with
     * both empty, only the title error shows and false is returned.
     */
    private boolean validateCheck() {
        String title = description.getTitle();
        String content = description.getContent();
        boolean isRight = false;

        if (TextUtils.isEmpty(title)) {
            ErrorToast("标题不能为空");
        } else if (TextUtils.isEmpty(content)) {
            ErrorToast("内容不能为空");
        } else {
            isRight = true;
        }

        return isRight;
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
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // The click listener is attached as a side effect of the base class asking for the right
        // title text.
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

    @Override
    protected int getLeftTitle() {
        return com.velteria.attendance.R.string.cancle_viewfactory;
    }
}
