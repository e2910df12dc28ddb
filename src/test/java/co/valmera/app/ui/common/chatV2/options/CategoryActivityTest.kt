/*
 * Opens CategoryActivity with the category deeplink stored on org 7 in the test backend. It checks
 * the screen both through its CheckBox list and through the backend's userCategories row for user
 * 21. Each test resets the backend and logs a student in, so the stored choice starts as 201. The
 * first test loads, toggles and saves. The second starts with an invalid token to force a failed
 * load, logs in and retries, then tries to save an empty choice. The third calls the view model's
 * request builder directly and compares the JSON it builds.
 */
package co.valmera.app.ui.common.chatV2.options

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.dynamiccards.courseIn.CategoryItem
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.awaitUntil
import testing.backend
import testing.loginStudent
import testing.startBackend
import testing.stopBackend
import util.DeeplinkHelper

/** Category selection from the org's deeplink: load, choose and save, an empty choice, a failed load retried. */
@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    /**
     * The deeplink is read fresh from the backend on every use, so it follows each reset. It is a
     * JSON string that the activity receives as an intent extra.
     */
    private val deeplink get() = backend.require("homeOrgs", "orgId", 7).get("categoryDeeplink").toString()

    @Before
    fun login() {
        backend.reset()
        loginStudent()
    }

    private fun open(): CategoryActivity = Robolectric.buildActivity(CategoryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CategoryActivity::class.java).putExtra(DeeplinkHelper.EXTRA_DEEPLINK, deeplink)).setup().get()

    /**
     * Every child of category_list is cast to CheckBox, so any other kind of child there would
     * fail the cast.
     */
    private fun CategoryActivity.boxes(): List<CheckBox> {
        val list = requireViewById<LinearLayout>(R.id.category_list)
        return (0 until list.childCount).map { list.getChildAt(it) as CheckBox }
    }

    private fun CategoryActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun loadsTheCategoriesWithTheUsersChoiceAndSavesANewChoice() {
        val screen = open()
        awaitUntil { screen.boxes().size == 3 }
        assertEquals(listOf("Engineering", "Medical", "Olympiads"), screen.boxes().map { it.text.toString() })
        // Only the first box starts checked, which matches the stored choice before any click.
        assertEquals(listOf(true, false, false), screen.boxes().map { it.isChecked })
        // Checking the second box adds 202, so the saved list becomes 201 and 202 and the message
        // counts two.
        screen.boxes()[1].performClick()
        screen.requireViewById<View>(R.id.category_save).performClick()
        awaitUntil { screen.text(R.id.category_message) == "2 categories saved" }
        assertEquals("[201,202]", backend.require("userCategories", "userId", 21).get("categoryIds").toString())
    }

    @Test
    fun anEmptyChoiceIsRefusedAndAFailedLoadIsRetried() {
        // The token is overwritten before the screen opens, so the first load fails with the
        // backend's token error.
        ValmeraApplication.component.apiFacade()!!.setAccessToken("expired")
        val screen = open()
        awaitUntil { screen.text(R.id.error) == "Invalid access token" }
        // Logging in again restores a valid token, and the retry button then repeats the load that
        // failed.
        loginStudent()
        screen.requireViewById<View>(R.id.retry).performClick()
        awaitUntil { screen.boxes().size == 3 }
        // Unchecking the only checked box leaves an empty choice. The screen refuses it, and the
        // stored list stays 201.
        screen.boxes()[0].performClick()
        screen.requireViewById<View>(R.id.category_save).performClick()
        awaitUntil { screen.text(R.id.error) == "Choose at least one category" }
        assertEquals("[201]", backend.require("userCategories", "userId", 21).get("categoryIds").toString())
    }

    @Test
    fun theRequestCarriesTheDeeplinksFlagsAndTheChosenList() {
        val screen = open()
        val link = Gson().fromJson(deeplink, DeeplinkModel::class.java)
        val chosen = Gson().fromJson("""[{"id":202,"parentId":200,"isSelected":1}]""", Array<CategoryItem>::class.java)
        // The builder takes parent category 200 and the chosen items. In the expected JSON,
        // addCategory, addSubCategory and editScreenName come from the deeplink, and the chosen
        // list is written out as given.
        val body = screen.viewModel.buildCategoryRequest(link, 200, ArrayList(chosen.toList()))
        assertEquals("""{"categoryId":200,"addCategory":false,"addSubCategory":true,"editScreenName":"Interests",""" +
            """"subCategoryList":[{"id":202,"parentId":200,"isSelected":1}]}""", body.toString())
    }
}
