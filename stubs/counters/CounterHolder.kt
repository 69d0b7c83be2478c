// Stand-in for an atomic counter holder of kotlinx.coroutines' actor (its value is an AtomicInteger).
package counters

class CounterHolder(@JvmField val value: Any = java.util.concurrent.atomic.AtomicInteger())
