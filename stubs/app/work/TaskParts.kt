// WorkManager's logger under a second name: the one worklog holds.
package app.work

typealias WorkLogger = worklog.WorkLogger
