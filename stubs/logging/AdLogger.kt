// Stand-in for the SCAR request factory as the banner adapter names it (library internals).
package logging

interface AdLogger
