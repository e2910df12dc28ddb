package co.valmera.app.data.model.leaderboard

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class LeaderboardResponse
