// Stand-in for an unidentified library's queued event. No job reaches it.
package app.events

class Event
