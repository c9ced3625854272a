/*
 * Binds a list of Answers to a RecyclerView and gives each item one of three row layouts: text,
 * audio or video. An answer with a non-empty video gets a video row, else one with a non-empty
 * audio gets an audio row, else it gets a text row. Each audio or video bind builds a new
 * ExoPlayer, releases the one the holder had before and records the new one in exoPlayers. The
 * play buttons, pauseAll, the detach listener and onViewRecycled all act on those players. Taps on
 * share, report, like, dislike, book, play and full view all go to the same LongItemClickListener,
 * which tells them apart by the view passed in. Defaults.USER_ROLE decides which of those controls
 * are shown and wired.
 */
package com.fenmetor.livia.adapter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView

import com.antalika.doctor.R
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.fenmetor.livia.App
import com.fenmetor.livia.Defaults
import com.fenmetor.livia.auth.LongItemClickListener
import com.fenmetor.livia.utils.AppLog
import com.fenmetor.livia.utils.FormatUtils
import com.fenmetor.livia.utils.ImageLoader
import com.fenmetor.livia.utils.StringUtils
import com.fenmetor.livia.utils.TapTargetFactory
import com.fenmetor.livia.view.models.Answers

/**
 * Adapter that shows answers as text, audio or video rows. Every ExoPlayer it builds is kept in
 * exoPlayers until the row is rebound, so play taps and pauseAll can reach them. Click actions are reported through
 * clickCallBack.
 */
