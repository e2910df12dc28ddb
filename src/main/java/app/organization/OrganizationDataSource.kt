/*
 * Declares access to an organization's name and details, plus ContentTag items added under an Int
 * type and fetched back by name.
 */
package app.organization

import co.valmera.app.data.model.login_signup_otp.OrganizationDetails
import tag.ContentTag

interface OrganizationDataSource {
    fun setOrganizationName(name: String)
    fun addItems(type: Int, vararg items: ContentTag)
    fun getOrganizationDetails(): OrganizationDetails

    fun isNameTaken(name: String): Boolean
    fun getItemsByNames(vararg names: String): Array<ContentTag>
}
