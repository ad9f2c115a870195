/*
 * The constructor ignores its uri and the class is abstract, unlike androidx.browser, whose
 * builder keeps the uri and builds the intent itself.
 */
package androidx.browser.trusted;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

/**
 * Stand-in for a pre-release androidx.browser class that is not served: it holds no state, and
 * subclasses implement every member.
 */
public abstract class TrustedWebActivityIntentBuilder {

    public TrustedWebActivityIntentBuilder(Uri uri) {
    }

    public abstract TrustedWebActivityIntentBuilder setToolbarColor(int color);

    public abstract TrustedWebActivityIntentBuilder setNavigationBarColor(int color);

    public abstract TrustedWebActivityIntentBuilder setColorScheme(int colorScheme);

    public abstract TrustedWebActivityIntentBuilder setColorSchemeParams(
            int colorScheme, CustomTabColorSchemeParams customTabsIntentParams);

    public abstract TrustedWebActivityIntentBuilder setAdditionalTrustedOrigins(List<String> additionalTrustedOrigins);

    public abstract TrustedWebActivityIntentBuilder setSplashScreenParams(Bundle splashScreenParams);

    public abstract Intent build(CustomTabsSession session);

    public abstract CustomTabsIntent buildCustomTabsIntent();

    public abstract Uri getUrl();
}
