/*
 * Lets trim code name video.TrimOption under the trim package.
 */
package trim

typealias TrimOption = video.TrimOption
