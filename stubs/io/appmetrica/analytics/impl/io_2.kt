// Stand-in for a shrunk merged lambda class (c its captured value, kind its role). Kind 18 is the
// consumer that adds each parsed cue to a list builder; other kinds do nothing here.
package io.appmetrica.analytics.impl

import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import com.google.common.collect.ImmutableList

class io_2(@JvmField val c: Any?, @JvmField val kind: Int) : Consumer<CuesWithTiming> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: CuesWithTiming) {
        if (kind == 18) (c as ImmutableList.Builder<CuesWithTiming>).add(value)
    }
}
