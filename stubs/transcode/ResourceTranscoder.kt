// Stand-in for a shrunk image-loader transcoder type (library internals).
package transcode

import engine.Resource
import options.Options

interface ResourceTranscoder {
    fun transcode(resource: Resource, options: Options): Resource
}
