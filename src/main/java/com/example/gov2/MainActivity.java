/*
 * Hosts the app in Capacitor's bridge activity, adding only a startup check of the application's
 * debuggable flag.
 */
package com.example.gov2;

import android.os.Bundle;
import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Enable WebView remote debugging only in debuggable builds
    boolean isDebuggable = (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    if (isDebuggable) {
      // The setting is static, so it covers every WebView in the app process, not just the
      // bridge's.
      WebView.setWebContentsDebuggingEnabled(true);
    }
  }
}
