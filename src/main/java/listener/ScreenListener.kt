package listener

/** The screen that hosts the home view model; the view model keeps it for the screen's parts. */
interface ScreenListener
