/*
 * Declares the Dagger component that fills the injected members of the many classes listed below,
 * most of them activities, fragments, sheets and dialogs. Its graph combines the bindings of
 * ScreenModule and ViewModelModule with the four accessors that SingletonComponent exposes.
 * Building it needs an existing SingletonComponent instance, so the app-wide component is created
 * first. Each class listed here is already constructed when it calls its matching method, which
 * then writes the members it needs, so that call must come before the class first reads any of
 * them.
 */
package app.di

import overview.OverviewFragment

import co.valmera.app.ValmeraBuildInfo
import co.valmera.app.ui.antmedia.ui.session.activities.LiveSessionActivity
import co.valmera.app.ui.antmedia.ui.session.activities.SessionPreviewActivity
import co.valmera.app.ui.common.aboutus.CommonRefreshWebViewActivity
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity
import co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity
import co.valmera.app.ui.common.chat.contacts.ChatContactsActivity
import co.valmera.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity
import co.valmera.app.ui.common.chatV2.createGroup.CreateGroupActivity
import co.valmera.app.ui.common.chatV2.options.CategoryActivity
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity
import co.valmera.app.ui.common.counselling.CounsellingActivity
import co.valmera.app.ui.common.creditmanagement.CreditManagementActivity
import co.valmera.app.ui.common.creditmanagement.info.CreditInfoActivity
import co.valmera.app.ui.common.customgrading.CustomGradingActivity
import co.valmera.app.ui.common.deeplink.NotificationLandingActivity
import co.valmera.app.ui.common.dynamicscreen.DynamicScreenActivity
import co.valmera.app.ui.common.edituserprofile.EditUserProfile
import co.valmera.app.ui.common.freeresources.FreeResourcesActivity
import co.valmera.app.ui.common.freeresources.freetest.addtests.AddTestsSheet
import co.valmera.app.ui.common.freeresources.freetest.addtests.ImportTestTimelineActivity
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity
import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity
import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity
import co.valmera.app.ui.common.liveClasses.GlobalFolderActivity
import co.valmera.app.ui.common.liveClasses.LiveClassSheet
import co.valmera.app.ui.common.liveClasses.courseList.CourseListLiveActivity
import co.valmera.app.ui.common.loginV2.LoginBottomSheetActivity
import co.valmera.app.ui.common.loginV2.LoginSheet
import co.valmera.app.ui.common.loginV2.LoginInfoSheet
import co.valmera.app.ui.common.loginV2.LoginV2Sheet
import co.valmera.app.ui.common.notifications.create.CreateNotificationsActivity
import co.valmera.app.ui.common.notifications.create.notificationRecipients.NotificationRecipientsActivity
import co.valmera.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails.RecipientDetailsActivity
import co.valmera.app.ui.common.notifications.details.NotificationDetailActivity
import co.valmera.app.ui.common.notifications.landing.LandingActivity
import co.valmera.app.ui.common.notifications.recieve.NotificationPanelActivity
import co.valmera.app.ui.common.notifications.recieve.NotificationSheet
import co.valmera.app.ui.common.offline.download.OfflineDownloadActivity
import co.valmera.app.ui.common.offline.download.OfflineDownloadFilesActivity
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity
import co.valmera.app.ui.common.profile.EditProfileActivity
import co.valmera.app.ui.common.recommendcourse.RecommendBundleCourseActivity
import co.valmera.app.ui.common.settings.SettingsActivity
import co.valmera.app.ui.common.signup.SignUpActivityV2
import co.valmera.app.ui.common.splash.KSplashActivity
import co.valmera.app.ui.common.userprofile.UserProfileActivity
import co.valmera.app.ui.common.userprofile.editparent.AddEditParentActivity
import co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity
import co.valmera.app.ui.common.utils.CommonOnlinePayActivity
import co.valmera.app.ui.common.videostore.batchdetail.ContentActivity
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity
import co.valmera.app.ui.common.videostore.batchdetail.faculties.StoreFacultiesActivity
import co.valmera.app.ui.common.videostore.batchdetail.overview.permissions.CourseResellPermissionsActivity
import co.valmera.app.ui.common.videostore.batchdetail.settings.OnlineBatchSettingsActivity
import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity
import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity
import co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity
import co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity
import co.valmera.app.ui.common.videostore.editCourse.subcategorySelection.MultiItemSelectActivity
import co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity
import co.valmera.app.ui.common.videostore.recommendCourse.RecommendCourseActivity
import co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity
import co.valmera.app.ui.common.videostore.subjectiveTest.UploadAnswerSheetActivity
import co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity
import co.valmera.app.ui.common.videostore.webview.StoreCommonWebViewActivity
import co.valmera.app.ui.common.videostore.webview.StoreCommonWebViewFragment
import co.valmera.app.ui.common.zoom.ZoomWebViewActivity
import co.valmera.app.ui.parent.home.ParentHomeActivity
import co.valmera.app.ui.parent.linkstudent.SearchStudentActivity
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity
import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity
import co.valmera.app.ui.student.home.StudentHomeActivity
import co.valmera.app.ui.student.onboardingKyc.StudentKycActivity
import co.valmera.app.ui.student.payfee.PayFeeActivity
import co.valmera.app.ui.student.peerchallenge.PeerChallengeWebViewActivity
import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity
import co.valmera.app.ui.tutor.attendance.AttendanceActivity
import co.valmera.app.ui.tutor.batchTimings.BatchTimingActivity
import co.valmera.app.ui.tutor.batchTimings.BatchTimingSheet
import co.valmera.app.ui.tutor.batchTimings.batchTimingsWithCalender.BatchTimingsWithCalender
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity
import co.valmera.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity
import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity
import co.valmera.app.ui.tutor.batchdetails.homework.selectStudent.SelectHomeworkStudentActivity
import co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity
import co.valmera.app.ui.tutor.batchdetails.resources.ytcustom.YTPlayerActivity
import co.valmera.app.ui.tutor.batchdetails.settings.BatchSettingsActivity
import co.valmera.app.ui.tutor.batchdetails.settings.batchTabsSettings.BatchTabsSettingsActivity
import co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity
import co.valmera.app.ui.tutor.batchdetails.students.RequestedStudentsActivity
import co.valmera.app.ui.tutor.batchdetails.students.StudentsSheet
import co.valmera.app.ui.tutor.batchdetails.students.StudentListSheet
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.AddStudentsActivity
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually.AddContactManuallyActivity
import co.valmera.app.ui.tutor.composemessage.CreateMessageActivity
import co.valmera.app.ui.tutor.couponManagement.couponCourseDetails.CouponCourseDetails
import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType
import co.valmera.app.ui.tutor.couponManagement.couponHelp.CouponHelp
import co.valmera.app.ui.tutor.couponManagement.couponHistory.CouponHistory
import co.valmera.app.ui.tutor.couponManagement.couponListing.CouponListing
import co.valmera.app.ui.tutor.couponManagement.couponSelectedCourses.CouponSelectedCourses
import co.valmera.app.ui.tutor.couponManagement.couponShare.CouponShare
import co.valmera.app.ui.tutor.couponManagement.couponStudentDetails.CouponStudentDetails
import co.valmera.app.ui.tutor.couponManagement.couponStudentSelection.CouponStudentSelection
import co.valmera.app.ui.tutor.couponManagement.couponUsageDetails.CouponUsageDetails
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails
import co.valmera.app.ui.tutor.couponManagement.createCoupon.CreateCoupon
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity
import co.valmera.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity
import co.valmera.app.ui.tutor.createbatch.selectitem.SelectActivity
import co.valmera.app.ui.tutor.createclass.CreateClassActivity
import co.valmera.app.ui.tutor.createclass.UpdateClassActivity
import co.valmera.app.ui.tutor.createtest.CreateTestActivity
import co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity
import co.valmera.app.ui.tutor.deleteuser.DeleteUserActivity
import co.valmera.app.ui.tutor.editstudentparent.EditStudentParentActivity
import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity
import co.valmera.app.ui.tutor.enquiry.create.AssignLeadActivity
import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity
import co.valmera.app.ui.tutor.enquiry.details.history.EnquiryHistoryActivity
import co.valmera.app.ui.tutor.enquiry.edit.EditEnquiryActivity
import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity
import co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity
import co.valmera.app.ui.tutor.feemanagement.ezcredit.schemes.EzCreditSchemesActivity
import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity
import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity
import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity
import co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity
import co.valmera.app.ui.tutor.feemanagement.settings.caretaker.CaretakerSettingsActivity
import co.valmera.app.ui.tutor.feemanagement.settings.notifications.PaymentNotificationsActivity
import co.valmera.app.ui.tutor.feemanagement.settings.structures.StructuresSettingsActivity
import co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity
import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity
import co.valmera.app.ui.tutor.feemanagement.structure.installments.EditInstallmentActivity
import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity
import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity
import co.valmera.app.ui.tutor.home.HomeActivity
import co.valmera.app.ui.tutor.home.batcheslist.allbatches.AllBatchesActivity
import co.valmera.app.ui.tutor.home.chatslist.ChatsListSheet
import co.valmera.app.ui.tutor.home.timetable.create.CreateEventActivity
import co.valmera.app.ui.tutor.grow.common.GrowSheet
import co.valmera.app.ui.tutor.referearn.ReferEarnActivity
import co.valmera.app.ui.tutor.signups.SignUpsActivity
import co.valmera.app.ui.tutor.smsrecharge.SmsRechargeActivity
import co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity
import co.valmera.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity
import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity
import co.valmera.app.ui.tutor.testdetails.testupdate.UpdateTestActivity
import co.valmera.app.ui.tutor.wallet.TransactionsHistoryActivity
import co.valmera.app.ui.tutor.wallet.WalletActivity
import co.valmera.app.ui.base.BaseDialog
import co.valmera.app.ui.common.leaderboard.LeaderboardSheet

