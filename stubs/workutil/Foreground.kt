// Stand-ins for WorkManager's foreground updater and its log tag. No job reaches them.
package workutil

interface ForegroundUpdater

object ForegroundTags {
    @JvmField val tag = "WorkForegroundRunnable"
}
