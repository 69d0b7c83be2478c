// Stand-in for androidx.core's ContentInfoCompat implementation over the platform ContentInfo.
package contentimpl

import android.view.ContentInfo

class PlatformContent(@JvmField val info: ContentInfo)
