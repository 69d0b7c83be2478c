// Build step run by gmavenplus at generate-sources: puts the AARs' classes on the class path,
// links the app's and the libraries' resources with Debian's aapt into R classes and a resource
// APK.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withStream { os << it } }
        }
    }
}

// 1. AARs: unzip, point each artifact at its classes.jar, add libs/*.jar.
def aarDir = new File(target, 'aar')
def extra = []
def libPackages = []
def resDirs = []
def libSymbols = [:]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dest = new File(aarDir, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dest, 'AndroidManifest.xml').exists()) unzip(a.file, dest)
    def classes = new File(dest, 'classes.jar')
    if (!classes.exists()) new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dest, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def l = new DefaultArtifact(a.groupId, a.artifactId + '-' + j.name - '.jar', a.version, a.scope, 'jar', null, jarHandler)
        l.file = j
        extra << l
    }
    def rtxt = new File(dest, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        def pkg = (new File(dest, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        libPackages << pkg
        libSymbols.computeIfAbsent(pkg) { new HashSet() }.addAll(rtxt.readLines().collect { def w = it.split(' '); w[1] + ' ' + w[2] })
        if (new File(dest, 'res').exists()) resDirs << new File(dest, 'res')
    }
}
def all = new LinkedHashSet(project.artifacts)
all.addAll(extra)
project.artifacts = all

// 2. Copy the libraries' res with the rewrites aapt1 needs.
def resOut = new File(target, 'aar-res')
def macros = [:]
resDirs.each { r ->
    r.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
}
def rewrite = { File src, File dest, boolean values ->
    def t = src.text
    t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
    macros.each { k, v -> t = t.replace("@macro/$k", v) }
    t = t.replace('@navigation/', '@xml/')
    if (values) {
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1').replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
        t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%p?)<\/dimen>/, '<item type="dimen" name="$1" format="fraction">$2</item>')
    } else {
        t = t.replace('"@id/', '"@+id/')
    }
    dest.parentFile.mkdirs()
    dest.text = t
}
def copyRes = { File r, File out ->
    r.eachDir { d ->
        def m = (d.name =~ /-v(\d+)/)
        if (m.find() && m.group(1).toInteger() >= 30) return
        def dn = d.name.startsWith('navigation') ? d.name.replaceFirst('navigation', 'xml') : d.name
        d.eachFile { f ->
            def dest = new File(new File(out, dn), f.name)
            if (f.name.endsWith('.xml')) rewrite(f, dest, dn.startsWith('values'))
            else { dest.parentFile.mkdirs(); Files.copy(f.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}
resOut.deleteDir()
def libRes = []
resDirs.eachWithIndex { r, i -> def o = new File(resOut, "$i"); copyRes(r, o); libRes << o }
def appRes = new File(target, 'app-res')
appRes.deleteDir()
copyRes(new File(base, 'src/main/res'), appRes)

// 3. A tiny framework extension declaring android:lStar (API 31), which framework-res (API 29) lacks.
def ext = new File(target, 'lstar')
new File(ext, 'res/values').mkdirs()
new File(ext, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>'
new File(ext, 'res/values/attrs.xml').text = '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>'
def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    def rc = p.waitFor()
    out.readLines().findAll { !it.contains('entry index beyond entryCount') && !it.contains('No default translation') && it.trim() }.each { println(it) }
    if (rc != 0) throw new RuntimeException("${cmd[0]} failed ($rc)")
}
def fw = '/usr/share/android-framework-res/framework-res.apk'
run(['aapt', 'package', '-f', '-x', '-M', "$ext/AndroidManifest.xml", '-S', "$ext/res", '-I', fw, '-F', "$ext/lstar.apk"])

// 4. Link everything: R.java for the app and every library package, and the resource APK.
def gen = new File(target, 'generated-sources/r')
gen.deleteDir(); gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml'), '-I', fw, '-I', "$ext/lstar.apk",
           '-J', gen, '-F', new File(target, 'resources.ap_'), '--custom-package', project.properties['app.package'],
           '-S', appRes]
libRes.each { cmd += ['-S', it] }
run(cmd)
def navR = new File(gen, project.properties['app.package'].replace('.', '/') + '/R.java')
// aapt1 knows no navigation type: the graphs sit under xml; R.navigation repeats their ids.
def rText = navR.text
def xmlClass = (rText =~ /(?s)public static final class xml \{(.*?)\n    \}/)
if (xmlClass.find()) navR.text = rText.replaceFirst(/(?s)(public final class R \{)/, '$1\n    public static final class navigation {' + xmlClass.group(1).replace('\n', '\n') + '\n    }')

// Each library's R holds its own symbols (its R.txt) with the ids of the app's R.
def decls = [:]
def type = null
def cur = null
navR.eachLine { l ->
    def c = (l =~ /^    public static final class (\w+) \{/)
    if (c.find()) { type = c.group(1); return }
    def d = (l =~ /^        public static final int(\[\])? (\w+)\s*=/)
    if (d.find()) { cur = new StringBuilder(l); decls[type + ' ' + d.group(2)] = cur; if (!d.group(1) || l.endsWith(';')) cur = null }
    else if (cur != null) { cur.append('\n').append(l); if (l.trim() == '};') cur = null }
}
libSymbols.each { pkg, syms ->
    def byType = syms.groupBy { it.split(' ')[0] }
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = "package $pkg;\n\npublic final class R {\n" + byType.collect { t, names ->
        "    public static final class $t {\n" + names.findResults { decls[it] }.join('\n') + "\n    }\n"
    }.join('') + "}\n"
}

// 5. Robolectric's native runtime takes the class path's first "fonts/" directory as its fonts;
// the app's own package `fonts` makes that target/classes/fonts, so the fonts are put there too.
def nativeRuntime = project.artifacts.find { it.artifactId == 'nativeruntime-dist-compat' }
if (nativeRuntime) new ZipFile(nativeRuntime.file).withCloseable { z ->
    z.entries().findAll { !it.directory && it.name.startsWith('fonts/') }.each { e ->
        def out = new File(project.build.outputDirectory, e.name)
        if (out.exists()) return
        out.parentFile.mkdirs()
        out.withOutputStream { os -> z.getInputStream(e).withStream { os << it } }
    }
}
