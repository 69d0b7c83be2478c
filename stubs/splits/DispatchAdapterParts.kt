// Stand-ins for Play Core split install's component, service and file storage under shrunk names. No job reaches them: plain bodies.
package splits

import java.io.File

class SplitComponent

class SplitService(@JvmField val component: common.InstanceHolder)

interface SplitVersions {
    fun current(): Any?
}

class SplitStorage(@JvmField val versions: SplitVersions, private val dir: File) {
    fun listFiles(): List<File> = dir.listFiles()?.toList() ?: emptyList()

    companion object {
        @JvmStatic fun versionOf(file: File): Any? = null
        @JvmStatic fun delete(file: File) { file.delete() }
    }
}
