// Stand-ins for DataTransport's SQLite event store and the records it keeps. No job reaches them: the store loads and records nothing.
package persistence

import android.database.sqlite.SQLiteDatabase
import metrics.DropReason
import transport.EventContext

interface DatabaseFunction {
    fun apply(obj: Any?): Any?
}

interface EventStoreApi

interface DropRecorder

class StoreConfig(@JvmField val loadBatchSize: Int)

class MetadataEntry(@JvmField val name: String?, @JvmField val value: String?)

class EventRecord(@JvmField val metadata: Map<String?, String?>) {
    fun toBuilder() = Builder(metadata)

    class Builder(metadata: Map<String?, String?>) {
        private val values = HashMap(metadata)
        fun addMetadata(name: String?, value: String?) = apply { values[name] = value }
        fun build() = EventRecord(values)
    }
}

class PersistedEvent(@JvmField val id: Long, @JvmField val context: EventContext, @JvmField val record: EventRecord)

class EventStore(private val database: SQLiteDatabase, @JvmField val config: StoreConfig) : EventStoreApi, DropRecorder {
    fun getDatabase(): SQLiteDatabase = database
    /**
     * DataTransport's store queries db here for up to limit events of the context, while this one
     * gives an empty list.
     */
    fun loadEvents(db: SQLiteDatabase, context: EventContext, limit: Int): MutableList<Any?> = ArrayList()
    fun recordDroppedEvents(count: Long, reason: DropReason, transportName: String?) {}

    companion object {
        @JvmStatic fun joinIds(events: Iterable<*>): String = events.joinToString(",", "(", ")") { (it as PersistedEvent).id.toString() }
    }
}
