/*
 * Robolectric tests for the launcher, the messaging token store and the intent builder. The first
 * test registers a fake browser on the shadow package manager, with a link-handling activity and a
 * custom tabs service whose binder answers every call. It then checks the intent the launcher
 * starts.
 */
package br.com.dorronor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

import br.com.dorronor.app.notification.ColomboMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherOpensSiteInBrowserWithHeader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName browser = new ComponentName("com.browser", "Tabs");
        // The browser must accept view intents with an http scheme for the package manager to list
        // it as a handler of web links.
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addDataScheme("http");
        ShadowPackageManager phone = shadowOf(app.getPackageManager());
        phone.addActivityIfNotPresent(browser);
        phone.addIntentFilterForActivity(browser, links);
        phone.addServiceIfNotPresent(browser);
        // This action lets the same component be found as a custom tabs service.
        phone.addIntentFilterForService(browser, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        Binder service = new Binder();
        // Every method called through the proxy returns true, so boolean calls such as opening a
        // session report success.
        service.attachInterface((IInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ICustomTabsService.class}, (proxy, method, args) -> true), ICustomTabsService.class.getName());
        // Binding to the browser component hands back this binder, which lets the launcher's
        // connection callback fire.
        shadowOf(app).setComponentNameAndServiceForBindService(browser, service);

        // The assertions below rely on the connection callback having run by the time setup
        // returns.
        Activity launcher = Robolectric.setupActivity(LauncherActivity.class);

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LauncherActivity.SITE, started.getData());
        assertEquals("com.browser", started.getPackage());
        // The header travels as a Bundle under the browser headers extra key.
        assertEquals("App-Android", started.getBundleExtra("com.android.browser.headers").getString("App-Android"));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void newTokenReplacesStoredToken() {
        ColomboMessagingService service = Robolectric.setupService(ColomboMessagingService.class);
        service.onNewToken("first");
        service.onNewToken("second");
        // After the tokens "first" and then "second", only "second" remains; the null default
        // makes a missing value fail the comparison.
        assertEquals("second", service.getSharedPreferences("colombo-app", Context.MODE_PRIVATE).getString("fcm_id", null));
    }

    @Test(expected = NullPointerException.class)
    public void buildWithoutSessionFails() {
        // A null session must throw rather than yield an intent.
        new ColomboTrustedWebActivityIntentBuilder(LauncherActivity.SITE).build(null);
    }
}
