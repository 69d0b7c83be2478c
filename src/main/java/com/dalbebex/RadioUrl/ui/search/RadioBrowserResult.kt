package com.dalbebex.RadioUrl.ui.search

/** One Radio-Browser search result, as Gson reads it. */
class RadioBrowserResult
