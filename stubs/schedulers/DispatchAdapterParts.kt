// Stand-in for an Rx-style SDK's scheduler under a shrunk name.
package schedulers

interface Scheduler
