package com.dalbebex.RadioUrl.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.AppPrefs
import com.dalbebex.RadioUrl.core.Collection

/** The activity's saved collection, loaded once. */
class CollectionViewModel(application: Application) : AndroidViewModel(application) {
    val collectionLiveData = MutableLiveData<Collection>(AppPrefs.loadCollection(application))
}
