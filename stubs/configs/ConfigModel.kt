// Stand-in for a shrunk config model. No job reaches it: plain body.
package configs

class ConfigModel
