package app.videostore.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppConstants.PlayerAction
import app.util.DensityUtil
import app.util.ErrorLogger
import app.util.HlsSourceFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity
import databinding.ItemPlayerBinding
import databinding.PlayerControlsBinding
import ui.PlayerEvent
import java.util.ArrayList

class VideoPlayerAdapter(
    private val context: Context,
    private val items: ArrayList<ContentBaseModel>?,
    private var autoPlayEnabled: Boolean,
    private var isFullWidthItems: Boolean
) :
    RecyclerView.Adapter<VideoPlayerAdapter.PlayerViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var playerViews = ArrayList<PlayerView>()
    private var contentTag: String? = null

    private var activePlayer: Player? = null
    private var subscription: Disposable? = null

    private var autoPlayed = false
    private var playingPosition = RecyclerView.NO_POSITION

    init {
        subscribeToBus()
    }

    fun subscribeToBus() {
        try {
            subscription = CompositeDisposable()
            // Bus events arrive until the adapter is detached from its list; any failure while
            // subscribing is logged and the adapter works without bus events.
            subscription = (context.applicationContext as ValmeraApplication).getEventBus().toObservable().subscribe({ event ->
                onBusEvent(event)
            })
        } catch (ex: Exception) {
            ErrorLogger.logError(ex)
        }
    }

    private fun onBusEvent(event: Any?) {
        if (event is PlayerEvent) {
            when (event.action) {
                PlayerAction.PLAYER_ACTION_PAUSE -> pauseIfPlaying()
                PlayerAction.PLAYER_ACTION_STOP -> pauseAll()
                PlayerAction.PLAYER_ACTION -> {
                    // Another item started playing: pause this list's players
                    val value = event.value ?: RecyclerView.NO_POSITION
                    // Pauses only when both positions are known and differ, so an event about the
                    // same position leaves playback running.
                    if (value != RecyclerView.NO_POSITION && playingPosition != RecyclerView.NO_POSITION && playingPosition != value) {
                        pauseIfPlaying()
                    }
                }
            }
        }
    }

    fun setContentTag(contentTag: String?) {
        this.contentTag = contentTag
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class PlayerViewHolder(val binding: ItemPlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val playerView: PlayerView = binding.playerExo
        // The controls are attached over the player once per holder; each bind fills them for its item.
        private val playerControlsLayoutBinding = PlayerControlsBinding.inflate(inflater, binding.root as ViewGroup, true)
        var lastSeekPosition = 0L

        init {
            val widthPixels = context.resources.displayMetrics.widthPixels
            // A single item, or full-width mode, fills the screen less 16dp; otherwise items take
            // 80% of the width, e.g. 1080px gives 864px, leaving the next item visible.
            if (items?.size == 1 || isFullWidthItems()) {
                itemView.layoutParams =
                    RecyclerView.LayoutParams(
                        widthPixels - DensityUtil.dpToPx(16F),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            } else {
                itemView.layoutParams =
                    RecyclerView.LayoutParams(
                        (widthPixels * 0.8).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            }
        }

        fun bind(data: ContentBaseModel?) {
            val player1 = playerView.player
            lastSeekPosition = data?.lastSeek ?: 0L
            if (player1 != null) {
                // Each bind replaces the holder's player, so the previous one is released first;
                // the recycled view would otherwise keep a decoder running for an item it no
                // longer shows.
                player1.release()
                playerView.player = null
            }
            playerView.player = ExoPlayer.Builder(binding.root.context).build()
            val hlsMediaSource =
                HlsSourceFactory.getInstance().createSource(binding.root.context, data?.url)
            val player = playerView.player as ExoPlayer
            player.setMediaSource(hlsMediaSource)
            player.prepare()
            // Resumes from the item's saved position, which the PlaybackListener keeps updating; a
            // missing item or lastSeek starts at 0.
            player.seekTo(lastSeekPosition)
            // The listener is created fresh on each call, so this removal never matches the
            // instance added next; it has no effect on which listeners are attached.
            player.removeListener(createListener(player, bindingAdapterPosition))
            player.addListener(createListener(player, bindingAdapterPosition))
            binding.root.let {
                playerControlsLayoutBinding.titleText.text = data?.name
                playerControlsLayoutBinding.fullScreenButton.setOnClickListener {
                    pauseIfPlaying()
                    data?.let { item ->
                        binding.root.context?.startActivity(
                            OnlineExoPlayerActivity.createIntent(
                                binding.root.context, item, 2, null, true
                            )
                        )
                    }
                }
                playerControlsLayoutBinding.playPauseButton.setOnClickListener {
                    if (player.isPlaying) {
                        // The first toggle adopts this player as active, so later toggles on other
                        // items can pause the previous one before starting their own.
                        if (activePlayer == null) activePlayer = playerView.player
                        if (activePlayer != playerView.player) {
                            activePlayer?.playWhenReady = false
                            activePlayer = playerView.player
                            activePlayer?.playWhenReady = false
                        } else {
                            activePlayer?.playWhenReady = false
                        }
                    } else {
                        // A finished stream would not restart on playWhenReady alone, so it is
                        // rewound to the start first.
                        if (player.playbackState == Player.STATE_ENDED) {
                            player.seekTo(0L)
                        }
                        if (activePlayer == null) activePlayer = playerView.player
                        // Only one player in the list is meant to run: the old active one is
                        // paused before this one takes over.
                        if (activePlayer != playerView.player) {
                            activePlayer?.playWhenReady = false
                            activePlayer = playerView.player
                            activePlayer?.playWhenReady = true
                        } else {
                            activePlayer?.playWhenReady = true
                        }
                    }
                }
            }

            // Auto-play only the first item, and only once
            if (!autoPlayed) {
                if (isAutoPlayEnabled() && bindingAdapterPosition == 0 && !player.isPlaying) {
                    activePlayer = playerView.player
                    player.playWhenReady = true
                    autoPlayed = true
                }
            }
        }

    }

    fun createListener(
        exoPlayer: ExoPlayer,
        position: Int
    ): Player.Listener {
        return PlaybackListener(exoPlayer, this, position)
    }

    private class PlaybackListener(
        private val player: ExoPlayer,
        private val adapter: VideoPlayerAdapter,
        private val position: Int
    ) :
        Player.Listener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Each callback stores the current position into the item, so a rebind of the same
            // position resumes where playback stopped.
            if (playWhenReady && player.isPlaying) adapter.activePlayer = player
            // The position is fixed when the listener is made; if items shrink, get throws
            // IndexOutOfBoundsException.
            adapter.items?.get(position)?.lastSeek = player.currentPosition
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (playWhenReady && player.isPlaying) adapter.activePlayer = player
            adapter.items?.get(position)?.lastSeek = player.currentPosition
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The playing item's position is what PLAYER_ACTION events compare against.
            if (isPlaying) {
                adapter.activePlayer = player
                adapter.playingPosition = position
            }
            adapter.items?.get(position)?.lastSeek = player.currentPosition
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val binding = ItemPlayerBinding.inflate(inflater)
        // Every created view is kept so pause calls reach all players, including those of holders
        // scrolled off screen.
        playerViews.add(binding.playerExo)
        return PlayerViewHolder(binding)
    }

    override fun onViewRecycled(holder: PlayerViewHolder) {
        // A recycled holder's player is released; its next bind builds a new one.
        holder.binding.playerExo.player?.release()
        holder.binding.playerExo.player = null
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The list is gone: its players and its bus subscription go with it.
        subscription?.dispose()
        playerViews.forEach { it.player?.release(); it.player = null }
    }

    fun pauseIfPlaying() {
        // Only players that are actually playing are paused; pauseAll pauses every one regardless.
        playerViews.filter { it.player?.isPlaying == true }.map { it.player?.pause() }
    }

    fun pauseAll() {
        playerViews.forEach { it.player?.pause() }
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val data = items?.get(position)
        holder.bind(data)
    }

    fun isAutoPlayEnabled(): Boolean {
        return autoPlayEnabled
    }

    fun isFullWidthItems(): Boolean {
        return isFullWidthItems
    }
}
