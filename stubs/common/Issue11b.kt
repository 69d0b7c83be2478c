// Stand-in for the shrunk media3 player command set (library internals): only its type is used.
package common

class PlayerCommands
