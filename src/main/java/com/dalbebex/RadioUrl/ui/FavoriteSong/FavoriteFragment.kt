/*
 * Loads every saved radio through the database's DAO, turns each entry into a Station with
 * original(), and puts the list in favorites. An observer hands each new value to
 * CallbackDispatcher with the adapter. A delete removes the entry by id and then reloads the whole
 * table, so the list is rebuilt from the database and not edited in place. The DAO calls run on
 * the calling thread, here the main one.
 */
package com.dalbebex.RadioUrl.ui.FavoriteSong

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.CallbackDispatcher
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.core.APIInterface.data.Station
import com.dalbebex.RadioUrl.core.APIInterface.database.AppDatabase

/** The favourites screen: the stations of the saved-radio database, newest first. */
class FavoriteFragment : Fragment(R.layout.fragment_favorite) {

    val favorites = MutableLiveData<List<Station>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dao = AppDatabase.getDb(requireContext()).get()
        val adapter = FavoriteAdapter { station ->
            dao.deleteRadio(station.id)
            // Reloads the whole table after the delete, so the shown list is exactly what the
            // database now holds.
            favorites.value = dao.getAllRadio().map { it.original() }
        }
        view.findViewById<RecyclerView>(R.id.favorite_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and a new view
        // observes again.
        favorites.observe(viewLifecycleOwner, Observer(CallbackDispatcher(adapter, 6)::invoke))
        // Set after observing, so the observer receives this first load.
        favorites.value = dao.getAllRadio().map { it.original() }
    }

    companion object {
        /**
         * The cast checks no element types, so a list of other objects fails only later, when a
         * row is bound.
         */
        @Suppress("UNCHECKED_CAST")
        fun submitFavorites(adapter: FavoriteAdapter, favorites: List<*>) = adapter.submitList(favorites as List<Station>)
    }
}
