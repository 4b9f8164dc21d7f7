/*
 * Stand-in for React Native's new-architecture entry point, which needs native libraries that
 * cannot load here. It keeps the release level; Fabric (the new renderer) is on once a level is
 * set.
 */
package com.facebook.react.defaults

import releases.ReleaseStage

object a_2 {
    var releaseLevel: ReleaseStage? = null

    fun e(level: ReleaseStage) {
        releaseLevel = level
    }

    /** Whether Fabric is enabled. */
    fun a(): Boolean = releaseLevel != null
}
