package com.velteria.attendance.activity;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.velteria.attendance.R;
import com.velteria.attendance.fragment.MyStatisticsFragment;
import com.velteria.attendance.fragment.TeamStatisticsFragment;
import com.velteria.inspection.testing.Run;
import com.velteria.testing.StubBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.velteria.attendance.AttendanceTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The figures of today's punches (one on time, one late) as the administrator sees
 * them: company tiles and group rows, the people behind the "late" tile, one person's page, the
 * work-hours ranking with its 最高/最低 tags and one person's hours; the group page; the own
 * statistics page.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {

    @BeforeClass
    public static void backend() {
        StubBackend.url();
    }

    @Before
    public void setUp() {
        signIn(true);
        clearAttendance();
        user("u2", "张三");
    }

    private static <T extends Fragment> T page(AttendanceManageActivity screen, Class<T> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static List<RecyclerView> lists(Fragment f) {
        return recyclers(f.getView(), new ArrayList<RecyclerView>());
    }

    @Test
    public void memberPageAsksForItsPeriodOnly() {
        String groupId = group("一组", "09:00", "18:00", 100, new String[]{"u2"}, StubBackend.USER_ID);
        punchToday("u2", groupId, "Late", "DownNormal", 480);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<BeLateListActivity> late = open(home, route("/attendance/BeLateListActivity")
                .withString("title", "迟到人数").withBoolean("isAll", true).withString("chartModel", "day"));
        Run.until(() -> text(late.get()).contains("张三"), 10_000);

        // the server notes the "ct" range of each request for one person's figures
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        List<ActivityController<SingleAttendanceActivity>> single = new ArrayList<>();
        StubBackend.around("wic-attendance/punch-card-record-stats-comb/countpe-people", real -> r -> {
            asked.add(r.filter("ct").get("value") + ".." + r.filter("ct").get("value_to"));
            return real.run(r);
        }, () -> {
            row(late.get().getWindow().getDecorView(), 0).performClick();
            single.add(started());
            Run.until(() -> asked.size() == 2, 10_000);
        });
        assertTrue(asked.toString(), !asked.contains("0..0"));
        Run.until(() -> text(single.get(0).get()).contains("钟楼考勤点"), 10_000);
    }

    @Test
    public void adminFiguresLeadToPeopleHoursAndGroups() {
        String groupId = group("一组", "09:00", "18:00", 100, new String[]{StubBackend.USER_ID, "u2"}, StubBackend.USER_ID);
        punchToday(StubBackend.USER_ID, groupId, "UpNormal", "DownNormal", 540);
        punchToday("u2", groupId, "Late", "DownNormal", 480);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<AttendanceManageActivity> c = open(home, route("/attendance/AttendanceManageActivity"));
        AttendanceManageActivity screen = c.get();
        TabLayout tabs = screen.findViewById(R.id.tablayout_navigation);
        Run.until(() -> tabs.getTabCount() == 3, 10_000);

        // Company tiles (people counts) and the group row
        TeamStatisticsFragment team = page(screen, TeamStatisticsFragment.class);
        Run.until(() -> lists(team).size() == 2, 10_000);
        RecyclerView tiles = lists(team).get(0);
        assertEquals(6, tiles.getAdapter().getItemCount());
        assertEquals("1|迟到人数|", text(row(tiles, 2)).replace("\n", "|"));
        assertTrue(text(row(lists(team).get(1), 0)).contains("一组"));

        // The people behind the "late" tile; one of them
        row(tiles, 2).performClick();
        ActivityController<BeLateListActivity> late = started();
        Run.until(() -> text(late.get()).contains("张三"), 10_000);
        assertTrue(text(late.get()).contains("1次"));
        assertTrue(!text(late.get()).contains("巡检员一"));
        row(late.get().getWindow().getDecorView(), 0).performClick();
        ActivityController<SingleAttendanceActivity> single = started();
        Run.until(() -> text(single.get()).contains("一组"), 10_000);
        assertTrue(text(single.get()).contains("张三"));

        // Average hours per person, tagged; one person's days
        later();
        row(tiles, 5).performClick();
        ActivityController<WorkHoursActivity> hours = started();
        Run.until(() -> text(hours.get()).contains("最低"), 10_000);
        String ranking = text(hours.get());
        assertTrue(ranking, ranking.contains("9.0小时") && ranking.contains("8.0小时") && ranking.contains("最高"));
        List<RecyclerView> hourLists = recyclers(hours.get().getWindow().getDecorView(), new ArrayList<RecyclerView>());
        RecyclerView people = hourLists.get(hourLists.size() - 1);
        int rowOfU2 = text(row(people, 0)).contains("张三") ? 0 : 1;
        row(people, rowOfU2).performClick();
        ActivityController<ManHourActivity> manHours = started();
        Run.until(() -> text(manHours.get()).contains("8.00"), 10_000);
        assertTrue(text(manHours.get()).contains("张三工时"));

        // The group's own page
        later();
        row(lists(team).get(1), 0).performClick();
        ActivityController<TeamStatisticsGroupActivity> groupPage = started();
        Run.until(() -> text(groupPage.get()).contains("迟到人数") && recyclers(groupPage.get().getWindow().getDecorView(), new ArrayList<RecyclerView>()).size() == 2, 10_000);
        Run.until(() -> text(row(recyclers(groupPage.get().getWindow().getDecorView(), new ArrayList<RecyclerView>()).get(1), 1)).contains("迟到"), 10_000);
        RecyclerView members = recyclers(groupPage.get().getWindow().getDecorView(), new ArrayList<RecyclerView>()).get(1);
        assertEquals(2, members.getAdapter().getItemCount());
        String memberRows = text(row(members, 0)) + text(row(members, 1));
        assertTrue(memberRows, memberRows.contains("张三") && memberRows.contains("迟到") && memberRows.contains("巡检员一"));

        // The own page, week mode: one day punched, none late
        MyStatisticsFragment mine = page(screen, MyStatisticsFragment.class);
        mine.getView().findViewById(R.id.week_tv).performClick();
        Run.until(() -> !lists(mine).isEmpty() && lists(mine).get(0).getAdapter().getItemCount() == 6, 10_000);
        RecyclerView myTiles = lists(mine).get(0);
        assertEquals("0|迟到|", text(row(myTiles, 2)).replace("\n", "|"));
        assertEquals("1|实际出勤（人天）|", text(row(myTiles, 1)).replace("\n", "|"));
    }
}
