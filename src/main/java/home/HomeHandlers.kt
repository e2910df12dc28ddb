/*
 * Small callbacks the home view model hands to its calls. Three of them log a failure and let the
 * screen carry on, one puts a trial-class deeplink answer into the view model's LiveData, and one
 * packs the force-update arguments into a Bundle so a failed check can be retried. The two
 * TypeToken subclasses give Gson the generic list type it needs to read stored user lists.
 */
package home

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.util.ErrorLogger
import co.valmera.app.data.model.antmedia.TrialClassDeeplinkDataModel
import co.valmera.app.data.model.antmedia.TrialClassDeeplinkResponseModel
import co.valmera.app.data.model.antmedia.TrialLiveClassData
import co.valmera.app.data.model.base.UserBaseModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.ViewState
import com.google.gson.reflect.TypeToken

/** Gson type of a parent's children as the preferences keep them (PREF_KEY_CURRENT_PARENT_CHILDREN). */
class ChildrenTypeToken : TypeToken<ArrayList<UserBaseModel>>()

/** Gson type of a student's parents as the preferences keep them (PREF_KEY_CURRENT_STUDENT_PARENTS). */
class ParentsTypeToken : TypeToken<ArrayList<UserBaseModel>>()

/** A video-watch event that failed to send stays stored for the next sync; the failure is logged. */
object SubscriberSyncErrorHandler {
    fun invoke(throwable: Throwable) = ErrorLogger.log(throwable)
}

/** An offline-course sync that failed is tried again on the next start; the failure is logged. */
object OfflineSyncErrorHandler {
    fun invoke(throwable: Throwable?) = ErrorLogger.log(throwable)
}

/** Roadblocks are optional: a failed fetch leaves the user unblocked and is only logged. */
object RoadblockErrorHandler {
    fun invoke(throwable: Throwable) = ErrorLogger.log(throwable)
}

/** Publishes the trial class's deeplink on the view model's trial-class LiveData. */
class TrialClassSubscriberHandler(
    trialLiveClassData: TrialLiveClassData,
    private val viewModel: HomeScreensViewModel
) {
    fun invoke(response: TrialClassDeeplinkResponseModel) {
        // The cast lets the value be set, and it throws ClassCastException if the object is not a
        // MutableLiveData at run time.
        val trialClass = viewModel.trialClassLiveData as MutableLiveData<ViewState<TrialClassDeeplinkDataModel?>>
        trialClass.value = ViewState.success(response.getData())
    }
}

/** A failed force-update check goes to the screen's retry, with what checkForceUpdate needs again. */
class ForceUpdateErrorHandler(
    private val orgCode: String?,
    private val versionName: String?,
    private val viewModel: HomeScreensViewModel
) {
    fun invoke(throwable: Throwable) {
        val data = Bundle()
        // These keys carry the org code and the version name along with the error, so a retry
        // under API_FORCE_UPDATE can run the check again with them.
        data.putString("PARAM_ORG_CODE", orgCode)
        data.putString("PARAM_VERSION_NAME", versionName)
        // The safe cast passes null to handleError for any throwable that is not a
        // RetrofitException.
        viewModel.handleError(throwable as? RetrofitException, data, "API_FORCE_UPDATE")
    }
}
