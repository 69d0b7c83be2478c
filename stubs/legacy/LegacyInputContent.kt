// Stand-in for androidx.core's InputContentInfoCompat implementation below API 25: it keeps the values.
package legacy

import android.content.ClipDescription
import android.net.Uri

class LegacyInputContent(
    @JvmField val kind: Int,
    @JvmField val contentUri: Uri,
    @JvmField val description: ClipDescription,
    @JvmField val linkUri: Uri?,
)
