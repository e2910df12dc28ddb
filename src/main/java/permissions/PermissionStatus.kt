package permissions

/** A runtime permission and whether the app holds it. */
data class PermissionStatus(val permission: String, val granted: Boolean)
