// Stand-in for Kotlin reflect's class lookup under its shrunk name: Class.forName, null when absent.
package yo

object b_2 {
    @JvmField var b: android.app.UiModeManager? = null // OMID's UiModeManager (none held here), for AdapterHost

    @JvmStatic fun S(loader: ClassLoader, name: String): Class<*>? =
        try { Class.forName(name, false, loader) } catch (e: ClassNotFoundException) { null }
}
