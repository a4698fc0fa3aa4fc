package com.velteria.patrol;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velteria.patrol.activity.SynchronisingTaskActivity;
import com.velteria.patrol.offline.service.SyncTaskService;
import com.velteria.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The manual task download. A tap on the idle panel starts the download service and the
 * screen shows the running panel; a tap on that panel stops it and the idle panel returns. The
 * screen shows the time of the last sync.
 */
@RunWith(RobolectricTestRunner.class)
public class SynchronisingTaskActivityTest {

    @Test
    public void panelsStartAndStopTheDownload() {
        Application app = PatrolTesting.signIn();
        SynchronisingTaskActivity activity = Robolectric.buildActivity(SynchronisingTaskActivity.class).setup().get();
        View idle = activity.findViewById(R.id.syn_task_idea_layout);
        View running = activity.findViewById(R.id.synchronising_task_layout);
        // the last sync's seconds, as 07''
        String seconds = ((TextView) activity.findViewById(R.id.sync_task_last_time_ss)).getText().toString();
        assertTrue(seconds, seconds.matches("\\d\\d''"));

        // the task list answers only after the stop, so the download is still running when it is tapped
        java.util.concurrent.CountDownLatch stopped = new java.util.concurrent.CountDownLatch(1);
        StubBackend.around("fec-df/task-es-comb/task-list", real -> r -> {
            try {
                stopped.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return real.run(r);
        }, () -> {
            PatrolTesting.tapOnScreen(idle);
            Intent started;
            do {
                started = shadowOf(app).getNextStartedService();
            } while (started != null && !SyncTaskService.SYNC_TASK_SERVICE.equals(started.getAction()));
            assertNotNull(started);
            assertEquals(View.VISIBLE, running.getVisibility());
            assertEquals(View.GONE, idle.getVisibility());

            PatrolTesting.tapOnScreen(running);
            stopped.countDown();
        });
        assertEquals(View.GONE, running.getVisibility());
        assertEquals(View.VISIBLE, idle.getVisibility());
    }
}
