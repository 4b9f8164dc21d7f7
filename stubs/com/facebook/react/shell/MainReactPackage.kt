/*
 * Stand-in for React Native's core package (its native modules need libraries that cannot load
 * here).
 */
package com.facebook.react.shell

import com.facebook.react.ReactPackage

class MainReactPackage : ReactPackage
