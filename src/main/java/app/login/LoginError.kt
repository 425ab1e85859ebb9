package app.login

/** Why the login form shows an error. */
enum class LoginError { REQUIRED_FIELDS, INVALID_ACCOUNT, NETWORK }
