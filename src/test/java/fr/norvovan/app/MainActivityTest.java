/*
 * Verifies under Robolectric that the started activity keeps its web content inside the system
 * bars, paints the status bar background, and loads the local address.
 */
package fr.norvovan.app;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.view.WindowManager.LayoutParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsWebContentBelowStatusBar() {
        // A current WebView package is registered on the shadow before setup so that creating the
        // web view finds a provider.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "130.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue(activity.getWindow().decorFitsSystemWindows());
        // Translucent status must be off, and the status bar background drawn by the window.
        assertEquals(0, flags & LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertNotEquals(0, flags & LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
}
