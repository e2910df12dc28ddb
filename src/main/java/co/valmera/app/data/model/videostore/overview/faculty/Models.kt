/*
 * Two faculty classes declared without a body or any fields.
 */
package co.valmera.app.data.model.videostore.overview.faculty

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class AllFacultiesResponseModel
class FacultyAddedResponseModel
