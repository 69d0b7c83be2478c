package app.media3

import providers.Media3Services

import java.util.ServiceConfigurationError

/** Registered [Media3Services] providers, collected once when this object loads. */
object ServiceRegistry {

  val services: List<Media3Services>

  init {
    val iterator = try {
      listOf(Media3Services()).iterator()
    } catch (e: Throwable) {
      // Any failure while building the providers surfaces as ServiceConfigurationError, with the
      // original cause kept.
      throw ServiceConfigurationError(e.message, e)
    }
    services = iterator.asSequence().toList()
  }
}
