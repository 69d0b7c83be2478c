// Stand-in for a shrunk key helper: name and qualifier joined as Play asset packs' bundle keys.
package id

object f_2 {
    @JvmStatic fun b(name: String, qualifier: String): String = "$name:$qualifier"
}
