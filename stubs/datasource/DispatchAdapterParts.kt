// media3's data-source input stream under a shrunk name.
package datasource

typealias SourceInputStream = androidx.media3.datasource.DataSourceInputStream
