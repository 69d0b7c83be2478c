/*
 * Runs one of four suspend tasks chosen by an integer kind, with inputs kept in untyped fields
 * that each task casts back. Kind 0 copies a LazyChannel's origin into a writer, buffering every
 * byte for the holder's result. Kind 1 answers pings with pongs. Kind 2 writes a flow through a
 * serialization converter. Any other kind loads stations and posts the grown list to the main
 * thread.
 */
package socket

import android.content.Context
import app.player.StationListUpdate
import app.repository.StationRepository
import radio.search.StationUrlLoader
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.availableForRead
import io.ktor.utils.io.readPacket
import io.ktor.utils.io.writePacket
import io.ktor.websocket.Frame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.io.Buffer
import kotlinx.io.readByteArray
import kotlinx.serialization.KSerializer
import serialization.SerializationConverter
import java.nio.charset.Charset

/**
 * arg0 and arg1 are owner and holder for kind 0, ping and outgoing channels for 1, serializer and
 * charset for 2, and loader and context otherwise.
 */
class CoroutineBlock(private val arg0: Any?, private val arg1: Any?, private val kind: Int) {
    private var pending: Any? = null
    private var temp: Any? = null
    private var data: Any? = null

    /**
     * Builds a kind 3 task; the list goes in temp and the query in data.
     */
    constructor(list: ArrayList<*>, query: String, loader: StationUrlLoader, context: Context) :
        this(loader, context, 3) {
        temp = list
        data = query
    }

    /**
     * Builds a kind 2 task; the converter goes in pending and the value, later cast to a Flow, in
     * temp.
     */
    constructor(converter: SerializationConverter, value: Any?, serializer: KSerializer<*>, charset: Charset) :
        this(serializer, charset, 2) {
        pending = converter
        temp = value
    }

    /**
     * input is the writer scope for kind 0 and the byte channel for kind 2; the other kinds ignore
     * it.
     */
    internal suspend fun run(input: Any?): Any? = when (kind) {
        // Copies the origin channel into the writer while keeping every packet in a buffer
        0 -> {
            val owner = arg0 as LazyChannel
            val holder = arg1 as ChannelHolder
            val writer = input as WriterScope
            val buffer = Buffer()
            try {
                while (!owner.origin.isClosedForRead) {
                    // Waits for at least one byte so the packet read below is not empty while the
                    // origin is still open.
                    if (owner.origin.availableForRead == 0) {
                        owner.origin.awaitContent(1)
                    }
                    val packet = owner.origin.readPacket(owner.origin.availableForRead)
                    try {
                        if (!writer.channel.isClosedForWrite) {
                            // peek writes a copy and leaves the packet unread, so it can still be
                            // moved into the buffer afterwards.
                            writer.channel.writePacket(packet.peek())
                            try {
                                writer.channel.flush()
                            } catch (cause: Exception) {
                                // a failed flush does not stop the copy
                            }
                        }
                    } catch (cause: Exception) {
                        // a failing writer does not stop the copy; the packet is still buffered
                    }
                    buffer.transferFrom(packet)
                }
                // An origin closed with a cause fails the result instead of completing it with
                // partial bytes.
                owner.origin.closedCause?.let { throw it }
                holder.result.complete(buffer.readByteArray())
            } catch (cause: Throwable) {
                // The failure is set on the result before rethrowing, so code waiting on the
                // result sees the same error.
                holder.result.completeExceptionally(cause)
                throw cause
            }
            Unit
        }
        // Answers every received ping with a pong
        1 -> {
            val pings = arg0 as ReceiveChannel<Frame.Ping>
            val outgoing = arg1 as SendChannel<Frame>
            try {
                pings.consumeEach { ping ->
                    io.ktor.websocket.i_2.a.g("Received ping message, sending pong message")
                    outgoing.send(Frame.Pong(ping.data, io.ktor.websocket.r_2.b))
                }
            } catch (cause: ClosedSendChannelException) {
                // the outgoing side is closed, nothing left to answer
            }
            Unit
        }
        // Serializes a flow into the given channel
        2 -> {
            val channel = input as ByteWriteChannel
            val converter = pending as SerializationConverter
            val flow = temp as Flow<*>
            val serializer = arg0 as KSerializer<Any?>
            val charset = arg1 as Charset
            SerializationConverter.writeFlow(converter, flow, serializer, charset, channel)
            Unit
        }
        // Loads the next items and hands them to the main thread
        else -> {
            val loader = arg0 as StationUrlLoader
            val query = data as String
            val list = temp as ArrayList<Any?>
            // Appends stations loaded for this query and the previous one, then stores this query
            // as the last one.
            list.addAll(StationRepository.load(query, loader.lastQuery))
            loader.lastQuery = query
            // The update runs on the main dispatcher with the grown list.
            withContext(Dispatchers.Main, StationListUpdate(list, loader, arg1 as Context, null, 4))
            Unit
        }
    }
}
