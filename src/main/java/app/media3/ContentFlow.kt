package app.media3

import flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import socket.CoroutineBlock
import pipeline.PipelineStage
import providers.ContentExtension
import reflect.TypeLookup
import typeutils.TypeDescriptors
import text.CharsetConstants
import channels.withCharset

import content.ContentSource
import typeinfo.TypeDescriptor

import java.nio.charset.Charset

/**
 * Turns each emitted [ContentExtension] into a [PipelineStage] when the charset is the default one
 * and the requested type is a [Flow]; otherwise null is passed on.
 */
internal class ContentFlow(
  private val upstream: FlowCollector<Any?>,
  private val converter: ContentSource,
  private val charset: Charset,
  private val typeInfo: TypeDescriptor,
  private val extra: Any?,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Every emitted value must be a ContentExtension. Anything else throws ClassCastException.
    val extension = value as ContentExtension

    val content =
      if (charset == CharsetConstants.DEFAULT && typeInfo.type == Flow::class) {
        val elementType = TypeDescriptors.derive(typeInfo)
        val resolved = TypeLookup.find(extension.config.registry, elementType)
        PipelineStage(CoroutineBlock(extension, extra, resolved, charset), converter.withCharset(charset))
      } else {
        null
      }
    // Exactly one value goes upstream for each input, even when that value is null.
    upstream.emit(content)
  }
}
