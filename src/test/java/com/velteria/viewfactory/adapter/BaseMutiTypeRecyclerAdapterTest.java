package com.velteria.viewfactory.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.attendance.R;
import com.velteria.attendance.activity.AttendanceExplainListActivity;
import com.velteria.attendance.vo.GroupDescriptionVo;
import com.velteria.attendance.vo.GroupDetailVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.velteria.attendance.AttendanceTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The multi-type adapter under the attendance explanation list: rows take their item's
 * layout type as view type, a row's delete mark reports (position, child 0) and the row goes;
 * more rows are appended after the shown ones, a null page is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMutiTypeRecyclerAdapterTest {

    @Test
    public void viewTypesChildClicksAndAppendedRows() {
        signIn(true);
        GroupDetailVo group = new GroupDetailVo();
        group.setDescription(new ArrayList<>(Arrays.asList(description("打卡须知"), description("迟到说明"))));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AttendanceExplainListActivity screen = (AttendanceExplainListActivity) open(home, route("/attendance/AttendanceExplainListActivity")
                .withObject("groupDetailVo", group)).get();

        RecyclerView list = recycler(screen.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(5009, list.getAdapter().getItemViewType(1));
        row(screen.getWindow().getDecorView(), 1).findViewById(R.id.delete_iv).performClick();

        list = recycler(screen.getWindow().getDecorView());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(row(screen.getWindow().getDecorView(), 0)).contains("打卡须知"));

        BaseMutiTypeRecyclerAdapter adapter = (BaseMutiTypeRecyclerAdapter) list.getAdapter();
        adapter.addMoreData(null);
        List<BaseItemVO> more = new ArrayList<>();
        more.add(description("早退说明"));
        adapter.addMoreData(more);
        assertEquals(2, adapter.getItemCount());
        assertTrue(text(row(screen.getWindow().getDecorView(), 1)).contains("早退说明"));

        clickRight(screen);
        List<?> saved = (List<?>) shadowOf(screen).getResultIntent().getSerializableExtra("descriptionList");
        assertEquals(1, saved.size());
    }

    private static GroupDescriptionVo description(String title) {
        GroupDescriptionVo d = new GroupDescriptionVo();
        d.setTitle(title);
        d.setContent(title + "内容");
        return d;
    }
}