import app.di.factory.ScreenModule
import modules.ViewModelModule

import dagger.Component

import coursedetails.CourseDetailsSheet

import dashboard.DashboardFragment

import summary.SummaryFragment

import fragment.FragmentSheet

import upload.UploadSheet

import listing.ListingFragment

import callback.ApiCallback

import tabs.TabsFragment

import appsettings.AppSettingsSheet

import fee.FeeSheet

import schedule.ScheduleFragment

import contacts.ContactsFragment

import feedialog.FeeDialog

import batches.BatchesFragment

import attendance.AttendanceSheet

import reports.ReportsFragment

import selection.SelectionSheet

import liveclass.LiveClassView

import timeline.TimelineFragment

import account.AccountFragment
import analytics.AnalyticsFragment
import calendar.CalendarFragment
import campaigns.CampaignsFragment
import chat.ChatFragment
import classes.ClassesFragment
import courses.CoursesFragment
import documents.DocumentsFragment
import earnings.EarningsFragment
import enquiry.EnquiryFragment
import feed.FeedFragment
import groups.GroupsFragment
import growth.GrowthFragment
import homework.HomeworkFragment
import insights.InsightsFragment
import lessons.LessonsFragment
import library.LibraryFragment
import leads.LeadsFragment
import marketing.MarketingFragment
import materials.MaterialsFragment
import media.MediaFragment
import messages.MessagesFragment
import notices.NoticesFragment
import payments.PaymentsFragment
import progress.ProgressFragment
import results.ResultsFragment
import store.StoreFragment
import tests.TestsFragment
import videos.VideosFragment

