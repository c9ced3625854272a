/*
 * Binds recommendation rows: each row shows a thumbnail, like, dislike and view counts, author
 * details, a collapsible linkified description and a looping video. onBindViewHolder fills the
 * views from items[position], wires the click listeners, builds a fresh player through bindPlayer
 * and stores it in players under its holder. An attach listener on the player view starts and
 * stops playback as the row enters and leaves the window, with the autoPlay flag deciding whether
 * the first row starts on its own. onViewRecycled removes the holder's player from players and
 * stops and releases it, while resumePlayerAt and resetAutoPlay let callers act on the players
 * still in the map. Like and dislike taps change the item in items directly and redraw the counts
 * in that row only.
 */
package com.fenmetor.livia.adapter

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.antalika.doctor.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.material.imageview.ShapeableImageView
import com.fenmetor.livia.App
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.auth.ItemClickListener
import com.fenmetor.livia.utils.AppLog
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.utils.StringUtils
import com.fenmetor.livia.utils.TapTargetFactory
import com.fenmetor.livia.utils.interfaces.ExpandableText
import com.fenmetor.livia.utils.interfaces.ReadMoreOption
import com.fenmetor.livia.view.models.recomendedModels.Recommendations
import com.getkeepsafe.taptargetview.TapTargetSequence
import java.util.ArrayList

/**
 * context goes to the inflater, the image loader, the read-more builder and the player builder,
 * and bindPlayer builds no player when it is null. showcase receives tap targets only from row 0.
 */
