// Stand-in for the acknowledgement handle that DataStore's update message carries. No job reaches
// it: plain body.
package io

class ByteReader