/**
 * Injects the app's screens, sheets and dialogs; app-wide bindings come from [SingletonComponent].
 */
@Component(
    dependencies = [SingletonComponent::class],
    modules = [ScreenModule::class, ViewModelModule::class]
)
interface ValmeraComponent {
    fun injectBaseDialog(target: BaseDialog?)
    fun injectSplash(target: KSplashActivity?)
    fun injectSignUpV2(target: SignUpActivityV2?)
    fun injectSettings(target: SettingsActivity?)
    /**
     * Each call writes every injected member again. Calling it twice on the same object replaces
     * the first values with whatever the bindings provide on the second call, so a single call per
     * instance keeps the members stable for that instance's lifetime.
     */
    fun injectHome(target: HomeActivity?)
    fun injectFolderDetail(target: FolderDetailActivity?)
    fun injectBatchSettings(target: BatchSettingsActivity?)
    fun injectAddStudentFromContacts(target: AddStudentFromContactsActivity?)
    fun injectBatchDetails(target: BatchDetailsActivity?)
    /**
     * The nullable parameter type appears only in the signature. Injection writes into the
     * target's own members, so a caller passes the live instance it is setting up.
     */
    fun injectRequestedStudents(target: RequestedStudentsActivity?)
    fun injectStudentDetails(target: StudentDetailsActivity?)
    fun injectAddContactManually(target: AddContactManuallyActivity?)
    fun injectSelectRecipient(target: SelectRecipientActivity?)
    fun injectCreateEvent(target: CreateEventActivity?)
    fun injectCreateMessage(target: CreateMessageActivity?)
    fun injectAgoraLiveClasses(target: AgoraLiveClassesActivity?)
    /**
     * The method name means nothing to Dagger. Plain `inject` works exactly like the injectX
     * methods around it, because only the parameter type GlobalFolderActivity decides which
     * members are filled. Renaming any method here changes only its call sites, not what gets
     * injected.
     */
    fun inject(target: GlobalFolderActivity?)
    fun injectHomeworkDetail(target: HomeworkDetailActivity?)
    fun injectWallet(target: WalletActivity?)
    fun injectTestPerformance(target: TestPerformanceActivity?)
    fun injectAttendance(target: AttendanceActivity?)
    fun injectCreateBatch(target: CreateBatchActivity?)
    fun injectTransactionsHistory(target: TransactionsHistoryActivity?)
    fun injectSmsRecharge(target: SmsRechargeActivity?)
    fun injectCommonWebView(target: CommonWebViewActivity?)
    fun injectBatchTiming(target: BatchTimingActivity?)
    fun injectAssignLead(target: AssignLeadActivity?)
    fun injectEnquiries(target: EnquiriesActivity?)
    fun injectEditHomework(target: EditHomeworkActivity?)
    fun injectBatchTimingsWithCalender(target: BatchTimingsWithCalender?)
    fun injectContent(target: ContentActivity?)
    fun injectAssignTestToStudents(target: AssignTestToStudentsActivity?)
    fun injectStudentHomeworkDetail(target: StudentHomeworkDetailActivity?)
    fun injectPaymentsInstallments(target: PaymentsInstallmentsActivity?)
    fun injectCreateGroup(target: CreateGroupActivity?)
    fun injectBatchTabsSettings(target: BatchTabsSettingsActivity?)
    fun injectUpdateBatch(target: UpdateBatchActivity?)
    fun injectDeleteUser(target: DeleteUserActivity?)
    fun injectStudentHome(target: StudentHomeActivity?)
    fun injectAddEditParent(target: AddEditParentActivity?)
    fun injectSearchStudent(target: SearchStudentActivity?)
    fun injectAddHomework(target: AddHomeworkActivity?)
    fun injectCustomGrading(target: CustomGradingActivity?)
    fun injectSelectHomeworkStudent(target: SelectHomeworkStudentActivity?)
    fun injectSelect(target: SelectActivity?)
    fun injectPaymentSettings(target: PaymentSettingsActivity?)
    fun injectCounselling(target: CounsellingActivity?)
    fun injectAnnouncementPreview(target: AnnouncementPreviewActivity?)
    /**
     * Injected values belong to one object. If this target is ever created again as a new
     * instance, that instance must call this method itself, because nothing carries the members
     * over from the earlier object.
     */
    fun injectSummaryFragment(target: SummaryFragment?)
    fun injectEzCreditSchemes(target: EzCreditSchemesActivity?)
    fun injectCreateBroadcast(target: CreateBroadcastActivity?)
    fun injectPlayVideo(target: PlayVideoActivity?)
    /**
     * A sheet is injected the same way as an activity: whatever shows it has to trigger this call
     * on the sheet instance before the sheet uses any injected member. The call works only where a
     * built ValmeraComponent is reachable.
     */
    fun injectSelectionSheet(target: SelectionSheet?)
    fun injectPaymentsListing(target: PaymentsListingActivity?)
    fun injectStudentBatchDetails(target: StudentBatchDetailsActivity?)
    fun injectUploadAnswerSheet(target: UploadAnswerSheetActivity?)
    fun injectUserProfile(target: UserProfileActivity?)
    fun injectUpdateClass(target: UpdateClassActivity?)
    fun injectCreateTest(target: CreateTestActivity?)
    fun injectEditProfile(target: EditProfileActivity?)
    fun injectCreateClass(target: CreateClassActivity?)
    /**
     * Members injection here is not limited to screens: any object whose type has a method in this
     * interface can be filled. Whatever creates an ApiCallback must call this on it and so needs a
     * reference to a built ValmeraComponent.
     */
    fun injectApiCallback(target: ApiCallback?)
    fun injectCommonRefreshWebView(target: CommonRefreshWebViewActivity?)
    fun injectOfflineDownload(target: OfflineDownloadActivity?)
    fun injectStudentsSheet(target: StudentsSheet?)
    fun injectEditInstallment(target: EditInstallmentActivity?)
    fun injectBatchTimingSheet(target: BatchTimingSheet?)
    fun injectUpdateTest(target: UpdateTestActivity?)
    fun injectChatWindow(target: ChatWindowActivity?)
    fun injectCreateNotifications(target: CreateNotificationsActivity?)
    fun injectEditStudentParent(target: EditStudentParentActivity?)
    fun injectEnquiryHistory(target: EnquiryHistoryActivity?)
    fun injectEnquiryFilter(target: EnquiryFilterActivity?)
    fun injectAddParentFromContacts(target: AddParentFromContactsActivity?)
    fun injectAddStudents(target: AddStudentsActivity?)
    fun injectRecordPayment(target: RecordPaymentActivity?)
    fun injectEditEnquiry(target: EditEnquiryActivity?)
    fun injectCategoryListing(target: CategoryListingActivity?)
    fun injectInsightsFragment(target: InsightsFragment?)
    fun injectStudentTestPerformance(target: StudentTestPerformanceActivity?)
    fun injectStudentHwActivity(target: StudentHwActivity?)
    fun injectStructureInstallments(target: StructureInstallmentsActivity?)
    fun injectNotificationDetail(target: NotificationDetailActivity?)
    fun injectPaymentsActivity(target: PaymentsActivity?)
    fun injectCreditManagement(target: CreditManagementActivity?)
    fun injectStudentPaymentDetails(target: StudentPaymentDetailsActivity?)
    /**
     * Takes EnquiryDetailsActivity. Only that parameter type matters for what gets injected, so
     * callers find this method by the name injectEnqPr, even though it breaks the naming pattern
     * of its neighbours.
     */
    fun injectEnqPr(target: EnquiryDetailsActivity?)
    fun injectFeeStructure(target: FeeStructureActivity?)
    fun injectOnlineExoPlayerActivity(target: OnlineExoPlayerActivity?)
    fun injectCouponSelectedCourses(target: CouponSelectedCourses?)
    fun injectCouponCreateDiscountType(target: CouponCreateDiscountType?)
    fun injectCourseDetailsSheet(target: CourseDetailsSheet?)
    fun injectLiveClassSheet(target: LiveClassSheet?)
    fun injectAppSettingsSheet(target: AppSettingsSheet?)
    fun injectCreditInfo(target: CreditInfoActivity?)
    fun injectRecipientDetails(target: RecipientDetailsActivity?)
    fun injectMessagesFragment(target: MessagesFragment?)
    /**
     * StoreCommonWebViewFragment and StoreCommonWebViewActivity each need their own method.
     * Injection follows the exact declared type, so one method cannot serve both classes unless
     * one is a supertype of the other, and even then it fills only the supertype's members.
     */
    fun injectStoreCommonWebViewFragment(target: StoreCommonWebViewFragment?)
    fun injectUploadSheet(target: UploadSheet?)
    fun injectPayFee(target: PayFeeActivity?)
    fun injectLiveSession(target: LiveSessionActivity?)
    fun injectCouponShare(target: CouponShare?)
    fun injectFeedFragment(target: FeedFragment?)
    fun injectAddEnquiry(target: AddEnquiryActivity?)
    fun injectPeerChallengeWebView(target: PeerChallengeWebViewActivity?)
    fun injectCouponDetails(target: CouponDetails?)
    fun injectAddTestsSheet(target: AddTestsSheet?)
    fun injectRecommendReceipt(target: RecommendReceiptActivity?)
    fun injectStoreFragment(target: StoreFragment?)
    fun injectStudentList(target: StudentListActivity?)
    fun injectLibraryFragment(target: LibraryFragment?)
    fun injectAllFilters(target: AllFiltersActivity?)
    fun injectCreateCoupon(target: CreateCoupon?)
    fun injectLessonsFragment(target: LessonsFragment?)
    fun injectGroupsFragment(target: GroupsFragment?)
    fun injectShowAllFilters(target: ShowAllFiltersActivity?)
    fun injectCommonOnlinePay(target: CommonOnlinePayActivity?)
    fun injectFeeSheet(target: FeeSheet?)
    fun injectPaymentsFragment(target: PaymentsFragment?)
    fun injectFragmentSheet(target: FragmentSheet?)
    fun injectCouponCourseDetails(target: CouponCourseDetails?)
    fun injectLoginSheet(target: LoginSheet?)
    fun injectFeeDialog(target: FeeDialog?)
    fun injectCoursesFragment(target: CoursesFragment?)
    fun injectCownerDetails(target: CownerDetailsActivity?)
    fun injectParentHome(target: ParentHomeActivity?)
    fun injectCMSWebview(target: CMSWebviewActivity?)
    fun injectChatFragment(target: ChatFragment?)
    fun injectEnquiryFragment(target: EnquiryFragment?)
    fun injectContactsFragment(target: ContactsFragment?)
    fun injectPaymentNotifications(target: PaymentNotificationsActivity?)
    fun injectHomeworkFragment(target: HomeworkFragment?)
    fun injectCouponHelp(target: CouponHelp?)
    /**
     * LiveClassView is injected like the screens. Because the component has to be built before
     * this call, the code that creates the view must have access to it at that point.
     */
    fun injectLiveClassView(target: LiveClassView?)
    fun injectTestsFragment(target: TestsFragment?)
    fun injectOnlineBatchSettings(target: OnlineBatchSettingsActivity?)
    fun injectZoomWebView(target: ZoomWebViewActivity?)
    fun injectOfflineDownloadFiles(target: OfflineDownloadFilesActivity?)
    fun injectGrowthFragment(target: GrowthFragment?)
    fun injectNoticesFragment(target: NoticesFragment?)
    fun injectCouponStudentDetails(target: CouponStudentDetails?)
    fun injectLoginBottomSheet(target: LoginBottomSheetActivity?)
    fun injectEarningsFragment(target: EarningsFragment?)
    fun injectResultsFragment(target: ResultsFragment?)
    fun injectSelectTags(target: SelectTagsActivity?)
    fun injectStructuresSettings(target: StructuresSettingsActivity?)
    fun injectFreeResources(target: FreeResourcesActivity?)
    fun injectRecommendCourse(target: RecommendCourseActivity?)
    fun injectClassesFragment(target: ClassesFragment?)
    fun injectListingFragment(target: ListingFragment?)
    fun injectSignUps(target: SignUpsActivity?)
    fun injectCaretakerSettings(target: CaretakerSettingsActivity?)
    fun injectNotificationPanel(target: NotificationPanelActivity?)
    fun injectLanding(target: LandingActivity?)
    fun injectVideosFragment(target: VideosFragment?)
    fun injectCouponHistory(target: CouponHistory?)
    fun injectCouponStudentSelection(target: CouponStudentSelection?)
    fun injectChatContacts(target: ChatContactsActivity?)
    fun injectEditCourse(target: EditCourseActivity?)
    fun injectOnlineBatchDetail(target: OnlineBatchDetailActivity?)
    fun injectSessionPreview(target: SessionPreviewActivity?)
    fun injectMarketingFragment(target: MarketingFragment?)
    fun injectYTPlayer(target: YTPlayerActivity?)
    fun injectChatsListSheet(target: ChatsListSheet?)
    fun injectStudentKyc(target: StudentKycActivity?)
    fun injectCourseListing(target: CourseListingActivity?)
    fun injectMultiItemSelect(target: MultiItemSelectActivity?)
    fun injectLoginInfoSheet(target: LoginInfoSheet?)
    fun injectMediaFragment(target: MediaFragment?)
    fun injectAccountFragment(target: AccountFragment?)
    fun injectCourseResellPermissions(target: CourseResellPermissionsActivity?)
    fun injectAllBatches(target: AllBatchesActivity?)
    fun injectReferEarn(target: ReferEarnActivity?)
    fun injectCategory(target: CategoryActivity?)
    fun injectStudentListSheet(target: StudentListSheet?)
    fun injectLoginV2Sheet(target: LoginV2Sheet?)
    fun injectDashboardFragment(target: DashboardFragment?)
    fun injectRecommendBundleCourse(target: RecommendBundleCourseActivity?)
    fun injectEditUserProfile(target: EditUserProfile?)
    fun injectTabsFragment(target: TabsFragment?)
    fun injectNotificationRecipients(target: NotificationRecipientsActivity?)
    fun injectCouponUsageDetails(target: CouponUsageDetails?)
    fun injectFeeRecord(target: FeeRecordActivity?)
    fun injectGrowSheet(target: GrowSheet?)
    fun injectNotificationLanding(target: NotificationLandingActivity?)
    fun injectAttendanceSheet(target: AttendanceSheet?)
    fun injectTimelineFragment(target: TimelineFragment?)
    fun injectCampaignsFragment(target: CampaignsFragment?)
    fun injectDocumentsFragment(target: DocumentsFragment?)
    fun injectTaxDetails(target: TaxDetailsActivity?)
    fun injectLeadsFragment(target: LeadsFragment?)
    fun injectCouponListing(target: CouponListing?)
    fun injectCourseDetail(target: CourseDetailActivity?)
    fun injectStoreTestStats(target: StoreTestStatsActivity?)
    fun injectDynamicScreen(target: DynamicScreenActivity?)
    fun injectCourseListLive(target: CourseListLiveActivity?)
    fun injectStoreFaculties(target: StoreFacultiesActivity?)
    fun injectStoreCommonWebView(target: StoreCommonWebViewActivity?)
    fun injectReportsFragment(target: ReportsFragment?)
    fun injectBatchesFragment(target: BatchesFragment?)
    fun injectOverviewFragment(target: OverviewFragment?)
    fun injectScheduleFragment(target: ScheduleFragment?)
    fun injectLeaderboardSheet(target: LeaderboardSheet?)
    /**
     * ValmeraBuildInfo is injected through the same graph as the screens. It therefore only
     * receives its members after a ValmeraComponent has been built, which in turn requires a
     * SingletonComponent.
     */
    fun injectBuildInfo(target: ValmeraBuildInfo?)
    fun injectProgressFragment(target: ProgressFragment?)
    fun injectNotificationSheet(target: NotificationSheet?)
    fun injectAnalyticsFragment(target: AnalyticsFragment?)
    fun injectMaterialsFragment(target: MaterialsFragment?)
    fun injectCalendarFragment(target: CalendarFragment?)
    /**
     * The order of methods in this interface has no effect, since each one is an independent entry
     * point. A new class that needs injection gets its own method taking its exact type, and must
     * then call that method on each instance it creates.
     */
    fun injectImportTestTimeline(target: ImportTestTimelineActivity?)
}