class RecommendationsAdapter(
    private val context: Context?,
    private var items: ArrayList<Recommendations>,
    private var showcase: TapTargetSequence?,
    private val clickListener: ItemClickListener
) : RecyclerView.Adapter<RecommendationsAdapter.ViewHolder>() {
    /**
     * Keyed by holder, so binding a reused holder again replaces its entry. Entries are added
     * after bindPlayer and removed in onViewRecycled.
     */
    private var players: HashMap<ViewHolder, ExoPlayer> = HashMap<ViewHolder, ExoPlayer>()
    /**
     * Read by the attach listener only for the first row; set by callers and cleared by
     * resetAutoPlay.
     */
    var autoPlay = false
    /**
     * Every row uses one layout, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_inner_treatment, parent, false)
        return ViewHolder(view)
    }

    /**
     * A released player cannot be reused, so each bind builds a fresh one in bindPlayer. The
     * released one is dropped from players.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        players.remove(holder)
        // The player is stopped before it is released; both steps are skipped when bindPlayer set
        // no player.
        if (holder.playerView.player != null) {
            holder.playerView.player!!.stop()
        }
        if (holder.playerView.player != null) {
            holder.playerView.player!!.release()
        }
    }

    /**
     * players holds the player of each bound row until the row is recycled, so the player resumed
     * is the one of the row now at selectedPosition, if that row is bound.
     */
    fun resumePlayerAt(selectedPosition: Int?) {
        // A null selectedPosition never equals an Int position, so nothing resumes. The same holds
        // when no bound row sits at that position.
        if (players.size > 0) {
            players.entries.firstOrNull { it.key.absoluteAdapterPosition == selectedPosition }?.value?.setPlayWhenReady(true)
        }
    }

    /**
     * Clears the flag first so later attaches of the first row no longer call setPlayWhenReady(true), then calls
     * setPlayWhenReady(false) on every player of a bound row.
     */
    fun resetAutoPlay() {
        autoPlay = false
        for (player in players.values) {
            player.setPlayWhenReady(false)
        }
    }

    /**
     * Only empties the map: the players stay on their views and are stopped and released only when
     * their rows are recycled, and until then resumePlayerAt and resetAutoPlay no longer reach
     * them.
     */
    fun clearPlayers() {
        players.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The listeners set here capture the bind-time position and read items[position] again when
     * tapped, so they act on whatever item is at that index at that moment.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val appName = items[position].videoUrl
        // The extension starts at the first dot; without a dot there is none. Example: "clip.mp4"
        // gives ".mp4" and the thumbnail path "clip.jpg"; "a.b.mp4" gives ".b.mp4" and so "a.jpg".
        val extension = if (appName != null && appName.contains(".")) appName.substring(appName.indexOf(".", 0)) else null
        ImageLoader.loadBlogImage(
            holder.image.context, holder.image, "https://cdn.example/thumbnail/" + if (extension != null && items[position].videoUrl != null) (items[position].videoUrl?.replace(extension, ".jpg")) else null, 0
        )
        // FIT_XY stretches the thumbnail to the view's bounds and ignores its aspect ratio.
        holder.image.scaleType = ImageView.ScaleType.FIT_XY

        holder.likeCountView.text = items[position].likeCount.toString()
        // The player view is shown on every bind; PlayerStateListener also shows it on
        // STATE_READY.
        holder.playerView.isVisible = true
        holder.dislikeCountView.text = items[position].dislikeCount.toString()
        // Tap targets are built only for the first row. The booking target is added only when
        // USER_ROLE is 4, the only mode in which bookAppointmentView is shown.
        if (position == 0 && showcase != null) {
            if (Defaults.USER_ROLE == null || Defaults.USER_ROLE != 4) {
                showcase?.targets(
                    TapTargetFactory.forView(
                        holder.shareIcon, "Tap to Share", ""
                    )
                )
            } else {
                showcase?.targets(
                    TapTargetFactory.forView(
                        holder.shareIcon, "Tap to Share", ""
                    ), TapTargetFactory.forViewWithGravity(holder.bookAppointmentView, "Book a Consultation", "", Gravity.BOTTOM)
                )
            }
        }
        // rating is text parsed with toFloat, so it must be numeric; it is shown with one decimal
        // in the default locale. Example: "3" shows 3.0 and "4.56" shows 4.6.
        if (!TextUtils.isEmpty(items[position].rating)) {
            holder.namePostedByRatingView.visibility = View.VISIBLE
            holder.namePostedByRatingView.text =
                String.format("%.1f", items[position].rating?.toFloat())
        } else {
            holder.namePostedByRatingView.visibility = View.GONE
        }
        holder.categoryView.text = items[position].category
        // A null or empty specialization hides the view.
        if (!TextUtils.isEmpty(items[position].specialization)) {
            holder.specView.visibility = View.VISIBLE
            holder.specView.text = items[position].specialization
        } else {
            holder.specView.visibility = View.GONE
        }
        val text = items[position].description
        // An empty description leaves the view hidden, and addReadMoreTo below is skipped for it.
        if (!TextUtils.isEmpty(text)) {
            holder.descriptionView.visibility = View.VISIBLE
        } else {
            holder.descriptionView.visibility = View.GONE
        }
        // A new read-more option is built on every bind; it collapses the text to two lines and
        // adds bold, underlined More and Less labels.
        val readMore =
            ReadMoreOption.Builder(
                context!!
            )
                .textLength(2, ExpandableText.TYPE_LINE)
                .moreLabel("Read More")
                .lessLabel("Read Less")
                .moreLabelColor(R.color.color_white)
                .lessLabelColor(R.color.color_white)
                .labelUnderLine(true)
                .expandAnimation(true)
                .moreLabelBold(true)
                .lessLabelBold(true)
                .linkifyLabels(true, true)
                .build()
        if (text != null && text.length != 0) {
            readMore.addReadMoreTo(holder.descriptionView, text, false)
        }
        // Linkify marks web URLs in whatever text the view now holds; the link colour and
        // underline steps come after it.
        Linkify.addLinks(holder.descriptionView, Linkify.WEB_URLS)
        holder.descriptionView.setLinkTextColor(Color.parseColor("#0000FF"))
        StringUtils.stripLinkUnderlines(holder.descriptionView)
        holder.viewCountView.text = items[position].viewCount.toString()
        holder.namePostedByView.text = items[position].authorName
        // A null liked or disliked counts as not selected.
        holder.likeCountView.isSelected = items[position].liked == true
        holder.dislikeCountView.isSelected = items[position].disliked == true
        holder.likeIcon.isSelected = items[position].liked == true
        holder.dislikeIcon.isSelected = items[position].disliked == true
        // Every listener hands the tapped view, the item and the position to clickListener, so the
        // receiver can tell taps apart by the view.
        holder.shareIcon.setOnClickListener { v: View? ->
            clickListener.onItemClick(
                v!!, items[position], position
            )
        }
        // A tap on the name row counts as a booking tap only when the booking button is visible:
        // USER_ROLE is 4 and consultationStatus is not 1.
        holder.nameLayout.setOnClickListener { v: View? ->
            if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 4 && items[position].consultationStatus != 1) {
                holder.bookAppointmentView.performClick()
            }
        }
        // USER_ROLE == 4 gates booking, the like and dislike listeners below, and reporting.
        // Outside that mode no like or dislike listeners are set here.
        if (Defaults.USER_ROLE == null || Defaults.USER_ROLE != 4) {
            holder.bookAppointmentView.visibility = View.GONE
        } else {
            holder.bookAppointmentView.visibility = View.VISIBLE
            // Only consultationStatus 1 hides the button; any other value, null included, leaves
            // it visible.
            if (items[position].consultationStatus == 1) holder.bookAppointmentView.visibility = View.GONE
            else if (items[position].consultationStatus != 1) holder.bookAppointmentView.visibility =
                View.VISIBLE
            else holder.bookAppointmentView.visibility = View.VISIBLE
            // Pauses this row's video and shows the play icon before the booking tap is passed on.
            holder.bookAppointmentView.setOnClickListener { v: View? ->
                if (holder.playerView.player != null && holder.playerView.player?.isPlaying() == true) {
                    holder.playerView.player?.pause()
                    holder.playVideoIcon.visibility = View.VISIBLE
                }
                clickListener.onItemClick(v!!, items[position], position)
            }
            // The icons forward to the count views so that both share one toggle handler.
            holder.likeIcon.setOnClickListener { v: View? -> holder.likeCountView.performClick() }
            holder.dislikeIcon.setOnClickListener { v: View? -> holder.dislikeCountView.performClick() }
            // clickListener is called before the toggle, so it sees the item's state from before
            // the tap. Example: liked false, disliked true, counts 5 and 3 become disliked false
            // with dislikeCount 2, then liked true with likeCount 6; a second tap sets liked false
            // with likeCount 5. Null counts stay null through the ?. calls.
            holder.likeCountView.setOnClickListener { v: View? ->
                clickListener.onItemClick(v!!, items[position], position)
                if (items[position].liked == true) {
                    items[position].liked = false
                    items[position].likeCount =
                        items[position].likeCount?.minus(1)
                } else {
                    if (items[position].disliked == true) {
                        items[position].disliked = false
                        items[position].dislikeCount =
                            items[position].dislikeCount?.minus(1)
                    }
                    items[position].liked = true
                    items[position].likeCount =
                        items[position].likeCount?.plus(1)
                }
                // Redraws only this row's texts and icon states; the adapter is not notified.
                holder.likeCountView.text = items[position].likeCount.toString()
                holder.dislikeCountView.text = items[position].dislikeCount.toString()
                holder.likeIcon.isSelected = items[position].liked == true
                holder.dislikeIcon.isSelected = items[position].disliked == true
            }
            // Mirrors the like handler. Example: liked true, counts 5 and 3 become liked false
            // with likeCount 4, then disliked true with dislikeCount 4.
            holder.dislikeCountView.setOnClickListener { v: View? ->
                clickListener.onItemClick(v!!, items[position], position)
                if (items[position].disliked == true) {
                    items[position].disliked = false
                    items[position].dislikeCount =
                        items[position].dislikeCount?.minus(1)
                } else {
                    if (items[position].liked == true) {
                        items[position].liked = false
                        items[position].likeCount =
                            items[position].likeCount?.minus(1)
                    }
                    items[position].disliked = true
                    items[position].dislikeCount =
                        items[position].dislikeCount?.plus(1)
                }
                holder.likeCountView.text = items[position].likeCount.toString()
                holder.dislikeCountView.text = items[position].dislikeCount.toString()
                holder.likeIcon.isSelected = items[position].liked == true
                holder.dislikeIcon.isSelected = items[position].disliked == true
            }
        }
        // A null reported hides the report icon just as true does. The listener re-checks reported
        // at tap time.
        if (items[position].reported == false && Defaults.USER_ROLE != null && Defaults.USER_ROLE == 4) {
            holder.reportIcon.visibility = View.VISIBLE
            // Because the icon is hidden only on a later bind, the tap-time check keeps an item
            // that was already marked reported from being passed on again.
            holder.reportIcon.setOnClickListener { v: View? ->
                if (items[position].reported == false) {
                    clickListener.onItemClick(
                        v!!, items[position], position
                    )
                }
            }
        } else {
            holder.reportIcon.visibility = View.GONE
        }
        // Loads the author's image as a circle, with the light gray colour passed to the loader.
        ImageLoader.loadCircularImageOverlay(
            context, holder.userImage, items[position].imageUrl, R.color.color_gray_light
        )
        // A tap on the video surface runs the same play and pause toggle as the play icon.
        holder.playerView.videoSurfaceView?.setOnClickListener { v: View? ->
            holder.playVideoIcon.performClick()
        }
        // Toggle: a playing video is paused and the icon shown; otherwise play is requested and
        // the icon hidden.
        holder.playVideoIcon.setOnClickListener { v: View? ->
            if (holder.playerView.player != null && holder.playerView.player?.isPlaying() == true) {
                holder.playerView.player?.pause()
                holder.playVideoIcon.visibility = View.VISIBLE
            } else {
                holder.playerView.player?.play()
                holder.playVideoIcon.visibility = View.GONE
            }
        }
        // Each bind builds a new player for the holder, since the one from the earlier bind was
        // released on recycle.
        bindPlayer(holder.playerView, items[position], holder.playVideoIcon, holder.progressBar)
        (holder.playerView.player as ExoPlayer?)?.let { players[holder] = it }
        // Holders are reused, so the listener from the earlier bind is removed first; this keeps
        // one attach listener per player view.
        holder.attachListener?.let { holder.playerView.removeOnAttachStateChangeListener(it) }
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The first row gets setPlayWhenReady(true) on attach only while autoPlay is set; every later row
                // gets it on each attach. NO_POSITION (-1) falls under the first-row rule.
                if (holder.absoluteAdapterPosition > 0 || autoPlay) {
                    if (holder.playerView.player != null) {
                        holder.playerView.player?.setPlayWhenReady(true)
                    }
                }
            }

            // Detaching always calls setPlayWhenReady(false) and pauses, so an off-screen row does not keep
            // playing.
            override fun onViewDetachedFromWindow(v: View) {
                if (holder.playerView.player != null) {
                    holder.playerView.player?.setPlayWhenReady(false)
                }
                if (holder.playerView.player != null) {
                    holder.playerView.player?.pause()
                }
            }
        }
        holder.attachListener = attachListener
        holder.playerView.addOnAttachStateChangeListener(attachListener)
        // The experience block is hidden when there is no qualification and experience is null or
        // 0. Example: empty qualification and experience 3 show the block with the qualification
        // hidden and "3 Yrs Exp."; experience 1 gives "1 Yr Exp.".
        if (TextUtils.isEmpty(items[position].qualification) && items[position].experience == null) {
            holder.expLayout.visibility = View.GONE
        } else if (TextUtils.isEmpty(items[position].qualification) && (items[position].experience != null) && items[position].experience == 0) {
            holder.expLayout.visibility = View.GONE
        } else {
            holder.expLayout.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(items[position].qualification)) {
                holder.qualificationView.visibility = View.VISIBLE
                holder.qualificationView.text = items[position].qualification
            } else {
                holder.qualificationView.visibility = View.GONE
            }
            // The divider line is shown and hidden together with the experience text, so it
            // appears only when experience is above 0.
            if ((items[position].experience != null) && items[position].experience!! > 0) {
                holder.expView.visibility = View.VISIBLE
                holder.line.visibility = View.VISIBLE
                if (items[position].experience!! > 1) holder.expView.text =
                    items[position].experience.toString() + " Yrs Exp." else holder.expView.text =
                    items[position].experience.toString() + " Yr Exp."
            } else {
                holder.expView.visibility = View.GONE
                holder.line.visibility = View.GONE
            }
        }
    }

    fun setExpanded(expand: Boolean) {

    }

    /**
     * Builds a new ExoPlayer on every bind; onBindViewHolder keeps it in players. With a null context no
     * player is set, and every later player call here is skipped through ?. safe calls.
     */
    private fun bindPlayer(
        playerView: StyledPlayerView, item: Recommendations, image: ImageView, progressBar: ProgressBar
    ) {
        // Downloads go through the shared cache from App, and the HTTP source may follow redirects
        // between http and https.
        val cache = App.simpleCache
        val baseDataSourceFactory =
            DefaultHttpDataSource.Factory()
        baseDataSourceFactory.setAllowCrossProtocolRedirects(true)
        if (context != null) {
            DefaultDataSourceFactory(
                context, baseDataSourceFactory
            )
        }
        // Reads are served from the cache and filled from the HTTP factory.
        // FLAG_IGNORE_CACHE_ON_ERROR makes the source bypass the cache after a cache error instead
        // of failing playback.
        val cacheDataSourceFactory =
            CacheDataSource.Factory()
        cacheDataSourceFactory.setCache(cache)
        cacheDataSourceFactory.setUpstreamDataSourceFactory(baseDataSourceFactory)
        cacheDataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // The video address is the fixed base followed by the item's videoUrl as given.
        val mediaItem = MediaItem.fromUri(
            Uri.parse("https://cdn.example/video/" + item.videoUrl)
        )
        val cacheMediaSource =
            ProgressiveMediaSource.Factory(
                cacheDataSourceFactory
            )
                .createMediaSource(mediaItem)
        // Each call builds a separate player with default settings; onBindViewHolder then adds it
        // to players.
        val player = if (context != null) {
            ExoPlayer.Builder(context).build()
        } else null
        playerView.player = player
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        // REPEAT_MODE_ALL loops the single media item.
        playerView.player?.setRepeatMode(Player.REPEAT_MODE_ALL)
        (playerView.player as ExoPlayer?)?.setMediaSource(cacheMediaSource)
        // Seeks to 100 ms of window 0 after the media source is set.
        playerView.player?.seekTo(0, 100L)
        // prepare starts loading the media, but playback starts only once playWhenReady is set by
        // the attach listener, resumePlayerAt or the play icon.
        playerView.player?.prepare()
        // The listener keeps the play icon and the progress bar in step with this player's state.
        playerView.player?.addListener(PlayerStateListener(image, progressBar, playerView))
    }

    /**
     * Maps player events to the row's views: buffering shows the progress bar, ready hides it and
     * shows the player view, ended shows the play icon, and idle is only logged.
     */
    class PlayerStateListener(private var imageView: ImageView, private var progressBar: ProgressBar, private var playerView: StyledPlayerView) : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    progressBar.visibility = View.VISIBLE
                    AppLog.log("onPlayerStateChanged: STATE_BUFFERING.")
                }
                Player.STATE_ENDED -> {
                    AppLog.log("onPlayerStateChanged: Video ended.")
                    imageView.visibility = View.VISIBLE
                }
                Player.STATE_IDLE -> {
                    AppLog.log("onPlayerStateChanged: STATE_IDLE.")
                }
                Player.STATE_READY -> {
                    progressBar.visibility = View.GONE
                    playerView.visibility = View.VISIBLE
                    AppLog.log("onPlayerStateChanged: Ready to play.")
                }
            }
        }

        /**
         * The flag passed in is playWhenReady, so the play icon shows whenever playback is not
         * requested. This covers pause() and the setPlayWhenReady(false) calls in the detach
         * listener and resetAutoPlay.
         */
        override fun onPlayWhenReadyChanged(isPlaying: Boolean, reason: Int) {
            imageView.visibility = if (isPlaying) View.GONE else View.VISIBLE
        }
    }

    /**
     * Looks up all the row's views once, when the holder is created; the same holder is then
     * reused across binds.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var categoryView: TextView = view.findViewById(R.id.tv_category)
        var namePostedByRatingView: TextView = view.findViewById(R.id.tv_name_posted_by_rating)
        var namePostedByView: TextView = view.findViewById(R.id.tv_name_posted_by)
        var nameLayout: RelativeLayout = view.findViewById(R.id.ll_name)
        var likeCountView: TextView = view.findViewById(R.id.tv_like_count)
        var dislikeCountView: TextView = view.findViewById(R.id.tv_dislike_count)
        var likeIcon: ImageView = view.findViewById(R.id.iv_like)
        var dislikeIcon: ImageView = view.findViewById(R.id.iv_dislike)
        var bookmarkIcon: ImageView = view.findViewById(R.id.iv_bookmark)
        var shareIcon: ImageView = view.findViewById(R.id.iv_share)
        var reportIcon: ImageView = view.findViewById(R.id.iv_report)
        var descriptionView: TextView = view.findViewById(R.id.tv_des)
        var specView: TextView = view.findViewById(R.id.tv_spec)
        var progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        var descriptionViewFull: TextView = view.findViewById(R.id.tv_des_full)
        var viewCountView: TextView = view.findViewById(R.id.tv_view_count)
        var image: ImageView = view.findViewById(R.id.iv_image)
        var userImage: ShapeableImageView = view.findViewById(R.id.iv_user_image_posted_by)
        var playVideoIcon: ImageView = view.findViewById(R.id.iv_play_video_blog)
        var bookAppointmentView: TextView = view.findViewById(R.id.tv_book_appointment)
        var playerView: StyledPlayerView = view.findViewById(R.id.player_view)
        var qualificationView: TextView = view.findViewById(R.id.tv_qualification)
        var expView: TextView = view.findViewById(R.id.tv_exp)
        var line: View = view.findViewById(R.id.line)
        var expLayout: LinearLayout = view.findViewById(R.id.ll_exp)
        /**
         * Holds the attach listener added at the last bind, so that the next bind can remove it
         * from playerView.
         */
        var attachListener: View.OnAttachStateChangeListener? = null
    }
}
