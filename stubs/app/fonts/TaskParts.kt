// androidx.core's font request callback under a second name: the one fontcallbacks holds.
package app.fonts

typealias FontCallback = fontcallbacks.FontCallback
