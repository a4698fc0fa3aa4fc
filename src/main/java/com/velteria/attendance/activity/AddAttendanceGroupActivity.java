/*
 * Screen for entering an attendance group name and returning it to the caller. A name passed
 * through ARouter prefills the input field. The right toolbar button runs commit, which accepts
 * the name only if it is not blank after trimming, then returns it under the "name" extra with
 * RESULT_OK and closes the screen.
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
import com.velteria.attendance.AddAttendanceGroupBinding;
import com.velteria.viewfactory.activity.V3CrudActivity;

@Route(path = "/attendance/AddAttendanceGroupActivity")
public class AddAttendanceGroupActivity extends V3CrudActivity {
    @Autowired
    public String name;
    private AddAttendanceGroupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that name is set before initLayout reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
    }

    private void initLayout() {
        binding = (AddAttendanceGroupBinding) setView(com.velteria.attendance.R.layout.activity_add_attendance_group);
        // A null or empty name skips the prefill and leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(name)) {
            binding.nameLayout.setEditText(name);
        }
    }

    @Override
    protected int getCenterTitle() {
        return com.velteria.attendance.R.string.attendance_group_name;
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

    /**
     * The text is read and trimmed again here, so the returned value matches what passed the
     * check; for example "  Day shift " is sent as "Day shift".
     */
    private void commit() {
        if (validateCheck()) {
            Intent intent = new Intent();
            intent.putExtra("name", binding.nameLayout.getEditText().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private boolean validateCheck() {
        boolean isRight = false;

        // This local name shadows the injected field, so validation always works on the current
        // field text and not on the value that came in.
        String name = binding.nameLayout.getEditText().trim();
        if (TextUtils.isEmpty(name)) {
            ErrorToast("名称不能为空");
        } else {
            isRight = true;
        }

        return isRight;
    }


}
