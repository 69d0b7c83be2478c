// Stand-ins for shrunk library options (library internals): image-loader options and shadow
// options; none are read.
package options

class Options

class ShadowOptions
