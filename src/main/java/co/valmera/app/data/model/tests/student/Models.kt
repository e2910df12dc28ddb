package co.valmera.app.data.model.tests.student

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class StudentTestStatsModelv2(val studentTestStats: StudentTestStatsv2? = null)
