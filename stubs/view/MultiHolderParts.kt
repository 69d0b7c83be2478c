// appcompat's menu wrappers and androidx.core's support menu under shrunk names (joined), and a stand-in for the
// legacy-subtitle conversion. No job reaches them.
package view

import text.Subtitle
import text.SubtitleParser

typealias MenuItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS
typealias MenuWrapper = androidx.appcompat.view.menu.MenuWrapperICS
typealias SupportMenu = androidx.core.internal.view.SupportMenu

object SubtitleConversions {
    @JvmStatic fun toLegacySubtitle(parser: SubtitleParser, data: ByteArray, offset: Int, length: Int): Subtitle = object : Subtitle {}
}
