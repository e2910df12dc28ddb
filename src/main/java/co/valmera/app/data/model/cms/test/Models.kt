package co.valmera.app.data.model.cms.test

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class TestInstructionsResponse
