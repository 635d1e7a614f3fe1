/*
 * Runs the app's main Cordova activity. On create it sets the splash image, sends the installed
 * version name to the Facebook SDK, starts Cordova, loads the launch page and then adjusts the web
 * view's settings and window flags. Each resume activates Facebook app-event logging with the app
 * id from the string resources.
 */
package de.gardaza.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.facebook.AppEventsLogger;
import com.facebook.Settings;

import org.apache.cordova.CordovaActivity;

public class CordovaApp extends CordovaActivity 
{
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setIntegerProperty("splashscreen", R.drawable.splash);

        try
        {
	        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
	        Settings.setAppVersion(pInfo.versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
	        // If the package lookup fails, only the stack trace is printed and startup goes on
	        // without setting a version.
	        e.printStackTrace();
        }
        
        super.init();
        loadUrl(launchUrl);
        
        appView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        appView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

	@Override
    public void onResume()
    {
        super.onResume();
        AppEventsLogger.activateApp(this, getString(R.string.fb_app_id));
    }
}
