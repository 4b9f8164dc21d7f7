/*
 * Stand-in for React Native's release level, which comes with native libraries that cannot load
 * here.
 */
package releases

enum class ReleaseStage {
    STABLE,
}
