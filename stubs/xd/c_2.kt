// Stand-in for DivKit's shrunk view path. No job reaches it: plain body.
package xd

class c_2
