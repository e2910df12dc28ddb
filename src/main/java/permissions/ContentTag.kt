package permissions

/** A runtime permission and whether the app holds it. */
data class ContentTag(val permission: String, val granted: Boolean)
