package app.settings

/** Board palette: light by day, dark by night. */
enum class AppearanceSetting { DAY, NIGHT }
