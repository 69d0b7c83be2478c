/*
 * Acts on a catalog station in one of two ways chosen by kind. Kind 0 converts it into a Station
 * and adds it to the collection currently held by the fragment's view model, or to a new
 * Collection when none is loaded. Any other kind sends a play intent to PlayerService. Each path
 * posts StationResultRunnable on success or ErrorRunnable on an exception, passing 0 or 1 to match
 * the path. Called from lifecycleScope, play runs on the main thread, so those runnables execute
 * immediately.
 */
package app.ui.categories

import android.content.Intent
import android.os.Build
import catalog.CatalogStation
import com.dalbebex.RadioUrl.PlayerService
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.ui.categories.CategoryStationsFragment
import helpers.CollectionHelper
import logging.Logger
import java.util.Calendar

internal class StationPlayer(private val kind: Int, private val fragment: CategoryStationsFragment, private val station: CatalogStation) {

    fun play() {
        when (kind) {
            0 -> {
                try {
                    // The catalog entry carries a single URI, so the station gets a one-element
                    // list.
                    val streamLinks = ArrayList(listOf(station.streamUri))

                    // Создать Station из элемента категории, остальные поля по умолчанию
                    val testStation = Station(
                        name = station.name,
                        streamUris = streamLinks,
                        stream = 0,
                        streamContent = "audio/mpeg",
                        image = station.imageUrl,
                        remoteImageLocation = station.imageUrl,
                        modificationDate = Calendar.getInstance().getTime(),
                        genre = "",
                        country = ""
                    )

                    // Использовать текущую коллекцию, если есть, иначе создать временную
                    val collection = fragment.collectionViewModel.collectionLiveData.value ?: Collection()

                    // Добавить станцию в коллекцию
                    CollectionHelper.addStation(fragment.requireContext(), collection, testStation)

                    // Обновить UI на главном потоке
                    fragment.requireActivity().runOnUiThread(StationResultRunnable(fragment, station, 0))

                } catch (e: Exception) {
                    // Exceptions from building the station, adding it or posting the UI update all
                    // end here.
                    Logger.logException()

                    // Обновить UI на главном потоке
                    fragment.requireActivity().runOnUiThread(ErrorRunnable(fragment, 0))
                }
            }
            else -> {
                try {
                    // Создать Intent для запуска PlayerService
                    val intent = Intent(fragment.requireContext(), PlayerService::class.java).apply {
                        // PlayerService reads the action and extras under exactly these string
                        // names.
                        action = "com.dalbebex.RadioUrl.action.PLAY_STREAM"
                        putExtra("STREAM_URI", station.streamUri)
                        putExtra("STATION_NAME", station.name)
                        putExtra("STATION_IMAGE", station.imageUrl)
                    }

                    // Запустить сервис
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26, a start from the background must be a foreground-service
                        // start, and the service then has to promote itself to the foreground.
                        fragment.requireContext().startForegroundService(intent)
                    } else {
                        fragment.requireContext().startService(intent)
                    }

                    // Обновить UI на главном потоке
                    fragment.requireActivity().runOnUiThread(StationResultRunnable(fragment, station, 1))

                } catch (e: Exception) {
                    // Failures such as a refused service start are logged and reported with flag
                    // 1.
                    Logger.logException()

                    // Обновить UI на главном потоке
                    fragment.requireActivity().runOnUiThread(ErrorRunnable(fragment, 1))
                }
            }
        }
    }

}
