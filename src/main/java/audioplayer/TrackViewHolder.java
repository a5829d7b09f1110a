/*
 * Binds one audio-player layout to a URL and renders it through PlaybackCallbacks. bind registers
 * the holder and resets the labels. Button clicks forward the URL to the callbacks, and updateView
 * pulls duration, position and playing state back to set labels, seek bar and play/pause
 * visibility.
 */
package audioplayer;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valmevik.todolist.R;

/**
 * A view holder for an audio player widget.
 */
public class TrackViewHolder {
	/**
	 * The play click compares the duration label against this text to decide whether to show the
	 * loading text.
	 */
	public final String placeholderText;

	public String url;

	public View rootView;
	public TextView durationView;
	public TextView positionView;
	public SeekBar seekBar;

	public LinearLayout activeContainer;
	public TextView inactiveView;

	public View rewindButton;
	public View pauseButton;
	public View playButton;
	public View forwardButton;

	public PlaybackCallbacks callbacks;

	public TrackViewHolder(View rootView, PlaybackCallbacks callbacks) {
		this.rootView = rootView;
		this.callbacks = callbacks;
		placeholderText = rootView.getContext().getString(R.string.audio_placeholder_time);
		seekBar = (SeekBar) rootView.findViewById(R.id.seek_bar);
		durationView = (TextView) rootView.findViewById(R.id.duration_text);
		positionView = (TextView) rootView.findViewById(R.id.position_text);

		activeContainer = (LinearLayout) rootView.findViewById(R.id.active_container);
		inactiveView = (TextView) rootView.findViewById(R.id.inactive_text);

		rewindButton = rootView.findViewById(R.id.rewind_button);
		// clickListener is a field initializer, so it is already set when this constructor body
		// runs.
		rewindButton.setOnClickListener(clickListener);
		pauseButton = rootView.findViewById(R.id.pause_button);
		pauseButton.setOnClickListener(clickListener);
		playButton = rootView.findViewById(R.id.play_button);
		playButton.setOnClickListener(clickListener);
		forwardButton = rootView.findViewById(R.id.forward_button);
		forwardButton.setOnClickListener(clickListener);
	}

	public static String formatMillis(int millis) {
		// Example: 125000 ms gives 2 minutes and 5 seconds, shown as 02:05; zero or negative input
		// gives 00:00.
		int minutes = millis > 0 ? (millis / 1000) / 60 : 0;
		int seconds = millis > 0 ? millis / 1000 % 60 : 0;
		return String.format("%02d:%02d", minutes, seconds);
	}

	public void showInactive() {
		if (inactiveView != null) {
			inactiveView.setVisibility(View.VISIBLE);
		}
		if (activeContainer != null) {
			activeContainer.setVisibility(View.INVISIBLE);
		}
	}

	public void unbind() {
		rootView.setTag(null);
		callbacks.pause(url);
		callbacks = null;
	}

	public void bind(String url) {
		// Rebinding the same URL does nothing, so a running display is not reset.
		if (!TextUtils.equals(this.url, url)) {
			if (inactiveView != null) {
				inactiveView.setVisibility(View.INVISIBLE);
			}
			if (activeContainer != null) {
				activeContainer.setVisibility(View.VISIBLE);
			}
			// The callbacks side keys its map by holder, so this replaces any earlier URL.
			callbacks.register(url, this);
			this.url = url;
			durationView.setText(placeholderText);
			positionView.setText(placeholderText);
			seekBar.setProgress(0);
			updateView();
		}
	}

	public View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (R.id.play_button == view.getId()) {
				callbacks.play(url);
				// Only the untouched placeholder is replaced, never a duration already shown.
				if (placeholderText.equalsIgnoreCase(durationView.getText().toString())) {
					durationView.setText(R.string.audio_loading);
				}
			} else if (R.id.pause_button == view.getId()) {
				callbacks.pause(url);
			} else if (R.id.rewind_button == view.getId()) {
				callbacks.seekBackward(url);
			} else if (R.id.forward_button == view.getId()) {
				callbacks.seekForward(url);
			}
		}
	};

	public void updateView() {

		int duration = callbacks.getDuration(url);
		// Skips the unset value -1 and zero, leaving the placeholder or loading text.
		if (duration > 0) {
			durationView.setText(callbacks.formatTime(duration, url));
			seekBar.setMax(duration);
		}
		int position = callbacks.getPosition(url);
		if (position >= 0) {
			positionView.setText(callbacks.formatTime(position, url));
			seekBar.setProgress(position);
		}

		if (!callbacks.isPlaying(url)) {
			playButton.setVisibility(View.VISIBLE);
			pauseButton.setVisibility(View.GONE);
		}
		else {
			playButton.setVisibility(View.GONE);
			pauseButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Every method takes the holder's URL, so one implementation can serve many holders.
	 */
	public interface PlaybackCallbacks {
		int getDuration(String url);
		int getPosition(String url);
		boolean isPlaying(String url);
		void play(String url);
		void pause(String url);
		void seekForward(String url);
		void seekBackward(String url);
		void pauseCurrent();
		void register(String url, TrackViewHolder trackViewHolder);
		void unregister(TrackViewHolder trackViewHolder);
		void onCreate();
		void onResume();
		void onDestroy();
		String formatTime(int position, String url);
	}
}
