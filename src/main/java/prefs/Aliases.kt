package prefs

/** Another name for the org this build is made for, used by app/network2/ApiService.kt. */
typealias AppPrefs = config.OrgConfig
