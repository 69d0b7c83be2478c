// Stand-in for DataTransport's shrunk uploader (its event store and drop recorder). No job reaches it.
package upload

class EventUploader(@JvmField val eventStore: Any?, @JvmField val dropRecorder: Any?)
