package co.valmera.app.data.model.login_signup_otp

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class GenerateOtp
