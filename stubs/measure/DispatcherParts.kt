// Stand-ins for the second copy of OMID's shrunk device-category switch map and JSON helper:
// the same objects as in adverification.
package measure

typealias CategorySwitch = adverification.DeviceSwitch
typealias StateJson = adverification.ViewJson
