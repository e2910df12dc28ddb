package co.valmera.app.data.model.tests.student

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class StudentTestStatsModelv2(val studentTestStats: StudentTestStatsv2? = null)
