// Stand-in for kotlinx.coroutines' FlowCollector under the name ContentFlow collects into.
package flow

typealias Collector = kotlinx.coroutines.flow.FlowCollector<Any?>
