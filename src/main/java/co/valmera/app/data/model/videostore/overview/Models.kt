/*
 * Declares five classes with no body; none holds fields or methods of its own.
 */
package co.valmera.app.data.model.videostore.overview

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CourseCouponsModel
class CourseMaxDiscountCouponModel
class LikeResponseModel
class PublishUnpublishResponseModel
class SubscribeCartResponseModel
