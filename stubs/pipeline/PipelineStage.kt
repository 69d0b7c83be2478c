// Stand-in for Ktor's ChannelWriterContent: an outgoing body written by a block, with its content type. No job reaches it.
package pipeline

class PipelineStage(@JvmField val body: socket.CoroutineBlock, @JvmField val contentType: content.ContentSource)
