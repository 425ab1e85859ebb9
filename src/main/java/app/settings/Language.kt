package app.settings

/** The app languages: [code] tags the language menu items, [tag] is the BCP-47 locale applied. */
enum class Language(val code: String, val tag: String) {
    ENGLISH("en", "en"),
    CHINESE("zh", "zh-CN"),
    SPANISH("es", "es"),
    GERMAN("de", "de"),
    HEBREW("he", "he"),
}
