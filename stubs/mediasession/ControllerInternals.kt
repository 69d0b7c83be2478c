// Stand-ins for the shrunk media3 session controller internals that the merged callback reaches
// (connection results, position and extras updates, custom layout; a listener's layout and custom
// commands answer "not supported", -6, as media3's defaults do). No job reaches them: the app's
// session runs through media3's public API. Plain bodies.
package mediasession

import android.app.PendingIntent
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.view.Surface
import collect.ImmutableList
import collect.MediaItemList
import app.tasks.ResultFuture
import common.PlayerCommands

interface IMediaSession : IInterface

class CommandButton(@JvmField val sessionCommand: SessionCommand?)

class SessionPositionInfo(@JvmField val eventTimeMs: Long)

class PlayerInfo(@JvmField val sessionPositionInfo: SessionPositionInfo) {
    fun copyWithSessionPositionInfo(info: SessionPositionInfo) = PlayerInfo(info)
}

class ControllerInfo {
    @JvmField var callbackHolder: Any? = null
    @JvmField var interfaceVersion = 0
    @JvmField var isTrusted = false
}

class SessionResult(@JvmField val resultCode: Int)

interface ControllerListener : androidx.media3.common.Player.Listener {
    val service: SessionService
    val session: androidx.media3.session.MediaSession
    fun onMediaButtonPreferencesChanged() {}
    fun onLayoutChanged() {}
    fun onSetLayout(controller: SessionController, layout: MediaItemList) = ResultFuture(SessionResult(-6))
    fun onCustomCommand(command: SessionCommand) = ResultFuture(SessionResult(-6))
}

open class SessionController(@JvmField val applicationHandler: Handler, @JvmField val listener: ControllerListener) {
    open fun release() {}
    open fun notifyAccepted() {}
}

interface PlayerWrapper {
    fun setVideoSurface(surface: Surface?)
    fun getAvailableCommands(): PlayerCommands
}

interface TokenImpl {
    fun getPlatformToken(): MediaSession.Token?
    fun getUid(): Int
    fun getPackageName(): String
    fun getExtras(): Bundle
}

class MediaSessionToken(@JvmField val impl: TokenImpl) {
    constructor(uid: Int, libraryVersion: Int, interfaceVersion: Int, packageName: String, binder: IMediaSession, extras: Bundle?, platformToken: MediaSession.Token?) :
        this(object : TokenImpl {
            override fun getPlatformToken() = platformToken
            override fun getUid() = uid
            override fun getPackageName() = packageName
            override fun getExtras() = extras ?: Bundle.EMPTY
        })
}

class ConnectionState(
    @JvmField val libraryVersion: Int,
    @JvmField val sessionInterfaceVersion: Int,
    @JvmField val sessionBinder: IMediaSession,
    @JvmField val sessionActivity: PendingIntent?,
    @JvmField val customLayout: ImmutableList<Any?>,
    @JvmField val mediaButtonPreferences: ImmutableList<Any?>,
    @JvmField val commandButtonsForMediaItems: ImmutableList<Any?>,
    @JvmField val sessionCommands: SessionCommands,
    @JvmField val playerCommandsFromSession: PlayerCommands,
    @JvmField val playerCommandsFromPlayer: PlayerCommands,
    @JvmField val tokenExtras: Bundle,
    @JvmField val sessionExtras: Bundle,
    @JvmField val playerInfo: PlayerInfo,
    @JvmField val platformToken: MediaSession.Token?,
) {
    /**
     * Returns an empty Bundle in this stub, unlike media3's ConnectionState, which writes its
     * fields into the bundle it returns.
     */
    fun toBundle(interfaceVersion: Int) = Bundle()

    companion object {
        const val KEY_BINDER = "binder"
    }
}

class MediaControllerImplBase(
    @JvmField val context: Context,
    @JvmField val instance: SessionController,
    @JvmField val token: MediaSessionToken,
    @JvmField var playerInfo: PlayerInfo,
) {
    @JvmField val pendingMaskingSequencedFutureNumbers = HashSet<Int>()
    @JvmField val deathRecipient = IBinder.DeathRecipient { instance.release() }
    @JvmField var iSession: IMediaSession? = null
    @JvmField var connectedToken: MediaSessionToken? = null
    @JvmField var platformController: MediaController? = null
    @JvmField var sessionActivity: PendingIntent? = null
    @JvmField var sessionExtras: Bundle = Bundle.EMPTY
    @JvmField var sessionCommands = SessionCommands.EMPTY
    @JvmField var playerCommandsFromSession = PlayerCommands()
    @JvmField var playerCommandsFromPlayer = PlayerCommands()
    @JvmField var intersectedPlayerCommands = PlayerCommands()
    @JvmField var customLayoutOriginal = ImmutableList<Any?>()
    @JvmField var mediaButtonPreferencesOriginal = ImmutableList<Any?>()
    @JvmField var customLayout = MediaItemList()
    @JvmField var mediaButtonPreferences = MediaItemList()

    fun isConnected() = iSession != null

    companion object {
        /**
         * Ignores both arguments and returns a new PlayerCommands in this stub, unlike media3,
         * which keeps only the commands present in both sets.
         */
        @JvmStatic fun intersectCommands(a: PlayerCommands, b: PlayerCommands) = PlayerCommands()

        @JvmStatic fun resolveMediaButtonPreferences(preferences: ImmutableList<Any?>, layout: ImmutableList<Any?>, commands: SessionCommands, playerCommands: PlayerCommands, extras: Bundle) =
            MediaItemList().apply { addAll(preferences) }

        @JvmStatic fun resolveCustomLayout(preferences: MediaItemList, layout: ImmutableList<Any?>, extras: Bundle, commands: SessionCommands, playerCommands: PlayerCommands) =
            MediaItemList().apply { addAll(layout) }
    }
}

object MediaUtils {
    /**
     * Always answers true in this stub, unlike media3, which compares the period index and the ad
     * group and ad indices of the two positions.
     */
    @JvmStatic fun areSessionPositionInfosInSamePeriodOrAd(a: SessionPositionInfo, b: SessionPositionInfo) = true
}

abstract class MediaSessionImpl(@JvmField val playerWrapper: PlayerWrapper) {
    abstract val applicationHandler: Handler
    abstract fun setCustomLayout(controller: ControllerInfo, layout: ImmutableList<Any?>): Any?
    abstract fun isReleased(): Boolean
}

object MediaSessionStub {
    /**
     * Sends nothing in this stub, unlike media3, which delivers the result to the controller under
     * the given sequence number.
     */
    @JvmStatic fun sendSessionResult(controller: ControllerInfo, sequenceNumber: Int, result: SessionResult) {}
}

interface SubscriptionEvent { fun run(controller: MediaControllerImplBase) }

interface SessionTask { fun run(session: MediaSessionImpl, controller: ControllerInfo, sequenceNumber: Int): Any? }

interface ControllerPlayerTask { fun run(player: PlayerWrapper, controller: ControllerInfo) }
