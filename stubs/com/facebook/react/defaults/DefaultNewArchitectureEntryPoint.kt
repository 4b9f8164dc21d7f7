/*
 * Stand-in for React Native's new-architecture entry point, which needs native libraries that
 * cannot load here. It keeps the release level; Fabric (the new renderer) is on once a level is
 * set.
 */
package com.facebook.react.defaults

import com.facebook.react.common.ReleaseLevel

object DefaultNewArchitectureEntryPoint {
    var releaseLevel: ReleaseLevel? = null

    /** Whether Fabric is enabled. */
    val fabricEnabled: Boolean
        get() = releaseLevel != null
}
