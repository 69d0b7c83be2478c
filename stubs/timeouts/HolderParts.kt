// Volley's retry policy under a shrunk name: joined.
package timeouts

typealias RetryLimits = com.android.volley.RetryPolicy
