package ui

/** Another name for the view root, used by the Kotlin files. */
typealias BaseView = co.valmera.app.ui.base.BaseView
