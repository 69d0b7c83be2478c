// The continuation the content-type probe (Holder kind 7) resumes: Kotlin's Continuation, joined.
package async

typealias Resumable = kotlin.coroutines.Continuation<app.net.ContentType>
