// Stand-in for a shrunk broadcast dispatcher. No job reaches it.
package events

interface IntentDispatcher { fun dispatch(intent: android.content.Intent) }
