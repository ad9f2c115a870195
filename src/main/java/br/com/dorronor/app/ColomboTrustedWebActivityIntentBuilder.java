/*
 * Builds the launch Intent for a Trusted Web Activity by overriding each setter and build step of
 * the library builder, so that every option goes into this class's own Custom Tabs builder and
 * fields. Setters store values and return this for chaining. build(session) then attaches the
 * session, sets the URL, marks the intent as a TWA, adds any stored origins and splash parameters
 * plus a fixed header bundle, and keeps the result in intentGlobal.
 */
package br.com.dorronor.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import java.util.ArrayList;
import java.util.List;

public class ColomboTrustedWebActivityIntentBuilder extends TrustedWebActivityIntentBuilder {

    /**
     * Holds the intent from the most recent build call, is replaced on each call, and is null
     * until build has run.
     */
    public Intent intentGlobal;
    /**
     * All colour setters write here instead of to the superclass, so only build and
     * buildCustomTabsIntent see those colours.
     */
    private final CustomTabsIntent.Builder mIntentBuilder = new CustomTabsIntent.Builder();
    private final Uri mUri;
    private List<String> mAdditionalTrustedOrigins;
    private Bundle mSplashScreenParams;

    public ColomboTrustedWebActivityIntentBuilder(Uri uri) {
        super(uri);
        mUri = uri;
    }

    @Override
    public ColomboTrustedWebActivityIntentBuilder setToolbarColor(int color) {
        mIntentBuilder.setToolbarColor(color);
        return this;
    }

    @Override
    public ColomboTrustedWebActivityIntentBuilder setNavigationBarColor(int color) {
        mIntentBuilder.setNavigationBarColor(color);
        return this;
    }

    @Override
    public ColomboTrustedWebActivityIntentBuilder setColorScheme(int colorScheme) {
        mIntentBuilder.setColorScheme(colorScheme);
        return this;
    }

    @Override
    public ColomboTrustedWebActivityIntentBuilder setColorSchemeParams(
            int colorScheme, CustomTabColorSchemeParams customTabsIntentParams) {
        mIntentBuilder.setColorSchemeParams(colorScheme, customTabsIntentParams);
        return this;
    }

    @Override
    public ColomboTrustedWebActivityIntentBuilder setAdditionalTrustedOrigins(List<String> additionalTrustedOrigins) {
        // The list is kept by reference and copied into an ArrayList only during build, so changes
        // made to it before build still take effect.
        mAdditionalTrustedOrigins = additionalTrustedOrigins;
        return this;
    }

    @Override
    public ColomboTrustedWebActivityIntentBuilder setSplashScreenParams(Bundle splashScreenParams) {
        this.mSplashScreenParams = splashScreenParams;
        return this;
    }

    @Override
    public Intent build(CustomTabsSession session) {
        if (session == null) {
            throw new NullPointerException("CustomTabsSession is required for launching a TWA");
        }
        // The session is set before building so that the resulting intent is tied to that Custom
        // Tabs session.
        mIntentBuilder.setSession(session);

        Intent intent = mIntentBuilder.build().intent;
        intent.setData(mUri);
        intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);

        // When no origins were set, the extra is left off entirely rather than sent as an empty
        // list.
        if (mAdditionalTrustedOrigins != null) {
            intent.putExtra("android.support.customtabs.extra.ADDITIONAL_TRUSTED_ORIGINS",
                    new ArrayList<>(mAdditionalTrustedOrigins));
        }

        // Extra HTTP headers sent along with the initial page request.
        Bundle headers = new Bundle();
        // The same fixed header is added on every build, regardless of the URL.
        headers.putString("App-Android", "App-Android");
        intent.putExtra("com.android.browser.headers", headers);


        if (mSplashScreenParams != null) {
            intent.putExtra("androidx.browser.trusted.EXTRA_SPLASH_SCREEN_PARAMS", mSplashScreenParams);
        }
        intentGlobal = intent;

        return intent;
    }

    @Override
    public CustomTabsIntent buildCustomTabsIntent() {
        // Returns a plain Custom Tabs intent without the URL, the TWA flag or the extras added in
        // build, and it carries a session only if build was called first.
        return mIntentBuilder.build();
    }

    @Override
    public Uri getUrl() {
        return mUri;
    }
}
