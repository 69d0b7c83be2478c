// Stand-in for a shrunk media3 SEI consumer type (library internals).
package container

interface SeiConsumer { fun consume(presentationTimeUs: Long, seiBuffer: util.ParsableByteArray) }
