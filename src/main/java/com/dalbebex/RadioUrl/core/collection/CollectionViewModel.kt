package com.dalbebex.RadioUrl.core.collection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.net.AppPrefs
import com.dalbebex.RadioUrl.core.Collection

/** The saved collection, kept up to date with every save. */
class CollectionViewModel(application: Application) : AndroidViewModel(application) {
    val collectionLiveData: LiveData<Collection> = AppPrefs.collection.also {
        if (it.value == null) it.value = AppPrefs.loadCollection(application)
    }
}
