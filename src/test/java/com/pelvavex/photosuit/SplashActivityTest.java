package com.pelvavex.photosuit;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherIsHomeWithTwoEntries() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);

        SplashActivity home = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        Button myWorks = home.findViewById(R.id.btnMyWorks);
        Button ideas = home.findViewById(R.id.btnIdeas);
        assertTrue(myWorks.isShown());
        assertTrue(ideas.isShown());
        assertEquals("My Works", myWorks.getText().toString());
        assertEquals("Ideas", ideas.getText().toString());
    }
}
