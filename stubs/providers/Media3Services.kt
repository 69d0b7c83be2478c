// Stand-in for a service-loaded media3 provider that ServiceRegistry collects. Nothing reads the
// list: a plain body.
package providers

class Media3Services
