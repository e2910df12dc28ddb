/*
 * Every error path goes through fail(), and every new call or retry clears the failure list first.
 * The error text and the visibility of both views are recomputed from that list each time it
 * changes. The lower half keeps in-memory session state (organization, user, selected id) and
 * LiveData for messages and events; none of it touches the failure list.
 */
package co.valmera.app.ui.base

import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.base.UserBaseModel
import co.valmera.app.data.model.login_signup_otp.AllUserData
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails
import co.valmera.app.data.network.retrofit.RetrofitException
import javax.inject.Inject
import permissions.PermissionStatus

/**
 * The part every screen shares. A screen implements its view through it (`BaseView by delegate`)
 * and plugs in its loading, error and retry views with [bindViews]. It shows and hides the loading
 * view, and shows the errors of the failed calls until a call starts; the retry, shown while one of
 * them can be retried ([BaseView.hasRetry]), hands each such call's bundle and tag, in the order they
 * failed, to the attached view's [BaseView.onRetry] (a presenter's screen passes them to the
 * presenter's retryApiCall; a view model attaches itself and repeats the call).
 */
open class BaseDelegate @Inject constructor() : BaseView {

    /**
     * Null until attachView runs. While it is null, retries reach no one and canRetry asks this
     * delegate itself.
     */
    private var view: BaseView? = null
    private var loadingView: View? = null
    private var errorView: TextView? = null
    private var retryView: View? = null
    /** The failed calls shown: each one's message, bundle and tag. */
    private val failures = ArrayList<Triple<String?, Bundle?, String?>>()

    fun attachView(view: BaseView) {
        this.view = view
    }

    /**
     * Sets the retry click listener, then hides loading and clears errors so a rebound screen
     * starts blank. Any view passed as null simply has its updates skipped.
     */
    fun bindViews(loadingView: View?, errorView: TextView?, retryView: View?) {
        this.loadingView = loadingView
        this.errorView = errorView
        this.retryView = retryView
        retryView?.setOnClickListener { retry() }
        hideLoading()
        clearErrors()
    }

