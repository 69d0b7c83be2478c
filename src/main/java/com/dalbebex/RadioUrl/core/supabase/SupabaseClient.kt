package com.dalbebex.RadioUrl.core.supabase

import queries.Postgrest

/** The backend's client. Its base URL is the system property supabase.url. */
object SupabaseClient {
    const val URL_PROPERTY = "supabase.url"
    const val DEFAULT_URL = "http://127.0.0.1:54321"

    fun getClient() = Postgrest(System.getProperty(URL_PROPERTY, DEFAULT_URL))
}
