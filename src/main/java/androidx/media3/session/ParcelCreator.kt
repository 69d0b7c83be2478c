/*
 * Rebuilds parcelables from a Parcel by kind. Kinds 0 to 14 each map to one type, any other kind
 * falls back to StateHolder, and newArray uses the same table. Branches that read fields here must
 * read them in the order the matching type writes them.
 */
package androidx.media3.session

import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import config.ListenerConfig
import counting.Counter
import entry.InputParcel
import holder.ValueHolder
import media.ErrorInfo
import media.MediaItem
import media.MediaList
import media.PlaybackState
import media.ProgressInfo
import media.RatingInfo
import media.TimeInfo
import tracking.StateHolder
import widget.BoolHolder
import widget.IntHolder

// Creates one of several parcelable types, chosen by [kind].
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * For kind 13, a string is read and then two ints, each true when nonzero. The default reads
     * an int tag and then a nested parcelable with StateHolder's class loader.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        0 -> IntFloatPair(parcel.readInt(), parcel.readFloat())
        1 -> InputParcel(parcel)
        2 -> ParcelImpl.CREATOR.createFromParcel(parcel)
        // Kinds 3, 5 and 14 let the constructor read first and then read one more field, which
        // must follow whatever the constructor consumed.
        3 -> ValueHolder(parcel).apply {
            value = parcel.readValue(ValueHolder::class.java.classLoader) as Int?
        }
        4 -> IntHolder().apply { value = parcel.readInt() }
        // Any nonzero byte counts as true.
        5 -> BoolHolder(parcel).apply { value = parcel.readByte().toInt() != 0 }
        6 -> MediaItem(parcel)
        7 -> MediaList(parcel)
        8 -> PlaybackState(parcel)
        9 -> RatingInfo(parcel)
        10 -> ErrorInfo(parcel)
        11 -> ProgressInfo(parcel)
        12 -> TimeInfo(parcel)
        13 -> ListenerConfig(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        14 -> Counter(parcel).apply { value = parcel.readInt() }
        else -> StateHolder().apply {
            tag = parcel.readInt()
            value = parcel.readParcelable(StateHolder::class.java.classLoader)
        }
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<IntFloatPair>(size)
        1 -> arrayOfNulls<InputParcel>(size)
        2 -> arrayOfNulls<ParcelImpl>(size)
        3 -> arrayOfNulls<ValueHolder>(size)
        4 -> arrayOfNulls<IntHolder>(size)
        5 -> arrayOfNulls<BoolHolder>(size)
        6 -> arrayOfNulls<MediaItem>(size)
        7 -> arrayOfNulls<MediaList>(size)
        8 -> arrayOfNulls<PlaybackState>(size)
        9 -> arrayOfNulls<RatingInfo>(size)
        10 -> arrayOfNulls<ErrorInfo>(size)
        11 -> arrayOfNulls<ProgressInfo>(size)
        12 -> arrayOfNulls<TimeInfo>(size)
        13 -> arrayOfNulls<ListenerConfig>(size)
        14 -> arrayOfNulls<Counter>(size)
        else -> arrayOfNulls<StateHolder>(size)
    } as Array<Any?>
}
