/*
 * Points SessionRequest and EntityRequest at app.request's classes of the same name.
 */
package liveclass

/** Other names for the live-session request bodies, used by the Kotlin files. */
typealias SessionRequest = app.request.SessionRequest
typealias EntityRequest = app.request.EntityRequest
