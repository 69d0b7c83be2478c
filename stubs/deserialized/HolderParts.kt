// Stand-in for Kotlin reflect's deserialized package fragment (its class-data finder).
package deserialized

import classdata.ClassDataSource

class ClassMemberHolder(@JvmField val classDataSource: ClassDataSource)
