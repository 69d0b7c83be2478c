// Stand-ins for shrunk settings holders (library internals): the SCAR request agent, and the
// measurement script settings.
package config

class RequestConfig(@JvmField val agent: String?)

class ScriptConfig
