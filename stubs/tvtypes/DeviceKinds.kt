// Stand-in for the second copy of OMID's unboxed device category.
package tvtypes

typealias DeviceKinds = devicetype.DeviceTypes
