// Stand-in for a shrunk data source. No job reaches it: plain body.
package sources

class Source
