// Stand-in for DivKit's handler of view-creation requests that app.metrics.RequestQueue's worker serves. No job reaches it.
package handling

interface RequestHandler
