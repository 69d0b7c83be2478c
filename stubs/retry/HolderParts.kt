// media3 Loader's error action under a shrunk name: joined.
package retry

typealias RetryDecision = androidx.media3.exoplayer.upstream.Loader.LoadErrorAction
