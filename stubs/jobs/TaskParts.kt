// Stand-in for an unidentified library's scheduled job. No job reaches it: plain body.
package jobs

class ScheduledJob {
    companion object {
        @JvmStatic fun execute(job: ScheduledJob) {}
    }
}
