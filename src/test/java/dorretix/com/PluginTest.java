/*
 * Robolectric tests check the free-space figure against faked filesystem stats, the formatted
 * current time against a pinned zone, and that the messaging service hands the Helpshift stub only
 * pushes whose origin is helpshift.
 */
package dorretix.com;

import static org.junit.Assert.*;

import android.os.Environment;
import com.google.firebase.messaging.RemoteMessage;
import com.helpshift.HelpshiftUnity;
import dorretix.com.freediskspace.DiskStats;
import dorretix.com.helpshiftnotification.HelpshiftFirebaseMessagingService;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    @Test
    public void freeMemory() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2000, 1500, 1000);
        // 4096000 equals the 1000 available blocks times 4096 bytes, not the 1500 free blocks.
        assertEquals(4096000, DiskStats.freeMemory());
    }

    @Test
    public void dateTimeNowInAfternoonLocalTime() {
        // The UTC hour plus this offset is always 15 mod 24; at UTC hour 10 the offset is 5, so
        // local time is 15:00.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (39 - System.currentTimeMillis() / 3600000 % 24) % 24));
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String before = format.format(new Date()), now = DiskStats.dateTimeNow();
        // Either reading passes, in case the second ticks over during the call.
        assertTrue(now, now.equals(before) || now.equals(format.format(new Date())));
    }

    @Test
    public void onlyHelpshiftPushesReachHelpshift() {
        var service = Robolectric.buildService(HelpshiftFirebaseMessagingService.class).create().get();
        Map<String, String> push = Map.of("origin", "helpshift", "alert", "Hi", "issue_id", "7",
                "app_name", "Game", "issue_type", "chat", "issue_state", "open");
        service.onMessageReceived(new RemoteMessage(push));
        var intent = HelpshiftUnity.lastPush;
        assertEquals(service.getClass().getName(), intent.getComponent().getClassName());
        push.forEach((key, value) -> assertEquals(value, intent.getStringExtra(key)));
        // Clearing the static field lets the final check see only later pushes.
        HelpshiftUnity.lastPush = null;
        service.onMessageReceived(new RemoteMessage(Map.of("origin", "other")));
        service.onMessageReceived(new RemoteMessage(Map.of()));
        assertNull(HelpshiftUnity.lastPush);
    }
}
