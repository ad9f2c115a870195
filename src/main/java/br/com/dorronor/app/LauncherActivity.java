/*
 * Opens a fixed site in the user's browser as a trusted web activity. On create, it finds a
 * package that offers custom tabs and binds to that package's service. Once the service is
 * connected, it starts the intent built for SITE with a new session, then closes itself.
 */
package br.com.dorronor.app;

import android.app.Activity;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public class LauncherActivity extends Activity {

    public static final Uri SITE = Uri.parse("https://www.example.com/");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May return null when no installed package offers custom tabs; the result is passed on to
        // the bind call unchecked.
        String browser = CustomTabsClient.getPackageName(this, null);
        CustomTabsClient.bindCustomTabsService(this, browser, new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                startActivity(new ColomboTrustedWebActivityIntentBuilder(SITE).build(client.newSession(null)));
                // Finishing only happens inside the connection callback, so if the service never
                // connects, the launcher stays open.
                finish();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        });
    }
}
