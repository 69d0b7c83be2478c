// Stand-in for media3's sample stream under a shrunk name; the renderer slots compare it by identity.
package source

class SampleSource
