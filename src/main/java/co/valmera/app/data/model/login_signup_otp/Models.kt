package co.valmera.app.data.model.login_signup_otp

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class GenerateOtp
