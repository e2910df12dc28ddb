/*
 * Empty classes stand for coupon answers the network layer names. The two typealiases give two of
 * them a second name, so each pair of names refers to one class.
 */
package co.valmera.app.ui.tutor.couponManagement.couponModels

/** Models that the network layer (app/network2) names, with the fields the app reads. */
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
