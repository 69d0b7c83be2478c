// Stand-in for the AppMetrica analytics SDK's standby-bucket reader: hands on to UsageStatsManager.
package io.appmetrica.analytics.impl

import android.app.usage.UsageStatsManager

class UsageStatsSource

object StandbyBucketReader {
    @JvmStatic fun read(source: UsageStatsSource, manager: UsageStatsManager?): Any? = manager?.appStandbyBucket
}
