/*
 * Stand-in for React Native's ReactActivity (React Native needs native libraries that cannot load
 * here). Java like the original, so Kotlin reads getMainComponentName() as mainComponentName. It
 * creates its delegate in onCreate and hands the lifecycle and back presses to it.
 */
package com.facebook.react;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public abstract class ReactActivity extends ComponentActivity {
    private ReactActivityDelegate delegate;

    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    public ReactActivityDelegate getReactActivityDelegate() {
        return delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = createReactActivityDelegate();
        delegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onBackPressed() {
        if (!delegate.onBackPressed()) {
            invokeDefaultOnBackPressed();
        }
    }

    /** What back does when the host does not handle it. */
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}
