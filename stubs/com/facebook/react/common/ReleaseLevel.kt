/*
 * Stand-in for React Native's release level, which comes with native libraries that cannot load
 * here.
 */
package com.facebook.react.common

enum class ReleaseLevel {
    STABLE,
}
