/*
 * Runs device attestation through either the Play Integrity API or the SafetyNet attest API. It
 * sends the resulting token, or an error description, to the backend through
 * ApiFacade.verifyDevice, and publishes the returned verdict in attestationData.
 * checkForDeviceIntegrity is the entry point: it takes the ValmeraApplication.canCallApi gate,
 * checks Play Services and picks one of the two private callers. When a token was obtained but the
 * backend rejects the request, it is saved as JSON through setPendingAttestation, and
 * fetchAttestationData resends it before asking for the current device status. All backend calls
 * run in GlobalScope coroutines on the main dispatcher that share one exception handler.
 */
package app.util

import app.network.ApiFacade
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.safetynet.DeviceAttestationData
import co.valmera.app.data.model.safetynet.SafetynetData
import co.valmera.app.data.model.safetynet.SafetynetError
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.MutableLiveData
import helpers.ConvertUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.AppConstants.ATTESTATION_ERROR_STATUS as SafetyNetErrorCode
import app.session.AppSessionState

object SafetyNetUtil {

    private val tag = "SafetyNet"
    /**
     * Every coroutine launched by this object uses this handler. The throwable is neither logged
     * nor reported, so a failed backend call leaves attestationData unchanged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        ValmeraApplication.canCallApi =
            true// Allow the next attestation call if the coroutine fails
    }
    /**
     * Holds the latest verdict from verifyDevice or getDeviceStatus, and is null before any
     * response and after logout. It is written with the value setter from main-dispatcher
     * coroutines and from logout, so logout must be called on the main thread.
     */
    val attestationData = MutableLiveData<DeviceAttestationData?>()

