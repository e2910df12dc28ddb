package co.valmera.app.ui.tutor.couponManagement.couponModels

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class CouponBaseModel
class CouponDetailBaseModel
class CouponHistoryBaseModel
class CouponListingBaseModel
class CouponListsBaseModel
class CouponRecordsBaseModel
class CouponRedemptionBaseModel
class CouponStudentBaseModel

/** ApiService's names for the graph-api coupon answers, paired with ApiServiceImpl's types. */
typealias CouponRecordBaseModel = CouponDetailBaseModel
typealias CouponOfferBaseModel = CouponListsBaseModel
