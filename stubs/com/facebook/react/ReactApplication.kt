/*
 * Stand-in for React Native's ReactApplication (React Native needs native libraries that cannot
 * load here): the application that owns the React host.
 */
package com.facebook.react

interface ReactApplication {
    val reactHost: ReactHost
}
