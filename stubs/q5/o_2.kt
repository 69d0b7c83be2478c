// Stand-in for WorkManager's shrunk constants holder in package q5: the retention time of finished work.
package q5

object o_2 {
    @JvmField
    val a: Long = java.util.concurrent.TimeUnit.DAYS.toMillis(1)
}
