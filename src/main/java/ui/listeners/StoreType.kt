package ui.listeners

/** The store the app was installed from, which decides the review prompt. */
enum class StoreType { GOOGLE_PLAY, RUSTORE, UNKNOWN }
