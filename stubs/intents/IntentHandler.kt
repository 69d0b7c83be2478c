// Stand-in for a shrunk broadcast handler. No job reaches it.
package intents

interface IntentHandler { fun handle(intent: android.content.Intent) }