    /**
     * This is called from inside the coroutine launched in checkForDeviceIntegrity, so if
     * projectNumber is not a valid Long, toLong throws into that coroutine and exceptionHandler
     * reopens the gate.
     */
    private fun callPlayIntegrityApi(apiFacade: ApiFacade, nonce: String, projectNumber: String) {
        val integrityManager = IntegrityManagerFactory.create(ValmeraApplication.context)
        val request = IntegrityTokenRequest.builder()
            .setCloudProjectNumber(projectNumber.toLong())
            .setNonce(nonce)
            .build()
        // The token request completes asynchronously, and the gate stays closed until one of the
        // listeners below reopens it.
        integrityManager.requestIntegrityToken(request)
            .addOnSuccessListener { response ->
                GlobalScope.launch(Dispatchers.Main + this.exceptionHandler) {
                    // The success path sends an empty string when no project id is stored, while
                    // the failure path passes getProjectId() through unchanged, possibly null.
                    val pid = ValmeraApplication.getProjectId() ?: ""
                    val sData = SafetynetData(response.token(), pid)
                    val verifyResponse = apiFacade.verifyDevice(
                        apiFacade.getAccessToken(), sData
                    )
                    // If the backend rejects a request that carries a real token, that request is
                    // kept as JSON for checkForPendingAttestationSync to resend; error reports are
                    // never stored this way.
                    if (verifyResponse.isSuccessful) {
                        verifyResponse.body()?.let {
                            attestationData.value = it.data
                        }
                    } else {
                        apiFacade.setPendingAttestation(Gson().toJson(sData))
                    }
                    // The gate reopens only after verifyDevice has returned. If that call throws,
                    // exceptionHandler reopens it instead.
                    ValmeraApplication.canCallApi = true
                }
            }
            .addOnFailureListener { exception ->
                ValmeraApplication.canCallApi = true
                // The gate has already reopened here, so a new attestation can start while this
                // error report is still in flight. Failures that are not ApiException are only
                // logged and send nothing to the backend.
                if (exception is ApiException) {
                    GlobalScope.launch(Dispatchers.Main + this.exceptionHandler) {
                        // NETWORK_ERROR maps to the fixed ERROR_CODE_7 value and message. Any
                        // other status, for example 15, is sent as OTHER_ERROR_CODES with the
                        // message "15".
                        val error = if (exception.statusCode == CommonStatusCodes.NETWORK_ERROR) {
                            val errorEnum = SafetyNetErrorCode.ERROR_CODE_7
                            SafetynetError(errorEnum.value, errorEnum.message)
                        } else {
                            SafetynetError(
                                SafetyNetErrorCode.OTHER_ERROR_CODES.value,
                                exception.statusCode.toString()
                            )
                        }
                        val pid = ValmeraApplication.getProjectId()
                        val sData = SafetynetData(null, pid, error)
                        val response = apiFacade.verifyDevice(
                            apiFacade.getAccessToken(), sData
                        )
                        // An unsuccessful response to an error report is dropped: it is not stored
                        // as pending and is not retried.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                attestationData.value = it.data
                            }
                        }
                    }
                } else {
                    Logger.log(tag, "SafetyNet API Error: ${exception.message}")
                }
            }
    }

    /**
     * Follows the same flow as callPlayIntegrityApi. The differences are that the nonce is sent as
     * UTF-8 bytes, key is passed to attest, and the token is the JWS result.
     */
    private fun callSafetyNetApi(apiFacade: ApiFacade, nonce: String, key: String) {
        val safetyNetClient = SafetyNet.getClient(ValmeraApplication.context)
        val validNonceNew = nonce.toByteArray()
        safetyNetClient.attest(validNonceNew, key)
            .addOnSuccessListener { response ->
                GlobalScope.launch(Dispatchers.Main + this.exceptionHandler) {
                    val pid = ValmeraApplication.getProjectId() ?: ""
                    val sData = SafetynetData(response.jwsResult, pid)
                    val verifyResponse = apiFacade.verifyDevice(
                        apiFacade.getAccessToken(), sData
                    )
                    if (verifyResponse.isSuccessful) {
                        verifyResponse.body()?.let {
                            attestationData.value = it.data
                        }
                    } else {
                        apiFacade.setPendingAttestation(Gson().toJson(sData))
                    }
                    ValmeraApplication.canCallApi = true
                }
            }
            .addOnFailureListener { exception ->
                ValmeraApplication.canCallApi = true
                if (exception is ApiException) {
                    GlobalScope.launch(Dispatchers.Main + this.exceptionHandler) {
                        val error = if (exception.statusCode == CommonStatusCodes.NETWORK_ERROR) {
                            val errorEnum = SafetyNetErrorCode.ERROR_CODE_7
                            SafetynetError(errorEnum.value, errorEnum.message)
                        } else {
                            SafetynetError(
                                SafetyNetErrorCode.OTHER_ERROR_CODES.value,
                                exception.statusCode.toString()
                            )
                        }
                        val pid = ValmeraApplication.getProjectId()
                        val sData = SafetynetData(null, pid, error)
                        val response = apiFacade.verifyDevice(
                            apiFacade.getAccessToken(), sData
                        )
                        if (response.isSuccessful) {
                            response.body()?.let {
                                attestationData.value = it.data
                            }
                        }
                    }
                } else {
                    Logger.log(tag, "SafetyNet API Error: ${exception.message}")
                }
            }
    }

    /**
     * key is used only on the SafetyNet path and projectId only as the Play Integrity cloud
     * project number. The project id sent to the backend always comes from
     * ValmeraApplication.getProjectId(), not from this parameter.
     */
    fun checkForDeviceIntegrity(
        dataManager: ApiFacade, key: String, nonce: String, num: Int, projectId: String
    ) {
        // This gate lets only one attestation run at a time. It is closed here, before the
        // coroutine is launched, and reopened when the attestation finishes, when Play Services is
        // missing, or when any launched coroutine fails.
        if (!ValmeraApplication.canCallApi) return
        // Block further calls until the current attestation has finished
        ValmeraApplication.canCallApi = false
        GlobalScope.launch(Dispatchers.Main + this.exceptionHandler) {
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(ValmeraApplication.context) == ConnectionResult.SUCCESS
            ) {
                // When ConvertUtils.isNonZero(num) holds, Play Integrity is used; otherwise the
                // SafetyNet attest API is used.
                if (ConvertUtils.isNonZero(num))
                    callPlayIntegrityApi(dataManager, nonce, projectId)
                else {
                    callSafetyNetApi(dataManager, nonce, key)
                }
            } else {
                // When Play Services is missing, the gate reopens and no attestation runs; only this
                // error is reported.
                ValmeraApplication.canCallApi = true
                // This report tells the backend why no token could be produced on this device.
                val error = SafetyNetErrorCode.PLAY_SERVICES_MISSING
                val playError = SafetynetError(error.value, error.message)
                val pid = ValmeraApplication.getProjectId()
                val sData = SafetynetData(null, pid, playError)
                val response = dataManager.verifyDevice(
                    dataManager.getAccessToken(), sData
                )
                // As with the other error reports, a rejected response is discarded rather than
                // stored as pending.
                if (response.isSuccessful) {
                    response.body()?.let {
                        attestationData.value = it.data
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no request is stored. A stored request is deleted only after the backend
     * accepts it; otherwise it stays for the next call. Malformed JSON makes fromJson throw into
     * exceptionHandler, and the entry is kept.
     */
    private fun checkForPendingAttestationSync(apiFacade: ApiFacade) {
        val sData = apiFacade.getPendingAttestation()
        sData?.let {
            GlobalScope.launch(Dispatchers.Main + this.exceptionHandler) {
                val data: SafetynetData = Gson().fromJson(
                    sData, object : TypeToken<SafetynetData?>() {}.type
                )
                val response = apiFacade.verifyDevice(apiFacade.getAccessToken(), data)
                if (response.isSuccessful) {
                    // Unlike the other paths, a successful response with no body sets
                    // attestationData to null here.
                    attestationData.value = response.body()?.data
                    apiFacade.setPendingAttestation(null)
                }
            }
        }
    }

    /**
     * The pending resend is launched first, but this method does not wait for it before requesting
     * the device status. With no stored project id, only the pending resend runs.
     */
    fun fetchAttestationData(dataManager: ApiFacade) {
        checkForPendingAttestationSync(dataManager)
        val pid = ValmeraApplication.getProjectId()
        pid?.let {
            GlobalScope.launch(Dispatchers.Main + this.exceptionHandler) {
                val response = dataManager.getDeviceStatus(dataManager.getAccessToken(), pid)
                if (response.isSuccessful) {
                    response.body()?.let {
                        attestationData.value = it.data
                    }
                }
            }
        }
    }

    /**
     * Ends the session on this device: the offline courses go when the org asks for it
     * (PREF_KEY_OFFLINE_DELETION_ON_LOGOUT), then the stored session and the attestation verdict.
     */
    fun logout(dataManager: ApiFacade) {
        if (dataManager.getOfflineDeletionOnLogout() == AppConstants.YesNo.YES.value) dataManager.clearAll()
        dataManager.clearSession()
        AppSessionState.clear()
        attestationData.value = null
    }

}
