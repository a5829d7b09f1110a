/*
 * Plays many audio tracks through one MediaPlayer and keeps their on-screen holders in sync.
 * Holders register a URL and forward button presses here. play builds a new player, and onPrepared
 * adopts it as mediaPlayer; until then the URL waits in preparingUrl. State changes post Handler
 * messages that redraw every holder (what 0) or tick the current track's holder once a second
 * (what 1).
 */
package audioplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import com.valmevik.todolist.R;

/**
 * Provides common playback handling for multiple track views, using a single MediaPlayer.
 */
public class AudioPlaybackManager implements TrackViewHolder.PlaybackCallbacks,
	MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

	public static HashMap<String, TrackInfo> trackInfos;
	/**
	 * Keyed by holder, so registering a holder again replaces its old URL rather than adding a
	 * second entry.
	 */
	public HashMap<TrackViewHolder, String> holderUrls;

	public Handler handler;
	public Context appContext;

	public MediaPlayer mediaPlayer;

	/**
	 * Set while prepareAsync runs and cleared by onPrepared, pause or a failure; isPlaying reports
	 * true for it meanwhile.
	 */
	public String preparingUrl;
	public String currentUrl;

	private MediaPlayer preparingPlayer;


	public AudioPlaybackManager(Context context) {
		this.appContext = context.getApplicationContext();
		holderUrls = new HashMap<>();
		trackInfos = new HashMap<>();
		// Message 0 redraws all holders once; message 1 redraws the current track's holder and
		// re-posts itself after 1000 ms.
		handler = new Handler() {

			@Override
			public void handleMessage(Message message) {
				if (message.what == 0) {
					refreshAll();
				}
				else if (message.what == 1) {
					refreshCurrent();
				}
			}
		};
	}

	@Override
	public int getDuration(String url) {
		TrackInfo trackInfo = getOrCreateInfo(url);
		return trackInfo.durationMs;

	}

	@Override
	public int getPosition(String url) {
		if (mediaPlayer != null && TextUtils.equals(currentUrl, url)) {
			return mediaPlayer.getCurrentPosition();
		}
		else {
			return 0;
		}
	}

	@Override
	public boolean isPlaying(String url) {
		if (mediaPlayer != null && TextUtils.equals(url, this.currentUrl)) {
			return mediaPlayer.isPlaying();
		}
		else if (TextUtils.equals(preparingUrl, url)) {
			return true;
		}
		return false;
	}

	@Override
	public void play(String url) {
		// resume if paused
		if (TextUtils.equals(currentUrl, url) || TextUtils.equals(preparingUrl, url)) {
			// During preparation mediaPlayer is null, because the else branch released it, so a
			// second play on that URL does nothing.
			if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
				mediaPlayer.start();
				handler.sendEmptyMessage(1);
				requestRefreshAll();
			}
		} else {
		// or present new audio; the player is only kept once it is prepared
			releasePlayer();
			releasePreparingPlayer();
			MediaPlayer player = new MediaPlayer();
			preparingPlayer = player;
			player.setOnPreparedListener(this);
			player.setOnCompletionListener(this);
			player.setOnErrorListener(this);

			try {
				preparingUrl = url;
				player.setDataSource(url);
				player.prepareAsync();
			} catch (Exception e) {
				// setDataSource or prepareAsync threw, so the preparing state is undone and
				// holders are redrawn out of the pause state.
				releasePreparingPlayer();
				preparingUrl = null;
				Toast.makeText(appContext, R.string.audio_playback_error, Toast.LENGTH_LONG).show();
				requestRefreshAll();
			}
		}
	}

	@Override
	public void register(String url, TrackViewHolder trackViewHolder) {
		holderUrls.put(trackViewHolder, url);
	}

	@Override
	public void unregister(TrackViewHolder trackViewHolder) {
		holderUrls.remove(trackViewHolder);
	}

	@Override
	public void onCreate() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void pause(String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// Stops the tick and any pending full refresh, then posts one fresh full refresh.
		if (TextUtils.equals(currentUrl, url)) {
			mediaPlayer.pause();
			handler.removeMessages(0);
			handler.removeMessages(1);
			requestRefreshAll();
		} else if (TextUtils.equals(preparingUrl, url)) {
			preparingUrl = null;
			releasePreparingPlayer();
			releasePlayer();
		}
	}

	@Override
	public void onDestroy() {
		pause(currentUrl);
		releasePlayer();
		for (TrackViewHolder holder : holderUrls.keySet()) {
			holder.unbind();
		}
		holderUrls.clear();
	}

	@Override
	public String formatTime(int position, String url) {
		return TrackViewHolder.formatMillis(position);
	}

	@Override
	public void seekForward(String url) {
		seekTo(url, true);
	}

	public final void seekTo(String url, boolean forward) {
		if (TextUtils.equals(currentUrl, url)) {
			if (mediaPlayer != null) {
				int current = mediaPlayer.getCurrentPosition();
				TrackInfo trackInfo = getOrCreateInfo(url);
				if (trackInfo.durationMs == TrackInfo.UNSET) {
					trackInfo.durationMs = mediaPlayer.getDuration();
				}
				int seekTo;
				if (forward) {
					// Steps are 2000 ms, clamped: at 59000 of 60000 forward goes to 60000, and at
					// 1500 backward goes to 0.
					seekTo = Math.min(trackInfo.durationMs, current + 2000);
				}
				else {
					seekTo = Math.max(0, current - 2000);
				}
				mediaPlayer.seekTo(seekTo);
			}
		}
	}

	@Override
	public void seekBackward(String url) {
		seekTo(url, false);
	}

	@Override
	public void pauseCurrent() {
		pause(this.currentUrl);
	}

	public final void refreshAll() {
		for (TrackViewHolder holder : holderUrls.keySet()) {
			holder.updateView();
		}
	}

	public final void refreshCurrent() {
		for (Map.Entry<TrackViewHolder, String> entry : holderUrls.entrySet()) {
			if (TextUtils.equals(entry.getValue(), this.currentUrl)) {
				entry.getKey().updateView();
				// Re-posts the tick only while some holder shows the current URL.
				handler.sendEmptyMessageDelayed(1, 1000);
				break;
			}
		}
	}

	public final void requestRefreshAll() {
		handler.sendEmptyMessage(0);
	}

	public void releasePlayer() {
		if (mediaPlayer != null) {
			// Pending messages are dropped so no tick runs after release; the refresh posted next
			// runs after currentUrl is cleared, so holders draw the stopped state.
			handler.removeMessages(0);
			handler.removeMessages(1);
			if (!TextUtils.isEmpty(this.currentUrl)) {
				requestRefreshAll();
			}
			mediaPlayer.release();
			currentUrl = null;
			mediaPlayer = null;
		}
	}

	private void releasePreparingPlayer() {
		if (preparingPlayer != null) {
			preparingPlayer.release();
			preparingPlayer = null;
		}
	}

	public final TrackInfo getOrCreateInfo(String url) {
		TrackInfo info = trackInfos.get(url);
		if (info == null) {
			info = new TrackInfo();
			info.url = url;
			trackInfos.put(url, info);
		}
		return info;
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
		// Cleared without release because the same object is now held in mediaPlayer.
		preparingPlayer = null;
		currentUrl = preparingUrl;
		preparingUrl = null;
		TrackInfo trackInfo = getOrCreateInfo(currentUrl);
		if (trackInfo.durationMs == TrackInfo.UNSET) {
			trackInfo.durationMs = this.mediaPlayer.getDuration();
		}
		this.mediaPlayer.start();
		requestRefreshAll();
		handler.sendEmptyMessageDelayed(1, 1000);
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		if (mediaPlayer == this.mediaPlayer) {
			requestRefreshAll();
			releasePlayer();
		}
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		Toast.makeText(appContext, R.string.audio_playback_error, Toast.LENGTH_LONG).show();
		// Holders of the preparing URL switch to their inactive view.
		for (Map.Entry<TrackViewHolder, String> entry : holderUrls.entrySet()) {
			if (TextUtils.equals(entry.getValue(), preparingUrl)) {
				entry.getKey().showInactive();
			}
		}
		if (mediaPlayer == preparingPlayer) {
			releasePreparingPlayer();
			preparingUrl = null;
		}
		// Returning false makes MediaPlayer also call onCompletion, which releases the adopted
		// player if it was the one that failed.
		return false;
	}
}
