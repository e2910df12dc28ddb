/*
 * Runs the home screen: it wires HomeScreensViewModel's LiveData into one text view, starts the
 * loads, and turns buttons and toolbar items into view model calls. onCreate builds the view model
 * and registers every observer first, then binds the buttons, handles the launch Intent and only
 * then starts load. This way no result arrives before its observer is registered. Each observer
 * writes one keyed line into shown through show, and the whole text is redrawn from it. Values
 * picked up from results (cards, gateway code, coupon) feed later taps such as adding to the cart,
 * so those taps use whatever has loaded so far.
 */
package co.valmera.app.ui.tutor.home

import android.Manifest
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.components.HomeScreensViewModelFactory
import app.session.AppSessionState
import app.util.AppConstants
import app.util.SafetyNetUtil
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.antmedia.TrialLiveClassData
import co.valmera.app.data.model.dynamiccards.revampModels.DynamicCardCommonResponseModel
import co.valmera.app.data.model.utm.UtmModel
import co.valmera.app.data.model.videostore.overview.CourseCouponApplyModel
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.base.ViewState
import co.valmera.app.ui.common.offline.manager.OfflineSyncManager
import com.google.gson.Gson
import home.HomeScreensViewModel
import io.reactivex.disposables.CompositeDisposable
import java.security.SecureRandom
import javax.inject.Provider
import scheduler.AppSchedulerProvider
import util.DeeplinkHelper

/**
 * The launcher: the org's home for the signed-in user, or for a guest. It lists, as text, what
 * HomeScreensViewModel loads on open; the toolbar items run their deeplink actions, and the buttons
 * run the operations that need a tap, with the input field for a batch code or a coupon. What the launch
 * Intent brings (a UTM-tagged link, a trial class, a review's URL) runs on open.
 */
class HomeActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), BaseView by base, OfflineSyncManager {

    /**
     * Android creates the activity through this no-argument constructor, which gives the private
     * constructor a fresh BaseDelegate for BaseView's members.
     */
    constructor() : this(BaseDelegate())

    /**
     * Assigned in onCreate from ViewModelProvider before anything else reads it.
     */
    lateinit var viewModel: HomeScreensViewModel

