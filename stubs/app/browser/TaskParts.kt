// Stand-ins for androidx.media's browser service internals. No job reaches them.
package app.browser

abstract class BrowserService : android.service.media.MediaBrowserService()
