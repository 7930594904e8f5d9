package app.media

/** The ad manager that MediaUtils keeps: ads2.AdManager under the name this package uses. */
typealias AdManager = ads2.AdManager