    /** What the screen lists, one line per part, in the order the parts first came. */
    private val shown = LinkedHashMap<String, String>()
    /**
     * The last dynamic cards loaded. Until they arrive, the course ids are empty and the gateway
     * and cart calls get no deeplink.
     */
    private var cards: DynamicCardCommonResponseModel.Data? = null
    /**
     * The id of the first gateway in the last gateway payload, sent as the cart's gateway code.
     */
    private var gatewayCode: String? = null
    /**
     * The last coupon the server applied; its code and final amount take over the cart call.
     */
    private var coupon: CourseCouponApplyModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        // Each Provider lambda runs only when get is called on it, so the api facade, scheduler
        // provider, disposable and delegate are taken when the factory builds the view model.
        val factory = HomeScreensViewModelFactory.create(
            Provider { ValmeraApplication.component.apiFacade() }, Provider { CompositeDisposable() },
            Provider { AppSchedulerProvider() }, Provider { base }, Provider { application })
        // ViewModelProvider keeps the view model in this activity's store. factory.get therefore
        // runs only when no HomeScreensViewModel is stored yet, and after a configuration change
        // the same instance comes back.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.get() as T
        })[HomeScreensViewModel::class.java]
        observe()
        val input = view<EditText>(R.id.home_input)
        // Every input button reads the one shared field at tap time, whether the text is meant as
        // a batch code or a coupon.
        onClick(R.id.home_join) { viewModel.requestAndShowMessage(input.text.toString()) }
        onClick(R.id.home_batch_code) { viewModel.fetchBatchDetails(input.text.toString()) }
        onClick(R.id.home_batch_overview) { viewModel.fetchBatchCode(input.text.toString()) }
        // The coupon is checked against the course ids of the loaded cards, passed as strings;
        // with no cards loaded the list is empty.
        onClick(R.id.home_coupon) { viewModel.applyCoupon(input.text.toString(), ArrayList(courseIds().map { it.toString() })) }
        onClick(R.id.home_gateways) { viewModel.fetchGatewayPayload(cards?.deeplink) }
        onClick(R.id.home_cart) { addToCart() }
        onClick(R.id.home_chat) { viewModel.fetchConversationId() }
        onClick(R.id.home_terms) { acceptTerms() }
        onClick(R.id.home_logout) { viewModel.fetchActionResponse() }
        // opened runs before load, so the UTM data is stored and the trial class and review are
        // sent before the home's own fetches start.
        opened()
        load()
    }

    /** What arrives with the opening: the link's UTM parameters are kept, a trial class and a review are sent for. */
    private fun opened() {
        // Only a link whose query has utm_source is taken. Each query parameter becomes one map
        // entry holding its first value, and Gson turns the map into a UtmModel, dropping keys
        // that match no field. The raw encoded query is passed as well.
        intent.data?.takeIf { it.getQueryParameter("utm_source") != null }?.let { link ->
            val utm = Gson().run { fromJson(toJsonTree(link.queryParameterNames.associateWith(link::getQueryParameter)), UtmModel::class.java) }
            viewModel.storeUtmData(utm, link.encodedQuery)
        }
        // The extra must be valid JSON for TrialLiveClassData; Gson throws JsonSyntaxException on
        // malformed text.
        intent.getStringExtra(EXTRA_TRIAL_CLASS)?.let { viewModel.fetchTrialLiveClass(Gson().fromJson(it, TrialLiveClassData::class.java)) }
        intent.getStringExtra(EXTRA_REVIEW_URL)?.let { viewModel.submitReview(it) }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after the first onCreate. So when a flag is raised at opening,
        // the same fetch is made both in load and here.
        if (AppSessionState.refreshOrgDetails.value) viewModel.fetchOrgDetails()
        if (AppSessionState.refreshUserDetails.value) viewModel.fetchUserDetails()
    }

    /** What the home loads on open: the org's parts for everyone, the user's parts when signed in. */
    private fun load() {
        viewModel.fetchOrgDetails()
        viewModel.fetchBottomTabs()
        viewModel.fetchDynamicCards()
        // A signed-in user gets the user-level fetches, the offline sync with this activity as its
        // listener, and the device checks. A guest gets only the guest line.
        if (viewModel.isUserLoggedIn()) {
            viewModel.fetchUserDetails()
            viewModel.fetchActiveSurveys()
            viewModel.fetchCustomerFeedback()
            viewModel.getTermsAndConditionsData()
            viewModel.getSessionToken()
            viewModel.syncSubscriberData()
            viewModel.syncOfflineData(this)
            val dataManager = viewModel.getDataManager()
            SafetyNetUtil.fetchAttestationData(dataManager)
            // A new nonce is made for each integrity check; the key and the project number come
            // from string resources.
            SafetyNetUtil.checkForDeviceIntegrity(dataManager, getString(R.string.home_attestation_key), nonce(), 1,
                getString(R.string.home_cloud_project_number))
        } else {
            val guestId = viewModel.buildGuestLoginDetails().getGuestId()
            // A positive guest id is shown; zero or less shows the new-guest text instead.
            show("guest", if (guestId > 0) getString(R.string.home_guest, guestId) else getString(R.string.home_guest_new))
        }
        // The popup shows only when it is due and notifications are not yet granted. The time is
        // saved right after the request, whatever the user answers.
        if (viewModel.isPermissionPopupDue() && !viewModel.isPermissionGranted()) {
            show("permission", getString(R.string.home_permission))
            viewModel.requestPermissions(Manifest.permission.POST_NOTIFICATIONS)
            viewModel.saveLastPermissionPopupTime()
        }
    }

    private fun observe() {
        // A missing org at any level returns null, which leaves the org line as it was. The org's
        // name is passed for both name arguments.
        viewModel.orgDetailsLiveData.showAs("org") { response ->
            val org = response?.getOrgDetailsData()?.getOrganizationDetails() ?: return@showAs null
            viewModel.setOrganizationInfo(org.getId(), org.getName(), org.getName(), null, org.getOrgCode())
            viewModel.saveAppSharingData(org)
            getString(R.string.home_org, org.getName(), org.getOrgCode())
        }
        // The toolbar is rebuilt on every emission. Null items are skipped, and each button hands
        // its own deeplink to the view model.
        viewModel.toolbarItemsLiveData.observe(this) { event ->
            val row = view<LinearLayout>(R.id.home_toolbar)
            row.removeAllViews()
            event.content?.filterNotNull()?.forEach { item ->
                val button = Button(this)
                button.text = item.getTitle()
                button.setOnClickListener { viewModel.handleDeeplink(item.getDeeplink(), this) }
                row.addView(button)
            }
        }
        // The category-selection flag is raised before the org is applied; the screen opens once it is.
        viewModel.orgLoadedLiveData.observe(this) {
            val deeplink = viewModel.getOrganizationDetails()?.getCategoryDeeplink()
            if (viewModel.categorySelectionLiveData.value == true && deeplink != null) DeeplinkHelper.openDeeplink(this, deeplink)
        }
        viewModel.userDetailsLiveData.observe(this) { event ->
            val user = event.getContentIfNotHandled()?.getUser() ?: return@observe
            // The user's type is matched against UserType's values and lowercased. No match gives
            // null, which the formatted string shows as the word null.
            val type = AppConstants.UserType.values().firstOrNull { it.value == user.type }?.name?.lowercase()
            show("user", getString(R.string.home_user, user.getName(), type))
            viewModel.fetchRoadblocks()
            // The socket is reconnected only for a user with an id. Its user id is then read from
            // the application's socket manager, which may be null.
            user.getId()?.let { id ->
                viewModel.reconnectSocket(id)
                val socket = (application as ValmeraApplication).getSocketManager()
                show("socket", getString(R.string.home_socket, socket?.userId))
            }
        }
        // Each list line joins the names with commas and leaves out null names; a null list gives
        // an empty name list.
        viewModel.bottomTabsLiveData.showAs("tabs") { getString(R.string.home_tabs, names(it.getData()?.getTabs()?.map { tab -> tab.name })) }
        viewModel.inAppRoadblockLiveData.showAs("roadblocks") { getString(R.string.home_roadblocks, names(it.getData()?.map { r -> r.name })) }
        viewModel.activeSurveysLiveData.showAs("surveys") { getString(R.string.home_surveys, names(it?.getSurveys()?.map { s -> s.name })) }
        viewModel.customerFeedbackLiveData.showAs("feedback") {
            val question = it?.getCustomerFeedbackModel()
            getString(R.string.home_feedback, question?.getQuestion(), names(question?.getOptions()))
        }
        viewModel.dynamicCardsLiveData.showAs("cards") {
            // The cards are stored for the coupon, gateway and cart taps before the line is built.
            cards = it?.getData()
            getString(R.string.home_cards, names(cards?.getCards()?.map { card -> card.getTitle() }))
        }
        viewModel.termsLiveData.showAs("terms") { meta ->
            val accepted = meta?.getIsAccepted() == AppConstants.YesNo.YES.value || viewModel.isTermsAccepted()
            view<View>(R.id.home_terms).visibility = if (accepted) View.GONE else View.VISIBLE
            getString(if (accepted) R.string.home_terms_accepted else R.string.home_terms_pending, meta?.getTitle())
        }
        viewModel.batchDetailCodeLiveData.showAs("batch") { getString(R.string.home_batch_code, it) }
        viewModel.batchCodeLiveData.showAs("overview") { getString(R.string.home_batch_overview, it) }
        viewModel.trialClassLiveData.showAs("trial") { getString(R.string.home_trial_class, it?.getDeeplink()?.getParamOne(), it?.getDeeplink()?.getParamTwo()) }
        viewModel.conversationLiveData.showAs("review") { getString(R.string.home_review, it?.getMessage()) }
        viewModel.couponLiveData.showAs("coupon") {
            coupon = it
            getString(R.string.home_coupon, it?.getCouponCode(), it?.getDiscount(), it?.getFinalAmount())
        }
        viewModel.gatewaysPayloadLiveData.showAs("gateways") {
            // Only the first gateway's id is kept; an empty or missing list leaves gatewayCode
            // null.
            gatewayCode = it?.getGateways()?.firstOrNull()?.id?.toString()
            getString(R.string.home_gateways, names(it?.getGateways()?.map { g -> g.name }))
        }
        viewModel.cartLiveData.showAs("cart") { getString(R.string.home_cart, it?.getOrderId(), it?.getAmount(), it?.getGatewayCode()) }
        viewModel.conversationIdLiveData.showAs("chat") { getString(R.string.home_chat, it) }
        viewModel.actionResponseLiveData.showAs("logout") {
            // After logout the lines are cleared and load runs again, so the isUserLoggedIn check
            // chooses the branch anew. The logged-out line is added last, after any line load
            // wrote synchronously.
            viewModel.logoutUser()
            shown.clear()
            load()
            getString(R.string.home_logged_out)
        }
        viewModel.appSharingLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let { show("sharing", getString(R.string.home_sharing, it.getTitle())) }
        }
        // A null message shows as an empty line. All messages share one key, so each one replaces
        // the last.
        base.messages.observe(this) { show("message", it ?: "") }
        // Every event from the delegate shows the same session-expired line.
        base.events.observe(this) { show("session", getString(R.string.home_session_expired)) }
        // Only non-null attestation data is shown.
        SafetyNetUtil.attestationData.observe(this) { data ->
            if (data != null) show("device", getString(R.string.home_device, data.getStatus(), data.getMessage()))
        }
    }

    /**
     * runOnUiThread lets this callback update the views whichever thread the sync calls it on.
     */
    override fun onSyncFinished(removedCourseIds: List<String>) = runOnUiThread {
        show("offline", getString(R.string.home_offline, names(removedCourseIds)))
    }

    private fun addToCart() {
        val couponCode = coupon?.getCouponCode()
        // The coupon's final amount wins. Without a coupon the cards' amounts are summed, with a
        // null amount counting as 0: cards of 100, none and 250 give 350. With neither a coupon
        // nor cards loaded, the amount is null.
        val amount = coupon?.getFinalAmount() ?: cards?.getCards()?.sumOf { it.getAmount() ?: 0 }
        // The coupon flag is YES only when a coupon code is present.
        viewModel.addToCart(cards?.deeplink?.getParamTwo(), gatewayCode, courseIds(), null, amount, couponCode,
            if (couponCode != null) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value,
            null, null, null, null, null, null)
    }

    /** The acceptance is posted on its own; a failure shows on the terms line, the acceptance when the terms are next read. */
    private fun acceptTerms() {
        viewModel.termsAndConditionsAccepted()
        show("terms", getString(R.string.home_terms_sent))
    }

    /**
     * Cards without a course id are left out; no cards gives an empty list.
     */
    private fun courseIds(): ArrayList<Int> = ArrayList(cards?.getCards()?.mapNotNull { it.getCourseId() } ?: emptyList())

    private fun nonce(): String {
        // The 24 random bytes encode to exactly 32 URL-safe Base64 characters, with no line break
        // and no padding.
        val bytes = ByteArray(24)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    private fun names(list: List<String?>?): String = list.orEmpty().filterNotNull().joinToString(", ")

    /** Shows a part's data once loaded, and its failure; a null text leaves the part as it was. */
    private fun <T> LiveData<ViewState<T>>.showAs(key: String, text: (T) -> String?) = observe(this@HomeActivity) { state ->
        when (state.status) {
            // The data is cast unchecked to T, so null data reaches text as null, and each
            // caller's lambda handles that itself.
            ViewState.Status.SUCCESS -> @Suppress("UNCHECKED_CAST") text(state.data as T)?.let { show(key, it) }
            // A failure replaces the part's line with the failed text, naming the key and the
            // message, or an empty message when there is none.
            ViewState.Status.ERROR -> show(key, getString(R.string.home_failed, key, state.message ?: ""))
            ViewState.Status.LOADING -> {}
        }
    }

    private fun show(key: String, text: String) {
        // LinkedHashMap keeps a key's first position when its value is replaced, so a refreshed
        // part stays on its line; after a clear the order starts anew.
        shown[key] = text
        // The whole text is rebuilt from every line on each call.
        view<TextView>(R.id.home_text).text = shown.values.joinToString("\n")
    }

    private fun onClick(id: Int, action: () -> Unit) = view<View>(id).setOnClickListener { action() }

    /**
     * The !! throws NullPointerException when the id is missing from the layout.
     */
    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    companion object {
        /** A trial live class to join, as the JSON of its TrialLiveClassData. */
        const val EXTRA_TRIAL_CLASS = "TRIAL_CLASS"
        const val EXTRA_REVIEW_URL = "REVIEW_URL"
    }
}