    /** A call starts: it replaces the errors shown. */
    override fun showLoading() {
        // Cleared first, so errors from earlier calls vanish as soon as any new call starts, even
        // an unrelated one.
        clearErrors()
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    /**
     * A network failure always shows base_network_error, never the server's text. Otherwise the
     * exception's errorMessage is shown, or base_error when that is null. With no errorView bound,
     * the context is null, and the fallback strings become null too.
     */
    override fun handleError(e: RetrofitException?, bundle: Bundle?, tag: String?) {
        val context = errorView?.context
        val text = if (e?.kind == RetrofitException.Kind.NETWORK) context?.getString(R.string.base_network_error)
            else e?.errorMessage ?: context?.getString(R.string.base_error)
        fail(text, bundle, tag)
    }

    /**
     * Adds a failure with no bundle or tag, so the retry view counts it only if hasRetry(null) is
     * true.
     */
    override fun onError(message: String?) = fail(message ?: errorView?.context?.getString(R.string.base_error), null, null)

    /**
     * Clears every shown failure, not just the retried one, before passing the call on.
     */
    override fun onRetry(bundle: Bundle?, tag: String?) {
        clearErrors()
        view?.onRetry(bundle, tag)
    }

    /** Retries each shown failure that has a call to retry, in the order they failed. */
    private fun retry() {
        // Picked before clearErrors empties the list. For example, with failures A (retryable), B
        // (not) and C (retryable), A then C are retried, and B's message disappears as well.
        val retries = failures.filter { canRetry(it.third) }
        clearErrors()
        for ((_, bundle, tag) in retries) view?.onRetry(bundle, tag)
    }

    /**
     * Failures accumulate, so two failed calls show two lines unless their messages are equal.
     */
    private fun fail(message: String?, bundle: Bundle?, tag: String?) {
        hideLoading()
        failures.add(Triple(message, bundle, tag))
        showErrors()
    }

    /**
     * The answer is asked again on every showErrors, so the retry view follows any change in
     * hasRetry.
     */
    private fun canRetry(tag: String?) = (view ?: this).hasRetry(tag)

    private fun clearErrors() {
        failures.clear()
        showErrors()
    }

    private fun showErrors() {
        // distinct() merges equal messages but keeps their first-failure order: the messages "x",
        // "y", "x" show as two lines, x then y.
        errorView?.text = failures.map { it.first }.distinct().joinToString("\n")
        errorView?.visibility = if (failures.isEmpty()) View.GONE else View.VISIBLE
        retryView?.visibility = if (failures.any { canRetry(it.third) }) View.VISIBLE else View.GONE
    }

    // What the home screen's view model (HomeScreensViewModel) hands its screen and reads back.

    /** Messages for the screen: a server's answer to an action, a toast. */
    val messages = MutableLiveData<String?>()
    /** Session events for the screen. */
    val events = MutableLiveData<UiEvent>()
    private var organization: OrganizationDetails? = null
    private var user: AllUserData? = null
    var selectedId: Int? = null
        private set

    sealed class UiEvent {
        sealed class SessionEvent : UiEvent() {
            /** The stored user is not the one the server knows: the session is over. */
            class SessionExpired : SessionEvent()
        }
    }

    /**
     * Hides loading first because a message ends the call. It posts with setValue, so it must run
     * on the main thread, and observers see only the latest value.
     */
    fun showMessage(message: String?) {
        hideLoading()
        messages.value = message
    }

    fun showToast(message: String?) = showMessage(message)

    fun sessionExpired(event: UiEvent.SessionEvent.SessionExpired) {
        events.value = event
    }

    /** A failed call the user need not see: only the loading view goes. */
    fun handleErrorSilently(e: RetrofitException?, bundle: Bundle?, tag: String?) = hideLoading()

    fun clearCache() {
        organization = null
    }

    fun clearSession() {
        user = null
    }

    fun applyOrgDetails(details: OrganizationDetails?) {
        organization = details
    }

    fun getOrganization(): OrganizationDetails? = organization

    fun getOrganizationDetails(): OrganizationDetails? = organization

    /** Shows the org on the screen's title bar. */
    fun setOrganizationInfo(orgId: Int?, orgName: String?, title: String?, orgLogo: String?, orgCode: String?) {
        (loadingView?.context as? Activity)?.title = title ?: orgName
    }

    /**
     * The four role-named setters below all land here, so the last call wins whatever role it
     * names.
     */
    fun applyUserData(user: AllUserData?) {
        this.user = user
    }

    fun applyOrgUser(user: AllUserData?) = applyUserData(user)

    fun applyTutorUser(user: AllUserData?) = applyUserData(user)

    fun applyStudentUser(user: AllUserData?) = applyUserData(user)

    fun applyParentUser(user: AllUserData?) = applyUserData(user)

    /**
     * Never null. With no user, or when getUser() gives null, it returns a fresh UserBaseModel on
     * each call and stores none.
     */
    fun getUserBase(): UserBaseModel = user?.getUser() ?: UserBaseModel()

    fun isLoggedIn(): Boolean = user != null

    /** A user who signed up, not a guest. */
    fun isRegistered(): Boolean = isLoggedIn() && getUserBase().type != app.util.AppConstants.UserType.GUEST.value

    /** The screen listens to the messages. */
    fun isSubscribed(): Boolean = messages.hasObservers()

    fun isOnline(): Boolean = isConnected()

    /**
     * True when the system's ConnectivityManager reports any active network. False when none is
     * active or the service is not available.
     */
    fun isConnected(): Boolean {
        val connectivity = ValmeraApplication.context.getSystemService(ConnectivityManager::class.java)
        return connectivity?.activeNetwork != null
    }

    /**
     * Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES counts. For example, uiMode
     * 0x21 masks to 0x20 and gives true, while NO and UNDEFINED both give false.
     */
    fun isDarkMode(): Boolean =
        ValmeraApplication.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    fun setSelectedId(id: Int?) {
        selectedId = id
    }

    fun checkPermissions(vararg permissions: String): Array<PermissionStatus> = permissions.map {
        PermissionStatus(it, ContextCompat.checkSelfPermission(ValmeraApplication.context, it) == PackageManager.PERMISSION_GRANTED)
    }.toTypedArray()

    /** Asks the screen's user for the permissions not yet granted, and returns them. */
    fun requestPermissions(vararg permissions: String): List<PermissionStatus> {
        // Asks only when something is missing and loadingView's context is an Activity; otherwise
        // nothing is requested, but the missing list is still returned. The request code is always
        // 0.
        val missing = checkPermissions(*permissions).filter { !it.granted }
        val activity = loadingView?.context as? Activity
        if (missing.isNotEmpty() && activity != null) activity.requestPermissions(missing.map { it.permission }.toTypedArray(), 0)
        return missing
    }

    /** The app may post notifications (the permission the home screen asks for). */
    fun isPermissionGranted(): Boolean = checkPermissions(android.Manifest.permission.POST_NOTIFICATIONS).all { it.granted }
}
