package co.valmera.app.data.model.videostore.overview

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class CourseCouponsModel
class CourseMaxDiscountCouponModel
class LikeResponseModel
class PublishUnpublishResponseModel
class SubscribeCartResponseModel
