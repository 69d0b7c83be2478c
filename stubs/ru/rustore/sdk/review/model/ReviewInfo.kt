// Stand-in for the RuStore review SDK's review handle (see ru/rustore/sdk/review/Review.kt).
package ru.rustore.sdk.review.model

class ReviewInfo
