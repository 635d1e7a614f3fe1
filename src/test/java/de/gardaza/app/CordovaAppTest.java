/*
 * Robolectric tests that start CordovaApp and check what it does at startup: a splash dialog is
 * shown, the launch page loads into WebView 100 with plugins set to on demand, and the SDK log
 * records an app-activation event that carries app version 1.0.
 */
package de.gardaza.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.*;
import com.facebook.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CordovaAppTest {
    @Test
    public void startShowsSplashAndLoadsLaunchPage() {
        CordovaApp app = Robolectric.setupActivity(CordovaApp.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        WebView view = app.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", shadowOf(view).getLastLoadedUrl());
        assertEquals(WebSettings.PluginState.ON_DEMAND, view.getSettings().getPluginState());
    }

    @Test
    public void resumeLogsActivation() throws Exception {
        Settings.setIsDebugEnabled(true);
        Settings.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        Robolectric.setupActivity(CordovaApp.class).onDestroy();
        String log = "";
        // Polls the log up to 100 times with 50 ms sleeps, about 5 seconds in all, and stops once
        // the activation event appears.
        for (int i = 0; i < 100 && !log.contains("fb_mobile_activate_app"); i++, Thread.sleep(50))
            log = ShadowLog.getLogsForTag("FacebookSDK.AppEvents").toString();
        assertTrue(log.contains("\"_appVersion\":\"1.0\""));
    }
}
