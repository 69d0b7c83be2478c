// Stand-in for a shrunk event type that CommonUtils' visitors receive. No job reaches it.
package events

class Event
