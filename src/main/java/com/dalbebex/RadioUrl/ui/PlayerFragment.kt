package com.dalbebex.RadioUrl.ui

import android.content.ComponentName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player2.PlayerEventListener
import com.dalbebex.RadioUrl.PlayerService
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.core.collection.CollectionAdapter
import com.dalbebex.RadioUrl.core.collection.CollectionViewModel
import com.google.common.util.concurrent.ListenableFuture

/** The home screen: the player and the collection. */
class PlayerFragment : Fragment(R.layout.fragment_player) {
    val logTag = "PlayerFragment"
    val viewModel: PlayerViewModel by viewModels()
    val collectionViewModel: CollectionViewModel by activityViewModels()
    lateinit var layout: PlayerLayout
    private val collectionAdapter = CollectionAdapter()
    private var controllerFuture: ListenableFuture<MediaController>? = null
    private val playerListener = PlayerEventListener(this, 1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layout = PlayerLayout(view)
        layout.setPlayIconVisible(false)
        layout.setLoading(false)
        view.findViewById<RecyclerView>(R.id.collection_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = collectionAdapter
        }
        collectionViewModel.collectionLiveData.observe(viewLifecycleOwner, Observer {
            CollectionAdapter.updateCollection(collectionAdapter, it)
        })
        collectionAdapter.playingUuid = common.PreferencesHelper.sharedPreferences.getString("PLAYER_STATE_STATION_UUID", null)
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        val token = SessionToken(context, ComponentName(context, PlayerService::class.java))
        controllerFuture = MediaController.Builder(context, token).buildAsync().also { future ->
            future.addListener({
                if (future.isDone && !future.isCancelled) runCatching { future.get().addListener(playerListener) }
            }, context.mainExecutor)
        }
    }

    override fun onStop() {
        controllerFuture?.let(MediaController::releaseFuture)
        controllerFuture = null
        super.onStop()
    }

    /** The connected controller of PlayerService's session, or null while there is none. */
    fun mediaController(): MediaController? = controllerFuture
        ?.takeIf { it.isDone && !it.isCancelled }
        ?.let { runCatching { it.get() }.getOrNull() }

    /** Shows the current station: its name above, its row marked in the collection. */
    fun refresh() {
        if (view == null) return
        collectionAdapter.playingUuid = viewModel.currentStationUuid.value
        collectionAdapter.notifyDataSetChanged()
        layout.stationName.text = mediaController()?.mediaMetadata?.title ?: ""
    }
}