class AnswersAdapter(private val context: Context?, private var list: ArrayList<Answers>, private var tapTargetSequence: TapTargetSequence, private var sharedPreferences: SharedPreferences, private var clickCallBack: LongItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mediaPlayers: ArrayList<MediaPlayer> = ArrayList()
    /**
     * Players built by the audio and video binds. A player leaves this list only when its holder
     * is rebound and the player is released, so scrolled-away rows keep theirs in here until then.
     */
    private val exoPlayers: ArrayList<ExoPlayer> = ArrayList()
    /**
     * Position of the text row expanded last, or NO_POSITION (-1) before any expand. It is read
     * only to collapse that row when another one is expanded.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Caches the views of text_answer_row. The read-more toggle and the two voting labels are not
     * cached here; onBindViewHolder looks them up with findViewById on each bind.
     */
    class TextAnswerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val categoryText: TextView
        val qualificationText: TextView
        val experienceText: TextView
        val divider: View
        val postedByLayout: RelativeLayout
        val answerText: TextView
        val ratingName: TextView
        val postedByName: TextView
        val postedDateText: TextView
        val likeCountText: TextView
        val dislikeCountText: TextView
        val bookConsText: TextView
        val shareIcon: ImageView
        val reportIcon: TextView
        val userImage: ImageView
        val experienceLayout: LinearLayout

        init {
            postedByLayout = rootView.findViewById(R.id.rl_post_by_holder)
            shareIcon = rootView.findViewById(R.id.iv_share)
            experienceText = rootView.findViewById(R.id.tv_exp)
            divider = rootView.findViewById(R.id.line)
            qualificationText = rootView.findViewById(R.id.tv_qualification)
            experienceLayout = rootView.findViewById(R.id.ll_exp)
            reportIcon = rootView.findViewById(R.id.iv_report)
            userImage = rootView.findViewById(R.id.iv_user_image_posted_by)
            categoryText = rootView.findViewById(R.id.tv_category)
            ratingName = rootView.findViewById(R.id.tv_name_posted_by_rating)
            postedByName = rootView.findViewById(R.id.tv_name_posted_by)
            answerText = rootView.findViewById(R.id.tv_answer_text)
            postedDateText = rootView.findViewById(R.id.tv_posted_date)
            bookConsText = rootView.findViewById(R.id.tv_book_cons)
            dislikeCountText = rootView.findViewById(R.id.tv_dislike_count)
            likeCountText = rootView.findViewById(R.id.tv_like_count)
        }
    }

    /**
     * Caches the views of audio_answer_row. playerView hosts the row's ExoPlayer, and playIcon is
     * the button that starts and pauses it.
     */
    class AudioAnswerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val categoryText: TextView
        val qualificationText: TextView
        val experienceText: TextView
        val reportIcon: TextView
        val shareIcon: ImageView
        val divider: View
        val postedByLayout: RelativeLayout
        val answerText: TextView
        val ratingName: TextView
        val postedByName: TextView
        val postedDateText: TextView
        val likeCountText: TextView
        val dislikeCountText: TextView
        val bookConsText: TextView
        val userImage: ImageView
        val experienceLayout: LinearLayout
        val playerView: StyledPlayerView
        val playIcon: ImageView

        init {
            reportIcon = rootView.findViewById(R.id.iv_report)
            experienceText = rootView.findViewById(R.id.tv_exp)
            shareIcon = rootView.findViewById(R.id.iv_share)
            divider = rootView.findViewById(R.id.line)
            qualificationText = rootView.findViewById(R.id.tv_qualification)
            experienceLayout = rootView.findViewById(R.id.ll_exp)
            postedByLayout = rootView.findViewById(R.id.rl_post_by_holder)
            playerView = rootView.findViewById(R.id.player_view)
            userImage = rootView.findViewById(R.id.iv_user_image_posted_by)
            playIcon = rootView.findViewById(R.id.ic_play)
            categoryText = rootView.findViewById(R.id.tv_category)
            ratingName = rootView.findViewById(R.id.tv_name_posted_by_rating)
            val playedTime = rootView.findViewById<TextView>(R.id.tv_time_song)
            val seekBar = rootView.findViewById<AppCompatSeekBar>(R.id.seekbar)
            postedDateText = rootView.findViewById(R.id.tv_posted_date)
            postedByName = rootView.findViewById(R.id.tv_name_posted_by)
            bookConsText = rootView.findViewById(R.id.tv_book_cons)
            answerText = rootView.findViewById(R.id.tv_answer_text)
            dislikeCountText = rootView.findViewById(R.id.tv_dislike_count)
            likeCountText = rootView.findViewById(R.id.tv_like_count)
        }
    }


    /**
     * Caches the views of video_answer_row. playButton is the exo_play view inside the player's
     * control layout. Setting a click listener on it in onBindViewHolder replaces any listener
     * already on that button, so play and pause go through the adapter's own toggle.
     */
    class VideoAnswerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val experienceText: TextView
        val divider: View
        val shareIcon: ImageView
        val qualificationText: TextView
        val playButton: ImageButton
        val postedByLayout: RelativeLayout
        val reportIcon: TextView
        val ratingName: TextView
        val postedByName: TextView
        val postedDateText: TextView
        val likeCountText: TextView
        val dislikeCountText: TextView
        val bookConsText: TextView
        val userImage: ImageView
        val playerView: StyledPlayerView
        val experienceLayout: LinearLayout
        val categoryText: TextView
        val fullViewIcon: ImageView

        init {
            playerView = rootView.findViewById(R.id.player_view)
            divider = rootView.findViewById(R.id.line)
            shareIcon = rootView.findViewById(R.id.iv_share)
            experienceText = rootView.findViewById(R.id.tv_exp)
            qualificationText = rootView.findViewById(R.id.tv_qualification)
            experienceLayout = rootView.findViewById(R.id.ll_exp)
            playButton = rootView.findViewById(R.id.exo_play)
            postedByLayout = rootView.findViewById(R.id.rl_post_by_holder)
            reportIcon = rootView.findViewById(R.id.iv_report)
            ratingName = rootView.findViewById(R.id.tv_name_posted_by_rating)
            fullViewIcon = rootView.findViewById(R.id.iv_full_view)
            userImage = rootView.findViewById(R.id.iv_user_image_posted_by)
            categoryText = rootView.findViewById(R.id.tv_category)
            postedByName = rootView.findViewById(R.id.tv_name_posted_by)
            postedDateText = rootView.findViewById(R.id.tv_posted_date)
            bookConsText = rootView.findViewById(R.id.tv_book_cons)
            dislikeCountText = rootView.findViewById(R.id.tv_dislike_count)
            likeCountText = rootView.findViewById(R.id.tv_like_count)
        }
    }

    /**
     * One row per answer; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Video is checked before audio. For example, an answer with both a video and an audio value
     * gets VIEW_VIDEO_POST (0). TextUtils.isEmpty treats null and "" the same, so an answer with
     * neither field set gets VIEW_TEXT_POST.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!TextUtils.isEmpty(list[position].video)) VIEW_VIDEO_POST
        else if (!TextUtils.isEmpty(list[position].audio)) {
            VIEW_AUDIO_POST
        } else {
            VIEW_TEXT_POST
        }
    }


    /**
     * Gives playerView a freshly prepared ExoPlayer for the answer's video. Reads go through the
     * app-wide App.simpleCache, which falls back to plain HTTP. The caller must then register
     * listeners on playerView.player.
     */
    private fun setupVideoPlayer(playerView: StyledPlayerView, answer: Answers) {
        val cache: SimpleCache = App.simpleCache

        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        // Lets the HTTP source follow redirects that switch between http and https.
        httpDataSourceFactory.setAllowCrossProtocolRedirects(true)


        context?.let { context ->
            DefaultDataSourceFactory(context, httpDataSourceFactory)
        }


        // Wraps the HTTP factory in a cache layer. With FLAG_IGNORE_CACHE_ON_ERROR, if the cache
        // fails the request goes straight to the network rather than failing playback.
        val cacheDataSourceFactory = CacheDataSource.Factory()
        cacheDataSourceFactory.setCache(cache)
        cacheDataSourceFactory.setUpstreamDataSourceFactory(httpDataSourceFactory)
        cacheDataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val videoUrl = "https://cdn-prod.example/video/" + answer.video
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        // The video name in the answer is appended to a fixed base path. Progressive loading reads
        // the file as one stream rather than as adaptive segments.
        val videoSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)


        (playerView.player as ExoPlayer?)?.let { oldPlayer ->
            exoPlayers.remove(oldPlayer)
            // The old player is removed from exoPlayers before it is released, so pauseAll and the
            // play toggles never call a released player.
            oldPlayer.release()
        }
        // With a null context no player is built and the view is left without one. The video bind
        // later dereferences the player with !!, so video rows need a non-null context.
        val exoPlayer = context?.let { ExoPlayer.Builder(it).build() }
        if (exoPlayer != null) {
            exoPlayers.add(exoPlayer)
        }
        playerView.player = exoPlayer
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        // Seeks to 100 ms in window 0 before the media source is set.
        playerView.player?.seekTo(0, 100)

        (playerView.player as ExoPlayer?)?.setMediaSource(videoSource)
        // Only prepares the player; playWhenReady stays at its default, so the video does not
        // start until the play button is tapped.
        playerView.player?.prepare()

    }

    /**
     * Builds a progressive source for the answer's audio file under a fixed audio base path.
     * Unlike video, it does not go through the shared cache.
     */
    private fun buildMediaSource(answers: Answers): MediaSource {
        val url = "https://cdn-prod.example/audio/" + answers.audio
        Log.d("videoURL", url)
        // Produces DataSource instances through which media data is loaded.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        // A new HTTP factory is made on each call, so each audio bind loads through its own
        // source.
        return ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(MediaItem.fromUri(url))
    }

    /**
     * Walks every ExoPlayer this adapter still holds, including those of rows no longer on screen
     * that have not been rebound yet.
     */
    fun pauseAll() {
        // Only clears playWhenReady. The players stay prepared and keep their position, so a later
        // play resumes where it stopped.
        for (player in exoPlayers) {
            player.setPlayWhenReady(false)
        }

        for (mediaPlayer in mediaPlayers) {
            mediaPlayer.pause()
        }
    }

    /**
     * Fills the holder according to its view type. Every click lambda captures the position passed
     * to this bind. The player listeners instead ask the holder for getAbsoluteAdapterPosition
     * when they fire.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {


            VIEW_TEXT_POST -> {
                // The cast holds because onCreateViewHolder builds a TextAnswerViewHolder for
                // VIEW_TEXT_POST and for any unknown type.
                val textViewHolder: TextAnswerViewHolder = holder as TextAnswerViewHolder
                textViewHolder.categoryText.setText(list[position].category)
                textViewHolder.answerText.text = list[position].answerText
                // Turns web URLs in the answer into clickable links. This must run after the text
                // is set, because Linkify scans the text the view holds at that moment.
                Linkify.addLinks(textViewHolder.answerText, Linkify.WEB_URLS)
                textViewHolder.answerText.setLinkTextColor(Color.parseColor("#0000FF"))
                StringUtils.stripLinkUnderlines(textViewHolder.answerText)
                // Share, like, dislike, report and book callbacks all pass 0 as the last argument.
                // Only the full-view tap passes a real playback position there.
                textViewHolder.shareIcon.setOnClickListener { v ->
                    clickCallBack.onItemClick(
                        v,
                        list[position],
                        position, 0
                    )
                }
                // The expanded flag lives on the Answers item, not on the view. A recycled view
                // therefore shows the right state for whichever answer it is bound to. Collapsed
                // rows show at most 3 lines.
                if (list[position].isExpanded) {
                    textViewHolder.answerText.maxLines = Int.MAX_VALUE
                    holder.itemView.findViewById<TextView>(R.id.tv_read_less_more).text =
                        "Read Less"
                } else {
                    textViewHolder.answerText.maxLines = 3
                    holder.itemView.findViewById<TextView>(R.id.tv_read_less_more).text =
                        "Read More"
                }
                val readLessMore = holder.itemView.findViewById<TextView>(R.id.tv_read_less_more)
                // The tag marks that this TextView already has its layout listener. The view is
                // reused across binds, and without the mark each bind would add another listener
                // to the same view tree.
                if (readLessMore.getTag(R.id.tv_read_less_more) == null) {
                    readLessMore.setTag(R.id.tv_read_less_more, true)
                    readLessMore
                        .viewTreeObserver
                        .addOnGlobalLayoutListener {
                            // Runs on every layout pass. The toggle is shown only when the answer
                            // takes more than 3 lines, so a short answer never shows a read-more
                            // link.
                            if (textViewHolder.answerText.lineCount > 3) {
                                holder.itemView.findViewById<TextView>(R.id.tv_read_less_more)
                                    .visibility = View.VISIBLE
                            } else {
                                holder.itemView.findViewById<TextView>(R.id.tv_read_less_more)
                                    .visibility = View.GONE
                            }
                        }
                }
                // Each bind replaces this click listener, so the toggle always acts on the
                // position of the latest bind.
                holder.itemView.findViewById<TextView>(R.id.tv_read_less_more)
                    .setOnClickListener {
                        // Expanding updates both the model and the view at once, so the row
                        // changes without waiting for a rebind.
                        if (!list[position].isExpanded) {
                            list[position].isExpanded = true
                            textViewHolder.answerText.maxLines = Int.MAX_VALUE
                            holder.itemView.findViewById<TextView>(R.id.tv_read_less_more).text =
                                "Read Less"

                            // Only one answer stays expanded: collapse the one expanded before
                            if (selectedPosition >= 0 && selectedPosition != position) {
                                list[selectedPosition].isExpanded = false
                                notifyItemChanged(selectedPosition)
                            }
                            // Example: answer 2 is expanded, then answer 5's toggle is tapped.
                            // Answer 2 is set collapsed and notifyItemChanged(2) redraws it, then
                            // selectedPosition becomes 5. Tapping 5's toggle again only collapses
                            // 5.
                            selectedPosition = position
                        } else {
                            // Collapsing leaves selectedPosition as it is. A later expand
                            // elsewhere then just sets that already collapsed item to false again
                            // and redraws it.
                            list[position].isExpanded = false
                            textViewHolder.answerText.maxLines = 3
                            holder.itemView.findViewById<TextView>(R.id.tv_read_less_more).text =
                                "Read More"

                        }
                    }
                textViewHolder.postedDateText.text =
                    FormatUtils.timeAgo(
                        list[position].createdAt
                    )
                // The experience line is hidden only when the qualification is null or empty and
                // experience is null or 0. For example, an empty qualification with a null
                // experience hides the whole layout.
                if (TextUtils.isEmpty(list[position].qualification) &&
                    (list[position].experience == null || list[position].experience == 0)
                ) {
                    textViewHolder.experienceLayout.setVisibility(View.GONE)
                } else {
                    textViewHolder.experienceLayout.setVisibility(View.VISIBLE)
                    if (!TextUtils.isEmpty(list[position].qualification)) {
                        textViewHolder.qualificationText.visibility = View.VISIBLE
                        textViewHolder.qualificationText.text =
                            list[position].qualification
                    } else {
                        textViewHolder.qualificationText.visibility = View.GONE
                    }
                    // Inside a shown layout, each part is shown or hidden on its own. A non-empty
                    // qualification with a null or non-positive experience shows only the
                    // qualification, with no divider.
                    list[position].experience?.let { experience ->
                        if (experience > 0) {
                            textViewHolder.experienceText.visibility = View.VISIBLE
                            textViewHolder.divider.visibility = View.VISIBLE
                            // Example: experience 3 gives "3 Yrs Exp." and experience 1 gives "1
                            // Yr Exp.".
                            if (list[position].experience!! > 1) {
                                textViewHolder.experienceText.text =
                                    list[position].experience.toString() + " Yrs Exp."
                            } else {
                                textViewHolder.experienceText.text =
                                    list[position].experience.toString() + " Yr Exp."
                            }
                        } else {
                            textViewHolder.experienceText.visibility = View.GONE
                            textViewHolder.divider.visibility = View.GONE
                        }
                    } ?: run {
                        textViewHolder.experienceText.visibility =
                            View.GONE
                        textViewHolder.divider.visibility = View.GONE
                    }

                }
                textViewHolder.likeCountText.text = list[position].likeCount.toString()
                textViewHolder.dislikeCountText.text =
                    list[position].dislikeCount.toString()
                // When USER_ROLE is 8, the voting labels are shown and the icons on the
                // like/dislike counts are removed. For any other value, including null, the labels
                // are hidden.
                if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 8) {
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_string).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_dislike_string).visibility =
                        View.VISIBLE
                    textViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    textViewHolder.dislikeCountText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_string).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_dislike_string).visibility =
                        View.GONE
                }
                textViewHolder.postedByName.text =
                    list[position].postedBy
                textViewHolder.likeCountText.text =
                    list[position].likeCount.toString()
                textViewHolder.dislikeCountText.text =
                    list[position].dislikeCount.toString()
                // The selected state drives the highlighted look of the count. A null liked counts
                // as not liked.
                textViewHolder.likeCountText.isSelected =
                    list[position].liked == true
                // The rating string is parsed to a float and shown with one decimal in the default
                // locale. For example, "4" shows as "4.0" and "4.56" as "4.6". A rating that is
                // not a number makes toFloat throw NumberFormatException during the bind.
                if (!TextUtils.isEmpty(list[position].rating)) {
                    textViewHolder.ratingName.visibility = View.VISIBLE
                    textViewHolder.ratingName.text =
                        String.format("%.1f", list[position].rating?.toFloat())
                } else {
                    textViewHolder.ratingName.visibility = View.GONE
                }
                textViewHolder.dislikeCountText.isSelected =
                    list[position].disliked == true
                // The report, book-consultation, like and dislike click handlers are only attached
                // when USER_ROLE is 4. In every other case report and book are hidden.
                if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 4
                ) {
                    textViewHolder.reportIcon.visibility = View.VISIBLE
                    // An answer already reported gets a disabled "Reported" label with no icon.
                    // Otherwise the label is empty and shows the report icon at its end.
                    textViewHolder.reportIcon.isEnabled = list[position].reported != true
                    if (list[position].reported == true) {
                        textViewHolder.reportIcon.text = "Reported"
                        textViewHolder.reportIcon.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    } else {
                        textViewHolder.reportIcon.text = ""
                        textViewHolder.reportIcon.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_report_circle,
                            0
                        )

                    }

                    // The book-consultation label is hidden when consultationStatus is 1 and shown
                    // for any other value, null included.
                    if (list[position].consultationStatus == 1
                    ) textViewHolder.bookConsText.visibility =
                        View.GONE else if (list[position].consultationStatus != 1
                    ) textViewHolder.bookConsText.visibility =
                        View.VISIBLE else textViewHolder.bookConsText.visibility =
                        View.VISIBLE

                    // Tapping the poster area sends the same callback as tapping the book label,
                    // by calling performClick on it.
                    textViewHolder.postedByLayout.setOnClickListener {
                        if (Defaults.USER_ROLE == 4) {
                            textViewHolder.bookConsText.performClick()
                        }
                    }
                    // Each of these handlers passes the tapped view, the answer and the bound
                    // position. The receiver tells the actions apart by the view it gets.
                    textViewHolder.bookConsText.setOnClickListener { v ->
                        clickCallBack.onItemClick(
                            v,
                            list[position],
                            position, 0
                        )
                    }
                    textViewHolder.reportIcon.setOnClickListener { v ->
                        clickCallBack.onItemClick(
                            v,
                            list[position],
                            position, 0
                        )
                    }
                    textViewHolder.likeCountText.setOnClickListener { v ->
                        clickCallBack.onItemClick(
                            v,
                            list[position],
                            position, 0
                        )
                    }
                    textViewHolder.dislikeCountText.setOnClickListener { v ->
                        clickCallBack.onItemClick(
                            v,
                            list[position],
                            position, 0
                        )
                    }
                } else {
                    // Outside role 4, report and book are hidden, and none of the role-4 click
                    // listeners are set by this branch.
                    textViewHolder.reportIcon.visibility = View.GONE
                    textViewHolder.bookConsText.visibility = View.GONE

                }
                textViewHolder.postedDateText.text =
                    FormatUtils.timeAgo(
                        list[position].createdAt
                    )
                // Loads the poster's avatar as a circular image, with R.color.color_gray_light
                // passed as the overlay colour.
                ImageLoader.loadCircularImageOverlay(
                    textViewHolder.userImage.context, textViewHolder.userImage,
                    list[position].userImage, R.color.color_gray_light
                )
            }
            VIEW_AUDIO_POST -> {
                // An audio holder only ever comes from onCreateViewHolder for VIEW_AUDIO_POST, so
                // the cast holds.
                val audioAnswerViewHolder: AudioAnswerViewHolder = holder as AudioAnswerViewHolder
                // A fresh ExoPlayer is built on each audio bind and added to exoPlayers, and the
                // holder's previous player is released and removed. The holder's view then points
                // at the new player.
                (audioAnswerViewHolder.playerView.player as ExoPlayer?)?.let { oldPlayer ->
                    exoPlayers.remove(oldPlayer)
                    oldPlayer.release()
                }
                val exoPlayer = context?.let { ExoPlayer.Builder(it).build() }
                // Share is wired for every role. It is not inside the role-4 block.
                audioAnswerViewHolder.shareIcon.setOnClickListener { v ->
                    clickCallBack.onItemClick(v, list[position], position, 0)
                }
                if (exoPlayer != null) {
                    exoPlayers.add(exoPlayer)
                }


                // The new player starts at the beginning and paused. prepare is called further
                // down, after the controls are hidden.
                exoPlayer?.setMediaSource(buildMediaSource(list[position]))
                exoPlayer?.seekTo(0)
                exoPlayer?.setPlayWhenReady(false)
                // Attaching the player here lets the next bind of this holder find it through
                // playerView.player, release it and remove it from exoPlayers.
                audioAnswerViewHolder.playerView.player = exoPlayer
                audioAnswerViewHolder.categoryText.setText(list[position].category)
                audioAnswerViewHolder.likeCountText.text = list[position].likeCount.toString()
                audioAnswerViewHolder.dislikeCountText.text =
                    list[position].dislikeCount.toString()
                // Same voting-label rule as text rows: role 8 shows the labels and clears the
                // count icons, while any other role, including null, hides the labels.
                if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 8) {
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_string).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_dislike_string).visibility =
                        View.VISIBLE
                    audioAnswerViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    audioAnswerViewHolder.dislikeCountText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_string).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_dislike_string).visibility =
                        View.GONE
                }
                // Same one-decimal rating format as text rows; an empty or null rating hides the
                // rating view.
                if (!TextUtils.isEmpty(list[position].rating)) {
                    audioAnswerViewHolder.ratingName.visibility = View.VISIBLE
                    audioAnswerViewHolder.ratingName.text =
                        String.format("%.1f", list[position].rating?.toFloat())
                } else {
                    audioAnswerViewHolder.ratingName.visibility = View.GONE
                }
                // Unlike text rows, audio rows show book consultation whenever USER_ROLE is 4,
                // whatever consultationStatus is.
                if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 4
                ) {
                    audioAnswerViewHolder.bookConsText.visibility = View.VISIBLE
                    audioAnswerViewHolder.reportIcon.visibility = View.VISIBLE
                    // Same reported rule as text rows: a reported answer shows a disabled
                    // "Reported" label without the icon.
                    audioAnswerViewHolder.reportIcon.isEnabled = list[position].reported != true
                    if (list[position].reported == true) {
                        audioAnswerViewHolder.reportIcon.text = "Reported"
                        audioAnswerViewHolder.reportIcon.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    } else {
                        audioAnswerViewHolder.reportIcon.text = ""
                        audioAnswerViewHolder.reportIcon.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_report_circle,
                            0
                        )

                    }
                    audioAnswerViewHolder.reportIcon.visibility = View.VISIBLE
                    // Tapping the poster area fires the book label's click, which is set just
                    // below in this same branch.
                    audioAnswerViewHolder.postedByLayout.setOnClickListener {
                        if (Defaults.USER_ROLE == 4) {
                            audioAnswerViewHolder.bookConsText.performClick()
                        }
                    }
                    audioAnswerViewHolder.bookConsText.setOnClickListener { v ->
                        clickCallBack.onItemClick(
                            v,
                            list[position],
                            position, 0
                        )
                    }
                    // The report callback is still set on a reported answer, but the disabled
                    // report view does not deliver taps.
                    audioAnswerViewHolder.reportIcon.setOnClickListener { r ->
                        clickCallBack.onItemClick(
                            r,
                            list[position],
                            position, 0
                        )
                    }
                    audioAnswerViewHolder.likeCountText.setOnClickListener { l ->
                        clickCallBack.onItemClick(
                            l,
                            list[position],
                            position, 0
                        )
                    }
                    audioAnswerViewHolder.dislikeCountText.setOnClickListener { d ->
                        clickCallBack.onItemClick(
                            d,
                            list[position],
                            position, 0
                        )
                    }
                } else {
                    audioAnswerViewHolder.reportIcon.visibility = View.GONE
                    audioAnswerViewHolder.bookConsText.visibility = View.GONE
                }
                audioAnswerViewHolder.likeCountText.text =
                    list[position].likeCount.toString()
                audioAnswerViewHolder.dislikeCountText.text =
                    list[position].dislikeCount.toString()
                audioAnswerViewHolder.likeCountText.isSelected =
                    list[position].liked == true
                audioAnswerViewHolder.dislikeCountText.isSelected =
                    list[position].disliked == true
                audioAnswerViewHolder.postedByName.text =
                    list[position].postedBy

                // Same experience rules as text rows. For example, qualification empty and
                // experience 2 shows only "2 Yrs Exp." with the divider.
                if (TextUtils.isEmpty(list[position].qualification) &&
                    (list[position].experience == null || list[position].experience == 0)
                ) {
                    audioAnswerViewHolder.experienceLayout.setVisibility(View.GONE)
                } else {
                    audioAnswerViewHolder.experienceLayout.setVisibility(View.VISIBLE)
                    if (!TextUtils.isEmpty(list[position].qualification)) {
                        audioAnswerViewHolder.qualificationText.visibility = View.VISIBLE
                        audioAnswerViewHolder.qualificationText.text =
                            list[position].qualification
                    } else {
                        audioAnswerViewHolder.qualificationText.visibility = View.GONE
                    }
                    list[position].experience?.let { experience ->
                        if (experience > 0) {
                            audioAnswerViewHolder.experienceText.visibility = View.VISIBLE
                            audioAnswerViewHolder.divider.visibility = View.VISIBLE
                            if (list[position].experience!! > 1) {
                                audioAnswerViewHolder.experienceText.text =
                                    list[position].experience.toString() + " Yrs Exp."
                            } else {
                                audioAnswerViewHolder.experienceText.text =
                                    list[position].experience.toString() + " Yr Exp."
                            }
                        } else {
                            audioAnswerViewHolder.experienceText.visibility = View.GONE
                            audioAnswerViewHolder.divider.visibility = View.GONE
                        }
                    } ?: run {
                        audioAnswerViewHolder.experienceText.visibility =
                            View.GONE
                        audioAnswerViewHolder.divider.visibility = View.GONE
                    }

                }
                Log.d("audioUrl", "https://cdn-dev.example/audio/" + list[position].audio)
                // Both branches first call setPlayWhenReady(false) on every player in exoPlayers. Only the else
                // branch then calls setPlayWhenReady(true), and only on this row's player, so no other row's
                // player is left in the state setPlayWhenReady(true) sets.
                audioAnswerViewHolder.playIcon.setOnClickListener {
                    // Acts as a toggle. If this row's player is already set to play, every player
                    // is paused. Example: row A plays and row B's icon is tapped, so A is set
                    // false and its icon reverts through its listener, then B is set true.
                    if (audioAnswerViewHolder.playerView.player != null && audioAnswerViewHolder.playerView.player!!
                            .getPlayWhenReady()
                    ) {
                        for (player in exoPlayers) {
                            player.setPlayWhenReady(false)
                        }
                    } else {
                        for (player in exoPlayers) {
                            player.setPlayWhenReady(false)
                        }
                        audioAnswerViewHolder.playerView.player?.setPlayWhenReady(true)
                    }
                }

                // Hides the previous, next, skip, settings and rewind controls that the styled
                // controller may include. Each lookup may return null when the layout has no such
                // view, hence the safe calls.
                if (audioAnswerViewHolder.playerView != null) {
                    val view = audioAnswerViewHolder.playerView.findViewById<View>(R.id.exo_prev)
                    view?.visibility = View.GONE
                }
                if (audioAnswerViewHolder.playerView != null) {
                    val view = audioAnswerViewHolder.playerView.findViewById<View>(R.id.exo_next)
                    view?.visibility = View.GONE
                }
                if (audioAnswerViewHolder.playerView != null) {
                    val view =
                        audioAnswerViewHolder.playerView.findViewById<View>(R.id.exo_ffwd_with_amount)
                    view?.visibility = View.GONE
                }
                if (audioAnswerViewHolder.playerView != null) {
                    val view = audioAnswerViewHolder.playerView.findViewById<View>(R.id.exo_ffwd)
                    view?.visibility = View.GONE
                }
                if (audioAnswerViewHolder.playerView != null) {
                    val view = audioAnswerViewHolder.playerView.findViewById<View>(R.id.exo_settings)
                    view?.visibility = View.GONE
                }
                if (audioAnswerViewHolder.playerView != null) {
                    val view =
                        audioAnswerViewHolder.playerView.findViewById<View>(R.id.exo_rew_with_amount)
                    view?.visibility = View.GONE
                }
                if (audioAnswerViewHolder.playerView != null) {
                    val view = audioAnswerViewHolder.playerView.findViewById<View>(R.id.exo_rew)
                    view?.visibility = View.GONE
                }

                // Starts loading the audio; with playWhenReady false it only buffers until the
                // play icon is tapped.
                exoPlayer?.prepare()
                // Expects a non-null player, which holds only when context is non-null. Because
                // each bind attaches a new player, this listener is registered exactly once per
                // player.
                audioAnswerViewHolder.playerView.player!!
                    .addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(state: Int) {
                            when (state) {
                                Player.STATE_BUFFERING -> {
                                    AppLog.debug("onPlayerStateChanged: STATE_BUFFERING.")
                                }
                                Player.STATE_IDLE -> {
                                    AppLog.debug("onPlayerStateChanged: STATE_IDLE.")
                                }
                                Player.STATE_READY -> {
                                    AppLog.debug("onPlayerStateChanged: Ready to play.")
                                }
                                // At the end the player goes back to the start and pauses. The
                                // pause also triggers onPlayWhenReadyChanged, which switches the
                                // icon back to play.
                                Player.STATE_ENDED -> {
                                    // When the video is finished, seek to the beginning of the video
                                    // and pause it.
                                    (audioAnswerViewHolder.playerView.player as ExoPlayer)
                                        .seekTo(0)
                                    (audioAnswerViewHolder.playerView.player as ExoPlayer)
                                        .setPlayWhenReady(false)
                                    AppLog.debug("onPlayerStateChanged: Video ended.")
                                }
                            }
                        }

                        // Runs on every change of playWhenReady, whether it comes from this row's
                        // icon, another row's toggle, pauseAll or the end of playback. The
                        // callback fires only when the value becomes true.
                        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                            if (playWhenReady) {
                                clickCallBack.onItemClick(
                                    audioAnswerViewHolder.playIcon,
                                    list[audioAnswerViewHolder.getAbsoluteAdapterPosition()],
                                    audioAnswerViewHolder.getAbsoluteAdapterPosition(), 0
                                )
                            }
                            // The icon follows the player state, not the tap, so pausing from
                            // elsewhere also resets it.
                            audioAnswerViewHolder.playIcon.setImageResource(if (playWhenReady) R.drawable.ic_pause_black else R.drawable.ic_play)
                        }
                    })
                // Audio rows set the answer text as plain text, without the Linkify and read-more
                // handling of text rows.
                audioAnswerViewHolder.answerText.text = list[position].answerText
                audioAnswerViewHolder.postedDateText.text =
                    FormatUtils.timeAgo(
                        list[position].createdAt
                    )
                ImageLoader.loadCircularImageOverlay(
                    audioAnswerViewHolder.userImage.context, audioAnswerViewHolder.userImage,
                    list[position].userImage, R.color.color_gray_light
                )
            }
            VIEW_VIDEO_POST -> {
                // A video holder only ever comes from onCreateViewHolder for VIEW_VIDEO_POST, so
                // the cast holds.
                val videoAnswerViewHolder: VideoAnswerViewHolder = holder as VideoAnswerViewHolder
                val playerView = videoAnswerViewHolder.playerView
                // Releases the holder's previous player and attaches a new, prepared one before
                // anything below uses playerView.player.
                setupVideoPlayer(playerView, list[position])


                // Hides the same set of controller buttons as audio rows, checking each for null
                // because a control layout may leave some out.
                if (videoAnswerViewHolder.playerView != null) {
                    val view =
                        videoAnswerViewHolder.playerView.findViewById<View>(R.id.exo_prev)
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                }
                if (videoAnswerViewHolder.playerView != null) {
                    val view =
                        videoAnswerViewHolder.playerView.findViewById<View>(R.id.exo_next)
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                }
                if (videoAnswerViewHolder.playerView != null) {
                    val view =
                        videoAnswerViewHolder.playerView.findViewById<View>(R.id.exo_ffwd_with_amount)
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                }
                if (videoAnswerViewHolder.playerView != null) {
                    val view =
                        videoAnswerViewHolder.playerView.findViewById<View>(R.id.exo_ffwd)
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                }
                if (videoAnswerViewHolder.playerView != null) {
                    val view =
                        videoAnswerViewHolder.playerView.findViewById<View>(R.id.exo_settings)
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                }
                if (videoAnswerViewHolder.playerView != null) {
                    val view =
                        videoAnswerViewHolder.playerView.findViewById<View>(R.id.exo_rew_with_amount)
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                }
                if (videoAnswerViewHolder.playerView != null) {
                    val view =
                        videoAnswerViewHolder.playerView.findViewById<View>(R.id.exo_rew)
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                }


                // Share is wired for every role, like in audio and text rows.
                videoAnswerViewHolder.categoryText.setText(list[position].category)
                videoAnswerViewHolder.shareIcon.setOnClickListener { v ->
                    clickCallBack.onItemClick(v, list[position], position, 0)
                }
                videoAnswerViewHolder.postedByName.text =
                    list[position].postedBy
                videoAnswerViewHolder.likeCountText.text =
                    list[position].likeCount.toString()
                videoAnswerViewHolder.dislikeCountText.text =
                    list[position].dislikeCount.toString()
                // For role 4, the profile coach mark is shown while the stored count is 0 or
                // missing. This adapter only reads that preference, so each video bind starts the
                // sequence again until the value is above 0.
                if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 4) {
                    if (sharedPreferences.getInt(
                            "IS_FAQ_DETAIL_COACH_MARK_SHOWN",
                            0
                        ) <= 0
                    ) {
                        // Targets the avatar of the row being bound, so the coach mark points at
                        // whichever video row binds while the condition holds.
                        tapTargetSequence.targets(
                            TapTargetFactory.create(
                                videoAnswerViewHolder.userImage,
                                "Profile",
                                "Tap here to view doctor profile"
                            )
                        )
                        tapTargetSequence.start()
                    }
                }
                // Same one-decimal rating format as the other rows.
                if (!TextUtils.isEmpty(list[position].rating)) {
                    videoAnswerViewHolder.ratingName.visibility = View.VISIBLE
                    videoAnswerViewHolder.ratingName.text =
                        String.format("%.1f", list[position].rating?.toFloat())
                } else {
                    videoAnswerViewHolder.ratingName.visibility = View.GONE
                }
                videoAnswerViewHolder.postedDateText.text =
                    FormatUtils.timeAgo(
                        list[position].createdAt
                    )
                videoAnswerViewHolder.likeCountText.isSelected =
                    list[position].liked == true
                videoAnswerViewHolder.dislikeCountText.isSelected =
                    list[position].disliked == true
                // Same rule as the audio play icon: every player gets setPlayWhenReady(false), and only this
                // row's player then gets setPlayWhenReady(true).
                videoAnswerViewHolder.playButton.setOnClickListener {
                    // Same toggle as the audio icon. The !! stands on the non-null check just
                    // before it, because && stops before the call when the player is null.
                    if (videoAnswerViewHolder.playerView.player != null && videoAnswerViewHolder.playerView.player
                            ?.getPlayWhenReady()!!
                    ) {
                        for (player in exoPlayers) {
                            player.setPlayWhenReady(false)
                        }
                    } else {
                        for (player in exoPlayers) {
                            player.setPlayWhenReady(false)
                        }
                        videoAnswerViewHolder.playerView.player?.setPlayWhenReady(true)
                    }
                }
                videoAnswerViewHolder.likeCountText.text =
                    list[position].likeCount.toString()
                videoAnswerViewHolder.dislikeCountText.text =
                    list[position].dislikeCount.toString()
                // Role 8 shows the voting labels; any other role, including null, hides them.
                if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 8
                ) {
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_string).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_dislike_string).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_string).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tv_voting_count_dislike_string).visibility =
                        View.GONE
                }
                // When USER_ROLE is 8, the count icons are removed. No other branch sets them
                // here.
                if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 8
                ) {
                    videoAnswerViewHolder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    videoAnswerViewHolder.dislikeCountText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
                // Registered on the player that setupVideoPlayer has just attached, so each player
                // gets this listener once.
                videoAnswerViewHolder.playerView.player!!
                    .addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(state: Int) {
                            when (state) {
                                Player.STATE_BUFFERING -> {
                                    AppLog.debug("onPlayerStateChanged: STATE_BUFFERING.")
                                }
                                Player.STATE_IDLE -> {
                                    AppLog.debug("onPlayerStateChanged: STATE_IDLE.")
                                }
                                Player.STATE_READY -> {
                                    AppLog.debug("onPlayerStateChanged: Ready to play.")
                                }
                                Player.STATE_ENDED -> {
                                    // When the video is finished, seek to the beginning of the video
                                    // and pause it.
                                    (videoAnswerViewHolder.playerView.player as ExoPlayer)
                                        .seekTo(0)
                                    (videoAnswerViewHolder.playerView.player as ExoPlayer)
                                        .setPlayWhenReady(false)
                                    AppLog.debug("onPlayerStateChanged: Video ended.")
                                }
                            }
                        }

                        // Fires on every playWhenReady change. When playback turns on, it reports
                        // the play button with the holder's current adapter position, not the
                        // position captured at bind time.
                        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                            if (playWhenReady) {
                                clickCallBack.onItemClick(
                                    videoAnswerViewHolder.playButton,
                                    list[videoAnswerViewHolder.getAbsoluteAdapterPosition()],
                                    videoAnswerViewHolder.getAbsoluteAdapterPosition(), 0
                                )
                            }
                            // Video rows use their own pair of play and pause drawables, different
                            // from the audio row icons.
                            videoAnswerViewHolder.playButton.setImageResource(if (playWhenReady) R.drawable.ic_pause else R.drawable.ic_play_button)
                        }
                    })
                // For role 4, report, book and the count handlers are set up the same way as in
                // audio rows. Here the poster tap is also gated on consultationStatus.
                if (Defaults.USER_ROLE != null && Defaults.USER_ROLE == 4) {
                    videoAnswerViewHolder.reportIcon.visibility = View.VISIBLE
                    videoAnswerViewHolder.reportIcon.isEnabled =
                        list[position].reported != true
                    if (list[position].reported == true) {
                        videoAnswerViewHolder.reportIcon.text = "Reported"
                        videoAnswerViewHolder.reportIcon.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    } else {
                        videoAnswerViewHolder.reportIcon.text = ""
                        videoAnswerViewHolder.reportIcon.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_report_circle,
                            0
                        )
                    }
                    videoAnswerViewHolder.reportIcon.visibility = View.VISIBLE
                    videoAnswerViewHolder.bookConsText.visibility = View.VISIBLE
                    // The poster tap opens booking only when consultationStatus is not 1. The book
                    // label itself stays visible whatever the status.
                    videoAnswerViewHolder.postedByLayout.setOnClickListener {
                        if (Defaults.USER_ROLE == 4 && list[position].consultationStatus != 1) {
                            videoAnswerViewHolder.bookConsText.performClick()
                        }
                    }
                    videoAnswerViewHolder.bookConsText.setOnClickListener { c ->
                        clickCallBack.onItemClick(
                            c,
                            list[position],
                            position, 0
                        )
                    }
                    videoAnswerViewHolder.likeCountText.setOnClickListener { c ->
                        clickCallBack.onItemClick(
                            c,
                            list[position],
                            position, 0
                        )
                    }
                    videoAnswerViewHolder.dislikeCountText.setOnClickListener { c ->
                        clickCallBack.onItemClick(
                            c,
                            list[position],
                            position, 0
                        )
                    }
                    videoAnswerViewHolder.reportIcon.setOnClickListener { c ->
                        clickCallBack.onItemClick(
                            c,
                            list[position],
                            position, 0
                        )
                    }

                } else {
                    videoAnswerViewHolder.reportIcon.visibility = View.GONE
                    videoAnswerViewHolder.bookConsText.visibility = View.GONE

                }


                // Passes the current playback position in milliseconds as the last argument. For
                // example, a tap at 12.5 s passes 12500. If the view has no player, no callback is
                // made.
                videoAnswerViewHolder.fullViewIcon.setOnClickListener { v ->
                    val player = videoAnswerViewHolder.playerView.player
                    if (player != null) {
                        val playerLastTime = player.currentPosition
                        clickCallBack.onItemClick(
                            v, list[position], position,
                            playerLastTime
                        )
                    }
                }
                ImageLoader.loadCircularImageOverlay(
                    videoAnswerViewHolder.userImage.context,
                    videoAnswerViewHolder.userImage,
                    list[position].userImage,
                    R.color.color_gray_light
                )
                // The tag makes sure only one detach listener is added per player view. That
                // listener reads holder.playerView.player when it fires, so it always reaches the
                // player attached by the latest bind.
                if (videoAnswerViewHolder.playerView.getTag(R.id.player_view) == null) {
                    videoAnswerViewHolder.playerView.setTag(R.id.player_view, true)
                    videoAnswerViewHolder.playerView.addOnAttachStateChangeListener(PlayerDetachListener(videoAnswerViewHolder))
                }
                // Same experience rules as text and audio rows. For example, a non-empty
                // qualification with experience 0 shows only the qualification.
                if (TextUtils.isEmpty(list[position].qualification) &&
                    (list[position].experience == null || list[position].experience == 0)
                ) {
                    videoAnswerViewHolder.experienceLayout.setVisibility(View.GONE)
                } else {
                    videoAnswerViewHolder.experienceLayout.setVisibility(View.VISIBLE)
                    if (!TextUtils.isEmpty(list[position].qualification)) {
                        videoAnswerViewHolder.qualificationText.visibility = View.VISIBLE
                        videoAnswerViewHolder.qualificationText.text =
                            list[position].qualification
                    } else {
                        videoAnswerViewHolder.qualificationText.visibility = View.GONE
                    }
                    list[position].experience?.let { experience ->
                        if (experience > 0) {
                            videoAnswerViewHolder.experienceText.visibility = View.VISIBLE
                            videoAnswerViewHolder.divider.visibility = View.VISIBLE
                            if (list[position].experience!! > 1) {
                                videoAnswerViewHolder.experienceText.text =
                                    list[position].experience.toString() + " Yrs Exp."
                            } else {
                                videoAnswerViewHolder.experienceText.text =
                                    list[position].experience.toString() + " Yr Exp."
                            }
                        } else {
                            videoAnswerViewHolder.experienceText.visibility = View.GONE
                            videoAnswerViewHolder.divider.visibility = View.GONE
                        }
                    } ?: run {
                        videoAnswerViewHolder.experienceText.visibility =
                            View.GONE
                        videoAnswerViewHolder.divider.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * Inflates the row layout for the view type without attaching it, leaving that to the
     * RecyclerView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // LayoutInflater.from needs a non-null context, so the adapter must be given one before
        // any row is created.
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {

            VIEW_TEXT_POST -> {
                val view: View = layoutInflater.inflate(R.layout.text_answer_row, parent, false)
                TextAnswerViewHolder(view)
            }
            VIEW_AUDIO_POST -> {
                val view: View = layoutInflater.inflate(R.layout.audio_answer_row, parent, false)
                AudioAnswerViewHolder(view)
            }
            VIEW_VIDEO_POST -> {
                val view: View = layoutInflater.inflate(R.layout.video_answer_row, parent, false)
                VideoAnswerViewHolder(view)
            }
            else -> {
                // Any view type other than the three constants gets a text row; getItemViewType
                // only returns those three.
                val view: View = layoutInflater.inflate(R.layout.text_answer_row, parent, false)
                TextAnswerViewHolder(view)
            }
        }
    }

    /**
     * Stops the video player when its view leaves the window. It keeps the holder rather than the
     * player, so it acts on whatever player the holder has at that moment.
     */
    class PlayerDetachListener(private val holder: VideoAnswerViewHolder) :
        View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {

        }

        /**
         * stop only halts playback and leaves the player idle. It does not release it, and the
         * player stays in exoPlayers. Release happens in setupVideoPlayer on the holder's next
         * bind.
         */
        override fun onViewDetachedFromWindow(v: View) {
            // Stops the video once the item has gone off screen
            holder.playerView.player?.stop();
        }

    }
    /**
     * Runs when a holder goes back to the pool. The player is not released here; the next bind of
     * the same holder releases it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder.itemViewType) {

            VIEW_VIDEO_POST -> {
                val videoAnswerViewHolder: VideoAnswerViewHolder = holder as VideoAnswerViewHolder
                val player = videoAnswerViewHolder.playerView.player
                // A stopped player keeps its listeners, but it does not play again until
                // setupVideoPlayer replaces it on the next bind.
                player?.stop();
            }
            // The audio player is only paused, so it keeps its loaded media. Any exception thrown
            // while pausing is caught and ignored.
            VIEW_AUDIO_POST -> try {
                (holder as AudioAnswerViewHolder).playerView.player?.setPlayWhenReady(false)
                for (mediaPlayer in mediaPlayers) {
                    mediaPlayer.pause()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder,
     * onBindViewHolder and onViewRecycled.
     */
    companion object {

        private const val VIEW_TEXT_POST = 1
        private const val VIEW_AUDIO_POST = 2
        /**
         * Video uses 0 while text and audio use 1 and 2; the three values only need to differ from
         * one another.
         */
        private const val VIEW_VIDEO_POST = 0


    }

}
