/*
 * Stand-in for React Native's autolinked package list (React Native needs native libraries that
 * cannot load here). No library package is linked here, so it holds the core package alone.
 */
package com.facebook.react

import android.app.Application

import com.facebook.react.shell.MainReactPackage

interface ReactPackage

class PackageList(application: Application) {
    val packages: ArrayList<ReactPackage>
        get() = arrayListOf(MainReactPackage())
}
