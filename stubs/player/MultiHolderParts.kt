// media3's player command set under a second shrunk name (joined), and a stand-in for Kotlin reflect's Java
// type resolver. No job reaches them.
package player

typealias PlayerCommands = common.PlayerCommands

class JavaTypeResolver {
    @JvmField var context: Any? = null
    @JvmField var typeParameterResolver: Any? = null
    @JvmField var upperBoundEraser: Any? = null
}
