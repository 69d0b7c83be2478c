// Stand-in for DataTransport's event priorities.
package priorities

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }
