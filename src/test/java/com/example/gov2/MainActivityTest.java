/*
 * Checks under Robolectric that the activity loads its bridge WebView at the local address and
 * enables WebView content debugging only after the debuggable flag is set. A shadow records the
 * static debugging switch, so the test can read it after each activity setup.
 */
package com.example.gov2;

import static org.junit.Assert.*;

import android.content.pm.*;
import android.webkit.WebView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.DeviceWebView.class)
public class MainActivityTest {
  // Stands in for the device's WebView, which keeps its debugging switch.
  @Implements(WebView.class)
  public static class DeviceWebView extends ShadowWebView {
    /**
     * Static, so one value spans both setups and starts false until a call sets it.
     */
    static boolean debugging;

    @Implementation
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
      debugging = enabled;
    }
  }

  @Test
  public void startsAndDebugsOnlyWhenDebuggable() {
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.android.webview";
    webView.versionName = "99.0";
    // Registers a current WebView package before any activity is created.
    ShadowWebView.setCurrentWebViewPackage(webView);

    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    assertFalse(DeviceWebView.debugging);

    // Set before the second setup, which must read the flag to turn debugging on.
    activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    Robolectric.setupActivity(MainActivity.class);
    assertTrue(DeviceWebView.debugging);
  }
}
