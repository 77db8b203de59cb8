// Stand-in for Google Mobile Ads' request configuration (see stubs/app/parcel/MobileAds.kt).
package app.review

class RequestConfiguration(val primaryTag: Int, val secondaryTag: Int)
