/*
 * The home screen shows the collection through CollectionAdapter and plays stations through a
 * MediaController connected to PlayerService's session. The controller is built asynchronously in
 * onStart and released in onStop. mediaController() therefore returns null before it connects and
 * after a stop, and play then does nothing. Tapping a row calls loadStation, which shows loading
 * and runs SupabaseContinuation on IO in the fragment's lifecycle scope. refresh redraws the
 * marked row and the title from viewModel.currentStationUuid and the controller's current item.
 */
package com.dalbebex.RadioUrl.ui

import android.content.ComponentName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.CallbackDispatcher
import app.coroutine.SupabaseContinuation
import app.player2.PlayerEventListener
import com.dalbebex.RadioUrl.PlayerService
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.core.collection.CollectionAdapter
import com.dalbebex.RadioUrl.core.collection.CollectionViewModel
import com.dalbebex.RadioUrl.core.dialogs.FindStationDialog
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The home screen: the player and the collection. */
class PlayerFragment : Fragment(R.layout.fragment_player) {
    val logTag = "PlayerFragment"
    val viewModel: PlayerViewModel by viewModels()
    val collectionViewModel: CollectionViewModel by activityViewModels()
    lateinit var layout: PlayerLayout
    /**
     * Created before the view exists. loadStation uses the lateinit layout, so it may only run
     * after onViewCreated, as row taps do.
     */
    private val collectionAdapter = CollectionAdapter(::loadStation)
    /**
     * Null while stopped; onStart sets it and onStop clears it.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null
    private val playerListener = PlayerEventListener(this, 1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layout = PlayerLayout(view)
        // The play icon and loading indicator both start hidden.
        layout.setPlayIconVisible(false)
        layout.setLoading(false)
        view.findViewById<RecyclerView>(R.id.collection_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = collectionAdapter
        }
        // Each tap builds a new dialog, so no search state carries over between openings.
        view.findViewById<View>(R.id.find_station_button).setOnClickListener { FindStationDialog(requireContext()).show() }
        val update = CallbackDispatcher(collectionAdapter, 5)
        // LiveData delivers its current value on observe, so a collection already loaded is shown
        // at once.
        collectionViewModel.collectionLiveData.observe(viewLifecycleOwner, Observer { update(it) })
        // Marks the last played station as soon as the view is created, before any refresh runs.
        collectionAdapter.playingUuid = common.PreferencesHelper.sharedPreferences.getString("PLAYER_STATE_STATION_UUID", null)
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        val token = SessionToken(context, ComponentName(context, PlayerService::class.java))
        controllerFuture = MediaController.Builder(context, token).buildAsync().also { future ->
            future.addListener({
                // The connection may fail; runCatching ignores the exception from get, and then no
                // listener is added.
                if (future.isDone && !future.isCancelled) runCatching { future.get().addListener(playerListener) }
            }, context.mainExecutor)
        }
    }

    override fun onStop() {
        // releaseFuture releases a connected controller or cancels a connection still pending.
        controllerFuture?.let(MediaController::releaseFuture)
        controllerFuture = null
        super.onStop()
    }

    /** The connected controller of PlayerService's session, or null while there is none. */
    fun mediaController(): MediaController? = controllerFuture
        ?.takeIf { it.isDone && !it.isCancelled }
        ?.let { runCatching { it.get() }.getOrNull() }

    /** Resolves the station's stream type (SupabaseContinuation case 14), then plays it. */
    fun loadStation(station: Station) {
        layout.setLoading(true)
        @Suppress("UNCHECKED_CAST")
        val load = SupabaseContinuation(station, this, null, 14) as suspend CoroutineScope.() -> Any?
        lifecycleScope.launch { withContext(Dispatchers.IO, load) }
    }

    /** Plays the station through PlayerService's session. */
    fun play(station: Station) {
        // Without a connected controller the station is not played and nothing is reported.
        val controller = mediaController() ?: return
        val metadata = MediaMetadata.Builder().setTitle(station.name).build()
        controller.setMediaItem(
            MediaItem.Builder().setMediaId(station.uuid).setUri(station.streamUri)
                .setMimeType(station.streamContent.ifEmpty { null }).setMediaMetadata(metadata).build()
        )
        controller.prepare()
        // prepare comes before play so the new item is loaded before playback starts.
        controller.play()
    }

    /** Shows the current station: its name above, its row marked in the collection. */
    fun refresh() {
        // view is null after onDestroyView, and layout then belongs to a destroyed view, so
        // nothing is drawn.
        if (view == null) return
        collectionAdapter.playingUuid = viewModel.currentStationUuid.value
        // Every row is redrawn because the old marked row's position is not tracked.
        collectionAdapter.notifyDataSetChanged()
        // The title is empty when there is no controller or no current item.
        layout.stationName.text = mediaController()?.currentMediaItem?.mediaMetadata?.title ?: ""
    }
}
