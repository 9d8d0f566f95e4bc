package app.prefs

// The sound setting as Kotlin callers read it on the instance (AppPreferences.instance.isSoundOn).
val AppPreferences.isSoundOn: Boolean get() = AppPreferences.isSoundOn()
