/*
 * Both category classes are declared empty, with no fields or methods.
 */
package co.valmera.app.data.model.videostore.categories

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class GetCategoriesModel
class GetCategoryResponseModel
