// Stand-ins for media3/media-compat types under shrunk names: a media description and the
// parcelables that ParcelCreator reads. No job parcels one.
package media

class MediaInfo

class ErrorInfo(parcel: android.os.Parcel)
class MediaItem(parcel: android.os.Parcel)
class MediaList(parcel: android.os.Parcel)
class PlaybackState(parcel: android.os.Parcel)
class ProgressInfo(parcel: android.os.Parcel)
class RatingInfo(parcel: android.os.Parcel)
class TimeInfo(parcel: android.os.Parcel)

class Period
