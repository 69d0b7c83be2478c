// Stand-in for the myTracker personalize response (not served here). No job reaches it.
package com.my.tracker.personalize

class PersonalizeResponse
