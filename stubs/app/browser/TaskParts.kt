// Stand-ins for androidx.media's browser service internals. No job reaches them.
package app.browser

typealias SessionTokenHolder = android.support.v4.media.session.MediaSessionCompat.Token

abstract class BrowserService : android.service.media.MediaBrowserService()
