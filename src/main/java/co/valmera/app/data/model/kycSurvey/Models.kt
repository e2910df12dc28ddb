/*
 * Declares two classes with no constructor parameters, fields or methods.
 */
package co.valmera.app.data.model.kycSurvey

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class MultiLevelDropDownModel
class SurveyResponseModel
