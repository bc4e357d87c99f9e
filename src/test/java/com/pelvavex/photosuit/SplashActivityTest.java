/*
 * Checks the home screen. It must be the app's launcher activity with two labelled buttons, "My
 * Works" and "Ideas". A config reply that is not JSON must not be rebroadcast to other screens.
 * The second test registers a receiver for the same UPDATE_ACTION used by the config broadcast,
 * serves an HTML page as the config, and waits until the raw reply is logged. It then checks that
 * nothing was handed on.
 */
package com.pelvavex.photosuit;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppServer {

    @Test
    public void launcherIsHomeWithTwoEntries() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves MAIN with LAUNCHER inside this app's package only, so only this app's launcher
        // activity can match.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);

        // The home screen is built from the same launcher intent, so both buttons must show with
        // their exact labels.
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        Button myWorks = home.findViewById(R.id.btnMyWorks);
        Button ideas = home.findViewById(R.id.btnIdeas);
        assertTrue(myWorks.isShown());
        assertTrue(ideas.isShown());
        assertEquals("My Works", myWorks.getText().toString());
        assertEquals("Ideas", ideas.getText().toString());
    }

    @Test
    public void aConfigThatIsNotJsonReachesNoScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> handedOn = new ArrayList<>();
        // Every UPDATE_ACTION broadcast is recorded, so any rebroadcast of the bad reply would
        // show up here.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handedOn.add(intent);
            }
        }, new IntentFilter(app.getPackageName() + ".UPDATE_ACTION"));
        // The served config is an HTML page rather than JSON.
        config("<html><body>Service unavailable</body></html>");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The log line proves the reply reached the home screen. The idle that follows runs
        // pending main-thread work before the list is checked for emptiness.
        waitFor(() -> ShadowLog.getLogsForTag("SplashActivity").stream().anyMatch(log -> log.msg.startsWith("config: <html>")));
        DashActivityTest.idle();
        assertTrue(handedOn.isEmpty());
    }
}
